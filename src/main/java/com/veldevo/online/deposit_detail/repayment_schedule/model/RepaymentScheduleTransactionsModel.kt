package com.veldevo.online.deposit_detail.repayment_schedule.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both the yearly group and each Item implement RepaymentScheduleItemType, so one list can hold
 * year entries and their items together.
 */
data class RepaymentScheduleTransactionsModel(
    @JsonKey("year")
    val year: String,
    @JsonKey("items")
    val items: List<Item>
) : RepaymentScheduleItemType {
    /**
     * date, amount and status stay as Strings exactly as received; button is nullable, so not
     * every item has one.
     */
    data class Item(
        @JsonKey("date")
        val date: String,
        @JsonKey("amount")
        val amount: String,
        @JsonKey("status")
        val status: String,
        @JsonKey("params")
        val params: List<Param>,
        @JsonKey("button")
        val button: Button?
    ) : RepaymentScheduleItemType {
        data class Param(
            @JsonKey("title")
            val title: String,
            @JsonKey("sub_title")
            val subTitle: String,
            @JsonKey("key")
            val key: String
        )

        data class Button(
            @JsonKey("title")
            val title: String,
            @JsonKey("request")
            val request: Request
        ) {

            /**
             * Each Body entry is a key and value pair, both kept as Strings.
             */
            data class Request(
                @JsonKey("method")
                val method: String,
                @JsonKey("service_id")
                val serviceId: String,
                @JsonKey("body")
                val body: List<Body>
            ) {

                data class Body(
                    @JsonKey("key")
                    val key: String,
                    @JsonKey("value")
                    val value: String
                )
            }
        }
    }

}
