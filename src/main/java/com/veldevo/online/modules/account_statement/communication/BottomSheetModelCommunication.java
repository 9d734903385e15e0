/*
 * Declares a mutable communication channel that carries UniversalBottomSheetModel values, with
 * Base taking its behaviour from Communication.PostUpdate for that same type.
 */
package com.veldevo.online.modules.account_statement.communication;

import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel;
import com.veldevo.online.core_ui.communication.Communication;

public interface BottomSheetModelCommunication extends Communication.Mutable<UniversalBottomSheetModel> {
    final class Base extends Communication.PostUpdate<UniversalBottomSheetModel> implements BottomSheetModelCommunication{

    }
}
