/*
 * Shows one offer card built from an OffersCardsModel passed in the fragment arguments. The banner
 * image is bound directly, and the model is handed to MainCardItemViewModel, whose LiveData set
 * the texts, hide the container and decide whether the card and the button react to taps.
 * onViewCreated must run initView first, because later steps and observers use the lateinit views.
 * A tap logs an event and then routes by the model's action. Category, service and payment targets
 * chosen by the view model come back through the observer callbacks, which do the navigation.
 */
package com.veldevo.online.main.home.banner.view

import com.veldevo.online.core_ui.navigation.startActivity
import com.veldevo.online.core_ui.navigation.navigateFromKey
import com.veldevo.online.core_ui.navigation.navigateToService
import com.veldevo.online.core_ui.navigation.navigateToCategory
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.veldevo.online.core.SVariables
import com.veldevo.online.core.extention.loadImageWithoutCompression
import com.veldevo.online.core_ui.view.BaseVMFragment
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.main.R
import com.veldevo.online.main.home.banner.model.OffersCardsModel
import com.veldevo.online.main.home.banner.vm.MainCardItemViewModel
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardItemFragment :
	BaseVMFragment<MainCardItemViewModel>(R.layout.fragment_item, MainCardItemViewModel::class.java),
	View.OnClickListener {

	companion object {
		private const val CARD_DATA = "CARD_DATA"

		private const val IDENTIFICATION_ODER_ID = "IDENTIFICATION_ODER_ID"

		private const val SERVICE_ID = "id"

		/**
		 * The model goes into the arguments under CARD_DATA, which is where offersCardsModel reads
		 * it back.
		 */
		fun newInstance(data: OffersCardsModel): CardItemFragment =
			CardItemFragment().apply {
				arguments = bundleOf(CARD_DATA to data)
			}
	}

	/**
	 * Read on first access; checkNotNull throws IllegalStateException if the fragment was created
	 * without that argument.
	 */
	private val offersCardsModel: OffersCardsModel by lazy {
		checkNotNull(arguments?.getParcelable<OffersCardsModel>(CARD_DATA))
	}

	private lateinit var cardView: CardView
	private lateinit var cardContainer:LinearLayout
	private lateinit var imageViewBackground: ImageView
	private lateinit var textViewTitle: TextView
	private lateinit var textViewSubTitle: TextView
	private lateinit var buttonAction: MaterialButton

	private fun initData() {
		val imgBannerUrl = offersCardsModel.imgBannerUrl
		// A null or empty URL shows the primary colour instead of loading an image.
		if (imgBannerUrl.isNullOrEmpty())
			imageViewBackground.setBackgroundColor(
				ContextCompat.getColor(
					requireContext(),
					com.veldevo.online.core_ui.R.color.colorPrimary
				)
			)
		else
			imageViewBackground.loadImageWithoutCompression(imgBannerUrl)
		viewModel.initData(offersCardsModel)
	}

	private fun initListener() {
		viewModel.initListener(offersCardsModel)
	}

	private fun initObserver() {
		viewModel.cardListener.observe(viewLifecycleOwner) {
			// The listener is attached only when the value is exactly true; false or null detaches
			// it, so taps do nothing.
			cardView.setOnClickListener(if (it == true) this else null)
		}
		viewModel.buttonListener.observe(viewLifecycleOwner) {
			buttonAction.setOnClickListener(if (it == true) this else null)
		}
		viewModel.showData.observe(viewLifecycleOwner) {data ->
			textViewTitle.text = data?.subTitle
			textViewSubTitle.text = data?.title
			buttonAction.text = data?.button
		}
		viewModel.hideView.observe(viewLifecycleOwner) {
			cardContainer.visibility = if (it) View.GONE else View.VISIBLE
		}
		viewModel.dialogData.observe(viewLifecycleOwner) { dialogModel ->
			dialogs.showInfoDialog(dialogModel)
		}
		viewModel.observerCategory(viewLifecycleOwner) {
			navigation.navigateToCategory(it)
		}
		viewModel.observerService(viewLifecycleOwner) {
			navigation.navigateToService(it)
		}
		// The emitted value reaches the payment screen as an extra under the key "id".
		viewModel.observerPayment(viewLifecycleOwner) {
			navigation.startActivity(
				Windows.PaymentActivity,
				Intent().apply {
					putExtra(SERVICE_ID, it)
				}
			)
		}
	}

	private fun initView() {
		cardView = requireView().findViewById(R.id.cardView)
		cardContainer = requireView().findViewById(R.id.cardContainer)
		imageViewBackground = requireView().findViewById(R.id.imageViewBackground)
		textViewTitle = requireView().findViewById(R.id.textViewTitle)
		textViewSubTitle = requireView().findViewById(R.id.textViewSubTitle)
		buttonAction = requireView().findViewById(R.id.buttonAction)
	}

	/**
	 * The card and the button share this handler, and the view argument is ignored, so both taps
	 * act the same.
	 */
	override fun onClick(view: View?) {
		viewModel.logEvent("click_card_advertising")
		val bundle = Bundle()
		// Only fields that are present are put in the bundle; null ones are left out.
		offersCardsModel.actionUrl?.let {
			bundle.putString("ACTION_URL", it)
		}
		offersCardsModel.subTitle?.let {
			bundle.putString(SVariables.TITLE, it)
		}
		offersCardsModel.message?.let {
			bundle.putString("data", it)
		}
		// The identification action skips the bundle and passes actionUrl as the order id extra.
		if (offersCardsModel.action == "identification") {
			val intent = Intent().apply {
				offersCardsModel.actionUrl?.let {
					putExtra(IDENTIFICATION_ODER_ID, it)
				}
			}
			navigation.startActivity(Windows.IdentificationStepsActivity, intent)
		} else
			if (!navigation.navigateFromKey(offersCardsModel.action.orEmpty(), bundle)) {
				if (offersCardsModel.action == "service" || offersCardsModel.action == "category")
					viewModel.navigate(offersCardsModel)
				else
					viewModel.showUnSupportedDialog {
						navigation.openApplicationOnGooglePlay()
					}
		}
	}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initView()
		initData()
		initListener()
		initObserver()
	}

}
