/*
 * Routes SaveIsEditable and ReadIsEditable through MutableIsEditable, which in turn resolves to
 * MutableIsEditable.Base. Both narrow views therefore come from the same binding chain, and a
 * change to the last binding affects all three types.
 */
package com.veldevo.online.core.di;

import com.veldevo.online.core.localRepository.MutableIsEditable;
import com.veldevo.online.core.localRepository.ReadIsEditable;
import com.veldevo.online.core.localRepository.SaveIsEditable;

import dagger.Binds;
import dagger.Module;

@Module
public interface IsEditableModule {
    @Binds
    public SaveIsEditable bindSaveIsEditableIsEditable(MutableIsEditable impl);
    /**
     * Read access resolves through the same MutableIsEditable binding as write access.
     */
    @Binds public ReadIsEditable bindReadIsEditableIsEditable(MutableIsEditable impl);
    @Binds public MutableIsEditable bindMutableIsEditable(MutableIsEditable.Base impl);
}
