/*
 * Shows a paged list of credit statement rows for one account and one statement type, both passed
 * in the fragment arguments. When the view is created, two flows start. One loads page 1 into the
 * shared list that the adapter reads. The other sends an order request whose reply gives a job id
 * and a retry interval; AsynctJobcheck then polls that job, re-arming a CountDownTimer while the
 * status is 0 and reloading page 1 once the status is -1 or 1. Scrolling to the end loads the next
 * page while pagination reports more. The nullable task fields act as busy flags: a flow starts
 * only when its field is null, and the task clears the field when it finishes or is cancelled.
 */
package com.veldevo.online.legacy.view.ui.contribution.fragment

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.veldevo.online.R
import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.SVariables
import com.veldevo.online.core_ui.loader.LottieLoader
import com.veldevo.online.legacy.service.model.CreditStatementData
import com.veldevo.online.legacy.service.model.CreditStatementsData
import com.veldevo.online.legacy.service.model.JobStatusData
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.Pagination
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.model.SyncParams
import com.veldevo.online.legacy.service.model.authentication.JobsResponse
import com.veldevo.online.legacy.service.repository.remote.repositories.CardsRepository
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.view.adapter.CreditStatementAdapter
import com.veldevo.online.legacy.view.ui.activities.DetailStatementActivity
import com.veldevo.online.pdf_reader.view.PDFReaderActivity
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The fragment is passed to the adapter as the row click listener and registers itself as the
 * swipe-refresh listener.
 */
