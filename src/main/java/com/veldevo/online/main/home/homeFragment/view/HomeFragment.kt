/*
 * Builds the home tab from four activity-scoped view models. It binds the header views once, wires
 * the header clicks and pull to refresh, and observes the streams that drive the title, photo,
 * dialogs, popup banners and block list. Each stream and click goes through a HomeFragmentObserver
 * or HomeFragmentClickListener that holds this fragment and an index, and these call back into the
 * companion's static entry points, which forward to the private handlers. onInitViews must run
 * before onInitListeners and onInitObservers, because both use the lateinit views it assigns.
 */
package com.veldevo.online.main.home.homeFragment.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.veldevo.online.core.SVariables
import com.veldevo.online.core.extention.loadImage
import com.veldevo.online.core_ui.bottmSheetDialog.view.ContactBottomSheet
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.navigation.navigateFromKey
import com.veldevo.online.core_ui.navigation.startActivity
import com.veldevo.online.core_ui.view.BaseFragment
import com.veldevo.online.main.R
import com.veldevo.online.main.home.banner.popup.model.ItemPopupBanner
import com.veldevo.online.main.home.banner.vm.MainCardViewModel
import com.veldevo.online.main.home.card.vm.HomeCardsViewModel
import com.veldevo.online.main.home.homeFragment.factory.HomeGenericFragmentFactory
import com.veldevo.online.main.home.homeFragment.model.HomeGenericUIModel
import com.veldevo.online.main.home.homeFragment.vm.HomeFragmentViewModel
import com.veldevo.online.main.home.menu.vm.HomeMenuFragmentViewModel
import com.veldevo.online.payment_fields.view.GenericUiNestedScrollView
import com.veldevo.online.ui_component.EOSwipeRefreshLayout

/**
 * Home tab: greeting, photo and notification bell on top; below them the blocks the layout lists
 * (cards, menu, offers, frequent services, cashback), each built into its own container by
 * [HomeGenericFragmentFactory].
 */
class HomeFragment : BaseFragment(R.layout.fragment_home) {

    /**
     * Activity scoped: MainActivity rebuilds the blocks through the same instance after the
     * main-screen settings change.
     */
    private val viewModel: HomeFragmentViewModel by activityViewModels()
    /**
     * Shared with the cards block; refresh reloads its account data, and its notification flag
     * drives the bell badge.
     */
    private val cardsViewModel: HomeCardsViewModel by activityViewModels()
    private val menuViewModel: HomeMenuFragmentViewModel by activityViewModels()
    /**
     * Holds the offers; refresh calls both onRefresh and fetchCards on it.
     */
    private val mainCardViewModel: MainCardViewModel by activityViewModels()

    /**
     * One factory per fragment instance; showBlocks gives it a fresh manager and block list on
     * every emission.
     */
    private val factory = HomeGenericFragmentFactory()

