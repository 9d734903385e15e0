package com.veldevo.online.payment

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.veldevo.online.core.analytics.firebase.FireBaseCrashlyticsService
import com.veldevo.online.core.cloudErrorHandlerRepository.ExceptionMapper
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.cloudErrorHandlerRepository.model.NetworkState
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.core_ui.vm.TimerViewModel
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.auth.authentication.view.fragment.PinLogInFragment
import com.veldevo.online.legacy.view.ui.activities.MainServicesActivity
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.legacy.view.ui.fragments.payment.AccountBottomListFragment
import com.veldevo.online.legacy.view.ui.fragments.payment.PaymentFragment
import com.veldevo.online.main.home.banner.popup.view.activity.PopupBannerActivity
import com.veldevo.online.main.view.MainActivity
import com.veldevo.online.modules.payment.view.ConfirmActivity
import com.veldevo.online.modules.payment.view.ConfirmFragment
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Response

/**
 * Paying for a service from the catalogue: home menu → service groups → the service's form
 * built from the server → SMS confirmation; and what the form and the server refuse.
 */
@RunWith(RobolectricTestRunner::class)
class PayServiceTest {
    private val phone = "992900000001"

    /** Taps the entry that reads [name] on the current screen or its sheet on top (the entry's row takes the tap). */
    private fun AppDriver.tapEntry(name: String) {
        runUntil(10) { textView(name) != null }
        var row: View = textView(name)!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        check(row.performClick())
    }

    /** Signs in, then the home menu's "Payments and transfers", then the service [name]: its form, once built. */
    private fun AppDriver.openServiceForm(name: String) {
        signIn(phone)
        runUntil(30) { it is PopupBannerActivity }
        back()
        runUntil { it is MainActivity && it.findViewById<View>(R.id.button)?.isShown == true }
        assertEquals("Payments and transfers", view<TextView>(R.id.button).text.toString())
        tap(R.id.button)
        runUntil { it is MainServicesActivity }
        tapEntry(name)
        val payment = runUntil { it is PaymentActivity && shownFragment(it) is PaymentFragment && shows("Amount") }
        assertEquals(name, view<Toolbar>(R.id.toolbar, payment).title.toString())
    }

    /** From the filled form: Confirm, then the confirmation screen with its SMS-code field. */
    private fun AppDriver.confirmForm(): String {
        tap(R.id.buttonConfirm)
        runUntil { it is ConfirmActivity && it.findViewById<View>(R.id.editTextSmsCode)?.isShown == true }
        return screenText()
    }

    /** Whether the screen shows the field labelled [label] yet (the form is built once the service came). */
    private fun AppDriver.shows(label: String): Boolean = runCatching { field(label).isShown }.getOrDefault(false)

    private fun AppDriver.error(label: String): String? = field(label).error?.toString()

    @Test
    fun payCardToCardFromTheCatalogue() {
        AppDriver().use { app ->
            app.openServiceForm("Card to card")
            app.typeInField("Card number", "8600123412341234")
            app.typeInField("Amount", "200")
            // The source: the customer's accounts in the payment's currency, in a sheet.
            app.tapEntry("Pay from")
            app.tapEntry("Local card")
            // The form adds the service's commission (1 %) to the total.
            val form = app.screenText()
            assertTrue(form, form.lines().any { it.endsWith(": 2,00 TJS") } && form.lines().any { it.endsWith(": 202,00 TJS") })
            val shown = app.confirmForm()
            assertTrue(shown, listOf("8600123412341234", "200.00 TJS", "2.00 TJS", "Confirm 202.00 TJS").all { it in shown })
            app.type(R.id.editTextSmsCode, app.server.lastSmsCode(phone)!!)
            app.tap(R.id.button_pay)
            app.runUntil { app.dialogText()?.contains("The payment is done") == true }
            app.textView("Close")!!.performClick()
            // Home again, with the card's balance less the total.
            app.runUntil(30) {
                if (it is PopupBannerActivity) app.back()
                it is MainActivity && "798,00 TJS" in app.screenText(it)
            }
            // ... and the payment heads the History tab.
            app.tap(R.id.navigation_history)
            app.runUntil(30) { app.screenText(it).let { s -> "Card to card" in s && ("-200.00 TJS" in s || "-202.00 TJS" in s) } }
        }
    }

