package com.veldevo.online.deposit_detail.model

import java.util.ArrayList

import q5.b_2

/**
 * The statements list is declared non-null, while status and message stay plain strings.
 */
data class DataResponseModel(
    @b_2("status") val status: String,
    @b_2("message") val message: String,
    @b_2("data") val list: ArrayList<CreditStatement>
)
