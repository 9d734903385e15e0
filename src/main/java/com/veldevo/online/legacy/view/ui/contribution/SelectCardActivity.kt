/*
 * Lets the user pick a card type to order and view its details before starting the order. On
 * creation it shows a SelectCardFragment that loads "orders/cards/types" and passes the loaded
 * list back through onLoad. A click on a card replaces that list with a detail fragment for the
 * chosen card and puts the change on the back stack. goToOrderCard then opens PaymentActivity with
 * a fixed service, a fixed title and the card type's id as a parameter.
 */
package com.veldevo.online.legacy.view.ui.contribution

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.veldevo.online.R
import com.veldevo.online.core.BaseActivity
import com.veldevo.online.legacy.service.callback.INewOrderCardsLoadListener
import com.veldevo.online.legacy.service.model.NewCardData
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.legacy.view.ui.fragments.payment.OrderSelectedCardDetailInformationFragment
import com.veldevo.online.legacy.view.ui.fragments.payment.SelectCardFragment
import com.veldevo.online.main.view.MainActivity

import com.google.firebase.crashlytics.FirebaseCrashlytics

class SelectCardActivity : BaseActivity(R.layout.activity_select_card), View.OnClickListener,
    INewOrderCardsLoadListener {
    private var serviceId: String? = null
    private var step = 1
    var cards: ArrayList<NewCardData>? = null
    val collapsing_toolbar: Toolbar by lazy { findViewById(R.id.toolbar) }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The extra may be absent, so serviceId can be null. It is only handed on to the detail
        // fragment.
        serviceId = intent.getStringExtra("ACTION_URL")
        setSupportActionBar(collapsing_toolbar)
        // The !! holds because setSupportActionBar has just set the toolbar as the action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.replace(
            R.id.frameLayout, SelectCardFragment.newInstance(
                "orders/cards/types", null, this, loadListener = this
            )
        )
        beginTransaction.commit()
    }

    override fun onClick(view: View) {
        // The clicked view must carry a NewCardData under R.id.data, or the cast throws.
        val newCardData = view.getTag(R.id.data) as NewCardData
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.replace(
            R.id.frameLayout,
            OrderSelectedCardDetailInformationFragment.newInstance(newCardData, this, serviceId)
        )
        // With this back stack entry, Back returns to the card list instead of closing the
        // activity.
        beginTransaction.addToBackStack("OrderSelectedCardDetailInformationFragment")
        beginTransaction.commit()
    }

    override fun onLoad(cards: ArrayList<NewCardData>) {
        this.cards = cards
    }

    fun goToOrderCard(newCardData: NewCardData) {
        val params = HashMap<String, Any?>()
        params["order_card_type_id"] = newCardData.id // Вид заказываемой карты
        val paymentIntent = Intent(this, PaymentActivity::class.java)
        // This service identifier is fixed and is not the serviceId read from the intent.
        paymentIntent.putExtra(PaymentActivity.SERVICE_ID, "7e693482-11bd-11ea-8f22-309c2326bc93")
        paymentIntent.putExtra(
            PaymentActivity.TITLE,
            "Заказать карту"
        )
        if (!params.isEmpty()) {
            paymentIntent.putExtra(PaymentActivity.PARAMS, params)
        }
        startActivity(paymentIntent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // On result code 2, MainActivity starts as the root of a new task and clears every
        // activity above it, this one included. Any failure to start it is sent to Crashlytics
        // instead of crashing.
        if (resultCode == 2) {
            try {
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        }
    }
}
