/*
 * Dagger module that binds MainActivitiyApi by passing that interface to
 * NetworkRepository.createService, and binds WindowsCommunication to a newly constructed Base.
 */
package com.veldevo.online.main.di;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.main.api.MainActivitiyApi;
import com.veldevo.online.main.communication.WindowsCommunication;

import dagger.Module;
import dagger.Provides;

@Module
public final class MainActivityModule {

    @Provides
    public MainActivitiyApi provideMainActivityApi(NetworkRepository networkRepository){
        return networkRepository.createService(MainActivitiyApi.class);
    }

    /**
     * No scope annotation is present, so Dagger runs this for every request and each consumer gets
     * its own Base.
     */
    @Provides
    public WindowsCommunication provideWindowsCommunication(){
        return new WindowsCommunication.Base();
    }

}
