/*
 * Two tests sign in and open the History tab through openTab. Inside its before block they set the
 * analytics flag in the "Settings" preferences and record completed payments on the test server,
 * so both are in place before the tab first loads. The first test checks the month's total and the
 * Utilities category, then goes from the category to its services and from a service to payments
 * dated today. The second test switches the pie chart to the months' bars and compares the height
 * of this month's bar with last month's.
 */
package com.veldevo.online.history

import android.content.Context
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.view.menu.ActionMenuItemView
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.view.activity.FinancialAnalysisActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Spending analytics: the month's spending by category, down to one service's payments. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    /**
     * Every test signs in as this customer and pays from its account on the test server.
     */
    private val phone = "992900000001"

    @Test
    fun analyticsShowsTheMonthsSpendingByCategoryAndService() {
        // use closes the driver when the block ends, including when a check inside it fails.
        AppDriver().use { app ->
            app.openTab(phone, R.id.navigation_history) {
                // The bank turns the analytics on in its remote config; the config host has no
                // server here, so its value is put where the app keeps the config it fetched.
                RuntimeEnvironment.getApplication().getSharedPreferences("Settings", Context.MODE_PRIVATE)
                    .edit().putString("a_financial_analys", "true").commit()
                // 50 + 20 + 10 makes the 80.0 TJS total awaited below; only electricity and water
                // make up the 70 for Utilities, so mobile_one falls outside that category.
                app.server.payService(phone, "electricity", "1234567", 50.0)
                app.server.payService(phone, "water", "7654321", 20.0)
                app.server.payService(phone, "mobile_one", "900000002", 10.0)
            }
            // the history offers the analytics once it holds completed payments
            app.tap(R.id.financial_analysis_card_view)
            // The wait is for the total, not just the activity, so the checks that follow never
            // read a screen that has not loaded yet.
            app.runUntil(30) { it is FinancialAnalysisActivity && "80.0 TJS" in app.screenText(it) }
            // LLLL gives the standalone full month name, in English here, so the check matches the
            // heading whatever the JVM's default locale.
            val month = LocalDate.now().format(DateTimeFormatter.ofPattern("LLLL", java.util.Locale.ENGLISH))
            // 80 in all, 70 of them for utilities
            app.screenText().let { s -> check(month in s && "Utilities" in s && "-70.0 TJS" in s) { s } }

            // a category shows its services, a service its payments
            app.tapOn("Utilities")
            // Both services must be listed before Electricity is tapped, or tapOn could find no
            // such row.
            app.runUntil(30) { app.textView("Water supply") != null && app.textView("Electricity") != null }
            app.tapOn("Electricity")
            // A payment made today is listed with this date, two digits each for day and month and
            // four for the year.
            val day = LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
            app.runUntil(30) { day in app.screenText() }
        }
    }

    @Test
    fun theBarChartShowsThisMonthsSpendingAsABarTallerThanAMonthWithoutSpending() {
        AppDriver().use { app ->
            app.openTab(phone, R.id.navigation_history) {
                RuntimeEnvironment.getApplication().getSharedPreferences("Settings", Context.MODE_PRIVATE)
                    .edit().putString("a_financial_analys", "true").commit()
                // With one payment, 50.0 TJS is this month's whole total and last month has no
                // spending at all.
                app.server.payService(phone, "electricity", "1234567", 50.0)
            }
            app.tap(R.id.financial_analysis_card_view)
            app.runUntil(30) { it is FinancialAnalysisActivity && "50.0 TJS" in app.screenText(it) }
            // the toolbar's chart-type button swaps the pie chart for the months' bars
            val toolbar = app.view<View>(R.id.base_material_toolbar)
            // The menu button is laid out some time after the activity shows, so the click waits
            // until it is drawn.
            app.runUntil { app.allViews(toolbar).any { it is ActionMenuItemView && app.drawn(it) } }
            app.allViews(toolbar).first { it is ActionMenuItemView }.performClick()
            // a bar reads its month's first three letters; last month nothing was spent
            fun bar(month: LocalDate) = app.allViews(app.view(R.id.barchart_container)).filterIsInstance<RadioButton>()
                .first { it.text == month.format(DateTimeFormatter.ofPattern("LLLL", java.util.Locale.ENGLISH)).take(3) }
            // bar looks up the RadioButton whose text is the first three letters of the English
            // month name, for example "Mar" for March, and searches afresh on each call.
            val now = LocalDate.now()
            // Last month's bar must already be laid out with a height above zero before the two
            // heights are compared.
            app.runUntil(10) { app.drawn(app.view(R.id.barchart_container)) && bar(now.minusMonths(1)).height > 0 }
            // This month must be strictly taller; the message prints both heights in pixels when
            // it is not.
            check(bar(now).height > bar(now.minusMonths(1)).height) { "this month's bar ${bar(now).height}px, last month's ${bar(now.minusMonths(1)).height}px" }
        }
    }
}
