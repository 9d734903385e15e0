/*
 * Declares a single abstract method whose signature pairs HomeCashBackCommunication.Base with the
 * HomeCashBackCommunication interface it returns.
 */
package com.veldevo.online.main.home.cashback.di;

import com.veldevo.online.main.home.cashback.communication.HomeCashBackCommunication;

public interface BindHomeCashBack {

    public abstract HomeCashBackCommunication bindHomeCashBackCommunication(
            HomeCashBackCommunication.Base base
    );

}
