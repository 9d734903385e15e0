/*
 * Shows a searchable list of branches for a credit offer. newInstance puts a copy of the list
 * model, the selected-branches object and a click listener into the fragment arguments.
 * onViewCreated reads them back and passes the list data to listener(). listener() builds a
 * CreditMapRecyclerViewAdapter, attaches the click listener and wires the search field so that
 * each edit filters the adapter. listener() uses the lateinit views, so initialsItemViews must
 * bind them first.
 */
package com.veldevo.online.legacy.mvvm.module.credit.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.R
import com.veldevo.online.core.BaseFragmentWithoutVM
import com.veldevo.online.legacy.mvvm.module.credit.adapter.CreditMapRecyclerViewAdapter
import com.veldevo.online.legacy.mvvm.module.credit.adapter.CreditMapRecyclerViewAdapter.OnCreditMapRecyclerAdapterListener
import com.veldevo.online.legacy.mvvm.module.credit.model.OfferSelectBranches
import com.veldevo.online.modules.baseMap.model.BaseMapAdapterModel

class CreditBranchesFragment :
    BaseFragmentWithoutVM(R.layout.fragment_credit_branches) {

    companion object {

        private const val LISTENER = "listener"

        fun newInstance(
            listener: OnCreditMapRecyclerAdapterListener<String, String?, String>,
            model: BaseMapAdapterModel<String, String?, String>,
            selectBranches: OfferSelectBranches
        ): CreditBranchesFragment {

            val bundle = Bundle()
            bundle.putSerializable("DATA", model.copy())
            bundle.putSerializable("MODEL", selectBranches)
            // The listener goes through the arguments like the two models, so it is stored with
            // putSerializable.
            bundle.putSerializable(LISTENER, listener)

            val fragment = CreditBranchesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var clearImageView: ImageView
    private lateinit var search_edittext: EditText

    private lateinit var adapter: CreditMapRecyclerViewAdapter<String, String?, String>
    private lateinit var recyclerView: RecyclerView
    private var model: OfferSelectBranches? = null
    private var listener: OnCreditMapRecyclerAdapterListener<String, String?, String>? = null

    private fun listener(
        data: BaseMapAdapterModel<String, String?, String>
    ) {

        // Initialize the adapter
        adapter = CreditMapRecyclerViewAdapter(data)
        // The adapter gets a listener only when one was read from the arguments.
        listener?.let { adapter.listener(it) }

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        // The clear button starts hidden and appears only once the field holds text.
        clearImageView.visibility = View.GONE
        // Emptying the field fires afterTextChanged, which hides this button again and re-filters
        // with empty text.
        clearImageView.setOnClickListener { search_edittext.setText("") }
        // The search field is shown only for more than eight items: nine items show it, eight hide
        // it.
        search_edittext.visibility = if (data.items.size > 8) {
            View.VISIBLE
        } else {
            View.GONE
        }
        search_edittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(editable: Editable?) {
                when {
                    editable.isNullOrEmpty() -> clearImageView.visibility = View.GONE
                    else -> clearImageView.visibility = View.VISIBLE
                }
                // Every edit, including clearing, re-runs the adapter filter with the current
                // text.
                adapter.getFilter().filter(editable)
            }
        })
    }


    override fun initialsItemViews(view: View) {
        recyclerView = findViewById(R.id.recyclerView) as RecyclerView
        clearImageView = findViewById(R.id.clearImageView) as ImageView
        search_edittext = findViewById(R.id.search_EditText) as EditText
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These casts expect the arguments that newInstance writes. If a value is missing, the
        // non-null casts fail.
        val data =
            this.arguments?.getSerializable("DATA") as BaseMapAdapterModel<String, String?, String>
        this.model = this.arguments?.getSerializable("MODEL") as OfferSelectBranches
        this.listener =
            this.arguments?.getSerializable(LISTENER) as OnCreditMapRecyclerAdapterListener<String, String?, String>

        // This runs after the fields above are set, so the adapter can receive the listener.
        this.listener(data)
    }
}
