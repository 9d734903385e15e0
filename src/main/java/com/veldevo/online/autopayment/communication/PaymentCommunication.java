/*
 * Declares a mutable channel carrying an Android Intent. Base implements it with the post-update
 * variant.
 */
package com.veldevo.online.autopayment.communication;

import android.content.Intent;

import com.veldevo.online.core_ui.communication.Communication;

public interface PaymentCommunication extends Communication.Mutable<Intent> {
    final class Base extends Communication.PostUpdate<Intent> implements PaymentCommunication {
    }
}
