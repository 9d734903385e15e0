/*
 * Returns the given fragment itself as the owner for view model scoping.
 */
package com.veldevo.online.legacy.view.ui.fragments.cards

import androidx.fragment.app.Fragment

class ViewModelsOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
