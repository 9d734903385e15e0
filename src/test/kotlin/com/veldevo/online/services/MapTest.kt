/*
 * Signs in, opens the map of the bank's points from the profile menu and waits for all five in the
 * list. It then applies the type or work-mode filter through a bottom sheet and checks the list
 * count. openSheet retries the chip because its sheet can open before its options arrive. The last
 * map recorded by HostPlayServices lets the test count markers.
 */
package com.veldevo.online.services

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.AppDriver
import com.veldevo.online.HostPlayServices
import com.veldevo.online.R
import com.veldevo.online.modules.map.view.MapActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ATM and branch map: the bank's points on the map and in its list, filtered, a point's card. */
@RunWith(RobolectricTestRunner::class)
class MapTest {
    @Test
    fun mapShowsThePointsFiltersThemByTypeAndOpensAPointsCard() {
        AppDriver().use { app ->
            val list = openMap(app)
            // on the map the five points, close together, show as one cluster
            val shown = HostPlayServices.maps.last()
            // The five points collapse into one marker, so a single marker is the expected count
            // and does not mean points are missing.
            app.runUntil(10) { shown.markers.size == 1 }
            // the type filter offers the bank's types; ATMs keeps the two ATMs
            app.openSheet(R.id.llFilter, "ATMs")
            app.tapRow("ATMs")
            // No explicit bound is given here. The list shrinks from five points to the two ATMs.
            app.runUntil { list.adapter?.itemCount == 2 && app.row("ATM at Star Cinema") != null }
            // a point's card: its address, hours and services
            app.tapRow("ATM at Star Cinema")
            app.runUntil(30) { app.dialogText()?.let { "1 Square of Friendship" in it && "10:00-22:00" in it } == true }
        }
    }

    @Test
    fun workModeAroundTheClockKeepsTheAllDayPointAndItsChipTappedAgainClearsIt() {
        AppDriver().use { app ->
            val list = openMap(app)
            app.openSheet(R.id.llWorkingMode, "Around the clock")
            app.tapRow("Around the clock")
            app.runUntil { list.adapter?.itemCount == 1 && app.row("ATM at City Market") != null }
            assertEquals("Around the clock", app.view<TextView>(R.id.tvWorkingMode).text.toString())
            // the chosen chip takes the filter off again
            app.tap(R.id.llWorkingMode)
            // A second tap on the active chip clears the filter, so all five points return and the
            // chip's label goes back to its default.
            app.runUntil { list.adapter?.itemCount == 5 }
            assertEquals("Work mode", app.view<TextView>(R.id.tvWorkingMode).text.toString())
        }
    }

    /** Opens the sheet of the filter chip [chip]; until the bank's list for it has come it opens empty, and is closed again. */
    private fun AppDriver.openSheet(chip: Int, row: String) {
        // Each attempt taps the chip. If the wanted row is missing, every open DialogFragment is
        // dismissed and the attempt returns false, so the next attempt opens a fresh sheet.
        runUntil {
            tap(chip)
            row(row) != null || run {
                (current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }
                false
            }
        }
    }

    /** Signs in and opens the map from the profile menu; answers its list of points once all five show. */
    private fun openMap(app: AppDriver): RecyclerView {
        val main = app.signInToHome()
        check(main.findViewById<View>(R.id.navigation_profile)!!.performClick())
        app.tapListRow("ATMs and branches", main.window.decorView)
        val map: Activity = app.runUntil(30) { it is MapActivity && app.row("Central branch") != null }
        val list = map.findViewById<RecyclerView>(R.id.creditMapRecyclerView)!!
        // The map activity counts as open once the central branch row shows, but the list may
        // still be growing, so the count of five is awaited before returning.
        app.runUntil { list.adapter?.itemCount == 5 }
        return list
    }
}
