/*
 * Shows the user's transfer history as a paged list with date headers and opens a detail screen
 * when a row is tapped. The inner AsynctAT task loads pages: page 1 when the view is created or
 * the list is swiped to refresh, and the next page from the scroll listener once the last row is
 * on screen and the pagination says more pages exist. Rows are grouped under HistoryHeadData
 * headers through lastHead, then added on the UI thread to arrayList, the same list the adapter
 * shows. The task and taskDetail fields are guards: while one is non-null, no new load of that
 * kind starts, and each task sets its field back to null when it finishes or is cancelled.
 */
package com.veldevo.online.legacy.view.ui.payment.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.veldevo.online.R
import com.veldevo.online.core.SVariables
import com.veldevo.online.legacy.service.callback.IActivityResultListener
import com.veldevo.online.legacy.service.model.HistoryHeadData
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.Pagination
import com.veldevo.online.legacy.service.model.ParamsData
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.model.TransferData
import com.veldevo.online.legacy.service.model.TransfersData
import com.veldevo.online.legacy.service.repository.remote.repositories.PaymentRepository
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.view.adapter.TransfersAdapter
import com.veldevo.online.legacy.view.ui.activities.DetailStatementActivity
import com.veldevo.online.ui_component.auth.customview.InformationCustomView

import kotlin.properties.Delegates

import java.util.ArrayList

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * [TransfersFragment] - фрагмент для отображения истории переводов.
 * Класс имеет свою верстку [R.layout.fragment_transfers], с элементами [TransfersAdapter] списка
 * элементов [arrayList], в котором содержатся [TransferData].
 * При нажатии на любой элемент списка запрашиваются
 * подробности операции с помощью [AsynctDetail] и данные отображаются в [DetailStatementActivity].
 */
class TransfersFragment : Fragment(R.layout.fragment_transfers), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener, IActivityResultListener {


    //*******************//ПЕРЕМЕННЫЕ//***********************/
    private lateinit var recyclerView: RecyclerView
    /**
     * Created in onAttach over the same arrayList instance, so rows added later appear after
     * notifyDataSetChanged.
     */
    var adapter: TransfersAdapter? = null
    /**
     * Null until the first successful page load, and the scroll listener does not page while it is
     * null.
     */
    var pagination: Pagination? = null
    /**
     * Holds HistoryHeadData headers and TransferData rows mixed together, hence the Any element
     * type.
     */
    var arrayList: ArrayList<Any> = ArrayList()
    /**
     * Non-null while a page load is running, which blocks refresh, the initial load and scroll
     * paging from starting a second one.
     */
    private var task: AsynctAT? = null
    /**
     * Non-null while a detail request is running, so further taps are ignored until it ends.
     */
    private var taskDetail: AsynctDetail? = null
    private lateinit var swiperefresh: SwipeRefreshLayout

    private lateinit var progressLine: ProgressBar
    private lateinit var progress: ProgressBar
    /**
     * doc_datetime of the last header added. It carries over between pages, so a page that
     * continues the same date gets no repeated header, and refresh resets it so page 1 starts with
     * a header.
     */
    var lastHead: String = ""

    /**
     * Delegates.notNull throws IllegalStateException if this is read before initView assigns it.
     */
    private var customInformationView by Delegates.notNull<InformationCustomView>()
    /**
     * requireView throws until the view exists, which is why this is called from onViewCreated.
     */
    fun initView() = with(requireView()) {
        recyclerView = findViewById(R.id.recyclerView)
        swiperefresh = findViewById(R.id.swiperefresh)
        progressLine = findViewById(R.id.progressLine)
        progress = findViewById(R.id.progress)
        customInformationView = findViewById(R.id.informationCustomView)
    }

