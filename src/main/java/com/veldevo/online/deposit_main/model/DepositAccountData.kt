/*
 * Holds one deposit account read from JSON, binding each property to its JSON key through
 * SerializedName, so Kotlin names may differ from the keys. Because it is Serializable and holds
 * only String, Double and Boolean properties, an instance can be written whole by Java
 * serialization.
 */
package com.veldevo.online.deposit_main.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Only icon is a var, so it alone can be reassigned after parsing.
 */
data class DepositAccountData(
  @SerializedName("id") val id: String,
  @SerializedName("icon") var icon: String?,
  @SerializedName("header") val header: String?,
  @SerializedName("account_type_name") val account_type_name: String?,
  @SerializedName("name") val name: String?,
  @SerializedName("currency_iso_name") val currency_iso_name: String,
  @SerializedName("balance") val balance: Double?,
  @SerializedName("account_category_type_code") val accountCategoryTypeCode: String,
  @SerializedName("percentage") val percentage: String,
  @SerializedName("is_hide_balance") val isHideBalance: Boolean,
  @SerializedName("status") val status: String?,
  @SerializedName("status_text") val status_text: String?,
  @SerializedName("requested_amount") val requested_amount: Double?,
  @SerializedName("approved_amount") val approved_amount: Double?,
  @SerializedName("decription") val decription: String?,
  @SerializedName("button_text") val button_text: String?,
  @SerializedName("type") val type: String
) : Serializable
