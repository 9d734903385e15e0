/*
 * Shows the service groups of the payments screen as stacked sections, each one a three-column
 * grid of services. When the activity-scoped view model emits categories, one section is inflated
 * per group into the container layout. Tapping a service logs its group name and opens its
 * category. Touching the search field asks the host's search controller to show search.
 */
package com.veldevo.online.legacy.view.ui.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.veldevo.online.R
import com.veldevo.online.core.analytics.FirebaseSendEvents
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.databinding.ContentServiceGroupBinding
import com.veldevo.online.legacy.service.callback.IServiceSearchController
import com.veldevo.online.legacy.view.adapter.ServiceGroupAdapter
import com.veldevo.online.legacy.view.ui.activities.MainServicesActivity
import com.veldevo.online.modules.main_service.vm.ServiceViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ServiceGroupFragment : Hilt_ServiceGroupFragment(R.layout.fragment_service_group),
    View.OnClickListener, View.OnTouchListener {

    /**
     * Scoped to the activity, so the categories are shared with the host and with any other
     * fragment that uses it.
     */
    private val viewModel: ServiceViewModel by activityViewModels()
    lateinit var linearLayout: LinearLayout
    lateinit var searchController: IServiceSearchController
    @Inject lateinit var firebaseSendEvents: FirebaseSendEvents
    var mainServicesActivity: MainServicesActivity? = null

    companion object {
        val TAG: String = ServiceGroupFragment::class.java.name

        fun newInstance(): ServiceGroupFragment = ServiceGroupFragment()
    }

    /**
     * Each grid cell carries its ServiceMenuData in the R.id.data tag. The HAS_AUTOPAYMENT flag is
     * copied from the activity's launch intent, defaulting to false, so the category screen
     * receives the same value.
     */
    override fun onClick(v: View?) {
        val serviceMenuData = v?.getTag(R.id.data) as ServiceMenuData
        firebaseSendEvents.setServiceGroupName(serviceMenuData.name)
        navigation.navigateToCategory(
            serviceMenuData,
            bundleOf(
                Pair(
                    MainServicesActivity.HAS_AUTOPAYMENT,
                    requireActivity().intent.getBooleanExtra(
                        MainServicesActivity.HAS_AUTOPAYMENT,
                        false
                    )
                )
            )
        )
    }

    /**
     * Builds one section per top-level group, in list order. Each grid gets its group's child
     * items, with this fragment as the click listener, so taps come back to onClick.
     */
    private fun initiallizeMenu(view: View, data: ArrayList<ServiceMenuData>) {
        for (i in data.indices) {
            val binding: ContentServiceGroupBinding =
                ContentServiceGroupBinding.inflate(layoutInflater)
            // No divider above the first group
            binding.line.visibility = if (i == 0) {
                View.GONE
            } else {
                View.VISIBLE
            }

            binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
            binding.recyclerView.adapter =
                ServiceGroupAdapter(requireContext(), data[i].child, this)
            linearLayout.addView(binding.root)
        }
    }

    /**
     * The host must be a MainServicesActivity, which also serves as the search controller; any
     * other host makes the cast throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainServicesActivity = context as MainServicesActivity
        searchController = context
    }

    override fun onResume() {
        super.onResume()
        if (context != null) {
            val context: Context = requireContext()
            FirebaseAnalytics.getInstance(context).setCurrentScreen(
                requireActivity(),
                "Платежи и переводы",
                null
            )
        }
    }

    /**
     * Any touch on the search field shows search. Returning true consumes the event, so the field
     * itself does not react to it.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        searchController.onVisible(true)
        return true
    }

    /**
     * Lint is suppressed because onTouch never calls performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val editText: EditText = view.findViewById(R.id.editText)
        editText.setOnTouchListener(this)
        // Must be assigned before observing, because the observer calls initiallizeMenu, which
        // reads this lateinit field.
        linearLayout = view.findViewById(R.id.linearLayout)
        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.observeCategories(viewLifecycleOwner) {
            initiallizeMenu(view, it.child)
        }
    }

}
