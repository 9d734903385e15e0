package com.veldevo.online.core_ui.loader

/**
 * Shows the loader while the value is true and hides it otherwise.
 */
infix fun Boolean.showLoading(loader: LottieLoader) = loader.show(this)
