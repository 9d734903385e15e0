/*
 * As a (String) -> Unit, it can be passed as a token callback; it forwards each token to
 * pushFireBaseToken.
 */
package com.veldevo.online.main.vm

internal class PushTokenHandler(private val viewModel: MainActivityViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.pushFireBaseToken(it)
    }
}
