/*
 * Provider for RetryMetaCommunication.Base. create hands back a single factory, built lazily by
 * its holder class, while get and newInstance return a newly constructed Base every time, so
 * separate calls never share a channel.
 */
package com.veldevo.online.attach_card.communication;

import javax.inject.Provider;

public final class RetryMetaCommunication_Base_Factory implements Provider {

    public static final class InstanceHolder {
        private static final RetryMetaCommunication_Base_Factory INSTANCE = new RetryMetaCommunication_Base_Factory();

        private InstanceHolder() {
        }
    }

    public static RetryMetaCommunication_Base_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RetryMetaCommunication.Base newInstance() {
        return new RetryMetaCommunication.Base();
    }

    @Override
    public RetryMetaCommunication.Base get() {
        return newInstance();
    }
}
