/*
 * Gson-mapped template edit data: favorite_id, name and amount, all held as strings.
 */
package com.veldevo.online.template.model

import com.google.gson.annotations.SerializedName

data class TemplateEditModel(
    @SerializedName("favorite_id") val favorite_id: String,
    @SerializedName("name") val name: String,
    @SerializedName("amount") val amount: String
)
