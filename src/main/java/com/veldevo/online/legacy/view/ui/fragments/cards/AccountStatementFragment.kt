/*
 * Shows an account statement as a paged RecyclerView list, loading one page at a time through the
 * inner AsyncTask, which asks CardsRepository for a page number of the account in accountsData.
 * Page 1 is requested when the view is created and no pagination is known yet. Later pages are
 * requested from the scroll listener once the end of the list is visible and the current page is
 * below the last page. Each page is flattened into the shared arrayList, with a date-heading row
 * put in whenever the date changes, and the adapter is then notified. The first page also builds
 * the summary header views. If nothing has been loaded, a message chosen by status takes the
 * list's place. The task field marks a load in flight and is cleared on completion or cancel, so
 * new loads start only while no task is held.
 */
package com.veldevo.online.legacy.view.ui.fragments.cards

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veldevo.online.R
import com.veldevo.online.common.AccountsData
import com.veldevo.online.databinding.FragmentAccountStatementBinding
import com.veldevo.online.legacy.service.model.HistoryHeadData
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.Pagination
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.model.StatementData
import com.veldevo.online.legacy.service.model.StatementsData
import com.veldevo.online.modules.account_statement.model.StatementsDataHeaders
import com.veldevo.online.legacy.service.repository.remote.repositories.CardsRepository
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.view.adapter.StatementsAdapter
import com.veldevo.online.legacy.view.ui.activities.AccountStatementActivity
import com.veldevo.online.legacy.view.ui.activities.DetailStatementActivity

class AccountStatementFragment : androidx.fragment.app.Fragment(), android.view.View.OnClickListener  {

    companion object {
        val TAG: String = AccountStatementFragment::class.java.name

        /**
         * The values are assigned straight to the new instance's fields. status and message are
         * read only when a load ends with no rows at all.
         */
        fun newInstance(accountsData: AccountsData, status: Int?, message: String?): AccountStatementFragment {
            return AccountStatementFragment().apply {
                this.accountsData = accountsData
                this.status = status
                this.message = message
            }
        }
    }

    var binding: FragmentAccountStatementBinding? = null

    var status: Int? = null     // -1 => error; 1 => no operations in period; null => no statement
    var message: String? = null //if error message

    /**
     * Holds mixed rows in arrival order: HistoryHeadData date headings and statement items from
     * every page. The adapter built in onAttach receives this same list, so appending here and
     * notifying the adapter is how rows reach the screen.
     */
    var arrayList = arrayListOf<Any>()
    var adapter: StatementsAdapter? = null
    /**
     * Holds the date of the last appended item and is kept across pages, so a date group that
     * spans two pages gets only one heading.
     */
    var lastHead: String = ""
    var accountsData: AccountsData? = null

    /**
     * Non-null while a page request is running. The scroll listener and onCreateView test it
     * before starting another request, and onPostExecute and onCancelled reset it.
     */
    private var task: AsynctAT? = null

    /**
     * Holds the pagination of the last successful page. It stays null until the first success,
     * which is what lets onCreateView start the page-1 load.
     */
    var pagination: Pagination? = null

    /**
     * Set in onAttach by casting the host context, so the host must be AccountStatementActivity.
     * It is used to switch the full-screen loading state.
     */
    lateinit var ASActivity: AccountStatementActivity

