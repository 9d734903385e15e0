/*
 * Declares the channel type for the bottom-sheet menu model; its Base takes all behaviour from
 * Communication.SinglePostUpdate with UniversalBottomSheetModel values.
 */
package com.veldevo.online.deposit_detail.communication;

import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel;
import com.veldevo.online.core_ui.communication.Communication;

/**
 * communication for working with the bottomsheet menu*/
public interface BottomSheetMenuCommunication extends Communication.Mutable<UniversalBottomSheetModel> {
    /**
     * Adds no members, so any change in posting behaviour belongs in SinglePostUpdate.
     */
    final class Base extends Communication.SinglePostUpdate<UniversalBottomSheetModel>
            implements BottomSheetMenuCommunication {
    }
}
