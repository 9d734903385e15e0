/*
 * Interface fixing Save's type parameter to LoaderModel, adding no methods of its own.
 */
package com.veldevo.online.core.fileloadRepository;

import com.veldevo.online.core.localRepository.Save;

public interface PictureLoader extends Save<LoaderModel> {
}
