package com.veldevo.online.auth

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.main.home.banner.popup.view.activity.PopupBannerActivity
import com.veldevo.online.main.view.MainActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The steps of this part's tests that go through the main screen's menus and the code dialogs. */

/** Signs in and closes the popup banners Home opens on the first visit (back, as a user does). */
fun AppDriver.signInToHome(phone: String = "992900000001", pin: String = "1357"): Activity {
    signIn(phone, pin)
    runUntil(30) { it is PopupBannerActivity }.onBackPressed()
    return runUntil { it is MainActivity }
}

/** Signs in and opens the Profile tab's menu. */
fun AppDriver.signInToProfile(phone: String = "992900000001", pin: String = "1357"): Activity {
    val main = signInToHome(phone, pin)
    check(main.findViewById<View>(R.id.navigation_profile)!!.performClick())
    runUntil(30) { list(it.window.decorView) != null }
    return main
}

/** The shown list under [root] once it holds rows. */
fun AppDriver.list(root: View): RecyclerView? =
    allViews(root).filterIsInstance<RecyclerView>().firstOrNull { it.isShown && (it.adapter?.itemCount ?: 0) > 0 }

/** Scrolls the current screen's list to the row showing [text] and taps it. */
fun AppDriver.tapMenuRow(text: String, root: View = current.window.decorView) {
    val list = runUntil(30) { list(root) != null }.let { list(root)!! }
    val seen = mutableListOf<String>()
    for (position in 0 until list.adapter!!.itemCount) {
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
        seen += allViews(row).filterIsInstance<TextView>().joinToString(" | ") { it.text }
        if (allViews(row).any { it is TextView && it.text.toString() == text }) {
            check(row.performClick())
            shadowOf(Looper.getMainLooper()).idle()
            return
        }
    }
    error("no row \"$text\" in the list (rows: $seen) on\n${screenText()}")
}

/** Types the code into the shown code dialog and taps its button reading [button]. */
fun AppDriver.enterCodeInDialog(code: String, button: String) {
    runUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        ?.let { d -> allViews(d).any { it is EditText && it.isShown } } == true }
    val root = ShadowDialog.getLatestDialog().window!!.decorView
    allViews(root).filterIsInstance<EditText>().first { it.isShown }.setText(code)
    val tap = allViews(root).first { it is TextView && it.isShown && it.text.toString() == button && it.isEnabled }
    check(tap.performClick())
    shadowOf(Looper.getMainLooper()).idle()
}
