/*
 * Shows one account or card as a flippable card: the front shows name, balance, masked number and
 * status badges, and the back shows the card number, expiry and CVV on request. onViewCreated
 * binds the views first, then asks this fragment's view model to load the account passed in the
 * arguments, then registers observers. Account data redraws the front, and the loading state
 * drives a shimmer over the CVV box. CVV values fill the CVV field only while details are
 * revealed, and flip events play the flip animation twice. Back-side details come from the
 * activity-scoped AccountViewModel, keyed by the account id, and isShowData is the toggle state
 * that the back-side listeners and the CVV observer share.
 */
package com.veldevo.online.modules.account_actions.view.fragment

import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.veldevo.online.R
import com.veldevo.online.common.AccountsData
import com.veldevo.online.common.extention.copyTextToClipBoard
import com.veldevo.online.core.extention.loadImage
import com.veldevo.online.core_ui.dialog.showToast
import com.veldevo.online.core_ui.utils.Styleable
import com.veldevo.online.core_ui.view.BaseNetworkFragment
import com.veldevo.online.modules.account_actions.card_actions.model.AccountActionData
import com.veldevo.online.modules.account_actions.card_actions.vm.AccountViewModel
import com.veldevo.online.modules.account_actions.factory.FlipAnimatorFactory
import com.veldevo.online.modules.account_actions.vm.CardSwipeFragmentViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

