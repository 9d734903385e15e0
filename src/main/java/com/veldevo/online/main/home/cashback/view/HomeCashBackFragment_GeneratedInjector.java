/*
 * Declares the hook through which a HomeCashBackFragment gets its fields injected.
 */
package com.veldevo.online.main.home.cashback.view;

public interface HomeCashBackFragment_GeneratedInjector {
    void injectHomeCashBackFragment(HomeCashBackFragment homeCashBackFragment);
}
