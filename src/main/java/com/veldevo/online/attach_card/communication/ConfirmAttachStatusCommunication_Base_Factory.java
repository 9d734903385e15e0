/*
 * Provider for ConfirmAttachStatusCommunication.Base. create returns one shared factory,
 * initialised lazily when the holder class first loads, while get and newInstance construct a new
 * Base on each call, so nothing besides the factory is shared.
 */
package com.veldevo.online.attach_card.communication;

import javax.inject.Provider;

public final class ConfirmAttachStatusCommunication_Base_Factory implements Provider {

    public static final class InstanceHolder {
        private static final ConfirmAttachStatusCommunication_Base_Factory INSTANCE = new ConfirmAttachStatusCommunication_Base_Factory();

        private InstanceHolder() {
        }
    }

    public static ConfirmAttachStatusCommunication_Base_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ConfirmAttachStatusCommunication.Base newInstance() {
        return new ConfirmAttachStatusCommunication.Base();
    }

    @Override
    public ConfirmAttachStatusCommunication.Base get() {
        return newInstance();
    }
}