    /**
     * Вызывается при получении результата от дочерних активити
     *
     * @param requestCode - код запроса
     * @param resultCode - код результата
     * @param data - данные от дочернего активити
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only result code 2 reloads the list; other codes are ignored, and a failure during the
        // reload is reported to Crashlytics instead of crashing.
        when (resultCode) {
            // При коде результата 2 список обновляется
            2 -> try {
                onRefresh()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Перегруженный метод родительского класса, вызывается при прикреплении фрагмента.
     * В методе инициализируется адаптер списка транзакций,
     * используя [TransfersAdapter]
     *
     * @param context - контекст приложения, на основе которого находится активити
     * в данный момент
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing this as the listener routes row clicks to onClick.
        adapter = TransfersAdapter(arrayList, context, this)
    }

    /**
     * Перегруженный метод родительского класса, вызывается, когда пользователь
     * нажимает на любой элемент из списка,
     * тогда запрашиваются подробности перевода
     *
     * @param view - текущее View, представление
     */
    override fun onClick(view: View) {
        // The cast assumes the clicked view's tag is a TransferData; any other tag throws
        // ClassCastException.
        val data = view.tag as TransferData
        if (taskDetail == null) {
            taskDetail = AsynctDetail(data.name)
            taskDetail!!.execute(data.id)
        }
    }

