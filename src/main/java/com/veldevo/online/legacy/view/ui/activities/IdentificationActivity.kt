/*
 * Fetches and shows the user's identification and limits status. onCreate sets up the collapsing
 * toolbar and starts one AsynctAT, which hides the container, shows the loader and asks
 * SettingsRepository for the attestation list off the main thread. On success the list is handed
 * to an AccountStatusFragment placed into the container; on error ErrorHandler reports the
 * failure. The task clears its own field when it finishes or is cancelled, and onDestroy cancels
 * any task still running. Each resume reports the screen name to Firebase Analytics.
 */
package com.veldevo.online.legacy.view.ui.activities

import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import com.veldevo.online.R
import com.veldevo.online.core.BaseActivity
import com.veldevo.online.legacy.service.model.AttestationData
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.remote.repositories.SettingsRepository
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.view.ui.fragments.settings.identification.AccountStatusFragment
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.firebase.analytics.FirebaseAnalytics

class IdentificationActivity : BaseActivity(R.layout.activity_identification) {

    private lateinit var container: FrameLayout
    lateinit var nestedScrollView: NestedScrollView
    private var task: AsynctAT? = null

    var collapsingToolbar: CollapsingToolbarLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        container = findViewById(R.id.container)
        nestedScrollView = findViewById(R.id.nestedScrollView)

        loader.init()
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        collapsingToolbar = findViewById<View>(R.id.collapsing_toolbar) as CollapsingToolbarLayout
        collapsingToolbar!!.title = getString(R.string.identification_title_identification_and_limits)

        // Starts the fetch only when no task is held; the field goes back to null when the task
        // finishes or is cancelled.
        if (task == null) {
            task = AsynctAT()
            task!!.execute()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // cancel(true) interrupts the background call and makes onCancelled run instead of
        // onPostExecute, so no fragment transaction is attempted on a destroyed activity.
        if (task != null)
            task!!.cancel(true)
    }

    /**
     * Inner class so its callbacks can reach the activity's loader, container and task field
     * directly.
     */
    inner class AsynctAT : AsyncTask<Void, Void, ResponseData<Any>>() {

        override fun onPreExecute() {
            container.visibility = View.INVISIBLE
            loader.show(true)
            super.onPreExecute()
        }

        override fun doInBackground(vararg voids: Void): ResponseData<Any> {
            return SettingsRepository(this@IdentificationActivity).requestGetAttestation()
        }

        override fun onPostExecute(responseData: ResponseData<Any>) {
            super.onPostExecute(responseData)
            // A status other than SUCCESS or ERROR changes no views here; only the task field is
            // cleared below.
            if (responseData.status === NetworkStatus.SUCCESS) {
                loader.show(false)
                container.visibility = View.VISIBLE
                // The SUCCESS payload must be an ArrayList of AttestationData for this cast to
                // pass.
                val data = responseData.data as ArrayList<AttestationData>
                val fragmentManager = supportFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                val newFragment = AccountStatusFragment.newInstance(data)
                // replace drops any fragment already in the container, so a repeated load shows
                // one status fragment.
                fragmentTransaction.replace(R.id.container, newFragment)
                fragmentTransaction.commit()
            } else if (responseData.status === NetworkStatus.ERROR) {
                loader.show(false)
                container.visibility = View.VISIBLE
                ErrorHandler(this@IdentificationActivity, responseData).Handle()
            }
            // Cleared so that onDestroy does not try to cancel a task that has already finished.
            this@IdentificationActivity.task = null
        }

        override fun onCancelled() {
            super.onCancelled()
            loader.show(false)
            container.visibility = View.VISIBLE
            this@IdentificationActivity.task = null
        }
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalytics
            .getInstance(this)
            .setCurrentScreen(
                    this@IdentificationActivity,
                    "Идентификация",
                    null
            )
    }

    companion object {
        private val TAG = IdentificationActivity::class.java.name
    }
}
