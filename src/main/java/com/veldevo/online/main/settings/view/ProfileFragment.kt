/*
 * Builds the profile/settings screen: it binds its views, subscribes to LiveData and flows from an
 * activity-scoped ProfileViewModel, and turns taps into ViewModel requests, navigation, dialogs or
 * bottom sheets. Data flows one way: click handlers or start-up calls ask the ViewModel for work,
 * and the results come back through observers that fill text, images, the settings list or a
 * sheet. The contact and messenger paths share one bottom-sheet field, so only one sheet is open
 * at a time. onViewCreated must bind the views before any observer or listener touches them,
 * because they are lateinit.
 */
package com.veldevo.online.main.settings.view

import com.veldevo.online.core_ui.navigation.startActivity
import com.veldevo.online.core_ui.navigation.navigateFromKey
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.common.extention.copyTextToClipBoard
import com.veldevo.online.core.extention.loadImage
import com.veldevo.online.core_ui.view.BaseFragment
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.dialog.model.MultiActionDialogModel
import com.veldevo.online.core_ui.dialog.showError
import com.veldevo.online.core_ui.dialog.showToast
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.main.R
import com.veldevo.online.main.settings.adapter.SettingsAdapter
import com.veldevo.online.main.settings.model.SettingsData
import com.veldevo.online.main.settings.vm.ProfileViewModel
import com.veldevo.online.ui_component.auth.customview.ReminderCustomView
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

/**
 * Acts as the listener for settings-list rows and for bottom-sheet item picks. Both kinds of
 * selection end in navigation, or in a ViewModel call when navigation does not handle the key.
 */
