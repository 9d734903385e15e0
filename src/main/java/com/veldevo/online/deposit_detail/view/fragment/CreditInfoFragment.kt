/*
 * Shows one account's balance and interest rate, with decimal points turned into commas, and
 * embeds the actions menu for the same account in child_container. The toolbar title starts as the
 * account name, or the account type name when the name is null. Later values from the
 * activity-scoped SharedToolbarViewModel then replace it. initView must run before the child
 * transaction because both read depositData from the arguments.
 */
package com.veldevo.online.deposit_detail.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.veldevo.deposite_and_credit.R
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.utils.Styleable
import com.veldevo.online.core_ui.view.BaseFragment
import com.veldevo.online.deposit_main.model.DepositAccountData
import com.veldevo.online.deposit_main.vm.SharedToolbarViewModel

/**
 * Простой класс с описанием и информацией о счете
 */
class CreditInfoFragment : BaseFragment(R.layout.fragment_credit_info) {

    /**
     * Scoped to the activity, so fragments in the same activity share this title LiveData.
     */
    private val sharedToolbarViewModel: SharedToolbarViewModel by lazy {
        ViewModelProvider(requireActivity())[SharedToolbarViewModel::class.java]
    }

    private lateinit var textViewSum: TextView
    private lateinit var textViewPercentage: TextView

    private val depositData: DepositAccountData by lazy {
        // A missing "Deposit" entry makes the non-null cast throw NullPointerException.
        arguments?.getSerializable("Deposit") as DepositAccountData
    }

    private fun initView() {
        toolbarUtil.init()
        toolbarUtil.setTitle(depositData.name ?: depositData.account_type_name)
        toolbarUtil.setDisplayHomeEnable(true)

        /**
         * Получаем элементы для вывода информации о счете
         */
        textViewSum = requireView().findViewById(R.id.textViewSum)
        textViewPercentage = requireView().findViewById(R.id.textViewPercentage)

        // Bound to the view lifecycle, so the observer is removed with the view; each emitted
        // title overrides the account name.
        sharedToolbarViewModel.title.observe(viewLifecycleOwner) { title ->
            toolbarUtil.setTitle(title)
        }
        // For example, balance 1500.5 in "USD" becomes "1500,5 USD", and the comma is passed to
        // customStyleText as the split marker.
        textViewSum.text = Styleable(requireContext())
            .customStyleText(
                "${depositData.balance.toString()
                    .replace(".", ",")} ${depositData.currency_iso_name}",
                ","
            )
        // percentage is already a string; "12.5" becomes "12,5%".
        textViewPercentage.text = Styleable(requireContext())
            .customStyleText("${depositData.percentage.replace(".", ",")}%", ",")
    }

    companion object {
        fun newInstance(data: DepositAccountData) =
            CreditInfoFragment().apply {
                arguments = bundleOf("Deposit" to data)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        transaction(
            R.id.child_container,
            CreditDepositActionsMenuFragment.newInstance(depositData)
        )
    }

}
