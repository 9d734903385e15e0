package com.veldevo.online.main.home.homeFragment.factory;

import androidx.fragment.app.FragmentContainerView;

import com.veldevo.online.payment_fields.util.GenericViewFactory;

import kotlinx.coroutines.f0_2;

/**
 * Only null-checks its arguments and builds no view, so every view type yields nothing from this
 * factory.
 */
public final class HomeGenericFragmentNew extends GenericViewFactory.Abstract<Example> {
    @Override
    public void findFragmentByViewType(
            FragmentContainerView fragmentContainer,
            String viewType,
            Example data
    ) {
        // Each check throws on a null argument before anything else runs; the argument name goes
        // into the message.
        f0_2.n(fragmentContainer, "fragmentContainer");
        f0_2.n(viewType, "viewType");
        f0_2.n(data, "data");
    }

}
