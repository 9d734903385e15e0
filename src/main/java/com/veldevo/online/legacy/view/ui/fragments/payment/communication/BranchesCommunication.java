/*
 * Defines an observable holder for a list of branch dictionary entries. Base is its concrete form
 * and takes all its update behaviour from Communication.PostUpdate.
 */
package com.veldevo.online.legacy.view.ui.fragments.payment.communication;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.legacy.service.model.DictionaryExtendedData;

import java.util.ArrayList;

public interface BranchesCommunication extends Communication.Mutable<ArrayList<DictionaryExtendedData>> {
    final class Base extends Communication.PostUpdate<ArrayList<DictionaryExtendedData>> implements BranchesCommunication {
    }
}
