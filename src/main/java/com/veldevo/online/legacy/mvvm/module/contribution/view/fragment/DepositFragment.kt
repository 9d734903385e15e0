/*
 * Shows a list of accounts passed in through fragment arguments and routes taps from the list and
 * from two action buttons. newInstance stores a type string and an optional account list in a
 * Bundle. onCreateView reads them back, picks which button to show by type and builds a
 * DepositsAdapter with this fragment as its click listener. onClick then opens the deposit types
 * screen, a credit payment screen or an account detail screen. A view model scoped to the activity
 * and shared with sibling fragments gets the swipe-refresh flag when the view is created and the
 * toolbar title on every resume.
 */
package com.veldevo.online.legacy.mvvm.module.contribution.view.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veldevo.online.R
import com.veldevo.online.common.AccountsData
import com.veldevo.online.common.enums.ServiceTypes
import com.veldevo.online.core.SVariables
import com.veldevo.online.core.await
import com.veldevo.online.core.userRepository.UserRepository
import com.veldevo.online.legacy.mvvm.module.contribution.vm.DepositActivityShareForFragmentsViewModel
import com.veldevo.online.legacy.view.adapter.DepositsAdapter
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.legacy.view.ui.contribution.activity.DepositDetailActivity
import com.google.android.material.button.MaterialButton

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class DepositFragment : Hilt_DepositFragment(), View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    private val deposits get() = arguments?.getSerializable(DEPOSITS) as ArrayList<AccountsData>?
    private val depositActivityShareForFragmentsViewModel: DepositActivityShareForFragmentsViewModel by activityViewModels()
    private lateinit var recyclerView: RecyclerView

    @Inject
    lateinit var userRepository: UserRepository
    private val type get() = arguments?.getString(TYPE)

    /**
     * Replaces the adapter on each call, so it can also be called later with a new list; calling
     * it before onCreateView throws, because recyclerView is lateinit.
     */
    fun initiallize(deposits: ArrayList<AccountsData> = ArrayList()) {
        // With no type argument no adapter is set and the list stays empty.
        this.type?.let { recyclerView.adapter = DepositsAdapter(it, deposits, this, requireContext()) }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_2 -> {
                val depositTypesFragment = DepositTypesFragment.newInstance()
                // Swaps the container in the parent's manager and adds the swap to the back stack,
                // so Back returns to this list, and onResume restores the title.
                parentFragmentManager.beginTransaction()
                    .replace(R.id.frameLayout, depositTypesFragment, "DepositTypesFragment")
                    .addToBackStack(depositTypesFragment.javaClass.simpleName)
                    .commit()
            }
            R.id.button -> {
                // A coroutine is needed because await suspends; it is tied to this fragment's
                // lifecycle, so it is cancelled if the fragment is destroyed first.
                lifecycleScope.launch {
                    val intent = Intent(activity, PaymentActivity::class.java)
                    // Falls back to SVariables.ORDER_CREDIT_ID when the user model or its
                    // onlineCreditServiceId is null.
                    intent.putExtra(
                        PaymentActivity.SERVICE_ID,
                        userRepository.userModel().await()?.onlineCreditServiceId
                            ?: SVariables.ORDER_CREDIT_ID
                    )
                    intent.putExtra(PaymentActivity.SERVICE_TYPE, ServiceTypes.CREDIT)
                    intent.putExtra(PaymentActivity.TITLE, "Заявка на кредит")
                    startActivity(intent)
                }
            }
            else -> {
                // List items carry their account in the R.id.data tag
                Log.d("deposit_data", (v.getTag(R.id.data) as AccountsData).toString())
                // Only accounts whose category is DEPOSITS or CREDITS open a detail screen; taps
                // on any other category do nothing.
                when ((v.getTag(R.id.data) as AccountsData).account_category_type_code) {
                    SVariables.DEPOSITS, SVariables.CREDITS -> {
                        startActivity(
                            Intent(
                                requireContext(),
                                DepositDetailActivity::class.java
                            ).apply {
                                putExtra(
                                    DepositDetailActivity.ACCOUNT,
                                    v.getTag(R.id.data) as AccountsData
                                )
                            }
                        )
                    }
                    else -> Unit
                }
            }
        }
    }

    companion object {
        /**
         * A null list is stored as is; onCreateView then falls back to an empty list.
         */
        fun newInstance(type: String, deposits: ArrayList<AccountsData>? = null) =
            DepositFragment().apply {
                Log.d("deposit_data", deposits.toString())
                arguments = Bundle().apply {
                    putString(TYPE, type)
                    putSerializable(DEPOSITS, deposits)
                }
            }

        private const val TYPE = "TYPE"
        private const val DEPOSITS = "DEPOSITS"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_deposit, container, false)
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // A CREDITS type shows only the credit application button; any other type, including null,
        // shows only the button that opens the deposit types.
        when (this.type) {
            SVariables.CREDITS -> {
                view.findViewById<MaterialButton>(R.id.button_2).visibility =
                    View.GONE
                view.findViewById<MaterialButton>(R.id.button).apply {
                    visibility = View.VISIBLE
                    setOnClickListener(this@DepositFragment)
                }
            }
            else -> {
                view.findViewById<MaterialButton>(R.id.button).visibility =
                    View.GONE
                view.findViewById<MaterialButton>(R.id.button_2).apply {
                    visibility = View.VISIBLE
                    setOnClickListener(this@DepositFragment)
                }
            }
        }
        // type and deposits are kept in arguments, so a fragment recreated by the system gets
        // them back.
        if (deposits != null) {
            initiallize(deposits!!)
        } else {
            initiallize()
        }

        // Each time the view is created it sets the shared swipe-refresh flag to true for the host
        // activity and sibling fragments.
        depositActivityShareForFragmentsViewModel.setSwipeRefreshLiveData(true)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so after returning from another screen the toolbar shows the view
        // model's current title again.
        depositActivityShareForFragmentsViewModel.setCollapsingToolbarLiveData(
            depositActivityShareForFragmentsViewModel.title
        )
    }
}
