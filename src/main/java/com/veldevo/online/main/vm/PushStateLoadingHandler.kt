/*
 * Clears the view model's loading state, ignoring the Boolean it receives.
 */
package com.veldevo.online.main.vm

internal class PushStateLoadingHandler(private val viewModel: MainActivityViewModel) {
    suspend operator fun invoke(value: Boolean) {
        viewModel.loading(false)
    }
}
