package com.veldevo.online.main.home.banner.popup.communication;

import com.veldevo.online.core_ui.communication.Communication;

import kotlin.Pair;

/**
 * Carries the selected service category as a key-value pair.
 */
public interface ServiceCategoryCommunication extends Communication.Mutable<Pair> {

    final class Base extends Communication.PostUpdate<Pair> implements ServiceCategoryCommunication {
        public Base() {
            // Calls the base constructor with default arguments, leaving its initial value unset.
            super(null, 1, null);
        }
    }
}
