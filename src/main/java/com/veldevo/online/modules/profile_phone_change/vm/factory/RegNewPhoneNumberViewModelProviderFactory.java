/*
 * Builds RegNewPhoneNumberViewModel with a country list supplied from outside, because
 * ViewModelProvider cannot pass constructor arguments by default. The list is held by reference
 * and handed to each view model created.
 */
package com.veldevo.online.modules.profile_phone_change.vm.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.veldevo.online.common_api.auth.model.CountryModel;
import com.veldevo.online.modules.profile_phone_change.vm.RegNewPhoneNumberViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RegNewPhoneNumberViewModelProviderFactory implements ViewModelProvider.Factory {
    private final ArrayList<CountryModel> internationalCode;

    public RegNewPhoneNumberViewModelProviderFactory(ArrayList<CountryModel> internationalCode) {
        Intrinsics.checkNotNullParameter(internationalCode, "internationalCode");
        this.internationalCode = internationalCode;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");

        // isAssignableFrom accepts RegNewPhoneNumberViewModel or any supertype of it, such as
        // ViewModel itself; any other requested class throws.
        if (modelClass.isAssignableFrom(RegNewPhoneNumberViewModel.class)) {
            return (T) new RegNewPhoneNumberViewModel(internationalCode);
        } else {
            throw new IllegalArgumentException("Unknown class name");
        }
    }

    /**
     * The extras overload defers to the interface default, which calls create(Class) and ignores
     * the extras.
     */
    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
