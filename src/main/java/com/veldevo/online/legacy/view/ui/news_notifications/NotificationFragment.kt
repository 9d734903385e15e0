/*
 * Shows a paged list of notifications grouped under date headers, loading each page from
 * HomeRepository on a background AsyncTask and appending it as the user scrolls. onCreateView
 * wires the views and a scroll listener, then starts page 1. The inner task builds header and item
 * rows off the main thread, and onPostExecute merges them into the shared arrayList, advances
 * lastHead and pagination, and creates the adapter on the first success. The task field works as
 * an in-flight guard: it is set before execute and cleared when the task finishes or is cancelled,
 * so at most one load started here runs at a time. Long-pressing an item opens a copy/share menu.
 */
package com.veldevo.online.legacy.view.ui.news_notifications

import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veldevo.online.R
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.NotificationItemData
import com.veldevo.online.legacy.service.model.NotificationsData
import com.veldevo.online.legacy.service.model.Pagination
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.remote.repositories.HomeRepository
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.view.adapter.NotificationsAdapter
import com.veldevo.online.ui_component.auth.customview.InformationCustomView

import kotlin.properties.Delegates

/**
 * The fragment itself is handed to the adapter as its click and long-click listener when the
 * adapter is created.
 */
class NotificationFragment : Fragment(), View.OnClickListener, View.OnLongClickListener{
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBarCircle: ProgressBar
    private lateinit var progressBarLine: ProgressBar
    /**
     * The notNull delegate throws if this is read before onCreateView assigns it.
     */
    private var customInformationView: InformationCustomView by Delegates.notNull()

    private var news_img_main_url: String? = null
    private var notificationData: NotificationsData? = null

    var adapter: NotificationsAdapter? = null
    @JvmField
    var task: AsynctAT? = null
    /**
     * Paging state of the last page that loaded successfully; it stays null until then, which is
     * how onCreateView tells that page 1 has not loaded yet.
     */
    var pagination: Pagination? = null

    /**
     * Mixed row list: String entries are date headers, and the rest are notification objects. The
     * adapter receives this same list, so rows appended here followed by notifyDataSetChanged are
     * enough to refresh it.
     */
    var arrayList = ArrayList<Any>()

    /**
     * Date of the last header emitted. It lets a page that starts with the previous page's final
     * date continue under that header instead of repeating it.
     */
    var lastHead = ""

    companion object {
        val TAG: String = NotificationFragment::class.java.name

        fun newInstance(): NotificationFragment = NotificationFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_news_notification, container, false)

        val layoutManager = LinearLayoutManager(requireContext())

