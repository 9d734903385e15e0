/*
 * Builds three launcher shortcuts, each opening HelloActivity with the shortcut's id in the
 * ONCLICK_ACTION extra. The activity can use that extra to tell which shortcut was used. The list
 * is built once, when the class is constructed. Each builder method follows the same pattern with
 * its own id, label string and icon, and the short and long labels share one string.
 */
package com.veldevo.online.auth.authentication.utils

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import com.veldevo.online.auth.R
import com.veldevo.online.auth.authentication.view.activity.HelloActivity

/**
 * The platform ShortcutInfo and its Builder exist only from API 25, so callers must check the
 * version before constructing this class.
 */
@RequiresApi(Build.VERSION_CODES.N_MR1)
class ShortcutInfo(private val context: Context) {

    companion object {
        /**
         * Public extra key under which every shortcut intent carries its shortcut id.
         */
        const val ONCLICK_ACTION = "ONCLICK_ACTION"

        private const val PAY_AND_SEND = "pay_and_send"
        private const val CALL_TEMPLATE = "call_template"
        private const val QR_PAY = "qr_pay"
    }

    /**
     * Built eagerly in the property initializer, so all three label strings and icons are resolved
     * from the context at construction.
     */
    val list: List<android.content.pm.ShortcutInfo> = listOf(
        getShortCutPayAndSend(),
        getShortCutQrPay(),
        getShortCutTemplate()
    )

    private fun getShortCutPayAndSend(): android.content.pm.ShortcutInfo {
        // Two intents target the same activity. The platform starts the last intent in the array
        // and places the earlier ones behind it on the back stack, and both intents carry the same
        // extra.
        val intent = Intent(Intent.ACTION_MAIN, Uri.EMPTY, context, HelloActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val intent2 = Intent(Intent.ACTION_VIEW, Uri.EMPTY, context, HelloActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra(ONCLICK_ACTION, PAY_AND_SEND)
        intent2.putExtra(ONCLICK_ACTION, PAY_AND_SEND)
        // The shortcut id equals the extra's value, so one string identifies the shortcut both to
        // the system and inside the launched intent.
        return android.content.pm.ShortcutInfo.Builder(context, PAY_AND_SEND)
            .setShortLabel(context.getString(R.string.main_other_pay_and_send))
            .setLongLabel(context.getString(R.string.main_other_pay_and_send))
            .setIcon(Icon.createWithResource(context, R.drawable.ic_payments))
            .setIntents(arrayOf(intent, intent2))
            .build()
    }

    private fun getShortCutQrPay(): android.content.pm.ShortcutInfo {
        val intent = Intent(Intent.ACTION_MAIN, Uri.EMPTY, context, HelloActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val intent2 = Intent(Intent.ACTION_VIEW, Uri.EMPTY, context, HelloActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra(ONCLICK_ACTION, QR_PAY)
        intent2.putExtra(ONCLICK_ACTION, QR_PAY)
        // Same layout as the pay-and-send shortcut, with the QR id, title and icon.
        return android.content.pm.ShortcutInfo.Builder(context, QR_PAY)
            .setShortLabel(context.getString(R.string.widget_title_qr))
            .setLongLabel(context.getString(R.string.widget_title_qr))
            .setIcon(Icon.createWithResource(context, R.drawable.ic_qr_payment))
            .setIntents(arrayOf(intent, intent2))
            .build()
    }

    private fun getShortCutTemplate(): android.content.pm.ShortcutInfo {
        val intent = Intent(Intent.ACTION_MAIN, Uri.EMPTY, context, HelloActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val intent2 = Intent(Intent.ACTION_VIEW, Uri.EMPTY, context, HelloActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra(ONCLICK_ACTION, CALL_TEMPLATE)
        intent2.putExtra(ONCLICK_ACTION, CALL_TEMPLATE)
        return android.content.pm.ShortcutInfo.Builder(context, CALL_TEMPLATE)
            .setShortLabel(context.getString(R.string.templates_title))
            .setLongLabel(context.getString(R.string.templates_title))
            .setIcon(Icon.createWithResource(context, R.drawable.ic_templates))
            .setIntents(arrayOf(intent, intent2))
            .build()
    }
}
