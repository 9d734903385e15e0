/*
 * Shows one promotional card built from a StockModel: an image, an optional title and subtitle,
 * and an optional button. Clicks are routed by the model's action string. A tap on the card opens
 * card selection when the action contains "cards", or the deposit types screen when it contains
 * "deposits". The button opens a web view for OFFER_NEW, or an info dialog with the model's
 * message for OFFER_WAIT. newInstance must put the model in the arguments, because every read of
 * stockData casts it from there.
 */
package com.veldevo.online.main.home.card.view

import com.veldevo.online.core_ui.navigation.startActivity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.veldevo.online.core.SVariables
import com.veldevo.online.core.extention.loadImage
import com.veldevo.online.core.imageLoadRepository.ImageLoader
import com.veldevo.online.core.userRepository.model.StockModel
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.main.R
import com.veldevo.online.main.home.card.vm.StockCardFragmentViewModel
import com.google.android.material.button.MaterialButton

/**
 * Что бы прочитать все данные акции и раставить картинки ,текст и нужные нам
 * реакции на разные действие
 */
class StockCardFragment : Hilt_StockCardFragment<StockCardFragmentViewModel>(
    R.layout.item_card_stock,
    StockCardFragmentViewModel::class.java
), View.OnClickListener {

    private lateinit var textViewTitle: TextView
    private lateinit var textViewSubTitle: TextView
    private lateinit var imageView: ImageView
    private lateinit var cardview: CardView
    private lateinit var button: MaterialButton

    /**
     * Read from the arguments that newInstance sets, so a fragment recreated by the system gets it
     * back.
     */
    val stockData get() = requireArguments().getSerializable(STOCK_DATA) as StockModel

    /**
     * The card and the button share this listener, so the view id picks the branch. A null view
     * matches neither and does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.cardview -> {
                // The match is a case-sensitive substring test, and a null action fails both
                // tests. "cards" is tested first, so an action containing both words opens card
                // selection.
                if (stockData.action?.contains("cards", false) == true) {
                    navigation.startActivity(Windows.SelectCardActivity)
                } else if (stockData.action?.contains("deposits", false) == true) {

                    // The extras ask the deposit screen for the deposit types list, with a fixed
                    // title.
                    val intent = Intent()

                    intent.putExtra(SVariables.TYPE, SVariables.DEPOSITS)
                    intent.putExtra(SVariables.GO_TO, SVariables.DEPOSIT_TYPES)
                    intent.putExtra(SVariables.TITLE, "Вклады")

                    navigation.startActivity(Windows.DepositActivity, intent)
                }
            }

            R.id.button -> {
                // Unlike the card branch, this is an exact equality test. Any other action makes a
                // button tap do nothing.
                if (stockData.action == OFFER_NEW) {
                    val intent = Intent()

                    // The URL is stored under the literal key "ACTION_URL", and the subtitle
                    // becomes the screen title.
                    intent.putExtra("ACTION_URL", stockData.action_url)
                    intent.putExtra(SVariables.TITLE, stockData.subtitle)

                    navigation.startActivity(Windows.CreditWebViewActivity, intent)

                } else if (stockData.action == OFFER_WAIT) {

                    // A null message shows no dialog at all.
                    stockData.message?.let { message ->

                        dialogs.showInfoDialog(InfoDialogModel(
                            message = message,
                            buttonText = getString(com.veldevo.online.core_ui.R.string.base_action_close)
                        ))
                    }
                }
            }
        }
    }


    private fun initListener() {
        with(stockData) {
            imageView.loadImage(url, ImageLoader.GlideRequestOptions.centerCrop)
        }

        // Inside apply, this refers to stockData, so the fragment has to be named explicitly to be
        // passed as the listener.
        stockData.apply {
            cardview.setOnClickListener(this@StockCardFragment)
            textViewTitle.text = title
            textViewSubTitle.text = subtitle
        }

        // Only a non-null title makes the view visible. A null title leaves the view's visibility
        // untouched.
        stockData.title?.let { title ->
            textViewTitle.text = title
            textViewTitle.visibility = View.VISIBLE
        }

        stockData.subtitle?.let { subtitle ->
            textViewSubTitle.text = subtitle
            textViewSubTitle.visibility = View.VISIBLE
        }

        // The button gets the click listener only when it has text, so without button text the
        // OFFER_NEW and OFFER_WAIT branches cannot be reached.
        stockData.button?.let { buttonText ->
            button.text = buttonText
            button.visibility = View.VISIBLE
            button.setOnClickListener(this@StockCardFragment)
        }
    }

    /**
     * This must run before initListener, because that method writes to these lateinit views.
     */
    private fun initViews() = with(requireView()) {
        imageView = findViewById(R.id.imageView)
        cardview = findViewById(R.id.cardview)
        textViewTitle = findViewById(R.id.textViewTitle)
        textViewSubTitle = findViewById(R.id.textViewSubTitle)
        button = findViewById(R.id.button)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
    }

    companion object {
        /**
         * Storing the model as a Serializable argument lets a fragment recreated by the system
         * read it again through stockData.
         */
        fun newInstance(stock: StockModel) = StockCardFragment().apply {
            arguments = Bundle().apply { putSerializable(STOCK_DATA, stock) }
        }

        private const val STOCK_DATA = "STOCK_DATA"

        /**
         * Compared for exact equality with the model's action when the button is clicked.
         */
        const val OFFER_NEW = "offer_new"
        const val OFFER_WAIT = "offer_wait"
    }
}
