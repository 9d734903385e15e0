/*
 * Shared navigation steps for the card tests, written as extensions of the app driver. Both entry
 * points sign in first, then dismiss what the home screen shows on top: the biometrics offer, and
 * for openCard also the first-visit banner. Labels sit inside clickable containers, so the steps
 * climb from a found label up through its parents to the view with the known id, and require its
 * click to be handled. Every wait is a runUntil poll, and openCard returns the card activity it
 * reached.
 */
package com.veldevo.online.accounts

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.main.home.banner.popup.view.activity.PopupBannerActivity
import com.veldevo.online.main.view.MainActivity
import com.veldevo.online.modules.account_actions.card_actions.view.activity.AccountActivity
import com.veldevo.online.modules.card_and_account.view.CardAndAccountActivity
import com.veldevo.online.main.R as MainR

/** The steps of this part's tests that go through the main screen's menus. */

/** Signs in and opens Cards and accounts from the home menu; answers once the list shows the cards. */
fun AppDriver.openCardsAndAccounts(phone: String, pin: String = "1357") {
    // The PIN defaults to the customer PIN that the tests use throughout.
    signInToHome(phone, pin)
    // The biometrics offer is dismissed unconditionally, so it must be showing at this point.
    tapOn("Not now")   // the offer to log in with biometrics
    // the home menu's entry: its icon takes the tap
    var entry: View = textView("Cards and accounts")!!
    // The label sits inside the menu entry, and the icon with the listener is found on an
    // ancestor. The loop climbs until an ancestor contains it, and fails with a cast error if the
    // root is passed first.
    while (entry.findViewById<View>(R.id.circleView) == null) entry = entry.parent as View
    // performClick returns true only when a click listener ran, so a missed tap fails here instead
    // of as a later timeout.
    check(entry.findViewById<View>(R.id.circleView)!!.performClick())
    // The Local card row shows that the list has loaded, not just that the activity has started.
    runUntil { it is CardAndAccountActivity && textView("Local card") != null }
}

/** The card as the bank holds it (found by the end of its number). */
fun AppDriver.card(phone: String, numberEnd: String = "0050"): JsonObject =
    JsonParser.parseString(server.account(phone, numberEnd)).asJsonObject

/** Signs in, leaves the first-visit banner and opens the card [name] from the home screen's cards. */
fun AppDriver.openCard(phone: String, name: String = "Local card"): Activity {
    // This flow signs in without the home-menu step, so the first-visit banner appears and is left
    // with back.
    signIn(phone, "1357")
    runUntil(30) { it is PopupBannerActivity }
    back()
    // Either the biometrics offer or the card itself shows that the home screen is ready.
    runUntil(30) { it is MainActivity && (textView("Not now") != null || textView(name) != null) }
    // The offer may not appear, so it is tapped only if present.
    textView("Not now")?.performClick()   // the offer to log in with biometrics
    // The cards stand side by side in a pager: the user swipes to the card.
    val cards = view<androidx.viewpager2.widget.ViewPager2>(MainR.id.view_pager)
    // On each poll where the name is not shown yet, the pager moves one page on without animation
    // and the poll returns false. At the last page it stops moving, so a missing card ends in the
    // runUntil timeout.
    runUntil { textView(name) != null || false.also {
        if (cards.currentItem < (cards.adapter?.itemCount ?: 0) - 1) cards.setCurrentItem(cards.currentItem + 1, false) } }
    var item: View = textView(name)!!
    // The climb is like the menu entry's: up from the name to the card view, whose click opens the
    // card screen.
    while (item.findViewById<View>(MainR.id.cardview) == null) item = item.parent as View
    check(item.findViewById<View>(MainR.id.cardview)!!.performClick())
    // The Rename row shows that the card menu is built, and the card activity is returned.
    return runUntil { it is AccountActivity && row("Rename") != null }
}

/** Taps the switch of the card menu's row [title]. */
fun AppDriver.switchRow(title: String) {
    // A switch takes the tap itself (it has no click listener of its own); the menu may be redrawn meanwhile.
    runUntil(10) { row(title)?.findViewById<SwitchCompat>(R.id.switchCompat)?.apply { performClick() } != null }
}

/** Waits for the dialog that shows [text] and closes it with its Close button. */
fun AppDriver.closeDialogShowing(text: String) {
    // The dialog's text is awaited first, so Close is pressed on this dialog and not an earlier
    // one.
    runUntil { dialogText()?.contains(text) == true }
    // The Close text is found on screen and clicked. If no Close is shown, the test fails with a
    // null error.
    textView("Close")!!.performClick()
    // The step waits until that dialog is gone, so the next step does not read or tap it.
    runUntil { dialogText()?.contains(text) != true }
}
