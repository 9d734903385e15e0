package com.veldevo.online.accounts

import android.view.View
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.modules.card_and_account.view.CardAndAccountActivity

/** The steps of this part's tests that go through the main screen's menus. */

/** Signs in and opens Cards and accounts from the home menu; answers once the list shows the cards. */
fun AppDriver.openCardsAndAccounts(phone: String, pin: String = "1357") {
    signInToHome(phone, pin)
    tapOn("Not now")   // the offer to log in with biometrics
    // the home menu's entry: its icon takes the tap
    var entry: View = textView("Cards and accounts")!!
    while (entry.findViewById<View>(R.id.circleView) == null) entry = entry.parent as View
    check(entry.findViewById<View>(R.id.circleView)!!.performClick())
    runUntil { it is CardAndAccountActivity && textView("Local card") != null }
}
