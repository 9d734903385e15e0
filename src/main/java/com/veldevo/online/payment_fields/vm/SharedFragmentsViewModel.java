/*
 * ViewModel that keeps a mutable list of CustomView instances, which addCustomView appends to with
 * duplicates allowed.
 */
package com.veldevo.online.payment_fields.vm;

import androidx.lifecycle.ViewModel;

import com.veldevo.online.payment_fields.model.ItemUi;
import com.veldevo.online.payment_fields.view.CustomView;

import java.util.ArrayList;
import java.util.List;

public final class SharedFragmentsViewModel<T extends ItemUi> extends ViewModel {
    private List<CustomView<T>> views;

    public SharedFragmentsViewModel() {
        views = new ArrayList<>();
    }

    public final void addCustomView(CustomView<T> customView) {
        views.add(customView);
    }

    /**
     * getViews and views() both return the live list itself, so changes callers make show up here.
     */
    public final List<CustomView<T>> getViews() {
        return views;
    }

    /**
     * Replaces the list reference; passing null makes later addCustomView calls throw
     * NullPointerException.
     */
    public final void setViews(List<CustomView<T>> list) {
        views = list;
    }

    public final List<CustomView<T>> views() {
        return views;
    }
}