        recyclerView = view.findViewById(R.id.recyclerView)
        progressBarCircle = view.findViewById(R.id.progress)
        customInformationView = view.findViewById(R.id.informationCustomView)
        progressBarLine = view.findViewById(R.id.progressLine)

        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.itemAnimator = DefaultItemAnimator()

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                // Load the next page once the end of the list is reached
                if(task == null && pagination != null) {
                    // totalItemCount counts header rows too. Example: on page 1 of 3, with 8
                    // visible rows starting at position 14 and 22 rows in total, 8+14=22 >= 22, so
                    // page 2 is requested. The per_page check skips loading while the list holds
                    // fewer rows than one page.
                    if (pagination!!.current_page < pagination!!.last_page && visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= pagination!!.per_page) {
                        task = AsynctAT()
                        task!!.execute(pagination!!.current_page + 1)
                    }
                }
            }
        })

        // If the view is recreated while this fragment instance survives, the existing adapter and
        // its rows are reattached without refetching.
        if (adapter != null) {
            recyclerView.adapter = adapter
        }

        // Page 1 is only requested when no load is in flight and none has loaded yet.
        if (task == null && pagination == null) {
            task = AsynctAT()
            task!!.execute(1)
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // With the task cancelled, onCancelled runs instead of onPostExecute once the background
        // work returns. That clears task without touching the adapter.
        task?.cancel(true)
    }

    override fun onClick(v: View) {
        when (v.id){

        }
    }

    override fun onLongClick(v: View): Boolean {
        // The cast needs the long-pressed view to carry a NotificationItemData under the R.id.data
        // tag; any other tag value throws.
        val item = v.getTag(R.id.data) as NotificationItemData
        val fullText = item.title + "\n" + item.body

        val popupMenu = PopupMenu(ContextThemeWrapper(requireContext(), R.style.PopupMenuNotificationStyle), v)
        popupMenu.inflate(R.menu.notification_action_menu)

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            popupMenu.setForceShowIcon(true)
        }

        // Returning true marks the menu click as handled; unknown item ids return false.
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_copy -> {
                    BaseFunctions.copyTextToClipBoard(fullText, requireContext())
                    true
                }
                R.id.action_share -> {
                    BaseFunctions.shareText(fullText, requireContext())
                    true
                }
                else -> false
            }
        }

        popupMenu.show()
        // Returning true consumes the long press.
        return true
    }

    inner class AsynctAT : AsyncTask<Int, Void, ResponseData<Any>>() {
        // Rows built in the background; they are appended to arrayList on the main thread.
        private val newRows = ArrayList<Any>()
        /**
         * Starts from the fragment's lastHead, so date grouping continues across pages. It is
         * written back only after a successful load.
         */
        private var newHead = lastHead

        override fun doInBackground(vararg params: Int?): ResponseData<Any> {
            val apiRequest = HomeRepository(requireContext())
            // params[0] is the 1-based page number passed to execute.
            val response = apiRequest.requestNotification(params[0]!!)

            if(response.status == NetworkStatus.SUCCESS) {
                val data: NotificationsData = response.data as NotificationsData
                val notifications = data.notifications
                if(notifications!=null && notifications.size>0){
                    // A date header is inserted before the first item of each new date
                    for (notificationData in notifications){
                        if (notificationData.date != newHead){
                            newHead = notificationData.date
                            // The first item under a header gets isHasLine false, and later ones
                            // true. For example, dates A, A, B give the rows "A", item(false),
                            // item(true), "B", item(false).
                            notificationData.isHasLine = false
                            newRows.add(notificationData.date)
                        }else{
                            notificationData.isHasLine = true
                        }
                        newRows.add(notificationData)
                    }
                }
            }

            return response
        }

        override fun onPostExecute(result: ResponseData<Any>) {
            super.onPostExecute(result)

            if(result.status == NetworkStatus.SUCCESS) {
                // Directly cast to the specific type NotificationsData
                val data: NotificationsData = result.data as NotificationsData
                // Rows are appended here on the main thread, so the list the adapter reads is
                // never changed from the background thread.
                arrayList.addAll(newRows)
                lastHead = newHead
                pagination = data.pagination

                // The adapter is built once, with the icon host from the first successful page's
                // meta; later pages reuse it.
                if(adapter == null) {
                    notificationData = data
                    news_img_main_url = data.meta.news_icons_url_host
                    adapter = NotificationsAdapter(arrayList, requireContext(), data.meta.news_icons_url_host, this@NotificationFragment, this@NotificationFragment)
                    recyclerView.adapter = adapter
                }

                // An empty list after a successful load means there are no notifications at all,
                // so the list is hidden and the information view is shown.
                if (arrayList.size > 0) {
                    adapter!!.notifyDataSetChanged()
                } else {
                    recyclerView.visibility = View.GONE
                    customInformationView.visibility = View.VISIBLE
                }

            }else if(result.status == NetworkStatus.ERROR){
                // On error, arrayList, lastHead and pagination stay as they were. After a later
                // page fails, the scroll listener can request that same page again.
                ErrorHandler(requireActivity(), result).Handle()
            }

            if (progressBarCircle.visibility == View.VISIBLE)
                progressBarCircle.visibility = View.GONE
            progressBarLine.visibility = View.GONE
            // Clearing task reopens the guard for the next load.
            task = null

        }

        override fun onPreExecute() {
            super.onPreExecute()

            // The thin line bar shows for follow-up pages, and the circle shows for the first load
            // while the list is still empty.
            if(arrayList.size > 0){
                progressBarLine.visibility = View.VISIBLE
            }else{
                progressBarCircle.visibility = View.VISIBLE
            }
        }

        override fun onCancelled() {
            super.onCancelled()
            if (progressBarCircle.visibility == View.VISIBLE)
                progressBarCircle.visibility = View.GONE
            progressBarLine.visibility = View.GONE
            task = null
        }
    }
}
