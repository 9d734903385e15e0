/*
 * Callable object that, when invoked, runs viewModel.readPinAndSaveTouch inside
 * dispatchers.launchDefault rather than on the caller.
 */
package com.veldevo.online.main.vm

internal class BiometricsInfoReadPinLauncher(
    private val viewModel: MainActivityViewModel
) : () -> Unit {
    override fun invoke() {
        launchReadPin()
    }

    private fun launchReadPin() {
        viewModel.dispatchers.launchDefault { viewModel.readPinAndSaveTouch() }
    }
}
