/*
 * Holds two strings, name and dateBirthDay, compared by value.
 */
package com.veldevo.online.common_api.auth.model

data class HelloUserModel(val name: String, val dateBirthDay: String)
