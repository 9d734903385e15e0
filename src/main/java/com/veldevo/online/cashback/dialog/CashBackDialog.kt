/*
 * Builds and shows a modal dialog for one detail child, with its title, one row per body entry and
 * a button that dismisses it. The lateinit fields are assigned inside showDialog, so they are only
 * usable after it runs, and each call inflates a fresh view. A null item gives an empty title and
 * no rows.
 */
package com.veldevo.online.cashback.dialog

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.veldevo.online.cashback.R
import com.veldevo.online.cashback.model.CashbackDetailItem
import com.google.android.material.button.MaterialButton

class CashBackDialog(private val item: CashbackDetailItem.Child?) {

    /**
     * Reading these before showDialog runs throws UninitializedPropertyAccessException.
     */
    private lateinit var dialogBuilder: AlertDialog.Builder
    private lateinit var button: MaterialButton
    private lateinit var linearLayout: LinearLayout

    fun showDialog(inflater: LayoutInflater) {
        dialogBuilder = AlertDialog.Builder(inflater.context)
        // The view is inflated with a null root, and setView later attaches it to the dialog.
        val dialogView = inflater.inflate(R.layout.dialog_cashback_detail, null, false)
        button = dialogView.findViewById(R.id.button)
        linearLayout = dialogView.findViewById(R.id.linear_layout)
        val textView = dialogView.findViewById<TextView>(R.id.text_view)
        // A null item or title sets null text, which the TextView shows as empty.
        textView.text = item?.title

        try {
            item?.body?.forEach {
                with(linearLayout) {
                    val childLayout = LayoutInflater.from(context)
                        .inflate(
                            R.layout.item_cashback_time_table,
                            linearLayout,
                            false
                        )
                    val leftTextView =
                        childLayout.findViewById<TextView>(R.id.left_text_view)
                    val rightTextView =
                        childLayout.findViewById<TextView>(R.id.right_text_view)
                    // For example, a left of "Mon" and a right of "9-18" show as "Mon:" and
                    // "9-18".
                    leftTextView.text = it.left + ":"
                    rightTextView.text = it.right
                    linearLayout.addView(childLayout)
                }
            }
            val dialog = dialogBuilder
                .setView(dialogView)
                .setCancelable(false)
                .create()
            // This button is the only way to close the dialog, because cancelling is turned off
            // below.
            button.setOnClickListener { dialog.dismiss() }
            // A transparent window background leaves only the layout's own background visible.
            dialog.window?.setBackgroundDrawable(
                ColorDrawable(android.graphics.Color.TRANSPARENT)
            )
            dialog.setCancelable(false)
            // Together with setCancelable(false), neither the back key nor a tap outside closes
            // the dialog.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        } catch (e: Exception) {
            // A failure while building rows or showing the dialog is only printed, and the caller
            // gets no signal of it.
            e.printStackTrace()
        }
    }
}
