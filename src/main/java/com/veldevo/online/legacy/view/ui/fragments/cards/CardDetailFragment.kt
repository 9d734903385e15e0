/*
 * Inflates the fragment_card_detail layout without binding any views, and keeps the AccountsData
 * passed to newInstance in a private field.
 */
package com.veldevo.online.legacy.view.ui.fragments.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.veldevo.online.R
import com.veldevo.online.common.AccountsData

class CardDetailFragment : Fragment(){

    private var data: AccountsData? = null

    companion object {
        val TAG: String = CardDetailFragment::class.java.name

        /**
         * The data is assigned to the field directly and not through arguments, so newInstance is
         * the only path that sets it.
         */
        fun newInstance(data: AccountsData): CardDetailFragment {
            return CardDetailFragment().apply {
                this.data = data
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_card_detail, container, false)
    }

}
