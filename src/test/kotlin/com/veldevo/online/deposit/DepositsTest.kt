/*
 * Drives the deposits part of the profile menu against the server. It covers opening a deposit
 * from a product, and on an existing deposit: renaming, closing, its contract as a PDF, and hiding
 * its balance. openDeposits signs in and lets the server open any listed holdings first, so the
 * list already shows them. openDeposit returns the deposit screen's text for assertions.
 * confirmBySms and homeShows finish the payment-form flows that open or close a deposit, ending on
 * Home once the expected balance shows.
 */
package com.veldevo.online.deposit

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.auth.enterCodeInDialog
import com.veldevo.online.auth.signInToProfile
import com.veldevo.online.deposit_detail.view.DepositCreditDetailActivity
import com.veldevo.online.deposit_main.view.activity.CreditAndDepositActivity
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.main.home.banner.popup.view.activity.PopupBannerActivity
import com.veldevo.online.main.view.MainActivity
import com.veldevo.online.modules.payment.view.ConfirmActivity
import com.veldevo.online.pdf_reader.view.PDFReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Deposits: from the profile menu's "Deposits", open one from a product through
 * the payment form and the SMS confirmation; a deposit's screen with its balance, rename, close.
 */
@RunWith(RobolectricTestRunner::class)
class DepositsTest {
    private val phone = "992900000001"

    /** Signs in and opens the profile menu's "Deposits": the customer's deposits ([held]: opened at a branch meanwhile). */
    private fun AppDriver.openDeposits(vararg held: Pair<String, Double>) {
        signInToProfile(phone)
        // Each pair is a product name and an amount, opened on the server for this phone before
        // the list loads.
        held.forEach { (product, amount) -> server.openHolding(phone, product, amount) }
        tapListRow("Deposits")
        runUntil(30) { it is CreditAndDepositActivity && textView("Open deposit") != null }
    }

    /** From the list, the deposit's screen: its balance, rate and menu. */
    private fun AppDriver.openDeposit(name: String): String {
        tapListRow(name)
        // The Close the deposit entry marks that the deposit's menu has loaded. The screen's text
        // is then returned to the caller.
        return screenText(runUntil(30) { it is DepositCreditDetailActivity && "Close the deposit" in screenText(it) })
    }

    /** On the confirmation screen: the code the bank sent by SMS, then its button; answers the dialog that follows. */
    private fun AppDriver.confirmBySms(): String {
        type(R.id.editTextSmsCode, server.lastSmsCode(phone)!!)
        tap(R.id.button_pay)
        // Any dialog containing Close counts as the result, so callers assert on the returned
        // message themselves.
        runUntil { dialogText()?.contains("Close") == true }
        return dialogText()!!
    }

    /** Closes the final dialog: the app goes Home, where the accounts show [balance]. */
    private fun AppDriver.homeShows(balance: String) {
        tapOn("Close")
        runUntil(30) {
            // The popup banner can cover Home, so it is backed out of on each pass until the
            // balance shows.
            if (it is PopupBannerActivity) back()
            it is MainActivity && balance in screenText(it)
        }
    }

    @Test
    fun openADepositFromItsProductWithMoneyFromTheCard() {
        AppDriver().use { app ->
            app.openDeposits()
            app.tap(R.id.buttonOpen)
            // the products the bank offers, with their rates
            app.runUntil(30) { "Savings deposit" in app.screenText(it) }
            val products = app.screenText()
            // The product list shows each product's yearly rate, and more than one product must
            // appear.
            assertTrue(products, listOf("14.0% a year", "Flexible deposit", "9.0% a year").all { it in products })
            app.tapRow("Savings deposit")
            app.tap(R.id.button)
            // the product's form from the bank: the account to pay from and the amount
            app.runUntil(30) { it is PaymentActivity && "Amount to place" in app.screenText(it) }
            app.typeInField("Amount to place", "300")
            // From opens the choice of source account and Local card picks it, so the summary
            // below must name that card.
            app.tapOn("From")
            app.tapOn("Local card")
            app.tap(R.id.buttonConfirm)
            app.runUntil { it is ConfirmActivity && it.findViewById<View>(R.id.editTextSmsCode)?.isShown == true }
            val order = app.screenText()
            assertTrue(order, listOf("Savings deposit", "14.0% a year, 12 months", "Local card", "Open 300,00 TJS").all { it in order })
            // the terms must be accepted before the deposit opens
            app.view<CheckBox>(R.id.checkBox).performClick()
            val done = app.confirmBySms()
            assertTrue(done, "The deposit Savings deposit is opened: 300,00 TJS" in done)
            // 700,00 is what the card shows after the 300 placed: 1 000 − 300 = 700.
            app.homeShows("700,00 TJS")
            // the new deposit in the list, and its screen with the balance and the rate
            check(app.current.findViewById<View>(R.id.navigation_profile)!!.performClick())
            app.tapListRow("Deposits")
            app.runUntil(30) { it is CreditAndDepositActivity }
            val shown = app.openDeposit("Savings deposit")
            // The detail screen writes the balance with one decimal and a comma (300,0) and the
            // rate as 14,0%, unlike the product list's 14.0% a year.
            assertTrue(shown, "300,0 TJS" in shown && "14,0%" in shown)
        }
    }

