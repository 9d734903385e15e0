/*
 * Models a repayment schedule grouped by year, where each year holds dated items with an amount, a
 * status, titled params and an optional button. Both the year group and each item implement
 * RepaymentScheduleItemType, so either can sit in one list of that type. A button describes a
 * request by its method, service id and list of key-value body pairs.
 */
package com.veldevo.online.deposit_detail.repayment_schedule.model

import com.google.gson.annotations.SerializedName

/**
 * The year is kept as a string, not parsed into a number.
 */
data class RepaymentScheduleTransactionsModel(
    @SerializedName("year")
    val year: String,
    @SerializedName("items")
    val items: List<Item>
) : RepaymentScheduleItemType {
    /**
     * Date and amount stay raw strings, so any formatting or arithmetic happens elsewhere.
     */
    data class Item(
        @SerializedName("date")
        val date: String,
        @SerializedName("amount")
        val amount: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("params")
        val params: List<Param>,
        @SerializedName("button")
        val button: Button?
    ) : RepaymentScheduleItemType {
        data class Param(
            @SerializedName("title")
            val title: String,
            @SerializedName("sub_title")
            val subTitle: String,
            @SerializedName("key")
            val key: String
        )

        /**
         * The button is nullable on Item, so callers must handle items that have no button.
         */
        data class Button(
            @SerializedName("title")
            val title: String,
            @SerializedName("request")
            val request: Request
        ) {

            data class Request(
                @SerializedName("method")
                val method: String,
                @SerializedName("service_id")
                val serviceId: String,
                @SerializedName("body")
                val body: List<Body>
            ) {

                /**
                 * Pairs are kept in list order, and duplicate keys are not merged.
                 */
                data class Body(
                    @SerializedName("key")
                    val key: String,
                    @SerializedName("value")
                    val value: String
                )
            }
        }
    }

}
