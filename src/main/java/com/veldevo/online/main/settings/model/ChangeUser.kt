/*
 * Pairs a message with its button label, with no JSON name mapping.
 */
package com.veldevo.online.main.settings.model

data class ChangeUser(
    val message:String,
    val buttonText:String
)
