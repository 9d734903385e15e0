/*
 * Adapts AutoCompleteModel suggestions for an autocomplete field, showing each item's number. A
 * full copy of the list is taken at construction. The filter searches that copy, and
 * publishResults swaps the adapter's visible items for the matches. Each new query therefore
 * starts from all items, not from the previous result.
 */
package com.veldevo.online.legacy.util.widget.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.veldevo.online.R
import com.veldevo.online.data.local_data_source.payment.model.AutoCompleteModel
import java.util.Locale

class MyAdapter(context: Context, countryList: List<AutoCompleteModel>, private val onLongClickListener: View.OnLongClickListener) :
    ArrayAdapter<AutoCompleteModel>(context, 0, countryList) {
    /**
     * This separate copy is needed because publishResults calls clear() on the adapter's own list.
     * Without it, items removed by one query could never come back.
     */
    private var countryListFull: List<AutoCompleteModel> = ArrayList(countryList)

    override fun getFilter(): Filter {
        return countryFilter
    }

    /**
     * A recycled row is reused when given, and a row is inflated only when none is passed.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            convertView =
                LayoutInflater.from(context).inflate(R.layout.item_auto_cmplte, parent, false)
        }
        val textViewCountry = convertView!!.findViewById<TextView>(R.id.itemAutoCompleteTextView)
        val countryItem = getItem(position)
        if (countryItem != null) {
            textViewCountry.text = countryItem.number
        }
        return convertView
    }

    private val countryFilter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            val suggestions = ArrayList<AutoCompleteModel>()

            // A null or empty constraint restores every item.
            if (constraint == null || constraint.length == 0) {
                suggestions.addAll(countryListFull)
            } else {
                // The query is lowercased and trimmed of leading and trailing whitespace and
                // control characters. It then matches anywhere in the number, so "  12" matches
                // "9912".
                val filterPattern =
                    constraint.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }
                for (item in countryListFull) {
                    if (item.number.lowercase(Locale.getDefault()).contains(filterPattern)) {
                        suggestions.add(item)
                    }
                }
            }
            results.values = suggestions
            results.count = suggestions.size
            return results
        }

        // Selecting a suggestion puts its number into the text field.
        override fun convertResultToString(resultValue: Any): CharSequence {
            return (resultValue as AutoCompleteModel).number
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // The adapter contents are replaced in place, and listeners are told to redraw.
            clear()
            addAll(results.values as List<AutoCompleteModel>)
            notifyDataSetChanged()
        }
    }
}
