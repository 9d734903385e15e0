/*
 * Hosts the deposit or credit screen: it reads the type and title from the launching intent, sets
 * up the toolbar, swipe-to-refresh and loader, then shows either DepositTypesFragment or a
 * DepositFragment filled with account data. Account data loads in two steps through
 * DepositViewModel: taskAT returns either the accounts directly or sync parameters, and in the
 * second case taskJobCheck reports the job's status until it finishes. A second view model, shared
 * with the fragments, carries the toolbar title, whether refresh is enabled, loader visibility and
 * refresh requests, and observers here apply them. DepositViewModel.isLoading decides whether the
 * content or the loader is visible.
 */
package com.veldevo.online.legacy.mvvm.module.contribution.view.activity

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.veldevo.online.R
import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.SVariables
import com.veldevo.online.legacy.mvvm.module.contribution.view.fragment.DepositFragment
import com.veldevo.online.legacy.mvvm.module.contribution.view.fragment.DepositTypesFragment
import com.veldevo.online.legacy.mvvm.module.contribution.vm.DepositActivityShareForFragmentsViewModel
import com.veldevo.online.legacy.mvvm.module.contribution.vm.DepositViewModel
import com.veldevo.online.legacy.mvvm.module.contribution.vm.vmpf.DepositViewModelFactory
import com.veldevo.online.legacy.service.model.DepositData
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.authentication.JobsResponse
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

