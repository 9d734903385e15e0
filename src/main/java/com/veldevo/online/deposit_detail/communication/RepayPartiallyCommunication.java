package com.veldevo.online.deposit_detail.communication;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.deposit_detail.model.CreditBannerData;

import java.util.List;

/**
 * communication for observing the repayment of part of the loan*/
public interface RepayPartiallyCommunication extends Communication.Mutable<List<? extends CreditBannerData>> {
    /**
     * Single post update holder for the banner list that drives partial repayment.
     */
    final class Base extends Communication.SinglePostUpdate<List<? extends CreditBannerData>>
            implements RepayPartiallyCommunication{
    }
}
