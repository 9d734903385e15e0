/*
 * Provider for SelectedCardTypeCommunication.Base. create returns one shared factory, built lazily
 * when its holder class first loads, while get and newInstance build a separate Base on every
 * call, so this factory never caches or reuses a channel.
 */
package com.veldevo.online.attach_card.communication;

import javax.inject.Provider;

public final class SelectedCardTypeCommunication_Base_Factory implements Provider {

    public static final class InstanceHolder {
        private static final SelectedCardTypeCommunication_Base_Factory INSTANCE = new SelectedCardTypeCommunication_Base_Factory();

        private InstanceHolder() {
        }
    }

    public static SelectedCardTypeCommunication_Base_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SelectedCardTypeCommunication.Base newInstance() {
        return new SelectedCardTypeCommunication.Base();
    }

    @Override
    public SelectedCardTypeCommunication.Base get() {
        return newInstance();
    }
}
