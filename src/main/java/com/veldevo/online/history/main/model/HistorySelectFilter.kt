/*
 * Inflates a filter row that shows the filter's title, an optional icon and a summary of its
 * selected values, and opens a HistoryFilterListFragment bottom sheet when tapped. The fragment is
 * created once with this object as its IBottomSheetDialogListener, so onDialogHide dismisses it
 * and rebuilds the summary from filter.values. The isShown flag prevents the sheet from being
 * shown twice until it is reset.
 */
package com.veldevo.online.history.main.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.veldevo.online.common.callback.IBottomSheetDialogListener
import com.veldevo.online.core.extention.loadImage
import com.veldevo.online.history.R
import com.veldevo.online.history.main.view.HistoryFilterListFragment
import com.veldevo.online.history.main.view.HistoryFiltrActivity
import java.util.Locale

class HistorySelectFilter(
    private var context: Context,
    layoutInflater: LayoutInflater,
    var icon_url: String? = null,
    var input_placeholder: String? = null,
    var filter: HistoryFilterModel.Filter,
    var listener: View.OnClickListener, val viewGroup: ViewGroup
) : IBottomSheetDialogListener {
    var view: View = layoutInflater.inflate(
        R.layout.widget_filter_select_dictionary, viewGroup, false
    )
    var imageView: ImageView = view.findViewById(R.id.imageView)
    var textViewHead: TextView = view.findViewById(R.id.textViewHead)
    var textViewBody: TextView = view.findViewById(R.id.textViewBody)
    var textViewBodySum: TextView = view.findViewById(R.id.textViewBodySum)
    var root: View = view.findViewById(R.id.root)
    val fragment: HistoryFilterListFragment =
        HistoryFilterListFragment.newInstance(filter, this)

    /**
     * Set when the sheet is shown; onDialogHide and setItem clear it so the row can be tapped
     * again.
     */
    var isShown: Boolean = false

    init {
        if (icon_url != null) {
            imageView.visibility = View.VISIBLE
            icon_url?.let { imageView.loadImage(it) }
        } else {
            imageView.visibility = View.GONE
        }
        root.setOnClickListener {
            if (!isShown) {
                (context as HistoryFiltrActivity).let {
                    fragment.show(it.supportFragmentManager, "FilterDictionary")
                    isShown = true
                }
            }
        }

        filter.name?.let { setTitle(it) }
        initiallizeSelected()
    }

    var dictionaryData: DictionaryData? = null

    /**
     * Writes the summary text, and falls back to a "choose" prompt when nothing is selected; for
     * multi filters, values and each selected flag must be non-null.
     */
    private fun initiallizeSelected() {
        if (filter.multi) {
            var selectedNames = ""
            for (item in filter.values!!)
                if (item.selected!!)
                    // For example, with A and C selected this builds "A, C, ", and the trailing
                    // two characters are cut to give "A, C".
                    selectedNames += "${item.name}, "

            if (selectedNames.isNotEmpty()) {
                selectedNames = selectedNames.substring(0, selectedNames.length - 2)
                setBody(selectedNames)
                return
            }
        } else {
            // For single-choice filters only the first selected value counts; a custom range shows
            // as "start - end".
            val selectedValue: HistoryFilterModel.Value? =
                filter.values?.firstOrNull { it.selected == true }
            selectedValue?.let {
                setBody(
                    if (it.key == "custom" && it.start != null) "${it.start} - ${it.end}"
                    else if (filter.key == "account") {
                        // Own accounts carry the balance after '@', shown separately by setBody
                        if (it.is_own!!) it.account_type_name!! + "@" + it.balance + " " + it.currency_iso_name
                        else it.account_type_name!!
                    } else
                        it.name!!
                )
                return
            }
        }
        // Reached when nothing is selected; filter.name must be non-null here.
        setBody("${context.getString(R.string.base_action_choose)} ${filter.name!!.lowercase(Locale.getDefault())}")

    }

    fun setBody(body: String) {
        textViewBody.setTextColor(context.resources.getColor(com.veldevo.online.common.R.color.colorBlack))

        // For example, "Card@100 USD" shows "Card" in the body and "100 USD" in the sum view; any
        // text after a second '@' is dropped.
        if (body.contains("@")) {
            val arr = body.split("@")
            textViewBody.text = arr[0]
            textViewBodySum.visibility = View.VISIBLE
            textViewBodySum.text = arr[1]
        } else {
            textViewBodySum.visibility = View.GONE
            textViewBody.text = body
            if (filter.type == "date")
                textViewBody.tag = 6
        }

    }

    fun setTitle(title: String) {
        textViewHead.text = title
    }

    /**
     * Shows the chosen entry, keeps it in dictionaryData and lets the sheet open again.
     */
    private fun setItem(dictionaryData: DictionaryData) {
        setBody(dictionaryData.value)
        this.dictionaryData = dictionaryData
        isShown = false
    }

    /**
     * The dismiss comes before the rebuild, so the summary reflects the selections left on
     * filter.values after the sheet closes.
     */
    override fun onDialogHide() {
        fragment.dismiss()
        initiallizeSelected()
        isShown = false
    }


}