    /**
     * Reading any of these lateinit views before onInitViews assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var swipeRefreshLayout: EOSwipeRefreshLayout
    private lateinit var blocksScrollView: GenericUiNestedScrollView
    private lateinit var textViewHomeTitle: TextView
    private lateinit var imageViewProfile: ImageView
    private lateinit var imageViewNotifications: ImageView
    private lateinit var textViewNotificationBadge: TextView
    private lateinit var imageViewMainScreenSettings: ImageView
    private lateinit var imageViewOnlineChat: ImageView

    override fun onInitViews() {
        // requireView throws if the view does not exist yet, so this runs only after the layout is
        // inflated.
        val root = requireView()
        swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout)
        blocksScrollView = root.findViewById(R.id.genericScrollView)
        textViewHomeTitle = root.findViewById(R.id.textViewHomeTitle)
        imageViewProfile = root.findViewById(R.id.imageViewProfile)
        imageViewNotifications = root.findViewById(R.id.imageViewNotifications)
        textViewNotificationBadge = root.findViewById(R.id.textViewNotificationBadge)
        imageViewMainScreenSettings = root.findViewById(R.id.imageViewMainScreenSettings)
        imageViewOnlineChat = root.findViewById(R.id.imageViewOnlineChat)
        swipeRefreshLayout.setColorSchemeResources(com.veldevo.online.core_ui.R.color.colorPrimary)
    }

    override fun onInitListeners() {
        // The index is the only thing HomeFragmentClickListener gets to tell the four buttons
        // apart, so each button needs its own value.
        imageViewProfile.setOnClickListener(HomeFragmentClickListener(this, 0))
        imageViewNotifications.setOnClickListener(HomeFragmentClickListener(this, 1))
        imageViewMainScreenSettings.setOnClickListener(HomeFragmentClickListener(this, 2))
        imageViewOnlineChat.setOnClickListener(HomeFragmentClickListener(this, 3))
        // refresh hides the spinner itself, so no other code has to reset isRefreshing.
        swipeRefreshLayout.setOnRefreshListener { refresh() }
    }

    override fun onInitObservers() {
        // Observing on the view lifecycle removes these observers when the view is destroyed, so a
        // recreated view does not receive every value twice.
        val owner = viewLifecycleOwner
        // Indexes 0 to 6 must stay distinct, because the index is what routes each stream to its
        // handler.
        viewModel.observeStatusPersonalConfirmCommunication(owner, observer(0))
        viewModel.observeWelcomeText(owner, observer(1))
        viewModel.observeIdentificationConfirmCommunication(owner, observer(2))
        viewModel.observerUiModel(owner, observer(3))
        viewModel.observeUserPhoto(owner, observer(4))
        viewModel.observePopupBannerData(owner, observer(5))
        viewModel.isShowMainMenuSettingsButton.observe(owner, observer(6))
        // The visibility set here is also what onNotificationsClick reads to choose between
        // notifications and news.
        cardsViewModel.observeHasNotification(owner) { hasNotification ->
            textViewNotificationBadge.isVisible = hasNotification
        }
        // Popup banners are requested once per process; later visits keep the saved state.
        if (!viewModel.bannerIsShow()) viewModel.bannersPopup()
    }

    /**
     * Pull to refresh reloads the user data, the balances, the offers and the reminders; each block
     * shows its own progress, so the indicator is released at once.
     */
    private fun refresh() {
        viewModel.OnSwipeRefreshLayoutRefresh()
        cardsViewModel.loadAccountData()
        mainCardViewModel.onRefresh()
        mainCardViewModel.fetchCards()
        menuViewModel.reminders()
        // The spinner is hidden right after these calls return, whatever happens to the loads they
        // start.
        swipeRefreshLayout.isRefreshing = false
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The isAdded check on the next line matters because activityViewModels needs the host
        // activity, and this hint can arrive before the fragment is attached.
        super.setUserVisibleHint(isVisibleToUser)
        // MainActivity hides and shows the tabs; the menu block listens for the home tab showing.
        if (isAdded) menuViewModel.setUserVisibleHint(isVisibleToUser)
    }

    /** One [HomeFragmentObserver] per stream; the index picks the handler. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> observer(index: Int): Observer<T> = HomeFragmentObserver(this, index) as Observer<T>

    /** The blocks are rebuilt in the order the view model lists them. */
    private fun showBlocks(blocks: List<HomeGenericUIModel>) {
        // With the child manager, the fragments the factory creates belong to this fragment and
        // not to the activity.
        factory.fragmentManager(childFragmentManager)
        factory.data(blocks)
        // Comes after both setters, since the scroll view builds its content from the factory's
        // current manager and data.
        blocksScrollView.data(factory)
    }

    private fun showTitle(title: String) {
        textViewHomeTitle.text = title
        // The animation restarts on every emission, so a repeated title plays it again.
        textViewHomeTitle.startAnimation(
            AnimationUtils.loadAnimation(requireContext(), R.anim.push_bottom_in)
        )
    }

    /** An empty url falls back to the default avatar. */
    private fun showPhoto(url: String) {
        if (url.isNotEmpty()) imageViewProfile.loadImage(url)
        else imageViewProfile.setImageResource(R.drawable.avatar)
    }

    /**
     * The editable flag changed on the server, so the saved token no longer matches: the user is
     * told and logs in again.
     */
    private fun onPersonalStatusChanged(identified: Boolean) {
        // Both outcomes use the same dialog and done icon; only the message differs, and closing
        // it always leads to authentication.
        dialogs.showInfoDialog(
            InfoDialogModel(
                drawable = ContextCompat.getDrawable(
                    requireContext(),
                    com.veldevo.online.common.R.drawable.ic_dialog_done
                ),
                message = getString(
                    if (identified) com.veldevo.online.core_ui.R.string.identification_message_success
                    else com.veldevo.online.common.R.string.identification_message_should_identify
                ),
                buttonText = getString(com.veldevo.online.core_ui.R.string.base_action_close),
                action = { navigation.goToAuth() }
            )
        )
    }

