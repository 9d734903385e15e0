/*
 * Channel carrying an ArrayList of CreditTypesDataModel. Base gets all its behaviour from
 * PostUpdate and only fixes the element type.
 */
package com.veldevo.online.credit.communication;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.credit.model.CreditTypesDataModel;

import java.util.ArrayList;

public interface CreditTypesCommunication extends Communication.Mutable<ArrayList<CreditTypesDataModel>> {

    public static final class Base extends Communication.PostUpdate<ArrayList<CreditTypesDataModel>> implements CreditTypesCommunication {
        public Base() {
            super();
        }
    }
}
