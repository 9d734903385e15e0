/*
 * Pairs a tab title with the fragment shown for it, as a data class whose equals, hashCode and
 * toString are written out by hand.
 */
package com.veldevo.online.legacy.mvvm.module.credit.model

import com.veldevo.online.core.BaseFragmentWithoutVM

data class TabLayoutAndViewPagerModel(


        val title: String,
        val fragment: BaseFragmentWithoutVM
) {
    /**
     * Two models are equal only when both title and fragment are equal, and the fragment check
     * uses the fragment's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TabLayoutAndViewPagerModel) return false

        if (title != other.title) return false
        if (fragment != other.fragment) return false

        return true
    }

    /**
     * Combines the two hashes the same way a data class does; for example, title hash 1 and
     * fragment hash 2 give 31*1+2 = 33.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + fragment.hashCode()
        return result
    }

    override fun toString(): String {
        return "TabLayoutAndViewPagerModel(title=$title, fragment=$fragment)"
    }
}