    private fun onIdentificationConfirm(open: Boolean) {
        // A false value is ignored, so nothing opens or closes here.
        if (open) navigation.startActivity(Windows.IdentificationConfirmActivity)
    }

    private fun showPopupBanners(banners: ArrayList<ItemPopupBanner>?) {
        // A null or empty list opens nothing, so an empty server answer never starts a blank
        // banner screen.
        if (banners.isNullOrEmpty()) return
        // The ArrayList goes in as a Serializable extra under BANNERS, and the receiving activity
        // reads it by the same key.
        navigation.startActivity(
            Windows.PopupBannerActivity,
            Intent().putExtra(BANNERS, banners)
        )
    }

    private fun onProfileClick() {
        // Each header click logs a fixed analytics event name before it navigates.
        viewModel.logEvent("main_openedProfile")
        // PROFILE is a key that navigateFromKey resolves, not a screen class.
        navigation.navigateFromKey(PROFILE)
    }

    /** The events screen opens on notifications while the badge shows, otherwise on news. */
    private fun onNotificationsClick() {
        viewModel.logEvent("main_openedNotification")
        // Example: when the badge is visible the screen opens on notifications; when it is hidden
        // it opens on news.
        navigation.startActivity(
            Windows.NewsNotificationActivity,
            Intent().putExtra(
                SVariables.ONCLICK_ACTION,
                if (textViewNotificationBadge.isVisible) NOTIFICATIONS else NEWS
            )
        )
    }

    private fun onMainScreenSettingsClick() {
        viewModel.logEvent("main_openedMainScreenSettings")
        navigation.startActivity(Windows.MainScreenSettings)
    }

    private fun onChatClick() {
        viewModel.logEvent("main_openedChat")
        // MESSENGERS is passed as the sheet's argument; no tag is given, so nothing here looks the
        // sheet up later.
        ContactBottomSheet.newInstance(MESSENGERS).show(childFragmentManager, null)
    }

    /**
     * Entry points of [HomeFragmentObserver] and [HomeFragmentClickListener].
     */
    companion object {
        /**
         * Intent extra key under which showPopupBanners passes the banner list.
         */
        private const val BANNERS = "BANNERS"
        private const val PROFILE = "profile"
        /**
         * NOTIFICATIONS and NEWS are the only two values this fragment sends under
         * SVariables.ONCLICK_ACTION.
         */
        private const val NOTIFICATIONS = "notifications"
        private const val NEWS = "news"
        private const val MESSENGERS = "messengers"

        @JvmStatic
        fun onFirstFlagChanged(fragment: HomeFragment, value: Boolean) =
            fragment.onPersonalStatusChanged(value)

        @JvmStatic
        fun onFirstTextChanged(fragment: HomeFragment, value: String) = fragment.showTitle(value)

        @JvmStatic
        fun onSecondFlagChanged(fragment: HomeFragment, value: Boolean) =
            fragment.onIdentificationConfirm(value)

        @JvmStatic
        fun onListChanged(fragment: HomeFragment, value: List<HomeGenericUIModel>) =
            fragment.showBlocks(value)

        @JvmStatic
        fun onSecondTextChanged(fragment: HomeFragment, value: String) = fragment.showPhoto(value)

        @JvmStatic
        fun onItemsChanged(fragment: HomeFragment, value: ArrayList<ItemPopupBanner>?) =
            fragment.showPopupBanners(value)

        @JvmStatic
        fun onThirdFlagChanged(fragment: HomeFragment, value: Boolean) {
            // Only visibility changes; the listener stays attached, but a view hidden this way
            // gets no taps.
            fragment.imageViewMainScreenSettings.isVisible = value
        }

        /**
         * The clicked view is ignored, since each button already has its own entry point.
         */
        @JvmStatic
        fun onFirstViewClick(fragment: HomeFragment, view: View) = fragment.onProfileClick()

        @JvmStatic
        fun onSecondViewClick(fragment: HomeFragment, view: View) = fragment.onNotificationsClick()

        @JvmStatic
        fun onThirdViewClick(fragment: HomeFragment, view: View) = fragment.onMainScreenSettingsClick()

        @JvmStatic
        fun onOtherViewClick(fragment: HomeFragment, view: View) = fragment.onChatClick()
    }
}
