/*
 * Two spellings of LottieLoader.show(Boolean): the infix isLoading showLoader loader, or
 * loader.showLoader(isLoading).
 */
package com.veldevo.online.core_ui.extention

import com.veldevo.online.core_ui.loader.LottieLoader

/**
 * Shows the loader while the value is true and hides it otherwise.
 */
infix fun Boolean.showLoader(loader: LottieLoader) = loader.show(this)

fun LottieLoader.showLoader(isLoading: Boolean) = show(isLoading)
