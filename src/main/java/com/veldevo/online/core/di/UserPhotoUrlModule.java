/*
 * Maps MutableUserPhotoUrl to its Base implementation and exposes it read-only as
 * ReadUserPhotoUrl; no save view is declared.
 */
package com.veldevo.online.core.di;

import com.veldevo.online.core.localRepository.MutableUserPhotoUrl;
import com.veldevo.online.core.localRepository.ReadUserPhotoUrl;

public interface UserPhotoUrlModule {
    MutableUserPhotoUrl bindMutableUserPhotoUrl(MutableUserPhotoUrl.Base base);

    ReadUserPhotoUrl bindReadUserPhotoUrl(MutableUserPhotoUrl mutableUserPhotoUrl);
}