@AndroidEntryPoint
class ProfileFragment :
    BaseFragment(R.layout.fragment_profile),
    SettingsAdapter.SettingsAdapterListener,
    UniversalBottomSheetDialog.OnUniversalBottomSheetListener {

    // Views
    private lateinit var recyclerView: RecyclerView
    private lateinit var imageView: ImageView
    private lateinit var qrCardView: CardView
    private lateinit var textViewIdentificationStatusTitle: TextView
    private lateinit var textViewIdentificationStatusBody: TextView
    private lateinit var questionTitleTextBody: TextView
    private lateinit var questionTitleTextView: TextView
    private lateinit var supportImageView: ImageView
    private lateinit var qrSubTitleTextView: TextView
    private lateinit var myQrCodeTextView: TextView
    private lateinit var buttonShare: MaterialButton
    private lateinit var buttonInvoiceLink: MaterialButton
    private lateinit var progressBar: ProgressBar
    private lateinit var liniearLayout: LinearLayout
    private lateinit var root: View
    private lateinit var buttonMessage: MaterialButton
    private lateinit var buttonCall: MaterialButton
    private lateinit var scrollView: NestedScrollView
    private lateinit var cardViewIdentificationStatus: CardView

    /**
     * Holds the last sheet opened by either the call or the message path. It is null until the
     * first emission, and the isAdded checks read it to avoid stacking sheets.
     */
    private var dialog: UniversalBottomSheetDialog? = null

    /**
     * Shown only when reindentificationData emits; this fragment never hides it again.
     */
    lateinit var reminderCustomView: ReminderCustomView
    private lateinit var versionTextView: TextView

    // Inject ViewModel
    val viewModel: ProfileViewModel by activityViewModels()

    private fun initViews() {
        // Must run before initObservers and initListener; reading an unbound lateinit view there
        // would throw UninitializedPropertyAccessException.
        loader.init()
        root = requireView().findViewById(R.id.root)
        imageView = requireView().findViewById(R.id.imageView)
        qrCardView = requireView().findViewById(R.id.qrCardView)
        buttonShare = requireView().findViewById(R.id.buttonShare)
        buttonInvoiceLink = requireView().findViewById(R.id.buttonInvoice)
        recyclerView = requireView().findViewById(R.id.recyclerView)
        progressBar = requireView().findViewById(R.id.progress)
        versionTextView = requireView().findViewById(R.id.textViewQR)
        reminderCustomView = requireView().findViewById(R.id.reminder)
        supportImageView = requireView().findViewById(R.id.supportImageView)
        qrSubTitleTextView = requireView().findViewById(R.id.qrSubTitleTextView)
        myQrCodeTextView = requireView().findViewById(R.id.myQrCodeTextView)
        questionTitleTextView = requireView().findViewById(R.id.questionTitleTextView)
        questionTitleTextBody = requireView().findViewById(R.id.questionTitleTextBody)
        textViewIdentificationStatusTitle = requireView().findViewById(R.id.textViewIdentificationStatusTitle)
        textViewIdentificationStatusBody = requireView().findViewById(R.id.textViewIdentificationStatusBody)
        liniearLayout = requireView().findViewById(R.id.linearLayout)
        buttonMessage = requireView().findViewById(R.id.buttonMessage)
        buttonCall = requireView().findViewById(R.id.buttonCall)
        scrollView = requireView().findViewById(R.id.scrollView)
        cardViewIdentificationStatus = requireView().findViewById(R.id.cardViewIdentificationStatus)
        // The label is the version string resource followed by appVersion(); tapping the label
        // copies this exact text.
        versionTextView.text = getString(R.string.main_other_version) + viewModel.appVersion()
    }

    private fun buttonCallClick() {

        // Any earlier observer is removed before a new one is added, so one emission runs this
        // block once; the added check stops a second sheet from opening over the first.
        viewModel.contacts.removeObservers(viewLifecycleOwner)
        viewModel.contacts.observe(viewLifecycleOwner) { model ->

            if (dialog?.isAdded == true) return@observe

            dialog = UniversalBottomSheetDialog.newInstance(model)
            dialog?.setListener(this@ProfileFragment)
            // showNow commits the transaction at once, so isAdded is already true if another value
            // arrives right away.
            dialog?.showNow(childFragmentManager, null)
        }
        // The result comes back through the contacts observer registered just above.
        viewModel.contacts(PHONES)
    }

    fun buttonMessageClick() {

        // Any earlier observer is removed before a new one is added (this method is also reached
        // from the rating dialog's "no" action), so one emission opens at most one sheet.
        viewModel.message.removeObservers(viewLifecycleOwner)
        viewModel.message.observe(viewLifecycleOwner) { model ->

            if (dialog?.isAdded == true) return@observe

            dialog = UniversalBottomSheetDialog.newInstance(model)
            dialog?.setListener(this@ProfileFragment)
            dialog?.showNow(childFragmentManager, null)
        }
        // The messenger list arrives through the message observer.
        viewModel.message(MESSENGER)
    }

    private fun buttonShareClick() {

        // Any earlier observer is removed before a new one is registered on a share tap, so one
        // shareQr emission starts the share activity and logs "qr_share" once.
        viewModel.shareQr.removeObservers(viewLifecycleOwner)
        viewModel.shareQr.observe(viewLifecycleOwner) { intent ->
            viewModel.onViewEvent("qr_share")
            startActivity(intent)
        }

        // The ViewModel receives the QR ImageView to build the share intent, which returns through
        // shareQr.
        viewModel.shareQR(imageView)
    }

    private fun cardViewIdentificationStatusClick() {
        viewModel.onViewEvent("settings_openedIdentification")
        navigation.startActivity(Windows.IdentificationSliderActivity)
    }

    @SuppressLint("SetTextI18n")
    private fun initListener(){

        // Set here; the adapter itself is replaced each time settingsItems emits.
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        versionTextView.setOnClickListener {

            requireContext().copyTextToClipBoard(versionTextView.text.toString())
            // Shows a fixed, untranslated confirmation, which is why SetTextI18n is suppressed.
            Toast.makeText(context, "Скопировано", Toast.LENGTH_SHORT).show()
        }
        buttonMessage.setOnClickListener {

            // Logged only for the button tap; reaching buttonMessageClick from the rating dialog's
            // "no" action skips this event.
            viewModel.logEvent("tap_chat_else")
            buttonMessageClick()
        }
        buttonCall.setOnClickListener {

            buttonCallClick()
        }
        buttonShare.setOnClickListener {

            buttonShareClick()
        }
        buttonInvoiceLink.setOnClickListener {

            navigation.startActivity(Windows.InvoiceLinkActivity)
        }
        cardViewIdentificationStatus.setOnClickListener {

            cardViewIdentificationStatusClick()
        }
    }

    private fun initObservers(savedInstanceState: Bundle?) {

        // While loading, the scroll content and QR card are hidden and the loader is shown. The
        // settingsItems observer makes both visible again.
        viewModel.loadingState.observe(viewLifecycleOwner) { isLoad ->

            scrollView.isVisible = isLoad.not()
            qrCardView.isVisible = isLoad.not()
            loader.show(isLoad)
        }

        viewModel.singleErrorResult.observe(viewLifecycleOwner) { e ->

            root.isVisible = false
            errorDialog.showError(e, navigation)
        }

        viewModel.contactLoader.observe(viewLifecycleOwner) { state ->

            liniearLayout.isInvisible = state
            progressBar.isInvisible = state.not()
        }

        viewModel.reindentificationData.observe(viewLifecycleOwner) { data ->
            reminderCustomView.isVisible = true
            reminderCustomView.message(data.title)
            // Each emission replaces the click listener, so only one ReIdentification launch is
            // bound at a time.
            reminderCustomView.setOnClickListener {
                navigation.startActivity(Windows.ReIdentificationActivity)
            }
        }

        viewModel.indentificationData.observe(viewLifecycleOwner) { data ->

            textViewIdentificationStatusBody.text = data.title
            textViewIdentificationStatusTitle.text = data.subtitle
        }

        viewModel.qrData.observe(viewLifecycleOwner) { data ->

            myQrCodeTextView.text = data.title
            qrSubTitleTextView.text = data.subtitle
        }

        viewModel.questionData.observe(viewLifecycleOwner) { data ->

            questionTitleTextView.text = data.title
            questionTitleTextBody.text = data.subtitle

            // The icon is taken from the emitted model and loaded into the image view through the
            // loadImage extension.
            supportImageView.loadImage(data.icon)
        }

        viewModel.qrBitmap.observe(viewLifecycleOwner) { bitmap ->

            imageView.setImageBitmap(bitmap)
        }

        viewModel.settingsItems.observe(viewLifecycleOwner) { list ->

            scrollView.isVisible = true
            qrCardView.isVisible = true
            // Each emission builds a new adapter with this fragment as its row listener, replacing
            // any previous list.
            recyclerView.adapter = SettingsAdapter(list, this)
        }

        lifecycleScope.launchWhenStarted {

            // With collectLatest, a new toast message cancels the handling of an earlier one that
            // has not finished.
            viewModel.toast.collectLatest { message ->

                toast.showToast(message)
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.intent.collectLatest { model ->

                model.activity?.let {

                    // A target activity wins over a bare intent; the intent alone is launched only
                    // when activity is null, and nothing happens when both are null.
                    navigation.startActivity(it, model.intent)
                } ?: model.intent?.let { navigation.startActivity(it) }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.googlePlay.collectLatest { model ->

                val model = MultiActionDialogModel(
                    drawable = ContextCompat.getDrawable(requireContext(), R.drawable.star_dialog),
                    title = model.title,
                    message = model.subTitle,
                    buttonYesText = model.buttonYesText,
                    buttonNoText = model.buttonNoText,
                    buttonIgnoreText = model.buttonIgnoreText,
                    actionYes = { navigation.openApplicationOnGooglePlay() },
                    actionNo = { buttonMessageClick() },
                )

                dialogs.showMultiActionDialog(model)
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.changeUser.collectLatest { user ->

                val model = InfoDialogModel(
                    drawable = ContextCompat.getDrawable(requireContext(), R.drawable.signout),
                    title = user.message,
                    buttonText = user.buttonText,
                    cancelButtonText = resources.getString(com.veldevo.online.core_ui.R.string.base_action_cancel),
                    action = {

                        lifecycleScope.launchWhenStarted {
                            // Each intent emitted by the logout flow is started as an activity;
                            // this runs only when the user confirms the sign-out dialog.
                            viewModel.logout(requireContext())
                                .collectLatest { intent: Intent -> startActivity(intent) }
                        }
                    },
                )
                dialogs.showInfoDialog(model)
            }
        }
        // Both loads start only after every observer above is registered, and they run again on
        // each view creation. loadQR receives the saved state bundle.
        viewModel.settingsItems()
        viewModel.loadQR(savedInstanceState)
    }

    override fun onItemSelected(item: UniversalBottomSheetModel.ItemsModel, requestCode: Int) {

        // The sheet item's id is treated as a URI string, and navigation chooses the screen from
        // it.
        val uri = Uri.parse(item.id)
        navigation.navigateFromUri(uri)
    }

    override fun onItemsClickListener(item: SettingsData) {

        viewModel.logEvent("tap_else_${item.key}")

        // navigateFromKey returns whether it handled the key, and takeIf { it.not() } keeps only
        // false. For example, true becomes null and nothing more happens, while false passes the
        // item to the ViewModel.
        navigation
            .navigateFromKey(item.key)
            .takeIf { it.not() }
            ?.let { viewModel.onItemsClickListener(item) }
    }

    companion object{

        /**
         * Keys sent to the ViewModel to choose which contact list feeds the bottom sheet.
         */
        const val MESSENGER = "messengers"
        const val PHONES = "phones"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are bound first, observers are registered and loading starts second, and click
        // listeners are attached last.
        initViews()
        initObservers(savedInstanceState)
        initListener()
    }
}
