/*
 * Lets the user switch notification types on or off. When the activity is created, `AsynctAT`
 * fetches the settings list in the background and fills `arrayList`, and the adapter is built from
 * it. Switch changes arrive in `onCheckedChanged`, keyed by the switch's tag, and are sent to the
 * server through `AsyncChangetAT`. On success, the matching item in `arrayList` is updated before
 * the adapter is refreshed. Each task field is non-null only while its task runs, which limits
 * each kind of request to one at a time; `onDestroy` cancels whatever is still running.
 */
package com.veldevo.online.legacy.view.ui.activities

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.R
import com.veldevo.online.core.BaseActivity
import com.veldevo.online.core.BaseFragmentWithoutVM
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.model.SettingsNotificationsData
import com.veldevo.online.legacy.service.model.UserData
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.veldevo.online.legacy.service.repository.remote.repositories.SettingsRepository
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.view.adapter.NotificationSettingsAdapter
import com.google.firebase.analytics.FirebaseAnalytics

class NotificationActivity : BaseActivity(R.layout.activity_notification), CompoundButton.OnCheckedChangeListener {

    /**
     * Filled only by a successful load; toggle handlers look up items in it by `code` and change
     * them in place, so they expect the load to have finished.
     */
    var arrayList: ArrayList<SettingsNotificationsData>? = null
    private var adapter: NotificationSettingsAdapter? = null
    var recyclerView: RecyclerView? = null
    private var singletonRepository: MySingletonRepository? = null
    /**
     * Non-null while the list request runs; `onPostExecute` and `onCancelled` reset it.
     */
    private var task: AsynctAT? = null
    /**
     * Non-null while a status change is in flight; it blocks a second change from being sent until
     * this one ends.
     */
    private var taskSetStatus: AsyncChangetAT? = null

