/*
 * Binding contract that maps the BranchesCommunication interface to its Base implementation for
 * view-model injection.
 */
package com.veldevo.online.legacy.view.ui.fragments.payment.di;

import com.veldevo.online.legacy.view.ui.fragments.payment.communication.BranchesCommunication;

public interface BindInViewModel {

    BranchesCommunication bindBranchses(BranchesCommunication.Base wrapper);
}
