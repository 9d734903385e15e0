/*
 * Pairs each communication interface with its Base class. Each method takes the concrete Base and
 * returns the interface type, the shape used for dependency-injection binding declarations. Every
 * Base has a no-argument factory, so these pairings pull in no further dependencies.
 */
package com.veldevo.online.core_ui.di;

import com.veldevo.online.core_ui.communication.BooleanCommunication;
import com.veldevo.online.core_ui.communication.InfoDialogCommunication;
import com.veldevo.online.core_ui.communication.IntCommunication;
import com.veldevo.online.core_ui.communication.StringCommunication;
import com.veldevo.online.core_ui.communication.UniversalBottomSheetModelCommunication;

public interface CommunicationModule {

    StringCommunication binsStringCommunication(StringCommunication.Base stringCommunication);

    BooleanCommunication bindsBooleanCommunication(BooleanCommunication.Base booleanCommunication);

    IntCommunication bindIntCommunication(IntCommunication.Base intCommunication);

    InfoDialogCommunication bindInfoDialogCommunication(InfoDialogCommunication.Base infoDialogCommunication);

    /**
     * This interface type is the one the contact bottom sheet view model factory asks for twice,
     * for messenger and phone.
     */
    UniversalBottomSheetModelCommunication bindUniversalBottomSheetModelCommunication(UniversalBottomSheetModelCommunication.Base universalBottomSheetModelCommunication);
}
