package com.veldevo.online.deposit

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.auth.signInToProfile
import com.veldevo.online.credit.view.CreditOnlineActivity
import com.veldevo.online.credit.view.CreditOrderActivity
import com.veldevo.online.credit.view.DeniedCreditActivity
import com.veldevo.online.deposit_detail.repayment_schedule.adapter.RepaymentScheduleAdapter
import com.veldevo.online.deposit_detail.repayment_schedule.view.RepaymentScheduleFragment
import com.veldevo.online.deposit_detail.repayment_schedule.view.RepaymentsScheduleHistoryFragment
import com.veldevo.online.deposit_detail.view.DepositCreditDetailActivity
import com.veldevo.online.deposit_main.view.activity.CreditAndDepositActivity
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.main.home.banner.popup.view.activity.PopupBannerActivity
import com.veldevo.online.main.view.MainActivity
import com.veldevo.online.modules.payment.view.ConfirmActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Credits: from the profile menu's "Credits", a credit's screen, its repayment
 * schedule, a repayment through the payment form and the history of payments; the credit products to
 * apply for one, the online request and the bank's answer on Home: taken when approved, deleted when denied.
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
            // a row scrolled out and bound again to another month shows that month
            val adapter = months.adapter as RepaymentScheduleAdapter
            val year = adapter.getItemViewType(0)   // the list opens with the year's heading
            val (first, second) = (1 until adapter.itemCount).filter { adapter.getItemViewType(it) != year }.take(2)
            fun rowText(holder: RepaymentScheduleAdapter.ViewHolder) =
                app.allViews(holder.itemView).filterIsInstance<TextView>().joinToString("\n") { it.text }
            val recycled = adapter.createViewHolder(months, adapter.getItemViewType(first)).also { adapter.bindViewHolder(it, first) }
            adapter.bindViewHolder(recycled, second)
            val fresh = adapter.createViewHolder(months, adapter.getItemViewType(second)).also { adapter.bindViewHolder(it, second) }
            assertEquals(rowText(fresh), rowText(recycled))
        }
    }

    @Test
    fun repayTheNextMonthFromTheScheduleBySmsCode() {
        AppDriver().use { app ->
            app.openCredits(6000.0)
            val months = app.openSchedule()
            var pay: View = app.allViews(months).first { it is TextView && it.text.toString() == "Pay now" }
            // the month opens on a tap on its card, which shows its button
            var month = pay.parent as View
            while (month !is CardView) month = month.parent as View
            check(month.performClick())
            app.runUntil { app.drawn(pay) }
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
            // the credit's statement: the month paid, in its history of payments
            check(app.current.findViewById<View>(R.id.navigation_profile)!!.performClick())
            app.tapListRow("Credits")
            app.runUntil(30) { it is CreditAndDepositActivity && app.textView("Open credit") != null }
            app.tapListRow("Online credit")
            app.runUntil(30) { it is DepositCreditDetailActivity && "Repayment schedule" in app.screenText(it) }
            app.tapListRow("Repayment schedule")
            app.tap(R.id.payments_history_button)
            app.runUntil(30) { app.shownFragment(it) is RepaymentsScheduleHistoryFragment &&
                "567,36 TJS" in app.listTexts(app.shownFragment(it)!!.requireView()) }
        }
    }

    /** Types [texts] into the text fields of the shown step, in order, then taps Next. */
    private fun AppDriver.answer(vararg texts: String) {
        val fields = allViews(shownFragment()!!.requireView()).filterIsInstance<EditText>().filter { it.isShown }
        texts.forEachIndexed { i, text -> fields[i].setText(text) }
        tap(R.id.buttonNext)
    }

    /**
     * From the credits list, applies for the online credit of 5 000 TJS (the products, then the
     * questions: home renovation, [income] a month, two years at work) and sends the request by SMS
     * code; closes the bank's message.
     */
    private fun AppDriver.sendCreditRequest(income: String) {
        openCredits()
        tap(R.id.buttonOpen)
        runUntil(30) { it is CreditOrderActivity }
        tapListRow("Online credit")
        runUntil(30) { it is PaymentActivity && runCatching { field("Amount of the credit").isShown }.getOrDefault(false) }
        typeInField("Amount of the credit", "5000")
        tap(R.id.buttonConfirm)
        runUntil(30) { it is CreditOnlineActivity && "What is the credit for?" in screenText(it) }
        tapOn("Home renovation")
        runUntil(10) { "What is your monthly income?" in screenText(it) }
        answer(income)
        runUntil(10) { "How long have you worked at your current job?" in screenText(it) }
        answer("2", "0")
        // the request to confirm: the terms, then the code the bank sent
        runUntil(30) { it is ConfirmActivity && it.findViewById<View>(R.id.editTextSmsCode)?.isShown == true }
        val order = screenText()
        assertTrue(order, listOf("Online credit", "5000,00 TJS").all { it in order })
        view<CheckBox>(R.id.checkBox).performClick()
        type(R.id.editTextSmsCode, server.lastSmsCode(phone)!!)
        tap(R.id.button_pay)
        runUntil { dialogText()?.contains("The request is sent") == true }
        tapOn("Close")
    }

    /** Waits on Home for the reminder reading [title] (past the fingerprint offer the app makes after the PIN's screen). */
    private fun AppDriver.homeReminder(title: String) {
        runUntil(30) {
            if (it is PopupBannerActivity) back()
            if (it is MainActivity && textView("Not now") != null) tapOn("Not now")
            it is MainActivity && !it.isFinishing && textView(title) != null
        }
    }

    /** The request waits on Home; once the bank's review time is over, Home pulled to refresh shows the reminder reading [title]. */
    private fun AppDriver.reviewedReminder(title: String) {
        homeReminder("Your credit request is under consideration")
        Thread.sleep(5_000)   // the bank answers within 5 seconds
        pullToRefresh()
        homeReminder(title)
    }

    @Test
    fun onlineCreditRequestAnswersTheQuestionsAndIsSentBySmsCode() {
        AppDriver().use { app ->
            app.sendCreditRequest("3000")
            // on Home, the request waits for the bank's review
            app.homeReminder("Your credit request is under consideration")
            app.tapOn("Your credit request is under consideration")
            app.runUntil { it is DeniedCreditActivity && "Under consideration" in app.screenText(it) }
            app.tap(R.id.button)
            app.runUntil { it is MainActivity }
        }
    }

    @Test
    fun onlineCreditRequestUnderConsiderationSaysSoAboveItsBackButton() {
        AppDriver().use { app ->
            app.sendCreditRequest("3000")
            app.homeReminder("Your credit request is under consideration")
            app.tapOn("Your credit request is under consideration")
            app.runUntil { it is DeniedCreditActivity }
            // the screen's words: what waits, and where the answer comes, then Back
            app.runUntil { app.textView("Your credit request is under consideration") != null }
            val title = app.textView("Your credit request is under consideration")!!
            val description = app.textView("You will see the answer on the home screen")
            val back = app.view<View>(R.id.button)
            assertTrue(app.screenText(), description != null && app.drawn(back))
            fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
            assertTrue(app.screenText(), top(title) < top(description!!) && top(description) + description.height <= top(back))
        }
    }

    @Test
    fun approvedOnlineCreditIsTakenFromTheHomeReminderBySmsCode() {
        AppDriver().use { app ->
            app.sendCreditRequest("3000")
            // approved up to ten monthly incomes: the whole 5 000
            app.reviewedReminder("Your credit is approved")
            app.tapOn("Your credit is approved")
            app.runUntil(30) { it is ConfirmActivity && app.textView("Take the credit") != null }
            val offer = app.screenText()
            assertTrue(offer, listOf("5000,00 TJS", "12 months", "472,80 TJS").all { it in offer })
            // the contract accepted, the bank sends a code to take it
            app.view<CheckBox>(R.id.checkBox).performClick()
            app.tap(R.id.button_pay)
            app.runUntil { it.findViewById<View>(R.id.editTextSmsCode)?.isShown == true }
            app.type(R.id.editTextSmsCode, app.server.lastSmsCode(phone)!!)
            app.tap(R.id.button_pay)
            app.runUntil { app.dialogText()?.contains("The credit is issued: 5000,00 TJS went to E-wallet") == true }
            app.tapOn("Close")
            app.runUntil(30) {
                if (it is PopupBannerActivity) app.back()
                it is MainActivity && "5000,00 TJS" in app.screenText(it)
            }
        }
    }

    @Test
    fun approvedOnlineCreditRefusedIsGoneFromHome() {
        AppDriver().use { app ->
            app.sendCreditRequest("3000")
            app.reviewedReminder("Your credit is approved")
            val shown = app.textView("Identify yourself")
            app.tapOn("Your credit is approved")
            app.runUntil(30) { it is ConfirmActivity && app.textView("Refuse the credit") != null }
            app.tapOn("Refuse the credit")
            // the bank asks once more, then cancels the offer
            app.runUntil { app.dialogText()?.contains("Refuse the credit of 5000,00 TJS?") == true }
            app.tapOn("Yes, refuse")
            // back on Home, the reminders reload without it
            app.runUntil(30) { it is MainActivity && app.textView("Identify yourself").let { r -> r != null && r !== shown } }
            assertNull(app.textView("Your credit is approved"))
        }
    }

    @Test
    fun deniedOnlineCreditRequestShowsWhyAndIsDeleted() {
        AppDriver().use { app ->
            app.sendCreditRequest("800")
            // an income below 1 000 TJS: denied, with the bank's reason
            app.reviewedReminder("Your credit request is denied")
            val shown = app.textView("Identify yourself")
            app.tapOn("Your credit request is denied")
            app.runUntil(30) { it is DeniedCreditActivity && "below 1 000 TJS" in app.screenText(it) }
            app.tapOn("Delete the request")
            // back on Home, the reminders reload without it
            app.runUntil(30) { it is MainActivity && app.textView("Identify yourself").let { r -> r != null && r !== shown } }
            assertNull(app.textView("Your credit request is denied"))
        }
    }
}