class CreditStatementFragment : Fragment(R.layout.fragment_credit_statement), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Non-null while a page load runs. Every place that creates an AsynctAT first checks it for
     * null, so only one page request is active at a time.
     */
    var task: AsynctAT? = null
    /**
     * Non-null only while a single status poll runs. It is null while the retry timer waits
     * between polls.
     */
    private var taskJobCheck: AsynctJobcheck? = null
    /**
     * Stays set after a successful order reply, through all polling, until the job reaches status
     * -1 or 1, an error arrives or a task is cancelled. This keeps onRefresh from placing a second
     * order meanwhile.
     */
    private var taskOrder: AsynctCreditStatementOrder? = null
    /**
     * The same instance is given to the adapter in onAttach, so it must be changed in place rather
     * than replaced, followed by notifyDataSetChanged.
     */
    var arrayList = ArrayList<CreditStatementData>()
    var adapter: CreditStatementAdapter? = null
    /**
     * Null until the first successful page load. If it is present when the view is recreated,
     * onViewCreated skips reloading page 1.
     */
    var pagination: Pagination? = null
    private lateinit var swiperefresh: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressLine: ProgressBar
    private lateinit var buttonPDF: MaterialButton
    /**
     * Read lazily from the arguments, so a missing value throws on first use rather than at
     * creation.
     */
    private val type: String by lazy {
        arguments?.getString(TYPE) ?: throw IllegalStateException("Required value was null.")
    }
    private val accountsData: AccountsData by lazy {
        arguments?.let { it.getSerializable(ACCOUNTS_DATA) as AccountsData }
            ?: throw IllegalStateException("Required value was null.")
    }
    private var loader: LottieLoader? = null

    /**
     * Loads one page. Page 1 clears the list and shows the full-screen loader; later pages keep
     * the rows and show only the thin progress line. For example, page 3 appends its rows below
     * pages 1 and 2.
     */
    inner class AsynctAT(
        val type: String,
        val id: String,
        val page: Int,
        val isSynced: Boolean = false
    ) :
        AsyncTask<Void, Void, ResponseData<Any>>() {

        override fun doInBackground(vararg params: Void?): ResponseData<Any> {
            // Runs on a worker thread. The rows are added to the list the adapter reads in
            // onPostExecute on the main thread, right before the adapter is told of the change.
            val cardsRepository = CardsRepository(requireContext())
            val responseData = cardsRepository.requestCreditStatement(page, id, type)
            return responseData
        }

        override fun onPostExecute(responseData: ResponseData<Any>) {
            super.onPostExecute(responseData)
            // Rows are appended in response order. A null or empty row list leaves the list as it
            // is, but pagination is still replaced with the new metadata.
            if (responseData.status === NetworkStatus.SUCCESS) {
                val creditStatementsData = responseData.data as CreditStatementsData
                val arrayList = creditStatementsData.arrayList
                if (arrayList != null) {
                    if (arrayList.size > 0) {
                        for (datum in arrayList) {
                            this@CreditStatementFragment.arrayList.add(datum)
                        }
                    }
                }
                pagination = creditStatementsData.pagination
                // The adapter is created in onAttach, which always runs before any task starts.
                adapter!!.notifyDataSetChanged()
            } else if (responseData.status === NetworkStatus.ERROR) {
                ErrorHandler(
                    requireActivity(),
                    responseData
                ).Handle()
            }

            // Undoes the choice made in onPreExecute, whatever the response status was.
            if (page > 1) {
                progressLine.visibility = View.GONE
            } else {
                loader?.show(false)
                recyclerView.visibility = View.VISIBLE
            }
            // Clearing the field lets the next scroll or job check start another load.
            task = null
        }

        override fun onCancelled() {
            super.onCancelled()
            if (page > 1) {
                progressLine.visibility = View.GONE
            } else {
                loader?.show(false)
                recyclerView.visibility = View.VISIBLE
            }
            task = null
        }

        override fun onPreExecute() {
            super.onPreExecute()
            if (page > 1) {
                progressLine.visibility = View.VISIBLE
            } else {
                loader?.show(true)
                recyclerView.visibility = View.GONE
                // Clearing before the request makes a page-1 reload replace the rows instead of
                // duplicating them.
                arrayList.clear()
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Places the statement order request. On success, the reply data is a SyncParams holding the
     * job id and retry interval for the poller.
     */
    inner class AsynctCreditStatementOrder(
        val type: String,
        val id: String
    ) :
        AsyncTask<Void, Void, ResponseData<Any>>() {

        override fun doInBackground(vararg params: Void?): ResponseData<Any>? {

            // Yields null when the fragment is no longer attached and has no context.
            return context?.let { CardsRepository(it).requestCreditStatementOrder(id, type) }

        }

        override fun onPostExecute(responseData: ResponseData<Any>) {
            super.onPostExecute(responseData)

            if (responseData.status === NetworkStatus.SUCCESS) {
                // Only one poll is started. taskOrder is left set, so refresh stays blocked until
                // the job ends.
                if (taskJobCheck == null) {
                    val job = (responseData.data) as SyncParams
                    taskJobCheck = AsynctJobcheck()
                    taskJobCheck!!.execute(job.job_id, job.try_interval.toString())
                }

            } else if (responseData.status === NetworkStatus.ERROR) {

                // On error the order flow ends here: the list is shown again and taskOrder is
                // freed for the next refresh.
                ErrorHandler(requireActivity(), responseData).Handle()
                recyclerView.visibility = View.VISIBLE
                loader?.show(false)
                taskOrder = null


            }
            // Stops the refresh spinner in every outcome of the order request.
            if (swiperefresh.isRefreshing) {
                swiperefresh.isRefreshing = false
            }
        }

        override fun onCancelled() {
            super.onCancelled()
            recyclerView.visibility = View.VISIBLE
            loader?.show(false)

            if (swiperefresh.isRefreshing) {
                swiperefresh.isRefreshing = false
            }
            taskOrder = null
        }

        override fun onPreExecute() {
            super.onPreExecute()
            recyclerView.visibility = View.GONE
            loader?.show(true)

        }
    }

    /**
     * Builds a relative file path from the account id and the type. For example, id "42" with
     * CREDIT_PLAN gives "orders/credit/42/plan/file" with the plan title.
     */
    private fun onPdfButtonClicked(view: View) {
        val link: String?
        val title: String?
        when (type) {
            SVariables.CREDIT_PLAN -> {
                link = "orders/credit/${accountsData.id}/plan/file"
                title = "Плановые платежи"

            }
            SVariables.CREDIT_FACT -> {
                link = "orders/credit/${accountsData.id}/fact/file"
                title = "Фактические платежи"
            }
            else -> {
                link = null
                title = null
            }
        }
        val intent = context?.let { PDFReaderActivity.withApi(it, link!!, title) }
        activity?.startActivity(intent)
    }


    /**
     * Performs one status poll for a job. The parameters are the job id and an optional retry
     * interval in seconds; the interval defaults to 3 when absent.
     */
    inner class AsynctJobcheck :
        AsyncTask<String, Void, ResponseData<Any>>() {
        var try_interval = 3
        lateinit var job_id: String
        override fun doInBackground(vararg params: String): ResponseData<Any>? {
            val strings = ArrayList<String>()
            strings.add(params[0])
            job_id = params[0]
            if (params.size > 1) try_interval = params[1].toInt()
            // The repository takes a list of ids; here it holds only the one job being tracked.
            return context?.let { CardsRepository(it).requestCheckJobs(strings) }

        }

        override fun onPostExecute(responseData: ResponseData<Any>) {
            super.onPostExecute(responseData)
            try {
                if (responseData.status === NetworkStatus.SUCCESS) {
                    recyclerView.visibility = View.GONE
                    loader?.show(true)
                    val jobs = responseData.data as JobsResponse
                    // Only entries whose job_id matches are acted on, and any message on such an
                    // entry is shown as a long toast.
                    for (jobStatusData: JobStatusData in jobs.jobsStatus) {
                        if (jobStatusData.job_id == job_id) {
                            if (jobStatusData.message != null) Toast.makeText(
                                requireContext(),
                                jobStatusData.message!!,
                                Toast.LENGTH_LONG
                            ).show()
                            jobStatusData.status?.let {
                                // Status 1 or -1 ends polling: taskOrder is freed, page 1 is
                                // reloaded unless a load is already running, and the PDF button is
                                // shown only for the plan type. Status 0 schedules another poll. A
                                // null or other status changes nothing, and no further poll is
                                // scheduled.
                                if (it == -1 || it == 1) {
                                    taskOrder = null
                                    if (task == null) {
                                        task =
                                            AsynctAT(
                                                type,
                                                accountsData.id,
                                                1,
                                                jobStatusData.status != null && jobStatusData.status == 1
                                            )
                                        task!!.execute()
                                    }
                                    if (type == SVariables.CREDIT_PLAN) {
                                        buttonPDF.visibility = View.VISIBLE
                                    } else {
                                        buttonPDF.visibility = View.GONE
                                    }

                                } else if (it == 0) {
                                    starTimer(try_interval, job_id)
                                }
                            }

                        }
                    }


                } else if (responseData.status === NetworkStatus.ERROR) {
                    recyclerView.visibility = View.VISIBLE
                    loader?.show(false)
                    ErrorHandler(
                        requireActivity(),
                        responseData
                    ).Handle()
                    taskOrder = null
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // Cleared after starTimer has been armed. The timer fires seconds later, when this
            // field is already null, so its onFinish is free to start the next poll.
            taskJobCheck = null
        }

        /**
         * Cancelling a poll also ends the whole order flow and restores the list.
         */
        override fun onCancelled() {
            super.onCancelled()
            taskJobCheck = null
            recyclerView.visibility = View.VISIBLE
            loader?.show(false)
            taskOrder = null
        }

        override fun onPreExecute() {
            super.onPreExecute()
            recyclerView.visibility = View.GONE
            loader?.show(true)

        }
    }

    /**
     * Holds at most one pending retry; starTimer cancels the previous one before arming another.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Works as a one-shot delay. With t = 3 the timer runs 3000 ms with a 3000 ms interval, then
     * onFinish starts the next poll with the same job id and interval.
     */
    private fun starTimer(t: Int, jobID: String) {
        if (countDownTimer != null) countDownTimer!!.cancel()
        countDownTimer = object : CountDownTimer((1000 * t).toLong(), (1000 * t).toLong()) {
            override fun onTick(millisUntilFinished: Long) {


            }

            override fun onFinish() {
                if (taskJobCheck == null) {
                    taskJobCheck = AsynctJobcheck()
                    taskJobCheck!!.execute(jobID, t.toString())
                }
            }
        }.start()
    }

    /**
     * Reading type here forces the lazy argument read, so a fragment built without arguments
     * throws at attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        adapter = CreditStatementAdapter(
            arrayList, context,
            this, type
        )
    }

    /**
     * Expects the clicked view's tag to be a CreditStatementData. Rows without detail data open
     * nothing.
     */
    override fun onClick(v: View) {
        val data = v.tag as CreditStatementData
        if (data.data == null) return
        val intent = Intent(requireActivity(), DetailStatementActivity::class.java)
        intent.putExtra(DetailStatementActivity.DATA, data.data)
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (task != null) {
            // Cancelling makes onCancelled run instead of onPostExecute, so no result touches the
            // views after they are destroyed. The countdown timer is cancelled below.
            task!!.cancel(true)
        }
        if (taskOrder != null) {
            taskOrder!!.cancel(true)
        }
        if (taskJobCheck != null) {
            taskJobCheck!!.cancel(true)
        }
        countDownTimer?.cancel()
        taskOrder = null
    }

    /**
     * A new order is placed only when no order flow and no poll are active; otherwise the spinner
     * is stopped at once.
     */
    override fun onRefresh() {
        if (taskOrder == null && taskJobCheck == null) {
            taskOrder = AsynctCreditStatementOrder(type, accountsData.id!!)
            taskOrder!!.execute()
        } else {
            swiperefresh!!.isRefreshing = false
        }
    }

    override fun onResume() {
        super.onResume()

        if (context != null) {
            // Reports the screen name to Firebase Analytics: the fact title for CREDIT_FACT, the
            // plan title for any other type.
            val title: String = if (type == SVariables.CREDIT_FACT) {
                "График погашения - фактические"
            } else {
                "График погашения - плановые"
            }
            FirebaseAnalytics.getInstance(requireContext())
                .setCurrentScreen(requireActivity(), title, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loader = LottieLoader(view)
        loader?.init()
        swiperefresh = view.findViewById(R.id.swiperefresh)
        recyclerView = view.findViewById(R.id.recyclerView)
        progressLine = view.findViewById(R.id.progressLine)
        buttonPDF = view.findViewById(R.id.buttonPdf)

        swiperefresh.setOnRefreshListener(this)
        swiperefresh.setColorSchemeResources(com.veldevo.online.core_ui.R.color.colorPrimary)
        val layoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.itemAnimator = DefaultItemAnimator()
        // Loads the next page once the list is scrolled to its end
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Example: per_page 20, current_page 1 of 3, 20 items, and first visible 12 plus 8
                // visible gives 20 ≥ 20, so page 2 is requested. A list shorter than one page
                // never asks for more.
                if (task == null && pagination != null) {
                    if (pagination!!.current_page < pagination!!.last_page && visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                        if (firstVisibleItemPosition >= 0) {
                            if (totalItemCount >= pagination!!.per_page) {
                                task = AsynctAT(
                                    type,
                                    accountsData.id,
                                    pagination!!.current_page + 1,
                                )

                                task!!.execute()
                            }
                        }
                    }
                }
            }
        })
        try {
            recyclerView.adapter = adapter
            // On first creation the page-1 load and the order request run side by side. Exceptions
            // here, such as a missing accountsData argument, are recorded rather than crashing.
            if (task == null && pagination == null) {
                task =
                    AsynctAT(type, accountsData.id, 1)
                task!!.execute()
            }
            if (taskOrder == null && taskJobCheck == null) {
                taskOrder = AsynctCreditStatementOrder(type, accountsData.id)
                taskOrder!!.execute()
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

        buttonPDF.setOnClickListener {
            onPdfButtonClicked(it)
        }
    }

    companion object {
        private const val TYPE = "type"
        private const val ACCOUNTS_DATA = "accountsData"
        val TAG: String = CreditStatementFragment::class.java.name
        /**
         * Stores the account and type in the arguments, where the lazy type and accountsData
         * properties read them back. Arguments persist when the system recreates the fragment.
         */
        fun newInstance(accountsData: AccountsData, type: String): CreditStatementFragment {
            return CreditStatementFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ACCOUNTS_DATA, accountsData)
                    putString(TYPE, type)
                }
            }
        }
    }
}