    @SuppressLint("SetTextI18n")
    private fun initializeHeaderView(headers: StatementsDataHeaders) {
        if (!AccountStatementActivity.hasData ) {
            binding?.statementLinearLayout?.visibility = View.GONE
            return
        }

        binding?.statementLinearLayout?.visibility  = View.VISIBLE

        // titles and totals are dereferenced with !!, so both must be present on the headers of a
        // page 1 that has rows.
        headers.titles!!.forEach { data ->
            //Header title elements
            val viewContainerH: View =
                layoutInflater.inflate(
                    R.layout.widget_account_statement_header_element,
                    binding?.linearLayoutHeaderLeftElements,
                    false
                ) //it is important to define parent layout to render the layout in real render
            val textViewKey: TextView = viewContainerH.findViewById<View>(R.id.textFromPeriodKeyValue) as TextView
            textViewKey.text = data.key + ": " + data.value
            binding?.linearLayoutHeader?.addView(viewContainerH.rootView)
        }


        headers.totals!!.forEach { data ->
            //left header elements
            val viewContainerL: View =
                layoutInflater.inflate(
                    R.layout.widget_account_statement_header_left_element,
                    binding?.linearLayoutHeaderLeftElements,
                    false
                ) //it is important to define parent layout to render the layout in real render
            val textViewKey: TextView = viewContainerL.findViewById<View>(R.id.textPeriodKey) as TextView

            //right header elements
            val viewContainerR: View =
                layoutInflater.inflate(
                    R.layout.widget_account_statement_header_right_element,
                    binding?.linearLayoutHeaderRightElements,
                    false
                ) //it is important to define parent layout to render the layout in real render
            val textViewValue: TextView = viewContainerR.findViewById<View>(R.id.textPeriodValue) as TextView
            textViewKey.text = data.key
            textViewValue.text = data.value

            binding?.linearLayoutHeaderLeftElements?.addView(viewContainerL.rootView)
            binding?.linearLayoutHeaderRightElements?.addView(viewContainerR.rootView)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The adapter gets the shared list and this fragment as its click listener, so taps on
        // rows reach onClick.
        adapter = StatementsAdapter(arrayList, context, this)
        ASActivity = (context as AccountStatementActivity)
    }

    override fun onClick(v: View) {

        // Reads the clicked view's tag as a StatementData. Items whose data is null are ignored;
        // otherwise that payload is sent to DetailStatementActivity.
        val data = v.tag as StatementData
        if (data.data == null) {
            return
        }

        val intent = Intent(requireActivity(), DetailStatementActivity::class.java).apply {
            putExtra(DetailStatementActivity.DATA, data.data!!)
        }
        startActivity(intent)
    }

    @SuppressLint("StaticFieldLeak")
    inner class AsynctAT() :
        AsyncTask<Int, Void, ResponseData<Any>>()  {

        /**
         * p[0] is the page number given to execute. accountsData must have been set through
         * newInstance.
         */
        override fun doInBackground(vararg p: Int?): ResponseData<Any> {

            val repository = CardsRepository(requireContext())
            // Runs off the main thread; the rows are appended to arrayList in onPostExecute,
            // which then calls notifyDataSetChanged.
            val resp = repository.requestAccountStatement(p[0]!!, accountsData!!.id)
            return resp

        }

        override fun onPostExecute(resp: ResponseData<Any>) {
            super.onPostExecute(resp)

            if (resp.status == NetworkStatus.SUCCESS) {
                val page = (resp.data as StatementsData)
                // Example: items dated A, A, B become heading A, item (isHasLine false), item
                // (isHasLine true), heading B, item (isHasLine false). A null or empty list
                // appends nothing, but the pagination is still updated.
                page.headers?.arrayList?.let{
                    if (it.isNotEmpty()) {
                        it.forEach {
                            if (it.date != lastHead) {
                                lastHead = it.date
                                arrayList.add(HistoryHeadData(it.date))
                                it.isHasLine = false
                            } else  {
                                it.isHasLine = true
                            }
                            arrayList.add(it)
                        }
                    }
                }
                pagination = page.pagination

                val activity = activity as? AccountStatementActivity

                // Stored in a static field of the activity after every successful page, and the !!
                // requires filters to be present.
                AccountStatementActivity.filtersDates = resp.data.filters!!

                // arrayList.size counts every page loaded so far. So once any rows exist this
                // branch runs even for an empty later page, and the empty-state message shows only
                // when nothing has ever loaded.
                if (arrayList.size > 0) {

                    val data = resp.data
                    activity?.menuItem?.isVisible = true

                    AccountStatementActivity.hasData = true
                    // Limiting the header build to page 1 keeps the appended header views from
                    // being doubled when later pages arrive.
                    if  (data.pagination != null && data.pagination!!.current_page == 1) {
                        initializeHeaderView(data.headers!!)
                    }
                    adapter!!.notifyDataSetChanged()
                } else {
                    activity?.menuItem?.isVisible = false
                    AccountStatementActivity.hasData = false

                    // Matches the explained codes. Any other status value shows no message, yet
                    // the list is still hidden below.
                    when  {
                        this@AccountStatementFragment.status == null -> {
                            binding!!.informationCustomView.setTitle(getString(R.string.no_extract))
                            binding!!.informationCustomView.setDescription(getString(R.string.description_extract))
                            binding!!.informationCustomView.visibility = View.VISIBLE
                        }
                        this@AccountStatementFragment.status == 1 -> {
                            binding!!.informationCustomView.setTitle(getString(R.string.in_this_perion_your_not_have_operation))
                            binding!!.informationCustomView.setDescription(getString(R.string.change_period_statement))
                            binding!!.informationCustomView.visibility = View.VISIBLE
                        }
                        this@AccountStatementFragment.status == -1 -> {
                            if (message != null) {
                                binding!!.informationCustomView.setTitle(null)
                                binding!!.informationCustomView.setDescription(message.toString())

                            } else {
                                binding!!.informationCustomView.setTitle(null)
                                binding!!.informationCustomView.setDescription(getString(R.string.data_not_loaging_please_retry_later))
                            }
                            binding!!.informationCustomView.visibility = View.VISIBLE
                        }
                    }
                    binding!!.recyclerView.visibility = View.GONE
                    binding!!.linearLayout.visibility = View.VISIBLE
                }
            } else if (resp.status  == NetworkStatus.ERROR) {
                // Error responses go to ErrorHandler. Other non-success statuses only reach the
                // indicator cleanup.
                ErrorHandler(requireActivity(), resp).Handle()
            }

            // Runs for every outcome, clearing whichever indicator onPreExecute showed. Resetting
            // task lets scrolling start the next load.
            ASActivity.loading(false)
            binding!!.progressLine.visibility = View.GONE
            task = null
        }

        /**
         * Reached after onDestroyView's cancel(true). AsyncTask then skips onPostExecute, so the
         * same cleanup is repeated here.
         */
        override fun onCancelled() {
            super.onCancelled()
            ASActivity.loading(false)
            binding!!.progressLine.visibility = View.GONE
            task = null
        }

        /**
         * When rows are already shown (a next-page load) only the thin progress line appears; the
         * first load uses the activity-wide loading state instead.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            if (arrayList.size > 0) {
                binding!!.progressLine.visibility = View.VISIBLE
            } else {
                ASActivity.loading(true)
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_account_statement,
            container,
            false
        )

        try {
            val manager = LinearLayoutManager(requireContext())
            binding!!.recyclerView.isNestedScrollingEnabled = false
            binding!!.recyclerView.layoutManager = manager
            binding!!.recyclerView.setHasFixedSize(true)
            binding!!.recyclerView.itemAnimator = DefaultItemAnimator()
            binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val visibleItemCount = manager.childCount
                    val totalItemCount = manager.itemCount
                    val pastVisiblesItems = manager.findFirstVisibleItemPosition()

                    // Starts the next page only when no task is running, the current page is below
                    // last_page, and the last row is visible. Example: 7 visible rows with the
                    // first at index 18 and 25 rows in total gives 18 + 7 >= 25, which loads
                    // current_page + 1.
                    if (((task == null) && (pagination != null && pagination!!.current_page < pagination!!.last_page)) &&
                        (visibleItemCount + pastVisiblesItems >= totalItemCount) &&
                        (pastVisiblesItems >= 0))
                    {
                        // totalItemCount includes heading rows. A list holding fewer than per_page
                        // rows never asks for more.
                        if (totalItemCount >=  pagination!!.per_page) {
                            task = AsynctAT()
                            task!!.execute(pagination!!.current_page + 1)
                        }
                    }
                }

            })
            binding!!.recyclerView.adapter = adapter

            // Loads page 1 only on first creation. If the view is recreated after a page has
            // loaded, pagination is non-null and the kept rows are shown again without a new
            // fetch.
            if (task == null) {
                if (pagination == null) {
                    task = AsynctAT()
                    task!!.execute(1)
                }
            }

        } catch (e: Exception) {
            // Setup failures are only logged, and the root view is still returned.
            e.message?.let { Log.e(TAG, it) }
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Requests cancellation with interruption of the background call, and onCancelled then
        // clears task and the indicators.
        task?.cancel(true)
    }

}
