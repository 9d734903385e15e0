/*
 * Shows one account as a card on the home screen. newInstance puts an AccountsData into the
 * arguments. onViewCreated then looks up the views and attaches the click handler. It draws the
 * view model's current account right away, and then redraws on every accountData emission.
 * initializeAccountData turns the account's flags into visibility and text settings. Several views
 * are set more than once in it, so later blocks take precedence over earlier ones.
 */
package com.veldevo.online.main.home.card.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.extention.loadImage
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.utils.Styleable
import com.veldevo.online.core_ui.view.BaseVMFragment
import com.veldevo.online.main.R
import com.veldevo.online.main.home.card.vm.HomeCardFragmentViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates

/**
 * Hilt injects this fragment. Its layout is item_card_home, and its view model is
 * HomeCardFragmentViewModel.
 */
@AndroidEntryPoint
class HomeCardFragment : BaseVMFragment<HomeCardFragmentViewModel>(R.layout.item_card_home, HomeCardFragmentViewModel::class.java) {
    // The activity result is not handled
    private val result = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    /**
     * Delegates.notNull makes a read before initViews throw IllegalStateException. This is the
     * only view field that is public.
     */
    var cardView: CardView by Delegates.notNull()
    private var cardViewWillReceive: CardView by Delegates.notNull()
    private var textViewCardName: TextView by Delegates.notNull()
    private var imageView: ImageView by Delegates.notNull()
    private var textViewAccountNumber: TextView by Delegates.notNull()
    private var textViewAccountNumberDots: TextView by Delegates.notNull()
    private var textViewBalance: TextView by Delegates.notNull()
    private var shimmerViewContainer: ShimmerFrameLayout by Delegates.notNull()
    private var imageViewHidden: ImageView by Delegates.notNull()
    private var imageViewVisa3ds: ImageView by Delegates.notNull()
    private var imageViewBlock: ImageView by Delegates.notNull()
    private var frameLayout: FrameLayout by Delegates.notNull()
    private var textViewBalanceWillReceive: TextView by Delegates.notNull()

    companion object {
        // The account is stored as a Serializable under the key "accountData", so callers must use
        // this method instead of the bare constructor.
        fun newInstance(accountsData: AccountsData): HomeCardFragment{
            val args = Bundle()
            val fragment = HomeCardFragment()
            args.putSerializable("accountData", accountsData)
            fragment.arguments = args
            return fragment
        }

        private const val ACCOUNTS = "ACCOUNTS"
        private const val WORKING = "WORKING"
        private const val BLOCKED = "BLOCKED"
        private const val EWALLET = "EWALLET"
        private const val CARDS = "CARDS"
    }

    @SuppressLint("SetTextI18n")
    private fun initListener() {
        // The scale is multiplied rather than set. A fresh view at scale 1 becomes 1.2, but a
        // second call on the same view would give 1.44.
        cardView.scaleX = cardView.scaleX * 1.2f
        cardView.scaleY = cardView.scaleY * 1.2f
        // Each tap reads the view model's current account, places it under the "ACCOUNT" extra,
        // and opens AccountActivity through the launcher registered when the fragment was built.
        cardView.setOnClickListener {
            val intent = Intent()
            intent.putExtra("ACCOUNT", viewModel.account())
            viewModel.accountData
            viewModel.account()
            navigation.startActivityForResult(
                Windows.AccountActivity,
                intent,
                result
            )
        }
    }

    private fun initViewModel(savedInstanceState: Bundle?) {
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is added again with each new view.
        viewModel
            .accountData
            .observe(viewLifecycleOwner) { accountData ->
                initializeAccountData(accountData)
            }
        // owner is passed only on a first creation. After a state restore it is not called again.
        if (savedInstanceState == null) {
            viewModel.owner(viewLifecycleOwner)
        }
    }

    /**
     * This must run before initListener and initializeAccountData, because both read these fields.
     * requireView throws if no view exists yet.
     */
    private fun initViews() {
        cardView = requireView().findViewById(R.id.cardview)
        textViewCardName = requireView().findViewById(R.id.textViewCardName)
        textViewAccountNumber = requireView().findViewById(R.id.textViewAccountNumber)
        imageView = requireView().findViewById(R.id.imageView)
        shimmerViewContainer = requireView().findViewById(R.id.shimmer_view_container)
        imageViewHidden = requireView().findViewById(R.id.imageViewHidden)
        imageViewVisa3ds = requireView().findViewById(R.id.imageViewVisa3ds)
        imageViewBlock = requireView().findViewById(R.id.imageViewBlock)
        textViewAccountNumberDots = requireView().findViewById(R.id.textViewAccountNumberDots)
        textViewBalance = requireView().findViewById(R.id.textViewBalance)
        frameLayout = requireView().findViewById(R.id.frameLayout)
        cardViewWillReceive = requireView().findViewById(R.id.cardViewWillReceive)
        textViewBalanceWillReceive = requireView().findViewById(R.id.textViewBalanceWillReceive)
    }

