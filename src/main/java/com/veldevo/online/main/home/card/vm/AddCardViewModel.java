/*
 * View model for the add-card page that emits dialog requests. showUnSupportedDialog builds an
 * InfoDialogModel from drawable and string resources plus a caller-supplied action, then posts it
 * to dialogData for the view to observe.
 */
package com.veldevo.online.main.home.card.vm;

import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core_ui.R;
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel;
import com.veldevo.online.core_ui.observer.SingleLiveEvent;
import com.veldevo.online.core_ui.vm.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class AddCardViewModel extends BaseViewModel {

    private final ManageResource manageResource;

    /**
     * Holds the latest dialog request; only showUnSupportedDialog sets it.
     */
    private final SingleLiveEvent<InfoDialogModel> dialogData = new SingleLiveEvent<>();

    public final SingleLiveEvent<InfoDialogModel> getDialogData() {
        return this.dialogData;
    }

    public final void showUnSupportedDialog(Function0 action) {
        // The action is required and is stored in the dialog model as given; nothing here invokes
        // it.
        Intrinsics.checkNotNullParameter(action, "action");
        InfoDialogModel dialog = new InfoDialogModel(
                manageResource.drawable(R.drawable.ic_dialog_info),
                manageResource.string(com.veldevo.online.common.R.string.base_message_update_app),
                manageResource.string(com.veldevo.online.common.R.string.base_message_allow_in_new_version),
                manageResource.string(com.veldevo.online.common.R.string.base_action_update),
                manageResource.string(com.veldevo.online.core_ui.R.string.base_action_close),
                action);
        dialogData.setValue(dialog);
    }

    public AddCardViewModel(FireBaseRepository analyticsRepository, ManageResource manageResource, Dispatchers dispatchers) {
        super(analyticsRepository, dispatchers);
        // Java requires the super call first, so these null checks run only after BaseViewModel
        // has already received the arguments.
        Intrinsics.checkNotNullParameter(analyticsRepository, "analyticsRepository");
        Intrinsics.checkNotNullParameter(manageResource, "manageResource");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.manageResource = manageResource;
    }

    @Override
    public String screenName() {
        // Returns null, so this view model supplies no screen name.
        return null;
    }
}
