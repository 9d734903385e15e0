/*
 * Declares an empty class whose only member is an empty companion object.
 */
package com.veldevo.online.payment_fields

class ExampleModule {
    companion object
}