    @Test
    fun formRefusesAnEmptyFieldABadNumberAndAnAmountOutsideTheLimits() {
        AppDriver().use { app ->
            app.openServiceForm("Card to card")
            val signInCode = app.server.lastSmsCode(phone)
            app.tap(R.id.buttonConfirm)
            assertEquals("Fill field \"Card number\"", app.error("Card number"))
            assertEquals("Fill field \"Amount\"", app.error("Amount"))
            // The number against the service's pattern (16 digits), the amount against its limits.
            app.typeInField("Card number", "860012")
            app.typeInField("Amount", "5")
            assertEquals("Incorrect format \"Card number\"", app.error("Card number"))
            assertTrue(app.error("Amount")!!.startsWith("Amount from 10.0 To"))
            // 995 is below the balance of 1000, but not with the 1 % commission.
            app.typeInField("Amount", "995")
            assertEquals("Amount exceeds balance", app.error("Amount"))
            app.tap(R.id.buttonConfirm)
            // Nothing went to the server: no payment was created, so no new code was sent.
            assertEquals(signInCode, app.server.lastSmsCode(phone))
            assertTrue(app.current is PaymentActivity)
        }
    }

    @Test
    fun wrongSmsCodeShowsTheServersRefusal() {
        AppDriver().use { app ->
            app.openServiceForm("Electricity")
            app.typeInField("Account number", "1234567")
            app.typeInField("Amount", "50")
            app.confirmForm()
            val wrong = app.server.lastSmsCode(phone)!!.map { '0' + (it - '0' + 1) % 10 }.joinToString("")
            app.type(R.id.editTextSmsCode, wrong)
            app.tap(R.id.button_pay)
            app.runUntil { app.dialogText()?.contains("Wrong code, 2 tries left") == true }
        }
    }

    @Test
    fun resendWaitIsNotRestartedByAStartWithoutATimeout() {
        AppDriver().use { app ->
            app.openServiceForm("Electricity")
            app.typeInField("Account number", "1234567")
            app.typeInField("Amount", "50")
            app.confirmForm()
            val timer = ViewModelProvider(app.shownFragment() as ConfirmFragment)[TimerViewModel::class.java]
            timer.startTimer(null, null)
            ShadowLooper.idleMainLooper(120, TimeUnit.SECONDS)
            assertEquals(false, timer.isUserCanResendSMS().value)
        }
    }

    @Test
    fun sheetOfAccountsClosesWhenTheFormIsRecreated() {
        AppDriver().use { app ->
            app.openServiceForm("Card to card")
            app.tapEntry("Pay from")
            fun sheets(activity: Activity) = (activity as PaymentActivity).supportFragmentManager.fragments.filterIsInstance<AccountBottomListFragment>()
            val payment = app.runUntil { it is PaymentActivity && sheets(it).isNotEmpty() }
            // the phone turned: the sheet has lost its caller's listener, so it closes over the form
            payment.recreate()
            app.runUntil { it !== payment && it is PaymentActivity && sheets(it).isEmpty() && "Pay from" in app.screenText(it) }
        }
    }

    @Test
    fun aStatusThatNoInterceptorThrowsForIsAnError() {
        AppDriver().use {
            val state = runBlocking {
                HandleCloudRequest.Base(FireBaseCrashlyticsService.Base(), ExceptionMapper.Base()).handle {
                    Response.error<GlobalResponseModel<Any, Any, Any>>(503, "".toResponseBody())
                }
            }
            assertTrue(state.toString(), state is NetworkState.Error)
        }
    }

    @Test
    fun serviceLinkOpensTheFormFilledIn() {
        AppDriver().use { app ->
            app.signInToHome(phone, "1357")
            // A link to a service with the number and amount (examplebank://service/<service>/<number>/<amount>):
            // the app starts, asks for the PIN, then opens the service's form with both filled in.
            app.openLink(Uri.parse("examplebank://service/electricity/1234567/50"))
            app.runUntil { app.shownFragment(it) is PinLogInFragment }
            app.keypad("1357")
            app.runUntil(60) { it is PaymentActivity && app.shownFragment(it) is PaymentFragment && app.shows("Amount") }
            assertEquals("Electricity", app.view<Toolbar>(R.id.toolbar).title.toString())
            assertEquals("1234567", app.field("Account number").editText!!.text.toString())
            assertEquals("50", app.field("Amount").editText!!.text.toString())
        }
    }
}
