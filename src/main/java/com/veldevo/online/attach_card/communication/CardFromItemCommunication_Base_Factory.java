/*
 * Provider for CardFromItemCommunication.Base. create returns one shared factory, built lazily
 * when the holder class first loads, while get and newInstance build a fresh Base on every call,
 * so the factory itself caches no channel.
 */
package com.veldevo.online.attach_card.communication;

import javax.inject.Provider;

public final class CardFromItemCommunication_Base_Factory implements Provider {

    public static final class InstanceHolder {
        private static final CardFromItemCommunication_Base_Factory INSTANCE = new CardFromItemCommunication_Base_Factory();

        private InstanceHolder() {
        }
    }

    public static CardFromItemCommunication_Base_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CardFromItemCommunication.Base newInstance() {
        return new CardFromItemCommunication.Base();
    }

    @Override
    public CardFromItemCommunication.Base get() {
        return newInstance();
    }
}
