package com.veldevo.online.core.localRepository;

import com.veldevo.online.common.model.MainMenuSettingsModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Reads and writes the main menu settings under a single shared key.
 */
public interface MainScreenSettingsRepository {

    interface WriteMainScreenSettings{
        Object invoke(MainMenuSettingsModel mainMenuSettingsModel, Continuation<? super Unit> continuation);

        final class Base implements WriteMainScreenSettings {

            private final SaveLocalData saveLocalData;

            public Base(SaveLocalData saveLocalData) {
                this.saveLocalData = saveLocalData;
            }

            @Override
            public Object invoke(MainMenuSettingsModel mainMenuSettingsModel, Continuation<? super Unit> continuation) {
                // The literal must stay identical to the one in ReadMainScreenSettings, or saved
                // settings will never be read back.
                Object result = saveLocalData.save("MAIN_SCREEN_SETTINGS", mainMenuSettingsModel, continuation);
                // The suspension marker is returned so the caller can resume; a finished save
                // reports Unit.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
    }

    interface ReadMainScreenSettings{
        Object invoke(Continuation<? super Flow> continuation);

        final class Base implements ReadMainScreenSettings {

            private final ReadLocalData readLocalData;

            public Base(ReadLocalData readLocalData) {
                this.readLocalData = readLocalData;
            }

            @Override
            public Object invoke(Continuation<? super Flow> continuation) {
                // Reads the key written by WriteMainScreenSettings, deserialised as
                // MainMenuSettingsModel.
                return readLocalData.read("MAIN_SCREEN_SETTINGS", MainMenuSettingsModel.class, continuation);
            }
        }
    }

}
