/*
 * Opens the exchange-rate screen from the home menu, waits for its category tabs, switches to the
 * calculator and checks conversions. The helpers read each calculator row, identified by its
 * include id (top or bottom), for its currency code and amount field, and pick swaps a row's
 * currency through its list dialog. openCalculator must finish before any row is read, since it is
 * what waits for the default pair with dollars below.
 */
package com.veldevo.online.services

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.view.ExchangeRatesActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Exchange rates: the rates by category from the home menu, and the calculator. */
@RunWith(RobolectricTestRunner::class)
class ExchangeRatesTest {
    @Test
    fun calculatorConvertsSomoniToDollarsAtTheServersRate() {
        AppDriver().use { app ->
            val rates = openCalculator(app)
            assertEquals("TJS", codeOf(rates, R.id.top_rate_item))
            amountField(rates, R.id.top_rate_item).setText("1100")
            // The amount below is then expected to be 1100 / 11.0048 = 99.956…, shown rounded to
            // 99.96. The rate itself is 10.95 × 1.005 = 11.00475, rounded to four places.
            app.runUntil(5) { true }
            // 1100 somoni at the bank's selling rate of 11.0048 (10.95 and 0.5 %)
            assertEquals("99.96", amountField(rates, R.id.bottom_rate_item).text.toString())
        }
    }

    @Test
    fun bottomCurrencyStaysWhenTheTopCurrencyIsPickedAgain() {
        AppDriver().use { app ->
            val rates = openCalculator(app)
            // below: euros, not the first currency of somoni's list (dollars)
            pick(app, R.id.bottom_rate_item, "Euro")
            app.runUntil(5) { codeOf(it, R.id.bottom_rate_item) == "EUR" }
            // above: somoni again, whose list holds euros too
            pick(app, R.id.top_rate_item, "Somoni")
            assertEquals("TJS", codeOf(rates, R.id.top_rate_item))
            assertEquals("EUR", codeOf(rates, R.id.bottom_rate_item))
            amountField(rates, R.id.top_rate_item).setText("1100")
            // Traced: 11.90 × 1.005 = 11.9595, and 1100 / 11.9595 = 91.977…, which the bottom
            // field shows as 91.98.
            app.runUntil(5) { true }
            // 1100 somoni at the bank's selling rate of the euro, 11.9595 (11.90 and 0.5 %)
            assertEquals("91.98", amountField(rates, R.id.bottom_rate_item).text.toString())
        }
    }

    /** From Home's menu to the rates, then their calculator, once it shows its first pair; answers the rates screen. */
    private fun openCalculator(app: AppDriver): Activity {
        // the home menu's entry: its icon takes the tap
        val main = app.signInToHome()
        app.runUntil(30) { app.allViews(main.window.decorView).any { v -> v is TextView && v.isShown && v.text == "Exchange rates" } }
        var entry = app.allViews(main.window.decorView).first { it is TextView && it.isShown && it.text == "Exchange rates" }
        // The label's text view has no circleView of its own, so the walk climbs parents until it
        // reaches the menu entry that contains the tappable icon.
        while (entry.findViewById<View>(R.id.circleView) == null) entry = entry.parent as View
        check(entry.findViewById<View>(R.id.circleView)!!.performClick())
        val rates = app.runUntil(30) { it is ExchangeRatesActivity }
        // the rate tabs: one page a category the server lists
        app.runUntil(30) { app.screenText(rates).let { s -> "Cash" in s && "Cards" in s && "Transfers" in s && "US dollar" in s } }
        app.tap(R.id.converterButton)
        // the calculator: somoni above, the first currency it exchanges into (dollars) below
        app.runUntil(30) { codeOf(it, R.id.bottom_rate_item) == "USD" }
        return rates
    }

    /** Opens the currency list of a calculator row (its picker card) and taps the currency named [name]. */
    private fun pick(app: AppDriver, item: Int, name: String) {
        check(app.current.findViewById<View>(item)!!.findViewById<View>(R.id.pick_currency_card_view)!!.performClick())
        app.tapRow(name)
        // The next step runs only after the picker dialog has closed, so it reads the calculator
        // and not the list.
        app.runUntil(5) { app.dialogText() == null }
    }

    /**
     * Returns null instead of throwing when the row or its code view is not there yet, so waits
     * can poll it while the calculator is still being built.
     */
    private fun codeOf(activity: Activity, item: Int): String? =
        activity.findViewById<View>(item)?.findViewById<TextView>(R.id.currency_code_text_view)?.text?.toString()

    /**
     * Unlike codeOf, this throws if the row or field is missing; it is only used once the
     * calculator is known to be shown.
     */
    private fun amountField(activity: Activity, item: Int): EditText =
        activity.findViewById<View>(item)!!.findViewById<EditText>(R.id.currency_rate_edit_text)!!
}
