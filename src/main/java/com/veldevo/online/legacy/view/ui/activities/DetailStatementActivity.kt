/*
 * Shows a list of key/value rows passed in the launching intent and copies a row's value to the
 * clipboard when it is tapped. onCreate reads the ParamsData list, and initiallize turns each
 * entry into an ItemHistoryDetail whose view is appended to linearLayout, with this activity as
 * the click listener.
 */
package com.veldevo.online.legacy.view.ui.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleObserver

import com.veldevo.online.R
import com.veldevo.online.common.enums.DialogActions
import com.veldevo.online.core.BaseActivity
import com.veldevo.online.legacy.service.model.ParamsData
import com.veldevo.online.legacy.service.repository.local.SharedPreferencesRepository
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.legacy.util.widget.ItemHistoryDetail

class DetailStatementActivity : BaseActivity(R.layout.activity_detail_history), LifecycleObserver, View.OnClickListener {

    companion object {
        val TAG = "DetailHistoryActivity"
        /**
         * Intent extra key under which callers put the serialized ArrayList of ParamsData read in
         * onCreate.
         */
        val DATA = "DATA"
    }

    var linearLayout: LinearLayout? = null
    var relativeLayout: View? = null

    private fun initiallize(list: ArrayList<ParamsData>) {
        try {
            val imgUrl = SharedPreferencesRepository(this).getIMGUrl()
            val listDetail: MutableList<ItemHistoryDetail> = ArrayList()
            for (data in list) {
                // Each row's icon address is the stored image URL prefix joined to the entry's
                // icon value.
                listDetail.add(ItemHistoryDetail(
                    this, layoutInflater, linearLayout,
                    imgUrl + data.icon,
                    data.value,
                    data.key,
                    this, DialogActions.COPY, true,
                        data.color_key, data.color_value
                ))
            }
            // Only the last row gets isHasLine set to false; for three entries index 2 is changed,
            // and an empty list skips this step.
            if (listDetail.size > 0) {
                listDetail[listDetail.size - 1].isHasLine = false
            }
            for (detail in listDetail) {
                linearLayout!!.addView(detail.view)
            }
        } catch (e: Exception) {
            e.message?.let { Log.e(TAG, it) }
        }
    }

    override fun onClick(v: View) {
        // The copied text is whatever is stored under the R.id.data tag on the tapped view,
        // converted with toString.
        BaseFunctions.copyTextToClipBoard(v.getTag(R.id.data).toString(), this)
        Toast.makeText(this, "Скопировано", Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // linearLayout must be assigned before initiallize runs, since every row view is added to
        // it.
        linearLayout = findViewById(R.id.linearLayout)
        relativeLayout = findViewById(R.id.relativeLayout)
        val list = intent.getSerializableExtra(DATA) as ArrayList<ParamsData>
        initiallize(list)
    }
}
