/*
 * Binds the generic view factory to Example items. findFragmentByViewType only checks that its
 * three arguments are non-null and then returns without changing the container.
 */
package com.veldevo.online.main.home.homeFragment.factory;

import androidx.fragment.app.FragmentContainerView;

import com.veldevo.online.payment_fields.util.GenericViewFactory;

import kotlin.jvm.internal.Intrinsics;

public final class HomeGenericFragmentNew extends GenericViewFactory.Abstract<Example> {
    @Override
    public void findFragmentByViewType(
            FragmentContainerView fragmentContainer,
            String viewType,
            Example data
    ) {
        // Each checkNotNullParameter call throws NullPointerException naming the argument, so a
        // null input fails here, before anything else runs.
        Intrinsics.checkNotNullParameter(fragmentContainer, "fragmentContainer");
        Intrinsics.checkNotNullParameter(viewType, "viewType");
        Intrinsics.checkNotNullParameter(data, "data");
    }

}