    /**
     * Renders one account. The block icon, the shimmer and the will-receive text can each be set
     * by more than one block, and the last assignment is what shows. For example, a BLOCKED,
     * balance-checkable, unsynced account ends with the block icon GONE.
     */
    private fun initializeAccountData(accountData: AccountsData) {
                if (accountData.account_status_code == "BLOCKED") {
                    imageViewBlock.visibility = View.VISIBLE
                    imageViewBlock.setImageResource(R.drawable.ic_card_block_2)
                } else {
                    imageViewBlock.visibility = View.GONE
                }

                if (accountData.is_enabled_3d_secure == true) {
                    imageViewBlock
                    imageViewVisa3ds.visibility = View.VISIBLE
                    imageViewVisa3ds.setImageResource(R.drawable.ic_visa_3ds)
                } else {
                    imageViewVisa3ds.visibility = View.GONE
                }

                // The icon is shown when the account is not shown in the slider.
                imageViewHidden.visibility =
                    if (accountData.show_in_slider) View.GONE else View.VISIBLE
                // A null or empty name falls back to the account type name.
                textViewCardName.text =
                    if (accountData.name.isNullOrEmpty()) accountData.account_type_name else accountData.name
                if (!accountData.is_own
                    && !accountData.is_balance_checkable
                ) {
                    // INVISIBLE keeps the balance area's space in the layout while hiding it, for
                    // foreign accounts whose balance can't be checked.
                    frameLayout.visibility = View.INVISIBLE
                } else {
                    // An account that syncs but has not synced yet gets a running shimmer instead
                    // of a balance.
                    if (accountData.is_sync
                        && !accountData.is_synced
                    ) {
                        shimmerViewContainer.startShimmer()
                        shimmerViewContainer.visibility = View.VISIBLE

                        if (accountData.related_account != null
                            || accountData.last_balance_updated_at != null
                        ) {
                            textViewBalanceWillReceive.visibility = View.GONE
                        }

                    } else {
                        shimmerViewContainer.stopShimmer()
                        shimmerViewContainer.visibility = View.INVISIBLE

                        // If the balance is not checkable, this always passes. If it is checkable,
                        // it passes only when the account has an update time or is owned. A
                        // checkable, foreign account with no update time keeps the old balance
                        // text.
                        if (!accountData.is_balance_checkable
                            || accountData.is_balance_checkable && accountData.last_balance_updated_at != null
                            || accountData.is_balance_checkable && accountData.is_own
                        ) {
                            textViewBalance.text =
                                if (accountData.isHideBalance)
                                    // When the balance is hidden, the currency ISO name is
                                    // appended to a placeholder string instead of the amount.
                                    getString(com.veldevo.online.common.R.string.account_other_hide_balance_placeholder) + accountData.currency_iso_name
                                else Styleable(requireContext()).customStyleForSumWithTwoDigits(
                                    accountData.balance, accountData.currency_iso_name
                                )
                        }
                        if (accountData.related_account != null) {
                            textViewBalanceWillReceive.text =
                                if (accountData.related_account?.isHideBalance == true) {
                                    // A hidden related balance shows as the label, four bullet
                                    // characters and the currency.
                                    accountData.related_account?.label + " \u2022\u2022\u2022\u2022 " + accountData.related_account?.currency_iso_name
                                } else {
                                    // A visible related balance is formatted with two digits, with
                                    // the label and a space put before it.
                                    Styleable(requireContext())
                                        .customStyleForSumWithTwoDigits(
                                            accountData.related_account?.balance,
                                            accountData.related_account?.currency_iso_name,
                                            accountData.related_account?.label + " "
                                        )
                                }
                            textViewBalanceWillReceive.visibility = View.VISIBLE
                            cardViewWillReceive.visibility = View.VISIBLE
                        } else {
                            textViewBalanceWillReceive.visibility = View.GONE
                        }
                    }
                }
                accountData.img?.let { imageView.loadImage(it) }
                // An EWALLET shows its full number with the dots view hidden. Other types show a
                // space plus the last four characters, so "1234567890" becomes " 7890". A null
                // number gives null text.
                textViewAccountNumber.text =
                    if (accountData.account_type_code == EWALLET) {
                        textViewAccountNumberDots.visibility =
                            View.GONE
                        accountData.number
                    } else {
                        textViewAccountNumberDots.visibility =
                            View.VISIBLE
                        " " + accountData.number?.substring(
                            accountData.number!!.length - 4,
                            accountData.number!!.length
                        )
                    }
                // For checkable balances, this overrides the earlier block icon choice. A synced
                // account gets the refresh icon, and an unsynced one has the icon hidden.
                if (accountData.is_balance_checkable) {
                    if (accountData.is_synced) {
                        imageViewBlock.visibility = View.VISIBLE
                        imageViewBlock.setImageResource(R.drawable.ic_refresh)
                    } else {
                        imageViewBlock.visibility = View.GONE
                    }
                }
                // When an update time exists and the account is synced, the timestamp replaces any
                // related-account text set above.
                accountData.last_balance_updated_at?.let {
                    if (accountData.is_synced) {
                        textViewBalanceWillReceive.visibility = View.VISIBLE
                        textViewBalanceWillReceive.text = it
                    }
                }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
        // The account is drawn before observing, so the card is filled before the first LiveData
        // emission arrives.
        initializeAccountData(viewModel.account())
        initViewModel(savedInstanceState)
    }

}
