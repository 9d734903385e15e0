/*
 * A BaseViewModel that builds its own CardsRepository from the given Application at construction,
 * instead of receiving one. It keeps that repository in a private final field.
 */
package com.veldevo.online.legacy.mvvm.module.contribution.vm;

import android.app.Application;

import com.veldevo.online.legacy.mvvm.core.BaseViewModel;
import com.veldevo.online.legacy.service.repository.remote.repositories.CardsRepository;

public final class DepositFragmentViewModel extends BaseViewModel {
    private final CardsRepository repository;
    
    public DepositFragmentViewModel(Application application) {
        super(application);
        this.repository = new CardsRepository(application);
    }
}
