/*
 * Observer routing each emitted value to a static handler on CardKortiMilliAttachFragment,
 * together with target and the fragment.
 */
package com.veldevo.online.attach_card.view

import androidx.lifecycle.Observer
import com.veldevo.online.attach_card.model.RetryMetaModel
import kotlin.jvm.internal.v_2

// Forwards observed values to one of the fragment's handlers, chosen by selector
class AttachFragmentObserver(
    val target: v_2,
    val fragment: CardKortiMilliAttachFragment,
    val selector: Int
) : Observer<Any> {
    override fun onChanged(t: Any?) {
        // Selector 0 expects RetryMetaModel, any other a String; null or mismatched values make
        // the cast throw.
        when (selector) {
            0 -> CardKortiMilliAttachFragment.showRetryConfirmDialog(
                target,
                fragment,
                t as RetryMetaModel
            )
            else -> CardKortiMilliAttachFragment.showRetrySmsDialog(
                target,
                fragment,
                t as String
            )
        }
    }
}
