/*
 * Immutable value holding a title, a message and a boolean status, with the data-class equals and
 * copy.
 */
package com.veldevo.online.legacy.mvvm.module.accounts.selected_account.model

data class FullScreenLoadingModel(val title: String, val message: String, val status: Boolean)
