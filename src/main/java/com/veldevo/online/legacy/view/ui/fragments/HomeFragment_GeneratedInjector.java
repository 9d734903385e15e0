/*
 * Declares the hook through which a HomeFragment receives its injected members.
 */
package com.veldevo.online.legacy.view.ui.fragments;

public interface HomeFragment_GeneratedInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
