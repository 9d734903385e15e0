/*
 * Typed channel for UniversalBottomSheetModel values. Base takes all of its behavior from
 * Communication.PostUpdate and adds nothing, serving as the concrete class to inject.
 */
package com.veldevo.online.modules.card_and_account.communication;

import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel;
import com.veldevo.online.core_ui.communication.Communication;

public interface BottomSheetCommunication extends Communication.Mutable<UniversalBottomSheetModel> {
    final class Base extends Communication.PostUpdate<UniversalBottomSheetModel> implements BottomSheetCommunication {
    }
}