class DepositActivity :
    Hilt_DepositActivity(R.layout.activity_deposit),
    SwipeRefreshLayout.OnRefreshListener {

    private var lastTimeStampOfBackground: String? = null

    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var depositViewModel: DepositViewModel
    lateinit var textViewInfo: TextView
    lateinit var imageViewInfo: ImageView
    private lateinit var type: String
    private lateinit var frameLayout: View

    /**
     * Scoped to this activity, so the same instance survives configuration changes and can be
     * obtained by the hosted fragments.
     */
    private val depositActivityShareForFragmentsViewModel: DepositActivityShareForFragmentsViewModel by viewModels {
        depositActivityShareForFragmentsViewModelFactory
    }

    /**
     * Lazy, so the intent is read only on first access, which happens in onCreate when the
     * observers are attached. A missing title becomes an empty string.
     */
    private val depositActivityShareForFragmentsViewModelFactory: com.veldevo.online.legacy.mvvm.module.contribution.vm.vmpf.DepositViewModelFactory by lazy {
        val defaultTitle = intent.getStringExtra(SVariables.TITLE) ?: ""
        com.veldevo.online.legacy.mvvm.module.contribution.vm.vmpf.DepositViewModelFactory(
            this.application,
            defaultTitle
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        textViewInfo = findViewById(R.id.textViewInfo)
        imageViewInfo = findViewById(R.id.imageViewInfo)

        // Runs before any progressVisibility observer can call loader.show.
        loader.init()

        frameLayout = findViewById(R.id.frameLayout)

        // The type extra is required: a launch without it throws a NullPointerException here,
        // before any view model is created.
        type = intent.getStringExtra(SVariables.TYPE)!!

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = ""

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.setCurrentScreen(this, intent.getStringExtra(SVariables.TITLE), null)

        setSupportActionBar(toolbar)
        // The non-null assertion depends on setSupportActionBar having been called on the line
        // above.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        swipeRefreshLayout = findViewById(R.id.swiperefresh)
        swipeRefreshLayout.setColorSchemeResources(com.veldevo.online.core_ui.R.color.colorPrimary)
        swipeRefreshLayout.setOnRefreshListener(this)

        val vm = DepositViewModelFactory(
            this.application,
            type = type
        )
        // ViewModelProvider returns the existing DepositViewModel after recreation, so this
        // factory and its type are used only for the first creation.
        depositViewModel = ViewModelProvider(this, vm).get(DepositViewModel::class.java)

        textViewInfo.visibility = View.GONE
        imageViewInfo.visibility = View.GONE

        depositActivityShareForFragmentsViewModel.collapsingToolbarLiveData.observe(this) { incomeTitle ->
            toolbar.title = incomeTitle
        }

        depositActivityShareForFragmentsViewModel.swipeRefreshLiveData.observe(this) { isEnabled ->
            swipeRefreshLayout.isEnabled = isEnabled
        }

        depositActivityShareForFragmentsViewModel.progressVisibility.observe(this) { visibility ->
            loader.show(visibility)
        }

        // Lets a fragment trigger the same guarded reload as the swipe gesture.
        depositActivityShareForFragmentsViewModel.onRefresh.observe(this) {
            onRefresh()
        }

        // TODO Перенести всё что ниже в депозит фрагмент
        depositViewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) {
                // INVISIBLE hides the content while keeping its layout space. Stale info views are
                // cleared so they do not show through the loader.
                frameLayout.visibility = View.INVISIBLE

                depositActivityShareForFragmentsViewModel.setProgressVisibility(true)

                textViewInfo.visibility = View.GONE
                imageViewInfo.visibility = View.GONE
            } else {
                // Stops the swipe spinner once loading ends, whatever started it.
                swipeRefreshLayout.isRefreshing = false

                frameLayout.visibility = View.VISIBLE

                depositActivityShareForFragmentsViewModel.setProgressVisibility(false)
            }
        }

        // Exact, case-sensitive match on GO_TO. In this branch getDepositCreditData is not called,
        // so neither task is observed by this activity.
        if (intent.hasExtra(SVariables.GO_TO) && intent.getStringExtra(SVariables.GO_TO).equals(SVariables.DEPOSIT_TYPES, ignoreCase = false)) {

            supportFragmentManager
                .beginTransaction()
                .replace(R.id.frameLayout, DepositTypesFragment.newInstance(), "DepositTypesFragment")
                .commit()

        } else {
            getDepositCreditData()
        }
    }

    /**
     * A new taskAT starts only when neither the first request nor a job check is pending. For
     * example, a swipe while a job is being checked does nothing.
     */
    override fun onRefresh() {
        // Start a new request only when nothing is in progress
        if (depositViewModel.taskIsNull) {
            if (depositViewModel.taskJobCheckIsNull) {
                depositViewModel.setTaskAT()
            }
        }
    }

    /**
     * setType must come before setTaskAT so the request uses the current type. Observers attached
     * after setTaskAT still receive the latest value, because LiveData delivers it on observe.
     */
    private fun getDepositCreditData() {
        depositViewModel.setType(type)
        depositViewModel.setTaskAT()
        depositViewModel.taskAT.observe(this) {
            if (it.status == NetworkStatus.SUCCESS) {
                val body = it.data as DepositData
                // When meta is present, the server is syncing asynchronously. The job id and retry
                // interval are stored and the job check is started. The non-null assertions throw
                // if meta lacks syncParams or job_id.
                if (body.meta != null) {
                    depositViewModel.jobId = body.meta!!.syncParams!!.job_id!!
                    depositViewModel.tryInterval = body.meta!!.syncParams!!.try_interval
                    depositViewModel.setTaskJobCheck()
                } else if (body.meta == null && body.deposits != null) {
                    depositViewModel.setLoading(false)
                    initFragment(body.deposits)
                }
            } else if (it.status == NetworkStatus.ERROR) {
                // An error from the first request is passed to ErrorHandler without clearing the
                // loading state here.
                val errorHandler = ErrorHandler(this, it)
                errorHandler.Handle()
            }
        }

        depositViewModel.taskJobCheck.observe(this) {
            if (it.status == NetworkStatus.SUCCESS) {
                val body = it.data as JobsResponse
                // Only the entry whose job_id matches the stored jobId is acted on. Its message is
                // toasted whatever its status.
                for (jobStatusData in body.jobsStatus) {
                    if (jobStatusData.job_id == depositViewModel.jobId) {
                        if (jobStatusData.message != null) {
                            Toast.makeText(this, jobStatusData.message!!, Toast.LENGTH_LONG).show()
                        }
                        // Status 1 or -1 ends the job: the accounts are shown and loading stops.
                        // For example, status -1 with null accounts leads to initFragment(null)
                        // and the pull-to-refresh hint. Status 0 calls starTimer. A null or any
                        // other status does nothing.
                        if (jobStatusData.status != null && jobStatusData.status == -1 || jobStatusData.status != null && jobStatusData.status == 1) {
                            initFragment(jobStatusData.accounts)
                            depositViewModel.setLoading(false)
                        } else if (jobStatusData.status != null && jobStatusData.status == 0) {
                            depositViewModel.starTimer()
                        }
                    }
                }
            } else if (it.status == NetworkStatus.ERROR) {
                // Loading is cleared first so the content becomes visible again before
                // ErrorHandler reports the failure.
                depositViewModel.setLoading(false)
                val errorHandler = ErrorHandler(this, it)
                errorHandler.Handle()
            }
        }
    }

    /**
     * There are three cases: an empty list shows a not-found message (with the image only for
     * deposits), a non-empty list hides the info views, and null shows a pull-to-refresh hint. A
     * type other than DEPOSITS or CREDITS leaves the info views untouched. In every case
     * DepositFragment is replaced with the type and the list. Exceptions, such as
     * IllegalStateException from a commit after state is saved, are recorded to Crashlytics
     * instead of crashing.
     */
    private fun initFragment(accountsDataArrayList: ArrayList<AccountsData>? = null) {
        try {
            if (accountsDataArrayList != null && accountsDataArrayList.isEmpty()) {
                if (type == SVariables.DEPOSITS) {
                    textViewInfo.visibility = View.VISIBLE
                    imageViewInfo.visibility = View.VISIBLE
                    textViewInfo.text = htmlToTextView(getString(R.string.deposit_deposits_not_found))
                } else if (type == SVariables.CREDITS) {
                    textViewInfo.visibility = View.VISIBLE
                    imageViewInfo.visibility = View.GONE
                    textViewInfo.text = htmlToTextView(getString(R.string.credit_credits_not_found))
                }
            } else if (accountsDataArrayList != null) {
                textViewInfo.visibility = View.GONE
                imageViewInfo.visibility = View.GONE
            } else {
                if (type == SVariables.DEPOSITS) {
                    textViewInfo.visibility = View.VISIBLE
                    imageViewInfo.visibility = View.GONE
                    textViewInfo.text = htmlToTextView(getString(R.string.deposit_pull_to_refresh))
                } else if (type == SVariables.CREDITS) {
                    textViewInfo.visibility = View.VISIBLE
                    imageViewInfo.visibility = View.GONE
                    textViewInfo.text = htmlToTextView(getString(R.string.credit_pull_to_refresh))
                }
            }

            supportFragmentManager
                .beginTransaction()
                .replace(R.id.frameLayout, DepositFragment.newInstance(type, accountsDataArrayList))
                .commit()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Uses FROM_HTML_MODE_LEGACY on API 24 and above and the single-argument form below that. Both
     * turn markup in the string resources into styled text.
     */
    fun htmlToTextView(string: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(string)
        }
    }
}