    /**
     * В этом методе задачи отменяются при удалении представления фрагмента.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // After cancel, AsyncTask calls onCancelled instead of onPostExecute, which hides the
        // progress views and clears the guard fields.
        task?.cancel(true)
        taskDetail?.cancel(true)
    }

    /**
     * Reloads from page 1; if a load is already running, only the refresh spinner is stopped and
     * no request is made.
     */
    override fun onRefresh() {
        if (task == null) {
            // Emptying the list first makes onPreExecute show the full-screen progress instead of
            // the thin line.
            arrayList.clear()
            lastHead = ""
            task = AsynctAT()
            task!!.execute(1)
        } else {
            swiperefresh.isRefreshing = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        try {
            val manager = LinearLayoutManager(requireContext())
            recyclerView.layoutManager = manager
            recyclerView.setHasFixedSize(true)
            recyclerView.itemAnimator = DefaultItemAnimator()
            swiperefresh.setOnRefreshListener(this)
            swiperefresh.setColorSchemeResources(com.veldevo.online.core_ui.R.color.colorPrimary)
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Example: with 20 items loaded, the first visible at position 14 and 6
                    // visible, 6 + 14 >= 20 holds, so the last item is on screen.
                    // findFirstVisibleItemPosition returns -1 when nothing is laid out, which the
                    // check below excludes.
                    val visibleItemCount = manager.childCount
                    val totalItemCount = manager.itemCount
                    val pastVisibleItems = manager.findFirstVisibleItemPosition()

                    // Scroll callbacks fire many times, so the null check on task keeps them from
                    // starting duplicate page requests.
                    if (task == null && pagination != null) {
                        if (pagination!!.current_page < pagination!!.last_page) {
                            if (visibleItemCount + pastVisibleItems >= totalItemCount && pastVisibleItems >= 0) {
                                // The count includes header rows, so a list holding fewer than
                                // per_page items never asks for another page.
                                if (totalItemCount >= pagination!!.per_page) {
                                    task = AsynctAT()
                                    // pagination is replaced only after a successful load, so the
                                    // following scroll asks for the page after this one.
                                    task!!.execute(pagination!!.current_page + 1)
                                }
                            }
                        }
                    }
                }
            })
            recyclerView.adapter = adapter
            // Skips the initial load if a task is still set.
            if (task == null) {
                task = AsynctAT()
                task!!.execute(1)
            }
        } catch (e: Exception) {
            // Setup failures are only logged, and only when the exception has a message.
            if (e.message != null) Log.e(TAG, e.message!!)
        }
    }


    //********************* A S Y N C-Т А С К И С ABSTRACT **********************/
    // В виде HistoryHeadData выводится дата и добавляется в массив,
    // чтоб отобразить данные по датам.
    @SuppressLint("StaticFieldLeak")
    inner class AsynctAT : AsyncTask<Int, Void, ResponseData<Any>>() {

        // Rows of the loaded page, moved into arrayList on the UI thread in onPostExecute.
        private val newItems = ArrayList<Any>()

        /**
         * Выполняется в UI потоке перед фоновым запросом
         */
        override fun onPreExecute() {
            super.onPreExecute()

            // With rows already shown, only the thin line indicator appears for the next page;
            // with an empty list, the full-screen progress replaces the list and the information
            // view.
            if (arrayList.size > 0) {
                progressLine.visibility = View.VISIBLE
            } else {
                progress.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
                customInformationView.visibility = View.GONE
            }
        }

        /**
         * Runs on a worker thread; args[0] is the page number and must not be null.
         */
        override fun doInBackground(vararg args: Int?): ResponseData<Any> {
            val repository = PaymentRepository(requireContext())
            val response = repository.requestTransfersHistory(args[0]!!)
            if (response.status == NetworkStatus.SUCCESS) {
                val result = response.data as TransfersData
                if (result.arrayList != null) {
                    for (element: TransferData in result.arrayList!!) {
                        // Example: dates A, A, B give header A, row A (isHasLine false), row A
                        // (true), header B, row B (false). The first row under each header gets no
                        // line.
                        if (element.doc_datetime != lastHead) {
                            lastHead = element.doc_datetime
                            newItems.add(HistoryHeadData(element.doc_datetime))
                            element.isHasLine = false
                        } else {
                            element.isHasLine = true
                        }
                        newItems.add(element)
                    }
                }
                // Updated only on success, so a failed page leaves the old paging state.
                pagination = result.pagination
            }
            return response
        }

        override fun onPostExecute(data: ResponseData<Any>) {
            super.onPostExecute(data)
            if (data.status == NetworkStatus.SUCCESS) {
                // Rows are added only on success; if the list is still empty afterwards, the
                // information view replaces the list.
                arrayList.addAll(newItems)
                if (arrayList.size > 0) {
                    adapter!!.notifyDataSetChanged()

                    if (recyclerView.visibility != View.VISIBLE) {
                        recyclerView.visibility = View.VISIBLE
                    }
                } else {
                    recyclerView.visibility = View.GONE
                    customInformationView.visibility = View.VISIBLE
                }
            } else if (data.status == NetworkStatus.ERROR) {
                // Other statuses skip straight to hiding the indicators.
                ErrorHandler(requireActivity(), data).Handle()
            }

            if (progress.visibility == View.VISIBLE) {
                progress.visibility = View.GONE
            }
            if (swiperefresh.isRefreshing) {
                swiperefresh.isRefreshing = false
            }
            progressLine.visibility = View.GONE
            // Clearing the guard lets refresh and scroll paging start new loads.
            task = null
        }

        /**
         * Rows gathered before cancellation are dropped, and the list is shown again even if it is
         * empty.
         */
        override fun onCancelled() {
            super.onCancelled()
            if (progress.visibility == View.VISIBLE) {
                progress.visibility = View.GONE
            }
            if (progressLine.visibility == View.VISIBLE) {
                progressLine.visibility = View.GONE
            }
            if (swiperefresh.isRefreshing) {
                swiperefresh.isRefreshing = false
            }
            if (recyclerView.visibility != View.VISIBLE) {
                recyclerView.visibility = View.VISIBLE
            }
            task = null
        }
    }

    @SuppressLint("StaticFieldLeak")
    inner class AsynctDetail(val title: String) :
        AsyncTask<String, Void, ResponseData<Any>>() {

        override fun onPreExecute() {
            super.onPreExecute()

            // The list stays hidden behind the progress until the detail request ends.
            progress.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }

        override fun doInBackground(vararg args: String?): ResponseData<Any> {
            val repository = PaymentRepository(requireContext())
            // args[0] is the transfer id passed from onClick.
            return repository.requestTransferDetailHistory(args[0]!!)
        }

        override fun onPostExecute(result: ResponseData<Any>) {
            super.onPostExecute(result)

            when (result.status) {
                NetworkStatus.SUCCESS -> {
                    val intent = Intent(requireActivity(), DetailStatementActivity::class.java)
                    intent.putExtra(SVariables.TITLE, title)
                    // The result data is assumed to be an ArrayList of ParamsData and is passed as
                    // a Serializable extra under DetailStatementActivity.DATA.
                    @Suppress("UNCHECKED_CAST")
                    intent.putExtra(DetailStatementActivity.DATA, result.data as ArrayList<ParamsData>)
                    startActivity(intent)
                }
                NetworkStatus.ERROR -> {
                    ErrorHandler(requireActivity(), result).Handle()
                }
                else -> {}
            }

            // Runs for every status, so the list always returns and later taps work again.
            progress.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            taskDetail = null
        }

        override fun onCancelled() {
            super.onCancelled()
            progress.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            taskDetail = null
        }
    }

    companion object {
        /**
         * Used as the log tag in onViewCreated.
         */
        val TAG = TransfersFragment::class.java.name

        /**
         * Builds the fragment with no arguments; everything loads from the repository once the
         * view exists.
         */
        fun newInstance(): TransfersFragment = TransfersFragment()
    }
}
