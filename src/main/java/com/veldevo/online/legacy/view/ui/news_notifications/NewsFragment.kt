/*
 * Lists news in a RecyclerView and loads it page by page. The first page is requested when the
 * view is created and no pagination is known yet. Later pages are requested from the scroll
 * listener once the last item is visible and more pages remain. Each AsyncTask result appends
 * items to `arrayList` and replaces `pagination`. The first result also creates NewsAdapter, using
 * the response's icon host. A non-null `task` blocks overlapping requests. Item clicks open
 * NewsDetailActivity.
 */
package com.veldevo.online.legacy.view.ui.news_notifications

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veldevo.online.R
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.NewsData
import com.veldevo.online.legacy.service.model.Pagination
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.remote.repositories.HomeRepository
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.view.adapter.NewsAdapter

class NewsFragment : Fragment(), View.OnClickListener {

    /**
     * This field, arrayList and pagination are not reset in onDestroyView, so a recreated view
     * reattaches the adapter without refetching.
     */
    var adapter: NewsAdapter? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBarCircle: ProgressBar
    private lateinit var progressBarLine: ProgressBar

    /**
     * Paging metadata from the latest successful response; it stays null until the first page
     * arrives.
     */
    var pagination: Pagination? = null
    /**
     * Shared by reference with the adapter and only ever appended to, so it grows with each page.
     */
    var arrayList: ArrayList<Any> = arrayListOf()
    private var task: AsynctAT? = null
    /**
     * Set together with the adapter, so by the time an item can be clicked it holds the response's
     * icon host.
     */
    private var news_img_main_url: String? = null

    companion object {

        val TAG: String = NewsFragment::class.java.name

        fun newInstance(): NewsFragment {
            return NewsFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view: View = inflater.inflate(R.layout.fragment_news_notification, container, false)
        val layoutManager = LinearLayoutManager(requireContext())

        recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        progressBarCircle = view.findViewById<ProgressBar>(R.id.progress)
        progressBarLine = view.findViewById<ProgressBar>(R.id.progressLine)
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                // A page is requested only when no request is running, pagination is known,
                // current_page < last_page, and the last item is on screen. Example: 5 visible
                // items starting at position 15 of 20 gives 5 + 15 >= 20, so page current_page + 1
                // is fetched. The >= 0 check excludes the -1 returned for an empty list.
                if (task == null && pagination != null && pagination!!.current_page < pagination!!.last_page && visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {

                    // Skips paging while fewer items than a page are loaded, e.g. 12 items with
                    // per_page 20.
                    if (totalItemCount >= pagination!!.per_page) {
                        task = AsynctAT()
                        task!!.execute(pagination!!.current_page + 1)
                    }

                }

            }
        })

        // Reattaches the adapter kept from an earlier view; its items are still in arrayList.
        if (adapter != null) {
            recyclerView.adapter = adapter
        }

        // Only the first page starts here; once pagination is set, recreating the view does not
        // reload it.
        if (null == task && pagination == null) {
            task = AsynctAT()
            task!!.execute(1)
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        if (task != null) {
            // onCancelled then runs instead of onPostExecute and clears task, so a cancelled page
            // is never appended.
            task!!.cancel(true)
        }

    }


    override fun onClick(v: View) {
        // Opens the detail screen for the clicked item. This fragment is passed to NewsAdapter as
        // its click listener, and the item's id and date are read from the clicked view's tags.
        val intent = Intent(requireActivity(), NewsDetailActivity::class.java)
        intent.putExtra(NewsDetailActivity.ID, v.getTag(R.id.id).toString())
        // The detail screen shows this fixed label in its toolbar, and as its title until the
        // loaded title replaces it.
        intent.putExtra(NewsDetailActivity.TITLE, "Новости")
        intent.putExtra(NewsDetailActivity.IMG_URL, news_img_main_url)
        intent.putExtra(NewsDetailActivity.DATE, v.getTag(R.id.date).toString())
        startActivity(intent)
    }

    internal inner class AsynctAT : AsyncTask<Int, Void, ResponseData<Any>>() {
        override fun onPreExecute() {
            super.onPreExecute()
            // A thin line bar is shown when items already exist; the circle is shown for the
            // first, empty load.
            if (arrayList.size > 0) {
                progressBarLine.visibility = View.VISIBLE
            } else {
                progressBarCircle.visibility = View.VISIBLE
            }
        }

        override fun doInBackground(vararg params: Int?): ResponseData<Any> {
            // params[0] is the page number: 1 for the first load, current_page + 1 afterwards.
            val responseData = HomeRepository(requireContext()).requestNews(params[0]!!)

            return responseData
        }

        override fun onPostExecute(responseData: ResponseData<Any>) {
            super.onPostExecute(responseData)

            if (responseData.status == NetworkStatus.SUCCESS) {
                val newsData = responseData.data as NewsData
                // A null or empty news list appends nothing, but pagination is still updated
                // below.
                if (newsData.news != null && newsData.news!!.size > 0) {
                    for (notificationData in newsData.news!!) {
                        arrayList.add(notificationData)
                    }
                }

                pagination = newsData.pagination
                // The adapter is created once; later pages reuse it because it holds the same
                // arrayList.
                if (adapter == null && responseData.data != null) {
                    news_img_main_url = newsData.meta.news_icons_url_host
                    adapter = NewsAdapter(
                        arrayList,
                        this@NewsFragment,
                        requireContext(),
                        newsData.meta.news_icons_url_host
                    )
                    recyclerView.adapter = adapter
                }
                // Refreshes the whole list after the append.
                adapter!!.notifyDataSetChanged()
            } else if (responseData.status == NetworkStatus.ERROR) {
                ErrorHandler(requireActivity(), responseData).Handle()
            }

            // Both bars are hidden whichever one was shown.
            if (progressBarCircle.visibility == View.VISIBLE) {
                progressBarCircle.visibility = View.GONE
            }
            progressBarLine.visibility = View.GONE
            // Releases the guard so the next scroll can request another page.
            task = null
        }

        override fun onCancelled() {
            super.onCancelled()
            if (progressBarCircle.visibility == View.VISIBLE) {
                progressBarCircle.visibility = View.GONE
            }
            progressBarLine.visibility = View.GONE
            task = null
        }
    }

}
