/*
 * Reports PIN length changes as Int emissions on shared flows. Adding emits the new length, while
 * dropping delegates to a first- or second-step Drop that emits the shortened length.
 */
package com.veldevo.online.auth.authentication.utils

import kotlinx.coroutines.flow.MutableSharedFlow

class DynamicPinImpl(
    private val _addPin: MutableSharedFlow<Int>,
    private val _dropPin: MutableSharedFlow<Int>? = null,
    private val _emptyPin: MutableSharedFlow<Int>,
    private var pin: String,
) : DynamicPin {

    override suspend fun addPin(button: String) {
        // Emits the length with the key appended, leaving pin unchanged; e.g. "123" plus "4" emits
        // 4.
        _addPin.emit((pin + button).length)
    }

    /**
     * With firstStep true but no _dropPin flow, returns without emitting.
     */
    override suspend fun dropPin(firstStep: Boolean) {
        (if (firstStep)
            DropFirstStep(_dropPin ?: return, _emptyPin, pin)
        else
            DropSecondStep(_emptyPin, pin)).dropPin()
    }

    class DropFirstStep(
        private val _dropPin: MutableSharedFlow<Int>,
        private val _emptyPin: MutableSharedFlow<Int>,
        private var pin: String,
    ) : DynamicPin.Drop {
        override suspend fun dropPin() {
            val len = pin.dropLast(1).length
            // "123456" gives 5, sent to _dropPin; "12345" gives 4, sent to _emptyPin; an empty pin
            // gives 0.
            if (len > 4) _dropPin.emit(len) else  _emptyPin.emit(len)
        }
    }

    class DropSecondStep(private val _emptyPin: MutableSharedFlow<Int>, private var pin: String) : DynamicPin.Drop {
        override suspend fun dropPin() {
            _emptyPin.emit(pin.dropLast(1).length)
        }
    }
}
