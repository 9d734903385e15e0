/*
 * Shows a shimmer placeholder until the view model delivers the user's top services, then swaps in
 * a widget that shows them in a five-column grid through one shared adapter. Tapping the widget's
 * icon toggles the adapter's delete mode and logs an event. Tapping an item asks the view model to
 * open the service, and the service data it emits goes to navigation. An empty-list signal from
 * the adapter or the view model sets isEmptyList, which later setIcon calls pass on. Pausing, or a
 * hint from the activity-scoped home menu view model, resets edit mode.
 */
package com.veldevo.online.main.home.menu.often_used_services.view

import com.veldevo.online.core_ui.navigation.navigateToService
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import com.veldevo.online.common.extention.inflateWithIt
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core_ui.view.BaseVMFragment
import com.veldevo.online.main.R
import com.veldevo.online.main.home.menu.often_used_services.adapter.OftenUsedServicesAdapter
import com.veldevo.online.main.home.menu.often_used_services.model.UserTopServicesData
import com.veldevo.online.main.home.menu.often_used_services.vm.OftenUsedServicesViewModel
import com.veldevo.online.main.home.menu.vm.HomeMenuFragmentViewModel
import com.veldevo.online.ui_component.auth.customview.WidgetCustomView
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates

@AndroidEntryPoint
class OftenUsedServicesFragment : BaseVMFragment<OftenUsedServicesViewModel>(
    R.layout.often_used_services_fragment,
    OftenUsedServicesViewModel::class.java), OftenUsedServicesAdapter.OnItemClickListener,
    WidgetCustomView.OnItemClickListener {

    /**
     * One adapter instance outlives every rebuilt widget, so its data, listener and delete-icon
     * state carry over.
     */
    private val oftenUsedServicesAdapter: OftenUsedServicesAdapter by lazy { OftenUsedServicesAdapter() }

    /**
     * Reading this before onInitViews assigns it throws IllegalStateException.
     */
    private var linearLayout: LinearLayout by Delegates.notNull()
    /**
     * Stays null until the first data emission, so every use goes through a safe call.
     */
    private var widgetOftenServicesCustomView: WidgetOftenServicesCustomView? = null
    private val homeMenuFragmentSharedViewModel by activityViewModels<HomeMenuFragmentViewModel>()

    /**
     * True means the edit icon is showing and the next icon tap switches to the ready icon.
     */
    private var isIconDeleteStatus: Boolean = true
    /**
     * Only ever set to true here, so once a list has been reported empty every later setIcon call
     * passes true.
     */
    private var isEmptyList: Boolean = false

    override fun onInitListeners() {
        oftenUsedServicesAdapter.listener(this)
    }

    override fun onInitObservers() {
        viewModel.observeCategoryData(viewLifecycleOwner) { topServicesData: List<UserTopServicesData> ->
            initOftenUsedServicesWidget()
            oftenUsedServicesAdapter.updateData(topServicesData)
            widgetOftenServicesCustomView?.setDataRecyclerView(oftenUsedServicesAdapter)
        }
        viewModel.observeServiceCommunication(viewLifecycleOwner) { serviceMenuData: ServiceMenuData ->
            navigation.navigateToService(serviceMenuData)
        }
        viewModel.observeIconVisibleCommunication(viewLifecycleOwner) { _: Boolean ->
            isEmptyList = true
            widgetOftenServicesCustomView?.setIcon(isEmptyList = true)
        }
        homeMenuFragmentSharedViewModel.observeUserVisibleHintCommunication(viewLifecycleOwner) { _: Boolean ->
            widgetOftenServicesCustomView?.run {
                // Forces the edit icon and makes the same adapter call that onPause uses to leave
                // edit mode.
                setIcon(changeIconDelete(true), isEmptyList)
                oftenUsedServicesAdapter.setShowDeleteIcon(true)
            }
        }
    }

    override fun onInitViews() {
        linearLayout = requireView().findViewById(R.id.widget_oftet_services)
        // Clears views left in the container before the shimmer is added.
        linearLayout.removeAllViews()
        linearLayout.addView(
            linearLayout.inflateWithIt(R.layout.fragment_often_used_services_shimmer)
        )
    }

    /**
     * Toggles the edit/done state (or resets it when [status] is true) and returns the icon to show.
     */
    private fun changeIconDelete(status: Boolean): Int {
        // Example: the flag starts true, so the first tap sets it false and returns ic_ready, and
        // the second tap sets it true and returns ic_edit_pan.
        return if (!status) {
            if (isIconDeleteStatus) {
                isIconDeleteStatus = !isIconDeleteStatus
                R.drawable.ic_ready
            } else {
                isIconDeleteStatus = !isIconDeleteStatus
                R.drawable.ic_edit_pan
            }
        } else {
            isIconDeleteStatus = true
            R.drawable.ic_edit_pan
        }
    }

    private fun initOftenUsedServicesWidget() {
        val widgetCustomView = WidgetOftenServicesCustomView(requireContext())
        widgetCustomView.run {
            setImage(R.drawable.ic_stopwatch)
            setIcon(R.drawable.ic_edit_pan, this@OftenUsedServicesFragment.isEmptyList)
            setOnIconClickListener(this@OftenUsedServicesFragment)
            setTitle(R.string.home_title_often_used)
            setDataRecyclerView(oftenUsedServicesAdapter)
        }
        linearLayout.removeAllViews()
        linearLayout.addView(widgetCustomView)
        widgetOftenServicesCustomView = widgetCustomView
    }

    override fun clickIconDeleteListener(servicesId: String) {
        viewModel.deleteServices(servicesId)
    }

    override fun listIsEmpty() {
        isEmptyList = true
        widgetOftenServicesCustomView?.setIcon(isEmptyList = true)
    }

    override fun onIconClick() {
        widgetOftenServicesCustomView?.run {
            setIcon(changeIconDelete(false), false)
            oftenUsedServicesAdapter.setShowDeleteIcon(false)
        }
        (if (isIconDeleteStatus) "often_used_done" else "often_used_edit").also {
            viewModel.logEvent(it)
        }
    }

    override fun onItemSelected(item: UserTopServicesData, position: Int) {
        // Items without a serviceId are ignored.
        item.serviceId?.let { viewModel.openService(it) }
    }

    override fun onPause() {
        super.onPause()
        widgetOftenServicesCustomView?.run {
            // Resets to the edit icon so edit mode never persists after the fragment is paused.
            setIcon(changeIconDelete(true), this@OftenUsedServicesFragment.isEmptyList)
            oftenUsedServicesAdapter.setShowDeleteIcon(true)
        }
    }
}
