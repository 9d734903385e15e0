/*
 * Declares a mutable communication carrying UniversalBottomSheetModel values, with Base built on
 * Communication.PostUpdate; the contact bottom sheet view model factory takes two of these.
 */
package com.veldevo.online.core_ui.communication;

import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel;

public interface UniversalBottomSheetModelCommunication extends Communication.Mutable<UniversalBottomSheetModel> {
    final class Base extends Communication.PostUpdate<UniversalBottomSheetModel> implements UniversalBottomSheetModelCommunication {}
}