    @Test
    fun renameADepositFromItsMenu() {
        AppDriver().use { app ->
            app.openDeposits("Flexible deposit" to 500.0)
            app.openDeposit("Flexible deposit")
            app.tapListRow("Rename")
            // The dialog's field takes the new name, and Save sends it to the server.
            app.enterCodeInDialog("Holiday money", "Save")
            // the bank took the name: the screen's title follows
            app.runUntil { app.view<Toolbar>(R.id.base_toolbar).title == "Holiday money" }
        }
    }

    @Test
    fun closingADepositMovesItsMoneyBackAfterTheSmsCode() {
        AppDriver().use { app ->
            app.openDeposits("Flexible deposit" to 500.0)
            app.openDeposit("Flexible deposit")
            app.tapListRow("Close the deposit")
            // the closing form: the account the money goes to (the e-wallet, in the deposit's currency)
            app.runUntil(30) { it is PaymentActivity && "E-wallet" in app.screenText(it) }
            app.tap(R.id.buttonConfirm)
            app.runUntil { it is ConfirmActivity && it.findViewById<View>(R.id.editTextSmsCode)?.isShown == true }
            val order = app.screenText()
            assertTrue(order, listOf("Flexible deposit", "E-wallet", "500,00 TJS").all { it in order })
            val done = app.confirmBySms()
            assertTrue(done, "The deposit Flexible deposit is closed: 500,00 TJS went to E-wallet" in done)
            // The 500,00 from the closed deposit goes to the e-wallet, which Home then shows.
            app.homeShows("500,00 TJS")
        }
    }

    @Test
    fun theContractOfADepositOpensFromItsMenuAsPdf() {
        AppDriver().use { app ->
            app.openDeposits("Flexible deposit" to 500.0)
            app.openDeposit("Flexible deposit")
            app.tapListRow("Contract")
            // the bank prepares it (a job), then the reader downloads and shows its page
            val reader = app.runUntil(30) { it is PDFReaderActivity && it.arrayList.firstOrNull()?.hasImage() == true } as PDFReaderActivity
            // ISO-8859-1 maps every byte to one character, so the PDF's plain-text pieces can be
            // searched without decoding errors.
            val pdf = File(reader.filePath, "statement.pdf").readText(Charsets.ISO_8859_1)
            assertTrue(pdf, "Deposit contract No" in pdf && "Amount placed: 500,00 TJS" in pdf)
        }
    }

    @Test
    fun aDepositsBalanceHiddenFromItsMenuIsHiddenInTheList() {
        AppDriver().use { app ->
            app.openDeposits("Flexible deposit" to 500.0)
            app.openDeposit("Flexible deposit")
            // Clicks the first visible switch on the deposit screen, the one that hides the
            // balance.
            app.allViews(app.current.window.decorView).filterIsInstance<SwitchCompat>().first { it.isShown }.performClick()
            // the bank took it: the screen asks the list to reload
            app.runUntil { shadowOf(it).resultCode == 11 }
            app.current.onBackPressed()
            // The hidden balance is the placeholder string followed directly by the currency, with
            // no space between them.
            val hidden = app.current.getString(R.string.account_other_hide_balance_placeholder) + "TJS"
            app.runUntil(30) { it is CreditAndDepositActivity && hidden in app.listTexts() }
        }
    }
}