class CardSwipeFragment : BaseNetworkFragment<CardSwipeFragmentViewModel>(
    R.layout.card_swipe_layout,
    CardSwipeFragmentViewModel::class.java
) {

    /**
     * These notNull delegates throw IllegalStateException if read before initViews assigns them,
     * so listeners and observers must only be set up after initViews runs.
     */
    private var showTextView: TextView by Delegates.notNull()
    private var copyDateExpireImageView: ImageView by Delegates.notNull()
    private var cardNumberTextView: TextView by Delegates.notNull()
    private var cardDateExpireTextView: TextView by Delegates.notNull()
    private var cvvTextView: TextView by Delegates.notNull()
    private var copyCardNumberImageView: ImageView by Delegates.notNull()
    private var copyCardCVVImageView: ImageView by Delegates.notNull()
    private var cardExpireDateCardView: CardView by Delegates.notNull()
    private var cardCVVCardView: CardView by Delegates.notNull()
    private var shimmerFrameLayout: ShimmerFrameLayout by Delegates.notNull()

    /**
     * Read once from the bundle that newInstance fills under ACCOUNT; it is null when the fragment
     * has no arguments, and then neither loading nor back-side lookup starts.
     */
    private val data: AccountsData? by lazy {
        arguments?.let { it.getSerializable(ACCOUNT) as AccountsData }
    }
    /**
     * Scoped to the host activity, so every CardSwipeFragment in that activity shares one
     * AccountViewModel instance.
     */
    private val accountViewModel by activityViewModels<AccountViewModel>()
    /**
     * Created on first use because it needs an attached context; its coroutine scope is the
     * fragment's lifecycle, not the view's.
     */
    val flipAnimationFactory: FlipAnimatorFactory by lazy {
        FlipAnimatorFactory.Base(
            requireContext(), lifecycleScope
        )
    }
    /**
     * True while the back side shows real details; the show toggle flips it through
     * changeVisibility, and the CVV observer reads it.
     */
    var isShowData: Boolean = false

    companion object {
        private const val ACCOUNT = "ACCOUNT"
        private const val EWALLET = "EWALLET"
        private const val CARDS = "CARDS"
        private const val ACCOUNTS = "ACCOUNTS"
        /**
         * Compared against account_status_code to decide whether the blocked badge is shown.
         */
        private const val BLOCKED = "BLOCKED"
        private const val WORKING = "WORKING"

        /**
         * The account travels in the arguments bundle rather than a field, so it can be read again
         * when the fragment is recreated.
         */
        fun newInstance(accountsData: AccountsData) = CardSwipeFragment()
            .apply {
                arguments = bundleOf(
                    ACCOUNT to accountsData
                )
            }
    }

    /**
     * Redraws the front side each time the view model emits an account; the views are looked up on
     * every call instead of being cached.
     */
    private fun initDataInView(data: AccountsData) {
        val accountName = this@CardSwipeFragment.requireView()
            .findViewById<TextView>(R.id.textViewCardName)
        val textViewBalanceWillReceive = this@CardSwipeFragment.requireView()
            .findViewById<TextView>(R.id.textViewBalanceWillReceive)
        val imageViewVisa3ds = this@CardSwipeFragment.requireView()
            .findViewById<ImageView>(R.id.imageViewVisa3ds)
        val imageViewHidden =
            requireView().findViewById<ImageView>(R.id.imageViewHidden)
        val imageViewBlock =
            requireView().findViewById<ImageView>(R.id.imageViewBlock)
        val accountBalance = requireView()
            .findViewById<TextView>(R.id.textViewBalance)
        val accountNumber = requireView()
            .findViewById<TextView>(R.id.textViewAccountNumberDots)
        val image = requireView().findViewById<ImageView>(R.id.imageView)

        if (data.account_status_code == BLOCKED) {
            imageViewBlock.visibility = View.VISIBLE
            imageViewBlock.setImageResource(com.veldevo.online.main.R.drawable.ic_card_block_2)
        } else {
            imageViewBlock.visibility = View.GONE
        }
        // The flag is nullable, so the 3DS badge appears only when it is exactly true; null hides
        // it.
        if (data.is_enabled_3d_secure == true) {
            imageViewVisa3ds.visibility = View.VISIBLE
            imageViewVisa3ds.setImageResource(com.veldevo.online.main.R.drawable.ic_visa_3ds)
        } else {
            imageViewVisa3ds.visibility = View.GONE
        }
        // The hidden-marker icon appears when the account is excluded from the slider.
        if (data.show_in_slider) {
            imageViewHidden.visibility = View.GONE
        } else {
            imageViewHidden.visibility = View.VISIBLE
        }
        data.img?.let { image.loadImage(it) }
        // An account with a null or empty name shows its type name instead.
        accountName.text = data.name.takeIf { it?.isNotEmpty() == true }
            ?: data.account_type_name
        // Show balance

        if (data.is_own || data.is_balance_checkable) {
            // A checkable account that is not own and has no last_balance_updated_at leaves the
            // balance text unchanged; own accounts always get the hidden or styled balance.
            if (!data.is_balance_checkable || data.last_balance_updated_at != null || data.is_own) {
                setTextSwitchedAsIsHideBalance(accountBalance, data)
            }
            // The related account line uses its own isHideBalance flag, but the hidden form takes
            // its currency from the main account through makeAmountTextAsHide.
            data.related_account?.let { relatedAccountData ->
                val amountText = if (relatedAccountData.isHideBalance) {
                    "${relatedAccountData.label} ${makeAmountTextAsHide(data)}"
                } else {
                    Styleable(requireContext())
                        .customStyleForSumWithTwoDigits(
                            relatedAccountData.balance,
                            relatedAccountData.currency_iso_name,
                            "${relatedAccountData.label} "
                        )
                }
                textViewBalanceWillReceive.text = amountText
                textViewBalanceWillReceive.isVisible = true
            }
        }
        // Asterisks in the masked number become bullet characters, e.g. "****1234" shows as
        // "••••1234".
        accountNumber.text = data.number?.replace("*", "\u2022")
        // For balance-checkable accounts, imageViewBlock is reused: synced shows a refresh icon
        // and unsynced hides it, replacing whatever the blocked check above set.
        if (data.is_balance_checkable) {
            if (data.is_synced) {
                imageViewBlock.visibility = View.VISIBLE
                imageViewBlock.setImageResource(com.veldevo.online.main.R.drawable.ic_refresh)
            } else {
                imageViewBlock.visibility = View.GONE
            }
        }

        // When a synced account has an update value, this text replaces any related-account text
        // set earlier in the same view; a hidden balance shows the placeholder plus the currency
        // code.
        data.last_balance_updated_at?.let {
            if (data.is_synced) {
                textViewBalanceWillReceive.isVisible = true
                textViewBalanceWillReceive.text = if (data.isHideBalance) {
                    "${getString(com.veldevo.online.common.R.string.account_other_hide_balance_placeholder)}${data.currency_iso_name}"
                } else {
                    it
                }
            }
        }
    }

    /**
     * Must run before initListener and initObservers, which read these fields.
     */
    private fun initViews() {
        this.showTextView = requireView().findViewById(R.id.showTextView)
        this.copyDateExpireImageView = requireView().findViewById(R.id.dateExpireImageView)
        this.copyCardNumberImageView = requireView().findViewById(R.id.copyCardNumberImageView)
        this.copyCardCVVImageView = requireView().findViewById(R.id.copyCardCVVImageView)
        this.cardNumberTextView = requireView().findViewById(R.id.cardNumberTextView)
        this.cardExpireDateCardView = requireView().findViewById(R.id.cardExpireDateCardView)
        this.cardCVVCardView = requireView().findViewById(R.id.cardCVVCardView)
        this.cardDateExpireTextView = requireView().findViewById(R.id.dateExpireTextView)
        this.shimmerFrameLayout = requireView().findViewById(R.id.shimmerFrameLayout)
        this.cvvTextView = requireView().findViewById(R.id.cvvTextView)
    }

    /**
     * isInvisible keeps the copy icons' layout space, so the card does not shift when details are
     * toggled.
     */
    private fun changeVisibility(isShowDetail: Boolean) {
        isShowData = isShowDetail
        copyCardNumberImageView.isInvisible = isShowDetail.not()
        copyDateExpireImageView.isInvisible = isShowDetail.not()
        copyCardCVVImageView.isInvisible = isShowDetail.not()
    }

    private fun copyToClipboard(text: String) {
        requireContext().copyTextToClipBoard(text)
        toast.showToast(getString(R.string.base_action_copied))
    }

    private fun initBackCardListners(accountInfo: AccountActionData.AccountInfoActions) {

        // One button toggles both ways: when details are shown it masks them again, otherwise it
        // reveals them; isShowData decides which branch runs.
        showTextView.setOnClickListener {
            val number = if (isShowData) {
                cardNumberTextView.text = data?.number?.replace("*", "\u2022")
                cardDateExpireTextView.text = getString(R.string.account_other_date_exrite_maskHint)
                cvvTextView.text = getString(R.string.account_other_cvv_placeholder)
                // Hiding cancels any CVV loading display: the shimmer goes away and the CVV box
                // comes back showing the placeholder.
                if (accountInfo.cvv) {
                    shimmerFrameLayout.isVisible = false
                    cardCVVCardView.isVisible = true
                }
                changeVisibility(false)
                R.string.account_action_show
            } else {
                // Group the card number digits in blocks of four
                var formattedNumber = ""
                var count = 0
                // For "1234567812345678" this yields "1234 5678 1234 5678 " with a trailing space;
                // copying uses the raw accountInfo.number, not this text.
                for (char in accountInfo.number) {
                    count++
                    formattedNumber += char
                    if (count % 4 == 0) {
                        formattedNumber += " "
                    }
                }
                cardNumberTextView.text = formattedNumber
                cardDateExpireTextView.text = accountInfo.expirationDate
                cvvTextView.text = getString(R.string.account_other_cvv_placeholder)
                // The CVV box is covered by the shimmer and a load is requested; the loadingState
                // and observeCVV observers later fill it.
                if (accountInfo.cvv) {
                    shimmerFrameLayout.isVisible = true
                    cardCVVCardView.isInvisible = true
                    viewModel.loadCVV()
                }
                changeVisibility(true)
                R.string.account_action_hide
            }
            // The label always names the opposite action: "hide" after revealing, "show" after
            // masking.
            showTextView.text = getString(number)
        }
        copyCardNumberImageView.setOnClickListener {
            copyToClipboard(accountInfo.number)
        }
        copyDateExpireImageView.setOnClickListener {
            copyToClipboard(accountInfo.expirationDate.orEmpty())
        }
        copyCardCVVImageView.setOnClickListener {
            // Copies whatever the CVV field currently displays, which is the placeholder until a
            // CVV has arrived.
            cvvTextView.text.toString().let(this::copyToClipboard)
        }
    }

    private fun initListener() {
        // Starts the account load; its result reaches initDataInView through the getAccountData
        // observer.
        data?.run {
            viewModel.data(this, viewLifecycleOwner)
        }
        showTextView.paintFlags = showTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The back side starts masked, matching isShowData being false.
        cardNumberTextView.text = data?.number?.replace("*", "\u2022")
    }

    private fun initObservers() {
        viewModel.getAccountData().observe(viewLifecycleOwner) {
            it?.let { account -> initDataInView(account) }
        }

        // While loading, the shimmer runs and covers the CVV box; when loading ends, the box shows
        // again.
        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) shimmerFrameLayout.startShimmer()
            else shimmerFrameLayout.stopShimmer()
            shimmerFrameLayout.isVisible = isLoading
            cardCVVCardView.isInvisible = isLoading
        }

        // A CVV that arrives after the user has masked the details again still shows only the
        // placeholder.
        viewModel.observeCVV(viewLifecycleOwner) { cvv ->
            if (isShowData) {
                cvvTextView.text = cvv
            } else {
                cvvTextView.text = getString(R.string.account_other_cvv_placeholder)
            }
        }

        // The flip plays twice, one second apart, and only when the event is exactly true; the
        // coroutine runs on the fragment's lifecycle scope.
        viewModel.observerStartCardFlipAnimation(viewLifecycleOwner) { isFlip ->
            if (isFlip == true) lifecycleScope.launch(Dispatchers.Main) {
                flipAnimationFactory.startAnimation()
                delay(1000L)
                flipAnimationFactory.startAnimation()
            }
        }
        // Back-side details are requested only when the account has an id; a null result keeps the
        // back side as it is.
        data?.id?.let {
            accountViewModel.swappable(it).observe(viewLifecycleOwner) { accountInfo ->
                if (accountInfo != null) {
                    this@CardSwipeFragment.requireView()
                        .findViewById<View>(R.id.card_view_back_side)
                        .isVisible = true
                    // The animating views are set before startFlipAnimation, because the flip
                    // observer calls startAnimation on this factory.
                    flipAnimationFactory.setAnimatingViews(
                        this@CardSwipeFragment.requireView().findViewById(R.id.cardview),
                        this@CardSwipeFragment.requireView().findViewById(R.id.card_view_back_side)
                    )
                    initBackCardListners(accountInfo)
                    viewModel.startFlipAnimation()
                    // The expiry box is hidden when there is no expiration date, and the CVV box
                    // is hidden when the card has no CVV.
                    cardExpireDateCardView.isInvisible = accountInfo.expirationDate == null
                    cardCVVCardView.isInvisible = !accountInfo.cvv
                }
            }
        }
    }

    /**
     * The placeholder is joined directly to the currency code with no space in between.
     */
    private fun makeAmountTextAsHide(data: AccountsData): String {
        return "${getString(com.veldevo.online.common.R.string.account_other_hide_balance_placeholder)}${data.currency_iso_name}"
    }

    private fun makeAmountTextAsStyleable(data: AccountsData): SpannableStringBuilder {
        return Styleable(requireContext()).customStyleForSumWithTwoDigits(
            data.balance,
            data.currency_iso_name
        )
    }

    /**
     * Writes either the hidden placeholder or the styled two-decimal amount, depending on
     * data.isHideBalance.
     */
    private fun setTextSwitchedAsIsHideBalance(textView: TextView, data: AccountsData) {
        val amountText = if (data.isHideBalance) {
            makeAmountTextAsHide(data)
        } else {
            makeAmountTextAsStyleable(data)
        }
        textView.text = amountText
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: views are bound first, then loading starts, then observers attach to
        // the loaded data.
        initViews()
        initListener()
        initObservers()
    }
}
