/*
 * Factory for ImageLoader.Base, which has no fields. create() returns one shared factory held in a
 * lazily initialized holder class, while get() and newInstance() build a new Base on every call.
 */
package com.veldevo.online.core.imageLoadRepository;

import javax.inject.Provider;

public final class ImageLoader_Base_Factory implements Provider {

    public static final class InstanceHolder {
        private static final ImageLoader_Base_Factory INSTANCE = new ImageLoader_Base_Factory();

        private InstanceHolder() {
        }
    }

    public static ImageLoader_Base_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ImageLoader.Base newInstance() {
        return new ImageLoader.Base();
    }

    @Override
    public ImageLoader.Base get() {
        return newInstance();
    }
}
