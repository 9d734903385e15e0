/*
 * Pairs an arbitrary data value with an input type string and a position, and can only be built
 * through inputTypeClass.
 */
package com.veldevo.online.legacy.service.model

class PaymentInputType private constructor(
    val data: Any,
    val input_type: String,
    val position: Int,
) {
    companion object {
        fun inputTypeClass(data: Any, input_type: String, position: Int): PaymentInputType {
            return PaymentInputType(data, input_type, position)
        }
    }
}
