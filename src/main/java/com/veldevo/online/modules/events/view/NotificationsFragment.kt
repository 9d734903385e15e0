/*
 * Shows a paged list of notifications and reacts to long presses and link clicks on its items.
 * Data arrives through three LiveData observers on the ViewModel. Notification pages go to the
 * adapter, meta data installs the link-click handler, and a found category triggers navigation. A
 * long press stores the item's text in shareText and opens a copy/share popup, and onMenuItemClick
 * later reads that text. A link click is routed by the action name: first through navigation keys,
 * then to a category lookup in the ViewModel, or to the identification activity.
 */
package com.veldevo.online.modules.events.view

import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.R
import com.veldevo.online.common.extention.copyTextToClipBoard
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core_ui.dialog.showToast
import com.veldevo.online.core_ui.navigation.navigateFromKey
import com.veldevo.online.core_ui.navigation.navigateToCategory
import com.veldevo.online.core_ui.view.BaseVMFragment
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.legacy.view.ui.activities.IdentificationStepsActivity
import com.veldevo.online.modules.events.adapter.NotificationsAdapter
import com.veldevo.online.modules.events.model.BaseItemViewType
import com.veldevo.online.modules.events.model.NotificationsDataModel
import com.veldevo.online.modules.events.model.NotificationsMetaModel
import com.veldevo.online.modules.events.vm.NotificationsViewModel
import com.veldevo.online.ui_component.auth.customview.InformationCustomView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsFragment : BaseVMFragment<NotificationsViewModel>(
    R.layout.fragment_notifications, NotificationsViewModel::class.java
), PopupMenu.OnMenuItemClickListener {

    private val recyclerView by lazy { requireView().findViewById<RecyclerView>(R.id.recycler_view) }
    private val customInformationView by lazy { requireView().findViewById<InformationCustomView>(R.id.notifications_informationcustom) }
    private val adapter by lazy {  NotificationsAdapter() }
    /**
     * Holds the title and body of the last long-pressed notification; it stays null until the
     * first long press.
     */
    private var shareText: String? = null

    private fun initListeners() {
        // The listener receives the pressed notification and the view the popup is anchored to.
        adapter.setOnItemLongClickListener { data, view ->
            showItemPopupMenu(data,view)
        }
        adapter.addLoadStateListener { loadState ->
            val isRefreshing = loadState.refresh is LoadState.Loading
            val isAppending = loadState.append is LoadState.Loading
            customInformationView.visibility = View.GONE
            loader.isVisible(isRefreshing)
            linearLoader.isVisible(isAppending || isRefreshing)

            val isListEmpty = adapter.itemCount < 1
            // The view is visible only when the source refresh is idle, appending has reached the
            // end and there are no items. An empty first page with no further pages shows it; an
            // empty list that can still append hides it.
            customInformationView.visibility =
                if (loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && isListEmpty) View.VISIBLE else View.GONE
        }
    }

    /**
     * Each new meta value replaces the link listener, so clicks are handled with the latest meta;
     * this fragment sets no link listener until the first meta value arrives.
     */
    fun setLinkClickListener(data:NotificationsMetaModel){
        adapter.setOnLinkClickListener {
            handleLinkClick(data, it)
        }
    }

    /**
     *  the observers of LiveData in ViewModel
     */
    private fun initObservers() = viewModel.apply {
        // All three observers are bound to the view lifecycle, so they stop delivering once the
        // view is destroyed.
        observeNotificationsData(this@NotificationsFragment.viewLifecycleOwner) {
            submitNotifications(it)
        }
        observerCategory(this@NotificationsFragment.viewLifecycleOwner) { data ->
            navigateToService(data)
        }
        observeNotificationsMeta(this@NotificationsFragment.viewLifecycleOwner){
            setLinkClickListener(it)
        }
    }

    fun submitNotifications(data: PagingData<BaseItemViewType>) {
        // This non-suspending overload ties the submission to the view lifecycle instead of a
        // coroutine.
        adapter.submitData(viewLifecycleOwner.lifecycle, data)
    }

    private fun showItemPopupMenu(notification: NotificationsDataModel, view: View) {
        shareText = notification.title + "\n" + notification.body
        // The theme wrapper applies the notification popup style to the menu.
        val contextWrapper = ContextThemeWrapper(context, R.style.PopupMenuNotificationStyle)
        val popupMenu = PopupMenu(contextWrapper, view).apply {
            inflate(R.menu.notification_action_menu)
            setOnMenuItemClickListener(this@NotificationsFragment)
        }
        popupMenu.show()
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // A null item falls to the else branch and reports the click as not handled.
        when (item?.itemId) {
            R.id.action_copy -> {
                toast.showToast(getString(R.string.base_action_copied))
                // shareText was set by showItemPopupMenu before this menu could be shown, so it
                // holds the pressed notification's text.
                copyTextToClipBoard(requireContext(),shareText.toString())
            }
            R.id.action_share -> {
                BaseFunctions.shareText(shareText.orEmpty(), requireContext())
            }
            else -> return false
        }
        return true
    }

    private fun handleLinkClick(data: NotificationsMetaModel, notification: NotificationsDataModel) {
        // ACTION_URL is added only when the action has an id, while TYPE is always PUSH.
        val bundle = Bundle().apply {
            notification.action?.id?.let { putString(ACTION_URL, it) }
            putString(TYPE, PUSH)
        }
        // A null action name is passed as an empty key. If navigateFromKey returns true, nothing
        // else runs. Otherwise "service" and "category" start a lookup whose result comes back
        // through observerCategory, and "identification" opens the activity; any other name does
        // nothing.
        if (navigation.navigateFromKey(notification.action?.name ?: "", bundle)){
            return
        }else if(
            notification.action?.name == "service" || notification.action?.name == "category"
        ){
            viewModel.findCategory(notification)
        }else if(notification.action?.name == IDENTIFICATION){
            val intent = Intent(activity, IdentificationStepsActivity::class.java)
            // The order id extra is added only when the payload has a non-empty value.
            if (!data.payloads?.identificationOrderId.isNullOrEmpty()) intent.putExtra(
                IdentificationStepsActivity.IDENTIFICATION_ODER_ID, data.payloads?.identificationOrderId
            )
            // The activity is started with request code 10.
            startActivityForResult(intent, 10)
        }
    }

    /**
     * Invoked from the category observer once findCategory has produced a menu entry.
     */
    fun navigateToService(data: ServiceMenuData){
        navigation.navigateToCategory(data)
    }


    /**
     * sets up the list, the observers, the listeners and the loaders
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.apply {
            adapter = this@NotificationsFragment.adapter
            // view type 1 is never kept in the recycled pool
            recycledViewPool.setMaxRecycledViews(1,0)
        }
        initObservers()
        initListeners()
        loader.init()
        linearLoader.init()
    }

    /**
     * These keys name the bundle entries and the identification action name used in
     * handleLinkClick.
     */
    private companion object {
        @Deprecated("use DeeplingWorkData")
        const val ACTION_URL = "ACTION_URL"

        @Deprecated("use DeeplingWorkData")
        const val TYPE = "TYPE"

        @Deprecated("use DeeplingWorkData")
        const val PUSH = "PUSH"

        @Deprecated("use DeeplingWorkData")
        const val IDENTIFICATION = "identification"
    }
}
