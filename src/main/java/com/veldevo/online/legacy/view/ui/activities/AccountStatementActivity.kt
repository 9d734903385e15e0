/*
 * Shows an account's statement history in a fragment and lets the user order a new statement for a
 * chosen period, then open it as a PDF from the menu. A period comes either from a preset picked
 * in the bottom-sheet list, turned into dates by formStateMent, or from the date picker result in
 * onActivityResult. Both paths store startDate and endDate and call startTask, which runs AsynctAT
 * to submit the request. On success AsynctJobcheck polls the returned job, re-arming a
 * CountDownTimer through starTimer until the job reaches a final status, and then initHistory
 * rebuilds the fragment with that status. The nullable task fields act as guards so that only one
 * submission and one status check run at a time.
 */
package com.veldevo.online.legacy.view.ui.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData

import com.veldevo.online.R
import com.veldevo.online.common.AccountsData
import com.veldevo.online.common.callback.IBottomSheetDialogListener
import com.veldevo.online.common.enums.DialogActions
import com.veldevo.online.core.BaseActivity
import com.veldevo.online.date_picker.refactor.view.DatePickerRefactoredActivity
import com.veldevo.online.history.main.model.DictionaryData
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.model.StatementsFiltersDates
import com.veldevo.online.legacy.service.model.SyncParams
import com.veldevo.online.legacy.service.model.authentication.JobsResponse
import com.veldevo.online.legacy.service.repository.remote.repositories.CardsRepository
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.util.widget.ActionDialog
import com.veldevo.online.legacy.view.ui.fragments.cards.AccountStatementFragment
import com.veldevo.online.legacy.view.ui.fragments.payment.DictionaryListFragment
import com.veldevo.online.pdf_reader.view.PDFReaderActivity
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

