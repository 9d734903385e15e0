/*
 * Defines a mutable communication for a list of home screen UI models that accepts lists of any
 * HomeGenericUIModel subtype; its Base takes its behaviour from Communication.UiUpdate.
 */
package com.veldevo.online.main.home.homeFragment.communication;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.main.home.homeFragment.model.HomeGenericUIModel;

import java.util.List;

public interface HomeFragmentUiModelCommunication
        extends Communication.Mutable<List<? extends HomeGenericUIModel>> {

    public static final class Base
            extends Communication.UiUpdate<List<? extends HomeGenericUIModel>>
            implements HomeFragmentUiModelCommunication {}

}
