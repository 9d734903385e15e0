/*
 * Callable object that, when invoked, runs viewModel.disableTouch inside dispatchers.launchDefault
 * rather than on the caller.
 */
package com.veldevo.online.main.vm

internal class BiometricsInfoDisableTouchLauncher(
    private val viewModel: MainActivityViewModel
) : () -> Unit {
    override fun invoke() {
        launchDisableTouch()
    }

    private fun launchDisableTouch() {
        viewModel.dispatchers.launchDefault { viewModel.disableTouch() }
    }
}
