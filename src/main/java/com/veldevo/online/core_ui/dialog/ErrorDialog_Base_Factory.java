/*
 * Builds ErrorDialog.Base objects from four injected providers: Context, CleanAllData,
 * ManageResource and EWalletDialogs. get() pulls a fresh value from each provider and hands them
 * to newInstance, which calls the Base constructor, so each call produces a new instance.
 */
package com.veldevo.online.core_ui.dialog;

import android.content.Context;

import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core.localRepository.CleanAllData;

import javax.inject.Provider;

public final class ErrorDialog_Base_Factory implements Provider<ErrorDialog.Base> {
    private final Provider<Context> contextProvider;
    private final Provider<CleanAllData> cleanAllDataProvider;
    private final Provider<EWalletDialogs> dialogsProvider;
    private final Provider<ManageResource> manageResourceProvider;

    /**
     * The constructor takes the providers in the order context, cleanAllData, manageResource,
     * dialogs, which differs from the field declaration order. create and newInstance keep that
     * same parameter order, so callers must match it rather than the field list.
     */
    public ErrorDialog_Base_Factory(
            Provider<Context> contextProvider,
            Provider<CleanAllData> cleanAllDataProvider,
            Provider<ManageResource> manageResourceProvider,
            Provider<EWalletDialogs> dialogsProvider) {
        this.contextProvider = contextProvider;
        this.cleanAllDataProvider = cleanAllDataProvider;
        this.manageResourceProvider = manageResourceProvider;
        this.dialogsProvider = dialogsProvider;
    }

    public static ErrorDialog_Base_Factory create(
            Provider<Context> contextProvider,
            Provider<CleanAllData> cleanAllDataProvider,
            Provider<ManageResource> manageResourceProvider,
            Provider<EWalletDialogs> dialogsProvider) {
        return new ErrorDialog_Base_Factory(contextProvider, cleanAllDataProvider, manageResourceProvider, dialogsProvider);
    }

    @Override
    public ErrorDialog.Base get() {
        // Each provider is queried on every get(), in the order newInstance expects its arguments.
        return newInstance(
                this.contextProvider.get(),
                this.cleanAllDataProvider.get(),
                this.manageResourceProvider.get(),
                this.dialogsProvider.get());
    }

    public static ErrorDialog.Base newInstance(
            Context context,
            CleanAllData cleanAllData,
            ManageResource manageResource,
            EWalletDialogs eWalletDialogs) {
        return new ErrorDialog.Base(context, cleanAllData, manageResource, eWalletDialogs);
    }
}
