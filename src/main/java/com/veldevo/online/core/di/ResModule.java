/*
 * Builds a ManageResource from a Context and the locale that SelectedLocaleRepository reports when
 * this is called.
 */
package com.veldevo.online.core.di;

import android.content.Context;

import com.veldevo.online.common.repository.SelectedLocaleRepository;
import com.veldevo.online.common.resource.ManageResource;

public final class ResModule {

    public final ManageResource provideResourceManager(
            Context context,
            SelectedLocaleRepository selectedLocaleRepository
    ) {
        // The empty braces form an anonymous subclass that adds nothing.
        return new ManageResource.Abstract(
                context,
                selectedLocaleRepository.getCurrentLocale()
        ) {
        };
    }
}
