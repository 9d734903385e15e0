/*
 * Declares the injection entry point that fills the dependencies of a LimitFragment.
 */
package com.veldevo.online.modules.limit.view;

public interface LimitFragment_GeneratedInjector {
    void injectLimitFragment(LimitFragment limitFragment);
}
