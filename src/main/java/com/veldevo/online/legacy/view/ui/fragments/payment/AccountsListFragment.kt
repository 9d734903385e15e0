/*
 * Inflates a layout whose root is a RecyclerView and gives it a vertical linear layout manager, as
 * a plain Fragment that also acts as a click listener.
 */
package com.veldevo.online.legacy.view.ui.fragments.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veldevo.online.R
import com.veldevo.online.common.AccountsData

/**
 * A fragment representing a list of Items.
 */
class AccountsListFragment : Fragment(), View.OnClickListener {

    /**
     * Set only by newInstance and not kept in arguments, so it is null after the system recreates
     * the fragment.
     */
    private var arrayList: ArrayList<AccountsData>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast throws if the layout's root view is not a RecyclerView.
        val view = inflater.inflate(R.layout.fragment_accounts_list, container, false) as RecyclerView

        with(view) {
            layoutManager = LinearLayoutManager(requireContext())
        }
        return view
    }

    override fun onClick(v: View?) {

    }

    companion object {
        /**
         * Fully qualified class name of this fragment.
         */
        val TAG = AccountsListFragment::class.java.name

        fun newInstance(arrayList: ArrayList<AccountsData>): AccountsListFragment {
            return AccountsListFragment().apply {
                this.arrayList = arrayList
            }
        }
    }
}
