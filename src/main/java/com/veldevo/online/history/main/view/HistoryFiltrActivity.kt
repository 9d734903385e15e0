/*
 * Shows a list of history filters received under the FILTERS extra, builds one HistorySelectFilter
 * view per filter into a LinearLayout, and sends the list back to the caller when the confirm
 * button is pressed. The reset button clears every value's selected flag and rebuilds the views. A
 * result with code 1 carries "start" and "end" strings, which are written into the "custom" value
 * of the first filter whose type is "date", after which the views are rebuilt.
 */
package com.veldevo.online.history.main.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import com.veldevo.online.core_ui.view.BaseActivity
import com.veldevo.online.history.R
import com.veldevo.online.history.main.model.HistoryFilterModel
import com.veldevo.online.history.main.model.HistorySelectFilter
import com.google.android.material.button.MaterialButton

class HistoryFiltrActivity : BaseActivity(R.layout.activity_cashback_filtr), View.OnClickListener {

    private var filterDictionary: HistorySelectFilter? = null
    private lateinit var linearLayout: LinearLayout
    lateinit var progress: ProgressBar
    private var filters: ArrayList<HistoryFilterModel.Filter> = ArrayList()
    private var map = HashMap<String, HistorySelectFilter>()

    private val getResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK && it.data != null) {

            if (it.resultCode == 1) {
                val start = it.data?.getStringExtra("start") ?: ""
                val end = it.data?.getStringExtra("end") ?: ""

                progress.visibility = View.GONE

                if (start.isNotEmpty()) {
                    // first throws NoSuchElementException when no filter has type "date"; a date
                    // filter without a "custom" value is simply left unchanged here.
                    filters.first { it.type == "date" }.values?.filter {
                        it.key == "custom"
                    }?.forEach {
                        it.start = start
                        it.end = end
                    }
                } else {
                    // Unlike the branch above, this inner first also throws when the date filter
                    // has no "custom" value; an empty start deselects that value.
                    filters.first { it.type == "date" }.values?.first {
                        it.key == "custom"
                    }?.selected = false
                }


                initiallizeFilters()
            }

        }
    }

    /**
     * Filters with null values are skipped, and only the selected flags change, so start and end
     * strings stored on custom values stay in place.
     */
    private fun resetFilters() {
        for (filter in filters) {
            if (filter.values == null) {
                continue
            }
            for (value in filter.values!!) {
                value.selected = false
            }
        }
    }

    /**
     * The same filter objects that the result handlers changed are returned under FILTERS, so
     * every date edit made on this screen reaches the caller.
     */
    private fun setResultFunc() {
        val returnIntent = Intent()
        returnIntent.putExtra(FILTERS, filters)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    /**
     * Old child views are removed only when filterDictionary is set, which happens after a build
     * with at least one filter. filterDictionary ends up holding the last filter's view. In map, a
     * repeated key keeps only its last view.
     */
    fun initiallizeFilters() {
        if (filterDictionary != null) {
            linearLayout.removeAllViews()
        }
        for (filter in filters) {
            val view = HistorySelectFilter(
                this, layoutInflater, null, null, filter,
                this, linearLayout
            )
            filterDictionary = view

            map[filter.key] = filterDictionary!!

            linearLayout.addView(filterDictionary!!.root)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Applies the same date handling as the launcher callback, for results delivered through
        // this callback.
        if (resultCode == 1) {
            val start = data?.getStringExtra("start") ?: ""
            val end = data?.getStringExtra("end") ?: ""

            progress.visibility = View.GONE

            if (start.isNotEmpty()) {
                filters.first { it.type == "date" }.values?.filter {
                    it.key == "custom"
                }?.forEach {
                    it.start = start
                    it.end = end
                }
            } else {
                filters.first { it.type == "date" }.values?.first {
                    it.key == "custom"
                }?.selected = false
            }


            initiallizeFilters()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.button -> setResultFunc()
            R.id.resetButton -> {
                // Flags must be cleared before the rebuild so the new views show the deselected
                // state.
                resetFilters()
                initiallizeFilters()
            }
        }

    }

    companion object {
        val FILTERS = "FILTERS"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        linearLayout = findViewById(R.id.linearLayout)
        progress = findViewById(R.id.progress)

        findViewById<MaterialButton>(R.id.button).setOnClickListener(this)
        findViewById<MaterialButton>(R.id.resetButton).setOnClickListener(this)

        findViewById<MaterialButton>(R.id.resetButton)
            .setTextColor(resources.getColor(com.veldevo.online.core_ui.R.color.colorPrimary))


        // Without the extra, filters stays empty, so the layout shows nothing and confirming
        // returns an empty list.
        if (intent.hasExtra(FILTERS)) {
            filters = (intent.getSerializableExtra(FILTERS) as ArrayList<HistoryFilterModel.Filter>)
            initiallizeFilters()
        }
    }
}
