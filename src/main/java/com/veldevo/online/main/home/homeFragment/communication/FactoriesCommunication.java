/*
 * Defines a mutable communication for a list of GenericViewFactory elements. The wildcard lets a
 * list of any subtype be posted, and Base takes its behaviour from Communication.UiUpdate.
 */
package com.veldevo.online.main.home.homeFragment.communication;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.payment_fields.util.GenericViewFactory;

import java.util.List;

public interface FactoriesCommunication
        extends Communication.Mutable<List<? extends GenericViewFactory>> {

    public static final class Base
            extends Communication.UiUpdate<List<? extends GenericViewFactory>>
            implements FactoriesCommunication {}

}
