/*
 * Holds a title, a subtitle and three button labels: yes, no and ignore.
 */
package com.veldevo.online.main.settings.model

data class LikeModel(
    val title:String,
    val subTitle:String,
    val buttonYesText:String,
    val buttonNoText:String,
    val buttonIgnoreText:String
)
