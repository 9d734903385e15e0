/*
 * Maps MutableSliding to its Base implementation and exposes it as ReadSliding and SaveSliding,
 * both resolved through that one MutableSliding mapping.
 */
package com.veldevo.online.core.di;

import com.veldevo.online.core.localRepository.MutableSliding;
import com.veldevo.online.core.localRepository.ReadSliding;
import com.veldevo.online.core.localRepository.SaveSliding;

public interface SlidingModule {
    MutableSliding bindMutableSliding(MutableSliding.Base base);

    ReadSliding bindReadSliding(MutableSliding mutableSliding);

    SaveSliding bindSaveSliding(MutableSliding mutableSliding);
}
