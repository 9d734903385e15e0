/*
 * Single-method contract that fills in the dependencies of the ProfileFragment passed to it.
 */
package com.veldevo.online.main.settings.view;

public interface ProfileFragment_GeneratedInjector {
    void injectProfileFragment(ProfileFragment profileFragment);
}
