package com.veldevo.online.services

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.auth.authentication.view.fragment.PinLogInFragment
import com.veldevo.online.core.nativeRepository.NativeRepositoryImpl
import com.veldevo.online.legacy.util.widget.desktopWidgets.CurrencyRate
import com.veldevo.online.legacy.util.widget.desktopWidgets.ShortWayWidget
import com.veldevo.online.main.home.banner.popup.view.activity.PopupBannerActivity
import com.veldevo.online.main.view.MainActivity
import com.veldevo.online.modules.widget.new_design.configuration.ExchangeRatesLargeWidgetConfigureActivity
import com.veldevo.online.modules.widget.new_design.configuration.QuickPaymentsWidgetConfigureActivity
import com.veldevo.online.modules.widget.new_design.widgets.exchange_rates.ExchangeRatesLargeWidget
import com.veldevo.online.modules.widget.new_design.widgets.quick_payment.QuickPaymentWidget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppWidgetManager

/** Home-screen widgets: placed, configured, and their buttons opening the app. */
@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val widgets: ShadowAppWidgetManager get() = shadowOf(AppWidgetManager.getInstance(context))

    @Test
    fun quickPaymentWidgetIsConfiguredAndItsHistoryButtonOpensTheHistoryAfterThePin() {
        AppDriver().use { app ->
            val main = app.signInToHome()
            app.toBackground()
            val id = place(QuickPaymentWidget::class.java)
            val configure = configure(app, id, QuickPaymentsWidgetConfigureActivity::class.java, R.id.darkThemeRadioButton)
            assertEquals(id, shadowOf(configure).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
            // the widget is drawn again in the dark theme
            assertEquals(R.layout.widget_quick_payments_mode_dark, layoutOf(id))
            // its History button: the PIN, then the history tab
            tapWidget(id, R.id.historyItem)
            app.runUntil(30) { it !== main && app.shownFragment(it) is PinLogInFragment }
            app.keypad("1357")
            untilMainOnTab(app, main, R.id.navigation_history)
        }
    }

    @Test
    fun exchangeRatesWidgetShowsTheBanksRatesInTheChosenTheme() {
        AppDriver().use { app ->
            app.signInToHome()
            app.toBackground()
            val id = place(ExchangeRatesLargeWidget::class.java)
            configure(app, id, ExchangeRatesLargeWidgetConfigureActivity::class.java, R.id.lightThemeRadioButton)
            // the bank's buy and sell rates per unit: the dollar at 10.95 and the rouble at 12.10 per 100, less and plus 0.5 %
            app.runUntil(30) { rows(id).size == 3 }
            assertEquals(R.layout.widget_exchange_rates_large_mode_light, layoutOf(id))
            assertEquals(listOf("USD 10,90 11,00", "RUB 0,1204 0,1216", "EUR 11,84 11,96"), rows(id))
        }
    }

    @Test
    fun legacyShortcutWidgetOpensTheTemplatesAfterThePin() {
        AppDriver().use { app ->
            val main = app.signInToHome()
            app.toBackground()
            val id = widgets.createWidget(ShortWayWidget::class.java, R.layout.short_way_widget)
            tapWidget(id, R.id.relativeLayoutMessage)
            app.runUntil(30) { it !== main && app.shownFragment(it) is PinLogInFragment }
            app.keypad("1357")
            untilMainOnTab(app, main, R.id.navigation_template)
        }
    }

    @Test
    fun legacyRatesWidgetShowsTheBanksRates() {
        AppDriver().use { app ->
            app.signInToHome()
            app.toBackground()
            val id = widgets.createWidget(CurrencyRate::class.java, R.layout.currency_rate)
            app.runUntil(30) { text(id, R.id.textViewFirst) == "USD" }
            assertEquals("10,8952", text(id, R.id.textViewFirstPurchase))
            assertEquals("RUB", text(id, R.id.textViewSecond))
        }
    }

    @Test
    fun legacyRatesWidgetSaysSoWhenTheBankAnswersTheRatesWithAnError() {
        AppDriver().use { app ->
            app.signInToHome()
            app.toBackground()
            // the rates' address answers 404, and the phone has no rates kept from before
            System.setProperty(NativeRepositoryImpl.BASE_URL, app.server.baseUrl() + "closed/")
            val id = widgets.createWidget(CurrencyRate::class.java, R.layout.currency_rate)
            app.runUntil(30) { text(id, R.id.textViewMessage) == "Loading error" }
        }
    }

    /**
     * Taps a button of a placed widget: the launcher sends the button's pending intent, and the device
     * hands it to the widget's provider named in it (Robolectric delivers a broadcast only to receivers
     * whose intent filter matches, so the test does the device's part).
     */
    private fun tapWidget(id: Int, button: Int) {
        val sent = shadowOf(context).broadcastIntents.size
        check(widgets.getViewFor(id).findViewById<View>(button)!!.performClick())
        val intent = shadowOf(context).broadcastIntents.drop(sent).single { it.component?.packageName == context.packageName }
        (Class.forName(intent.component!!.className).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(context, intent)
    }

    /** The launcher places a widget of [provider] under the id it chose. */
    private fun place(provider: Class<*>): Int {
        val id = 100
        widgets.bindAppWidgetId(id, ComponentName(context, provider))
        return id
    }

    /** The launcher opens the widget's configure screen; the user picks a theme and saves. */
    private fun configure(app: AppDriver, id: Int, screen: Class<out Activity>, theme: Int): Activity {
        val configure = app.start(Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(context, screen)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        // the widget follows the system's theme until the switch is turned off
        val system = app.view<CompoundButton>(R.id.themeSwitch)
        check(system.isChecked)
        system.performClick()
        app.view<RadioButton>(theme).performClick()
        app.tap(R.id.saveButton)
        assertEquals(Activity.RESULT_OK, shadowOf(configure).resultCode)
        check(configure.isFinishing)
        return configure
    }

    private fun untilMainOnTab(app: AppDriver, before: Activity, tab: Int) = app.runUntil(60) {
        if (it is PopupBannerActivity) app.back()
        it is MainActivity && it !== before && it.findViewById<BottomNavigationView>(R.id.navigation)?.selectedItemId == tab
    }

    /** The rate rows of a rates widget: code, buy, sell. */
    private fun rows(id: Int): List<String> {
        val list = widgets.getViewFor(id)?.findViewById<ViewGroup>(R.id.ratesLinearLayout) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            listOf(R.id.isoName, R.id.rateBuyTextView, R.id.rateSellTextView).joinToString(" ") { row.findViewById<TextView>(it)!!.text }
        }
    }

    private fun text(id: Int, view: Int): String? = widgets.getViewFor(id)?.findViewById<TextView>(view)?.text?.toString()

    /** The layout the widget host last drew the widget from. */
    private fun layoutOf(id: Int): Int {
        val infos = ShadowAppWidgetManager::class.java.getDeclaredField("widgetInfos").apply { isAccessible = true }.get(widgets) as Map<*, *>
        val info = infos[id]!!
        return info.javaClass.getDeclaredField("layoutId").apply { isAccessible = true }.getInt(info)
    }
}