    override fun onCheckedChanged(compoundButton: CompoundButton, status: Boolean) {
        // The switch's tag holds the notification code, for example "email" or "splash_screen".
        val code: String = compoundButton.tag.toString()
        if (code == "email") {
            val singletonRepository = MySingletonRepository(this)
            val `object`: UserData = singletonRepository.userData!!
            // Email notifications need an email address: switch back off and offer to add one
            if (`object`.email.isNullOrEmpty()) {

                // Finds the first item with the same code, marks it inactive and refreshes the
                // list, so the email switch goes back to off before the dialog appears.
                var data: SettingsNotificationsData?
                var item: Iterator<SettingsNotificationsData> = arrayList!!.iterator()
                while (item.hasNext()) {
                    data = item.next()
                    if (data.code == code) {
                        data.set_active(false)
                        break
                    }
                }
                adapter!!.notifyDataSetChanged()

                val infoDialog = InfoDialogModel(
                    drawable = ContextCompat.getDrawable(this, R.drawable.ic_dialog_info),
                    message = getString(R.string.settings_message_you_need_to_add_email),
                    buttonText = getString(R.string.settings_action_add_email),
                    cancelButtonText = getString(R.string.base_action_cancel),
                    action = { startActivity(Intent(this, EmailActivity::class.java)) }
                )

                BaseFragmentWithoutVM.infoDialog(this, infoDialog)
                return
            }
        }

        // If a change is already pending, this toggle is not sent to the server. A "splash_screen"
        // toggle is still applied locally below.
        if (taskSetStatus == null) {
            taskSetStatus = AsyncChangetAT(code, status)
            taskSetStatus!!.execute()
        }

        // The splash screen choice is written to the list and saved through the repository right
        // away, without waiting for the server's reply.
        if (code == "splash_screen") {
            var data: SettingsNotificationsData?
            val iterator: Iterator<SettingsNotificationsData> = arrayList!!.iterator()
            while (iterator.hasNext()) {
                data = iterator.next()
                if (data.code == code) {
                    data.set_active(status)
                    break
                }
            }
            singletonRepository?.saveSplashScreenEnabled(status)

            adapter!!.notifyDataSetChanged()
            return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView!!.layoutManager = LinearLayoutManager(this)

        loader.init()
        // Created before the load starts, because `AsynctAT.onPostExecute` saves the splash flag
        // through it.
        singletonRepository = MySingletonRepository(this)
        if (task == null) {
            task = AsynctAT()
            task!!.execute()
        }
    }

    /**
     * A cancelled task gets `onCancelled` instead of `onPostExecute`, so its field is cleared and
     * it does not touch the list.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (task != null) {
            task!!.cancel(true)
        }
        if (taskSetStatus != null) {
            taskSetStatus!!.cancel(true)
        }
    }

    override fun onResume() {
        super.onResume()
        val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Reports this screen to Firebase Analytics under a fixed screen name each time it
        // resumes.
        mFirebaseAnalytics.setCurrentScreen(this, "Настройка уведомлений", null)
    }

    /**
     * Hides the list and shows the loader while the request runs, then shows the list again
     * whatever the outcome.
     */
    inner class AsynctAT : AsyncTask<Void?, Void?, ResponseData<Any?>>() {
        override fun onPreExecute() {
            super.onPreExecute()
            loader.show(true)
            recyclerView!!.visibility = View.GONE
        }

        /**
         * Runs off the main thread; the repository result is cast to a generic `ResponseData` so
         * both tasks share one result type.
         */
        override fun doInBackground(vararg p0: Void?): ResponseData<Any?> {
            val iS: SettingsRepository = SettingsRepository(
                this@NotificationActivity
            )
            return iS.requestListOfNotifications() as ResponseData<Any?>
        }

        override fun onPostExecute(listStatesData: ResponseData<Any?>) {
            super.onPostExecute(listStatesData)
            // On success the server's splash screen state is also saved locally, so the stored
            // flag matches the list.
            if (listStatesData.status == NetworkStatus.SUCCESS) {
                arrayList = listStatesData.data as ArrayList<SettingsNotificationsData>
                arrayList?.forEach {
                    if (it.code == "splash_screen") {
                        singletonRepository?.saveSplashScreenEnabled(it.is_active)
                    }
                }
                adapter = NotificationSettingsAdapter(
                    arrayList!!,
                    this@NotificationActivity
                )
                recyclerView!!.adapter = adapter
            } else if (listStatesData.status == NetworkStatus.ERROR) {
                ErrorHandler(
                    this@NotificationActivity,
                    listStatesData
                ).Handle()
            }
            // Clearing `task` here lets a later `onCreate` guard start a new load.
            task = null
            loader.show(false)
            recyclerView!!.visibility = View.VISIBLE
        }

        override fun onCancelled() {
            super.onCancelled()
            task = null
            loader.show(false)
            recyclerView!!.visibility = View.VISIBLE
        }
    }

    /**
     * Carries the code and the requested state, so the reply can be matched back to the right list
     * item.
     */
    inner class AsyncChangetAT(val code: String, val status: Boolean) :
            AsyncTask<Void?, Void?, ResponseData<Any?>>() {
        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg p0: Void?): ResponseData<Any?> {
            val iS: SettingsRepository = SettingsRepository(
                this@NotificationActivity
            )
            return iS.requestSetStatusForNotifications(code, status) as ResponseData<Any?>
        }

        /**
         * Only a successful reply changes the stored item. The adapter is refreshed in every case,
         * so the list is redrawn from `arrayList`, and `taskSetStatus` is cleared to allow the
         * next change.
         */
        override fun onPostExecute(listStatesData: ResponseData<Any?>) {
            super.onPostExecute(listStatesData)
            if (listStatesData.status == NetworkStatus.SUCCESS) {
                var data: SettingsNotificationsData?
                val iterator: Iterator<SettingsNotificationsData> = arrayList!!.iterator()
                while (iterator.hasNext()) {
                    data = iterator.next()
                    if (data.code == code) {
                        data.set_active(status)
                        break
                    }
                }

            } else if (listStatesData.status == NetworkStatus.ERROR) {
                ErrorHandler(
                    this@NotificationActivity,
                    listStatesData
                ).Handle()
            }
            adapter!!.notifyDataSetChanged()
            taskSetStatus = null
        }

        /**
         * Clearing the field keeps a cancelled request from blocking later changes.
         */
        override fun onCancelled() {
            super.onCancelled()
            taskSetStatus = null
        }
    }
}
