package com.veldevo.online.deposit

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.auth.signInToProfile
import com.veldevo.online.credit.view.CreditOnlineActivity
import com.veldevo.online.credit.view.CreditOrderActivity
import com.veldevo.online.deposit_detail.repayment_schedule.view.RepaymentScheduleFragment
import com.veldevo.online.deposit_detail.view.DepositCreditDetailActivity
import com.veldevo.online.deposit_main.view.activity.CreditAndDepositActivity
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.main.home.banner.popup.view.activity.PopupBannerActivity
import com.veldevo.online.main.view.MainActivity
import com.veldevo.online.modules.payment.view.ConfirmActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Credits (issue 8, jobs 4 and 5): from the profile menu's "Credits", a credit's screen, its repayment
 * schedule and a repayment through the payment form; the credit products to apply for one.
 */
@RunWith(RobolectricTestRunner::class)
class CreditsTest {
    private val phone = "992900000001"

    /** Signs in and opens "Credits" ([amount]: a credit of 24 % for 12 months given at a branch, paid to the e-wallet). */
    private fun AppDriver.openCredits(amount: Double? = null) {
        signInToProfile(phone)
        amount?.let { server.openHolding(phone, "Online credit", it) }
        tapListRow("Credits")
        runUntil(30) { it is CreditAndDepositActivity && textView("Open credit") != null }
    }

    /** The credit's screen, then its repayment schedule: the months' texts, laid out at a tall phone's size. */
    private fun AppDriver.openSchedule(): RecyclerView {
        tapListRow("Online credit")
        val detail = runUntil(30) { it is DepositCreditDetailActivity && "Repayment schedule" in screenText(it) }
        val shown = screenText(detail)
        assertTrue(shown, "6000,0 TJS" in shown && "24,0%" in shown)
        tapListRow("Repayment schedule")
        val months = runUntil(30) { shownFragment(it) is RepaymentScheduleFragment &&
            (it.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0) > 0 }
            .findViewById<RecyclerView>(R.id.recycler_view)!!
        months.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        months.layout(0, 0, 720, 6000)
        return months
    }

    @Test
    fun creditShowsItsDebtAndRepaymentSchedule() {
        AppDriver().use { app ->
            app.openCredits(6000.0)
            val months = app.openSchedule()
            // equal monthly payments, the next one to pay now
            val schedule = app.allViews(months).filterIsInstance<TextView>().joinToString("\n") { it.text }
            assertTrue(schedule, "567,36 TJS" in schedule && "Pay now" in schedule)
        }
    }

    @Test
    fun repayTheNextMonthFromTheScheduleBySmsCode() {
        AppDriver().use { app ->
            app.openCredits(6000.0)
            val months = app.openSchedule()
            var pay: View = app.allViews(months).first { it is TextView && it.text.toString() == "Pay now" }
            while (!pay.hasOnClickListeners()) pay = pay.parent as View
            check(pay.performClick())
            // the repayment form: the account to pay from and the month's amount
            app.runUntil(30) { it is PaymentActivity && runCatching { app.field("Amount of a partial repayment").isShown }.getOrDefault(false) }
            app.typeInField("Amount of a partial repayment", "567.36")
            app.tap(R.id.buttonConfirm)
            app.runUntil { it is ConfirmActivity && it.findViewById<View>(R.id.editTextSmsCode)?.isShown == true }
            val order = app.screenText()
            assertTrue(order, listOf("Online credit", "E-wallet", "567,36 TJS").all { it in order })
            app.type(R.id.editTextSmsCode, app.server.lastSmsCode(phone)!!)
            app.tap(R.id.button_pay)
            app.runUntil { app.dialogText()?.contains("Repaid 567,36 TJS. Still to repay: 5432,64 TJS") == true }
            app.tapOn("Close")
            // Home: the e-wallet had the credit's 6 000 less the month paid
            app.runUntil(30) {
                if (it is PopupBannerActivity) app.back()
                it is MainActivity && "5432,64 TJS" in app.screenText(it)
            }
        }
    }

    /** Types [texts] into the text fields of the shown step, in order, then taps Next. */
    private fun AppDriver.answer(vararg texts: String) {
        val fields = allViews(shownFragment()!!.requireView()).filterIsInstance<EditText>().filter { it.isShown }
        texts.forEachIndexed { i, text -> fields[i].setText(text) }
        tap(R.id.buttonNext)
    }

    @Test
    fun onlineCreditRequestAnswersTheQuestionsAndIsSentBySmsCode() {
        AppDriver().use { app ->
            app.openCredits()
            app.tap(R.id.buttonOpen)
            // the credit products the bank offers (job 5); the chosen one's form asks the amount
            app.runUntil(30) { it is CreditOrderActivity }
            app.tapListRow("Online credit")
            app.runUntil(30) { it is PaymentActivity && runCatching { app.field("Amount of the credit").isShown }.getOrDefault(false) }
            app.typeInField("Amount of the credit", "5000")
            app.tap(R.id.buttonConfirm)
            // the questions: a choice, the income, the years and months at work
            app.runUntil(30) { it is CreditOnlineActivity && "What is the credit for?" in app.screenText(it) }
            app.tapOn("Home renovation")
            app.runUntil(10) { "What is your monthly income?" in app.screenText(it) }
            app.answer("3000")
            app.runUntil(10) { "How long have you worked at your current job?" in app.screenText(it) }
            app.answer("2", "0")
            // the request to confirm: the terms, then the code the bank sent
            app.runUntil(30) { it is ConfirmActivity && it.findViewById<View>(R.id.editTextSmsCode)?.isShown == true }
            val order = app.screenText()
            assertTrue(order, listOf("Online credit", "5000,00 TJS").all { it in order })
            app.view<CheckBox>(R.id.checkBox).performClick()
            app.type(R.id.editTextSmsCode, app.server.lastSmsCode(phone)!!)
            app.tap(R.id.button_pay)
            app.runUntil { app.dialogText()?.contains("The request is sent") == true }
        }
    }
}
