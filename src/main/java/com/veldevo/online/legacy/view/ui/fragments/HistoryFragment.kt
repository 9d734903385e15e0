/*
 * Shows a transaction history list with date header rows and loads further pages in an AsyncTask
 * as the user scrolls to the end. Three factories build it: embedded in HistoryHomeFragment, where
 * the list, filters and pagination are also cached on MainActivity's history; from a caller's
 * ready list; or scoped to one account through arguments. Each AsynctAT run fetches one page from
 * HomeRepository, appends its stories to arrayList, stores the new pagination, notifies the
 * adapter and clears `task`. A new page starts only while `task` is null, so at most one load runs
 * at a time. Tapping an entry opens DetailHistoryActivity for its transaction.
 */
package com.veldevo.online.legacy.view.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.R
import com.veldevo.online.common.AccountsData
import com.veldevo.online.data.repository.SettingsRepository
import com.veldevo.online.databinding.FragmentHistoryBinding
import com.veldevo.online.history.detail.view.DetailHistoryActivity
import com.veldevo.online.history.main.model.HistoryData
import com.veldevo.online.history.main.model.HistoryFilterModel
import com.veldevo.online.history.main.model.HistoryRequestData
import com.veldevo.online.history.main.view.HistoryHomeFragment
import com.veldevo.online.legacy.service.model.HistoryHeadData
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.remote.repositories.HomeRepository
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.view.adapter.HistoryAdapter
import com.veldevo.online.legacy.view.ui.activities.MainActivity
import org.koin.android.ext.android.inject

class HistoryFragment : Fragment(), View.OnClickListener {

    private lateinit var binding: FragmentHistoryBinding

    /**
     * Mixed rows: HistoryHeadData date headers and HistoryData entries. A newInstance variant may
     * replace this list with the caller's list, and fetched pages are appended to it in place.
     */
    private var arrayList: ArrayList<Any> = ArrayList<Any>()
    private var pagination: HistoryFilterModel.Pagination? = null
    private var historyHomeFragment: HistoryHomeFragment? = null
    private var mainActivity: MainActivity? = null
    /**
     * Date of the last header appended. Each story's date is compared with it, so a date that
     * continues from the previous page gets no second header.
     */
    private var lastHead: String = ""
    /**
     * When true, scrolling to the end loads the next page. When false, scroll bars and overscroll
     * are turned off and the bottom padding view is shown.
     */
    private var isHasPagination: Boolean = true
    private var accountsData: AccountsData? = null
    private var adapter: HistoryAdapter? = null
    /**
     * The running page load, or null when idle. The scroll listener starts a load only while this
     * is null, and onPostExecute (for a non-null response) and onCancelled reset it.
     */
    var task: AsynctAT? = null
    private val settingsRepository: SettingsRepository by inject()


    /**
     * The adapter is built here, before onCreateView attaches it. Its pagination flag comes either
     * from arguments (the account variant) or from a value newInstance set earlier.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The account variant keeps its settings in arguments, so a recreated fragment gets them back.
        arguments?.let {
            isHasPagination = it.getBoolean(HAS_PAGINATION)
            accountsData = it.getSerializable(ACCOUNTS_DATA) as AccountsData?
        }
        if (context is MainActivity) {
            mainActivity = context
        }
        adapter = HistoryAdapter(this.arrayList, this, context, isHasPagination)
    }


    /**
     * Reads the HistoryData stored under the R.id.data tag of the clicked view and opens its
     * detail screen by transaction id. A view without such a tag fails the cast.
     */
    override fun onClick(v: View) {
        val inflater = v.getTag(R.id.data) as HistoryData
        val intent = Intent(activity, DetailHistoryActivity::class.java)
        intent.putExtra(DetailHistoryActivity.TRANSACTION_ID, inflater.transaction_id)
        startActivity(intent)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false)

        try {
            val linearLayoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.layoutManager = linearLayoutManager
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.itemAnimator = DefaultItemAnimator()

            // Rows passed in by a factory are shown at once. Otherwise the empty-state layout
            // stays visible until a load finishes.
            if (arrayList.size > 0) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.linearLayout.visibility = View.GONE
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.linearLayout.visibility = View.VISIBLE
            }

