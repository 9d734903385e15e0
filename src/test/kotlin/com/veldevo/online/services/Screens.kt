package com.veldevo.online.services

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.AppDriver
import com.veldevo.online.main.home.banner.popup.view.activity.PopupBannerActivity
import com.veldevo.online.main.view.MainActivity

/** Signs in and closes the popup banners Home opens on the first visit (back, as a user does). */
internal fun AppDriver.signInToHome(): Activity {
    val main = signIn()
    runUntil(30) { it is PopupBannerActivity }.onBackPressed()
    runUntil { it is MainActivity }
    return main
}

/** The first shown list under [root] that holds rows. */
internal fun visibleList(root: View): RecyclerView? =
    views(root).filterIsInstance<RecyclerView>().firstOrNull { it.isShown && (it.adapter?.itemCount ?: 0) > 0 }

/** Scrolls the list under [root] to the row that shows [text] and taps it. */
internal fun AppDriver.tapRow(root: View, text: String) {
    val list = visibleList(root) ?: error("no list on\n${screenText()}")
    for (position in 0 until list.adapter!!.itemCount) {
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
        if (views(row).any { it is TextView && it.text.toString() == text }) {
            check(row.performClick())
            runUntil(5) { true }
            return
        }
    }
    error("no row \"$text\" in the list on\n${screenText()}")
}

internal fun views(v: View): List<View> =
    listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

