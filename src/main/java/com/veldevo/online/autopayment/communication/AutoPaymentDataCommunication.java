/*
 * Declares a mutable communication channel that carries lists of auto-payment items. Base supplies
 * its implementation by extending the single-post-update variant.
 */
package com.veldevo.online.autopayment.communication;

import com.veldevo.online.autopayment.model.AutoPaymentItemModel;
import com.veldevo.online.core_ui.communication.Communication;

import java.util.List;

public interface AutoPaymentDataCommunication extends Communication.Mutable<List<? extends AutoPaymentItemModel>> {
    final class Base extends Communication.SinglePostUpdate<List<? extends AutoPaymentItemModel>> implements AutoPaymentDataCommunication {
    }
}
