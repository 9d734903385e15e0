/*
 * Lists notification models in a vertical list and opens a details screen for a tapped item. After
 * the view is created, the fragment looks up its views and then observes the view model. Each
 * emitted list replaces the adapter and hides the list when it is empty. Intents emitted by the
 * view model are started, and item taps come back through the adapter's click listener.
 */
package com.veldevo.online.modules.main_notification.view

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.R
import com.veldevo.online.core.BaseFragment
import com.veldevo.online.core.userRepository.model.MainNotificationModel
import com.veldevo.online.modules.main_notification.adapter.MainNotificationAdapter
import com.veldevo.online.modules.main_notification.details.view.activity.MainNotificationDetails
import com.veldevo.online.modules.main_notification.vm.MainNotificationFragmentViewModel
import kotlinx.coroutines.flow.collect
import kotlin.properties.Delegates

class MainNotificationFragment :
    BaseFragment<MainNotificationFragmentViewModel>(
        R.layout.fragment_main_notification,
        MainNotificationFragmentViewModel::class.java
    ),
    MainNotificationAdapter.OnClickListener {

    /**
     * These notNull delegates throw if read before they are assigned, so initViews must run before
     * initObservers.
     */
    private var recyclerView: RecyclerView by Delegates.notNull()
    private var layout: LinearLayout by Delegates.notNull()
    private var adapter: MainNotificationAdapter by Delegates.notNull()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
    }


    private fun initViews() {
        layout = findViewByID(R.id.layout) as LinearLayout
        recyclerView = findViewByID(R.id.main_notification_recyclerView) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun initObservers() {

        // Tied to the view lifecycle, so updates stop when the view is destroyed; each new list
        // builds a fresh adapter instead of updating the old one.
        viewModel.userNotification.observe(viewLifecycleOwner) {
            recyclerView.isVisible = it.isNotEmpty()

            adapter = MainNotificationAdapter(it, this)

            recyclerView.adapter = adapter
        }
        // launchWhenStarted pauses collection while the fragment is below STARTED, so emitted
        // intents wait until it is visible again.
        lifecycleScope.launchWhenStarted {
            viewModel.nextActivity.collect { activity ->
                startActivity(activity)
            }
        }
    }

    override fun initialsItemViews(view: View) {
    }

    /**
     * Hands the clicked model to the details factory so the new screen shows that item.
     */
    override fun onItemClick(item: MainNotificationModel) {
        startActivity(MainNotificationDetails.newInstance(requireContext(), item))
    }

}