            // Replaces the home fragment's filter request with an empty one and clears the filters
            // cached on MainActivity. No reload is started from here.
            binding.resetFilterTextView.setOnClickListener {
                if (historyHomeFragment != null) {
                    historyHomeFragment?.filterRequest = HistoryRequestData()
                    mainActivity?.history?.filters?.clear()
                }
            }
            if (!isHasPagination) {
                binding.recyclerView.isVerticalScrollBarEnabled = false
                binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                binding.paddingBottom.visibility = View.VISIBLE
            } else {
                binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView, dx: Int,
                        dy: Int
                    ) {
                        super.onScrolled(recyclerView, dx, dy)

                        // Paging waits until a response or a factory has supplied pagination.
                        val pagination = pagination ?: return

                        val visibleItemCount = linearLayoutManager.childCount
                        val totalItemCount = linearLayoutManager.itemCount
                        val pastVisilbeItems = linearLayoutManager.findFirstVisibleItemPosition()
                        val currentPage = pagination.currentPage
                        val lastPage = pagination.lastPage

                        // Loads the next page only when: no task is running, pages remain, the
                        // last row is visible, and the row count has reached perPage. Example:
                        // perPage 20, 8 visible rows, first visible row 12, 20 rows in total. Then
                        // 8+12=20 >= 20, so page currentPage+1 is loaded. Header rows count toward
                        // totalItemCount.
                        if (task == null) {
                            if (currentPage < lastPage) {
                                if (visibleItemCount + pastVisilbeItems >= totalItemCount) {
                                    if (pastVisilbeItems >= 0) {
                                        if (totalItemCount >= pagination.perPage) {
                                            val nextPage = pagination.currentPage + 1
                                            val filterRequest = historyHomeFragment?.filterRequest
                                                ?: HistoryRequestData()
                                            task = AsynctAT(nextPage, filterRequest)
                                            task!!.execute()
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
            }
            binding.recyclerView.adapter = adapter

            // The embedded variant gets its rows from the home fragment and only refreshes them if
            // MainActivity's cache is marked initialized. This needs mainActivity, set by
            // newInstance or onAttach. The other variants fetch page 1 with an empty filter, but
            // only when no rows were passed in.
            if (historyHomeFragment != null) {
                if (mainActivity!!.history.isHistoryInitialized) {
                    adapter?.notifyDataSetChanged()
                }
            } else {
                if (arrayList.size == 0) {
                    task = AsynctAT(1, HistoryRequestData())
                    task!!.execute()
                }
            }
        } catch (e: Exception) {
            // A setup failure is only logged, and the inflated view is still returned.
            if (e.message != null) {
                Log.e(TAG, e.message!!)
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After cancellation, AsyncTask calls onCancelled instead of onPostExecute, so the result
        // of an abandoned load is not applied.
        if (task != null) {
            task!!.cancel(true)
        }
    }

    /**
     * Captures the page number and filter at creation, so a filter change made while the task runs
     * does not affect this request. The vararg execute parameters are not used.
     */
    inner class AsynctAT(private val page: Int, private val filterRequest: HistoryRequestData) :
        AsyncTask<Int, Void, ResponseData<Any>>() {

        override fun doInBackground(vararg ints: Int?): ResponseData<Any>? {
            return if (isCancelled) {
                null
            } else {
                // An account id takes precedence: account history is requested by page only, and
                // filterRequest is ignored.
                return if (accountsData != null) {
                    HomeRepository(activity?.applicationContext!!)
                        .requestTransactionsHistoriesByAccount(page, accountsData!!.id)
                } else {
                    HomeRepository(activity?.applicationContext!!)
                        .requestTransactionsHistories(page, filterRequest)
                }
            }
        }

        override fun onPostExecute(responseData: ResponseData<Any>?) {
            super.onPostExecute(responseData)

            if (responseData != null) {
                if (responseData.status === NetworkStatus.SUCCESS) {
                    val responseHistoryData = responseData.data as HistoryFilterModel
                    if (responseHistoryData.stories != null) {

                        // Page 1, or a response with no pagination, starts a fresh header
                        // sequence. arrayList itself is not cleared here.
                        if (responseHistoryData.pagination?.currentPage ?: 1 == 1){
                            lastHead =  ""
                        }

                        // A date header is inserted before the first entry of each new date
                        responseHistoryData.stories!!.forEach {
                            // Example: stories dated A, A, B produce the rows header A, A
                            // (isHasLine false), A (true), header B, B (false). So isHasLine is
                            // false exactly for the first entry under each header.
                            if (it.date != lastHead) {
                                lastHead = it.date
                                arrayList.add(HistoryHeadData(it.date))
                                it.isHasLine = false
                            } else {
                                it.isHasLine = true
                            }
                            arrayList.add(it)
                        }
                    }

                    // Storing this enables the scroll listener to request the next page.
                    pagination = responseHistoryData.pagination

                    // The embedded variant caches the rows, filters and pagination on MainActivity
                    // so the home screen can reuse them. The response must carry filters here,
                    // because of the non-null assertion.
                    if (historyHomeFragment != null) {
                        mainActivity!!.history.isHistoryInitialized = true
                        mainActivity!!.history.filters = responseHistoryData.filters!!
                        mainActivity!!.history.pagination = responseHistoryData.pagination
                        mainActivity!!.history.histories = arrayList
                    }
                    adapter!!.notifyDataSetChanged()

                    if (arrayList.size > 0) {
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.linearLayout.visibility = View.GONE
                    } else {
                        binding.recyclerView.visibility = View.GONE
                        binding.linearLayout.visibility = View.VISIBLE
                        // The reset-filter link appears only when an embedded list came back empty
                        // while filters were applied.
                        if (filterRequest.filters.isNotEmpty() && historyHomeFragment != null) {
                            binding.resetFilterTextView.visibility = View.VISIBLE
                        } else {
                            binding.resetFilterTextView.visibility = View.GONE
                        }
                    }
                } else if (responseData.status === NetworkStatus.ERROR) {
                    ErrorHandler(activity!!, responseData).Handle()
                }

                // The progress indicators are hidden only while the fragment still has a view.
                if (view != null) {
                    if (binding.progress.visibility == View.VISIBLE) {
                        binding.progress.visibility = View.GONE
                    }
                    binding.progressLine.visibility = View.GONE
                }
                // Clearing the task lets the next scroll to the end start another page.
                task = null
            }
        }

        override fun onCancelled() {
            super.onCancelled()
            if (view != null) {
                if (binding.progress.visibility == View.VISIBLE) {
                    binding.progress.visibility = View.GONE
                }
                binding.progressLine.visibility = View.GONE
            }
            task = null
        }

        /**
         * Marks MainActivity's cache as stale while loading. With rows present, a thin progress
         * line is shown over the list; otherwise a full progress indicator replaces both the list
         * and the empty state.
         */
        override fun onPreExecute() {
            super.onPreExecute()

            if (historyHomeFragment != null) {
                mainActivity!!.history.isHistoryInitialized = false
            }

            if (arrayList.size > 0) {
                binding.progressLine.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.VISIBLE
                binding.linearLayout.visibility = View.GONE
            } else {
                binding.linearLayout.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.progress.visibility = View.VISIBLE
            }
        }
    }

    companion object {

        val TAG: String = HistoryFragment::class.java.name

        /**
         * These values are set as plain fields, not arguments, so they are not restored if the
         * system recreates the fragment. The caller's history list and pagination become this
         * fragment's own state.
         */
        fun newInstance(
            isHasPagination: Boolean,
            historyHomeFragment: HistoryHomeFragment,
            history: ArrayList<Any>,
            pagination: HistoryFilterModel.Pagination?,
            mainActivity: MainActivity
        ): HistoryFragment {
            val fragment = HistoryFragment()
            fragment.isHasPagination = isHasPagination
            fragment.historyHomeFragment = historyHomeFragment
            fragment.arrayList = history
            fragment.pagination = pagination
            fragment.mainActivity = mainActivity
            return fragment
        }

        /**
         * Shows a caller's ready list. There is no home fragment or account, so page 1 is fetched
         * only if the list is empty.
         */
        fun newInstance(
            isHasPagination: Boolean,
            arrayList: ArrayList<Any>
        ): HistoryFragment {
            val fragment = HistoryFragment()
            fragment.isHasPagination = isHasPagination
            fragment.arrayList = arrayList
            return fragment
        }

        /**
         * Stores settings in arguments, which onAttach reads back, so they survive recreation. The
         * account id then drives every request.
         */
        fun newInstance(isHasPagination: Boolean, accountsData: AccountsData): HistoryFragment {
            val fragment = HistoryFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(HAS_PAGINATION, isHasPagination)
                putSerializable(ACCOUNTS_DATA, accountsData)
            }
            return fragment
        }

        private const val HAS_PAGINATION = "HAS_PAGINATION"
        private const val ACCOUNTS_DATA = "ACCOUNTS_DATA"
    }
}