class AccountStatementActivity : BaseActivity(R.layout.activity_account_statement), View.OnClickListener,
    IBottomSheetDialogListener, ActionDialog.OnDialogActionListener {

    /**
     * Read from the intent in onCreate and used by every request and by each fragment built in
     * initHistory.
     */
    private lateinit var account: AccountsData

    var menuItem: MenuItem? = null
    /**
     * Non-null only while a statement submission runs. startTask refuses a second one until
     * onPostExecute or onCancelled clears it.
     */
    private var task: AsynctAT? = null
    /**
     * Drives the PDF menu item through the observer in onCreateOptionsMenu, which sets visibility
     * to the negation, so posting true hides the item.
     */
    private val hasItems = MutableLiveData<Boolean>()

    /**
     * Non-null while a job status check runs. AsynctAT starts polling only when this is null.
     */
    private var taskJobCheck: AsynctJobcheck? = null

    lateinit var button: MaterialButton
    lateinit var frameLayout: FrameLayout
    /**
     * Stops the bottom sheet from being shown twice. onClick and onDialogHide clear it.
     */
    var isShown = false
    /**
     * Built once on first use and reused for every later showing.
     */
    private var fragment: DictionaryListFragment? = null

    /**
     * Both dates are yyyy-MM-dd strings filled by formStateMent or the date picker result.
     * startTask reads them, so they must be set before it is called.
     */
    private var startDate = ""
    private var endDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = intent.getStringExtra(TITLE)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, intent.getStringExtra(TITLE), null)

        frameLayout = findViewById(R.id.frameLayout)
        button = findViewById(R.id.button)
        loader.init()
        button.setOnClickListener {
            showDictionaryListFragment()
        }
        // The cast throws if the extra is missing or of another type.
        account = intent.getSerializableExtra(ACCOUNT) as AccountsData

        // The first fragment has no job status or message to show.
        initHistory(null, null)
        // hasData lives in the companion object, so it is shared by all instances. While it is
        // false, gotoPdf only shows a toast.
        hasData = false
    }

    /**
     * Works by side effect: sets startDate and endDate, then returns a one-entry map of them, or
     * an empty map on exception. onClick ignores the return value. An unknown key leaves the
     * previous dates unchanged.
     */
    private fun formStateMent(text: String) = try {
        val timezone = TimeZone.getDefault()
        val cal = Calendar.getInstance(timezone)
        when (text) {
            "last_14days" -> {
                // Steps back 13 days, then forward 13 to today, so the range covers 14 calendar
                // days counting both ends.
                cal.add(Calendar.DATE, -13)
                startDate = getSimpleDateFormat(cal)
                cal.add(Calendar.DATE, 13)
                endDate = getSimpleDateFormat(cal)
            }
            "last_30days" -> {
                // Here the start is 30 days back, so the range counts 31 calendar days including
                // today. The 60-day case below works the same way.
                cal.add(Calendar.DATE, -30)
                startDate = getSimpleDateFormat(cal)
                cal.add(Calendar.DATE, 30)
                endDate = getSimpleDateFormat(cal)
            }
            "last_7days" -> {
                // Steps back 6 days, so the range covers 7 calendar days including today.
                cal.add(Calendar.DATE, -6)
                startDate = getSimpleDateFormat(cal)
                cal.add(Calendar.DATE, 6)
                endDate = getSimpleDateFormat(cal)
            }
            "yesterday" -> {
                // Start and end are the same day.
                cal.add(Calendar.DATE, -1)
                startDate = getSimpleDateFormat(cal)
                endDate = getSimpleDateFormat(cal)
            }
            "last_60days" -> {
                cal.add(Calendar.DATE, -60)
                startDate = getSimpleDateFormat(cal)
                cal.add(Calendar.DATE, 60)
                endDate = getSimpleDateFormat(cal)
            }
            "previous_month" -> {
                // From any day in March, the month steps back to February, the day is set to the
                // 1st for the start, then to February's last day (28 or 29) for the end. Setting
                // day 1 afterwards makes any clamping by add irrelevant.
                cal.add(Calendar.MONTH, -1)
                cal[Calendar.DATE] = 1
                startDate = getSimpleDateFormat(cal)
                cal[Calendar.DATE] = cal.getActualMaximum(Calendar.DATE)
                endDate = getSimpleDateFormat(cal)
            }
            "current_month" -> {
                cal[Calendar.DATE] = 1
                startDate = getSimpleDateFormat(cal)
                cal[Calendar.DATE] = cal.getActualMaximum(Calendar.DATE)
                endDate = getSimpleDateFormat(cal)
            }
            "today" -> {
                startDate = getSimpleDateFormat(cal)
                endDate = getSimpleDateFormat(cal)
            }
        }
        hashMapOf(Pair(startDate, endDate))
    } catch (e: Exception) {
        HashMap()
    }

    private fun getSimpleDateFormat(cal: Calendar): String {
        // Formats in the default locale and time zone, using a new formatter on each call.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(cal.time)
    }

    /**
     * Builds a relative API path from the account id and hands it to PDFReaderActivity.withApi to
     * fetch and display.
     */
    private fun gotoPdf() {
        if (hasData) {
            val link = "orders/accounts/" + account.id + "/statement"
            startActivity(PDFReaderActivity.withApi(applicationContext, link, getString(R.string.statement)))
        } else
            Toast.makeText(this, getString(R.string.first_create_statement), Toast.LENGTH_SHORT).show()
    }

    /**
     * Each filtersDates value becomes a DictionaryData of key and name. The activity is passed as
     * both listener arguments.
     */
    private fun showDictionaryListFragment() {
        if (fragment == null) {
            val dictionary = ArrayList<DictionaryData>()
            for (value in filtersDates.values) {
                dictionary.add(
                    DictionaryData(
                        value.key,
                        value.name
                    )
                )
            }
            fragment = DictionaryListFragment.newInstance(dictionary, null, this, this)
        }
        if (!isShown) {
            fragment!!.show(supportFragmentManager, "Dictionary")
            isShown = true
        }
    }

    private var countDownTimer: CountDownTimer? = null

    private var lastTimeStampOfBackground: String? = null

    /**
     * Takes the interval in seconds and cancels any pending timer, so only one poll is ever
     * scheduled. Because the interval equals the total duration, the timer effectively fires
     * onFinish once, e.g. 3 becomes 3000 ms.
     */
    private fun starTimer(countDownInterval: Int, job_id: String) {
        countDownTimer?.cancel()
        var countDownInterval1 = countDownInterval
        countDownInterval1 *= 1000
        countDownTimer = object : CountDownTimer(
            countDownInterval1.toLong(),
            countDownInterval1.toLong()
        ) {

            // Polls the job status again once the interval has elapsed
            override fun onFinish() {
                // Skips the poll while a new submission is running, since that submission starts
                // its own polling. The seconds value is passed on unchanged so the next round
                // waits the same time.
                if (task == null) {
                    taskJobCheck = AsynctJobcheck()
                    taskJobCheck!!.execute(job_id, countDownInterval.toString())
                }
            }

            override fun onTick(millisUntilFinished: Long) {}
        }.start()
    }

    inner class AsyncGetPDF : AsyncTask<String, Void, ResponseData<Any>>() {

        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        override fun doInBackground(vararg params: String): ResponseData<Any> {
            return CardsRepository(this@AccountStatementActivity).requestAccountStatementForPDF(params[0])
        }

        override fun onPostExecute(r: ResponseData<Any>) {
            super.onPostExecute(r)
            // On success the data is cast to File, so the repository must return a File here.
            if (r.status == NetworkStatus.SUCCESS && (r.data as File).exists()) {
                FileProvider.getUriForFile(this@AccountStatementActivity, "com.veldevo.online.fileprovider"
                    , r.data)

            } else if (r.status == NetworkStatus.ERROR) {
                // On error, restores the content and the PDF menu item before ErrorHandler reports
                // the failure.
                loading(false)
                menuItem?.isVisible = true
                ErrorHandler(this@AccountStatementActivity, r).Handle()
            }
        }

        override fun onCancelled() {
            super.onCancelled()
        }

        override fun onPreExecute() {
            super.onPreExecute()
            loading(true)
        }
    }

    /**
     * Parameters are account id, start date and end date, in the order startTask passes them.
     */
    inner class AsynctAT : AsyncTask<String, Void, ResponseData<Any>>() {

        override fun onCancelled() {
            super.onCancelled()
            task = null
        }

        override fun doInBackground(vararg params: String): ResponseData<Any> {
            return CardsRepository(this@AccountStatementActivity).requestFormToExtractAccountStatement(
                params[0], params[1], params[2]
            )
        }

        override fun onPostExecute(r: ResponseData<Any>) {
            super.onPostExecute(r)
            if (r.status == NetworkStatus.SUCCESS) {
                // Starts polling only when no check is running, using the job id and retry
                // interval the server returned.
                if (taskJobCheck == null) {
                    val params: Array<String>
                    val syncParams = r.data as SyncParams
                    params = arrayOf(syncParams.job_id, syncParams.try_interval.toString())
                    taskJobCheck = AsynctJobcheck()
                    taskJobCheck!!.execute(*params)
                }
            } else if (r.status == NetworkStatus.ERROR) {
                loading(false)
                ErrorHandler(this@AccountStatementActivity, r).Handle()
            }
            // Cleared on both outcomes so the next selection can submit again.
            task = null
        }

        override fun onPreExecute() {
            super.onPreExecute()
            loading(true)
        }
    }

    /**
     * Parameters are the job id and an optional interval in seconds. When only the id is passed,
     * the interval stays at 3.
     */
    inner class AsynctJobcheck : AsyncTask<String, Void, ResponseData<Any>>() {
        lateinit var job_id: String
        var try_interval = 3

        override fun onCancelled() {
            super.onCancelled()
            taskJobCheck = null
        }

        override fun doInBackground(vararg params: String): ResponseData<Any> {
            val jobIds = ArrayList<String>()
            jobIds.add(params[0])
            // Stored during the background step so onPostExecute can pick the matching job from
            // the response.
            job_id = params[0]
            if (params.size > 1)
                try_interval = params[1].toInt()
            return CardsRepository(this@AccountStatementActivity).requestCheckJobs(jobIds)
        }

        override fun onPostExecute(r: ResponseData<Any>) {
            super.onPostExecute(r)
            try {
                if (r.status == NetworkStatus.SUCCESS) {
                    val jobs_response = r.data as JobsResponse
                    // Only the entry with the matching job id is acted on. If none matches, no
                    // further poll is scheduled.
                    for (job in jobs_response.jobsStatus) {
                        if (job.job_id == job_id) {
                            if (job.message != null) {
                                Toast.makeText(this@AccountStatementActivity, job.message!!, Toast.LENGTH_LONG).show()
                            }
                            // -1 and 1 are final states, 0 means the job is still running
                            if (job.status == -1 || job.status == 1) {
                                // A final status replaces the fragment so it can show the status
                                // and message.
                                initHistory(job.status, job.message)
                            } else if (job.status == 0) {
                                // While the job is still running, the next check waits
                                // try_interval seconds.
                                starTimer(try_interval, job_id)
                            }
                        }
                    }
                } else if (r.status == NetworkStatus.ERROR) {
                    loading(false)
                    ErrorHandler(this@AccountStatementActivity, r).Handle()
                }
            } catch (e: Exception) {
                // Failures such as a wrong cast are recorded to Crashlytics instead of crashing
                // the activity.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // Cleared after every result so AsynctAT can start polling for a later submission.
            taskJobCheck = null
        }
    }

    fun initHistory(status: Int?, comment: String?) {
        // commitAllowingStateLoss lets this run from async callbacks even after the activity state
        // has been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, AccountStatementFragment.newInstance(account, status, comment))
            .commitAllowingStateLoss()
    }

    fun loading(loading: Boolean) {
        // INVISIBLE keeps the layout space, so the loader sits over unchanged positions.
        frameLayout.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        button.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        loader.show(loading)
    }

    override fun onActionDialogClick(action: DialogActions) {
        // Reached from the permission-denied dialog and opens this app's system settings page.
        if (action == DialogActions.SETTINGS) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivityForResult(intent, 0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // Any returned intent with data is read as a date range. Missing extras become empty
            // strings before startTask submits.
            if (data != null) {
                startDate = data.getStringExtra("start") ?: ""
                endDate = data.getStringExtra("end") ?: ""
                startTask(account.id)
            } else {
                // Without data, posting true keeps the PDF item hidden, since onClick already hid
                // it.
                hasItems.postValue(true)
                loading(false)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onClick(v: View) {
        // Hides the PDF item and closes the sheet before acting on the chosen entry.
        menuItem?.isVisible = false
        fragment?.dismiss()
        isShown = false
        val tag = v.tag
        if (tag is String) {
            // The custom entry opens the date picker with a limit of 30, and its result arrives in
            // onActivityResult. Any other tag is treated as a preset key for formStateMent.
            if (tag == "custom") {
                val intent = Intent(this, DatePickerRefactoredActivity::class.java)
                intent.putExtra("pick_limit", 30)
                intent.putExtra("is_history", false)
                startActivityForResult(intent, 1)
            } else {
                try {
                    formStateMent(tag)
                    startTask(account.id)
                } catch (e: java.lang.Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    private fun startTask(accountID: String) {
        // Ignored while a submission is already running.
        if (task == null) {
            task = AsynctAT()
            task!!.execute(accountID, startDate, endDate)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // cancel makes AsyncTask call onCancelled instead of onPostExecute, which clears the guard
        // fields.
        task?.cancel(true)
        taskJobCheck?.cancel(true)
    }

    override fun onDialogHide() {
        isShown = false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_vipiska_pdf, menu)
        // The item reference is kept so other methods can show or hide it.
        menuItem = menu.findItem(R.id.vipiska_pdf_id)
        hasItems.observe(this, {
            menuItem?.isVisible = !it
        })
        return true
    }

    fun requestPermission(): Boolean {
        // Requests both storage permissions under code 0 only when both are missing. Returning
        // false tells the caller to wait for onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                0
            )
            return false
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 0 && grantResults.isNotEmpty()) {
            // Index 1 relies on the two-permission request above. When both are granted, the menu
            // action is replayed.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                onOptionsItemSelected(menuItem!!)
            } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                ActionDialog(this, this).customInformationDialog(
                    R.drawable.ic_dialog_info,
                    resources.getString(R.string.permission_denied_header_storage),
                    resources.getString(R.string.permission_denied_body_storage),
                    resources.getString(R.string.permission_action_settings),
                    DialogActions.SETTINGS
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.vipiska_pdf_id -> {
                // From API 33 the storage permission check is skipped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || requestPermission())
                    gotoPdf()
                true
            }
            android.R.id.home -> {
                // Running tasks are cancelled before finishing so their callbacks do not reach a
                // closed screen.
                task?.cancel(true)
                taskJobCheck?.cancel(true)
                finish()
                true
            }
            else -> false
        }
    }

    /**
     * Intent keys and state shared by all instances of this activity within the process.
     */
    companion object {
        var ACCOUNT = "ACCOUNT"

        var TITLE = "TITLE"
        var hasData = false
        var filtersDates = StatementsFiltersDates()
    }
}
