/*
 * On a first start, onCreate subscribes to the view model's categories and asks it to load the
 * requested ID. The matching category then opens the first ServiceListFragment. Later lists come
 * through openServiceListFragment, each stacked on the one before. The container's current
 * fragment decides both whether the first list opens and whether a transaction joins the back
 * stack.
 */
package com.veldevo.online.legacy.view.ui.activities

import android.os.Bundle
import com.veldevo.online.R
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.view.BaseActivityWithVM
import com.veldevo.online.modules.main_service.vm.ServiceListActivityViewModel
import com.veldevo.online.modules.new_service.view.ServiceListFragment

/**
 * The services of one catalogue category (ID), read with all its children from the stored menu;
 * a sub-category opens its own list on top, back returns to the previous one. PARAMS, when given,
 * go on to the payment form of the chosen service.
 */
class ServicesListActivity : BaseActivityWithVM<ServiceListActivityViewModel>(
    R.layout.activity_services_list,
    ServiceListActivityViewModel::class.java
) {

    /**
     * Null when the PARAMS extra is absent or is not a HashMap.
     */
    var params: HashMap<String, String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the saved-state return, so params is set again after recreation too.
        params = intent.getSerializableExtra(PaymentActivity.PARAMS) as? HashMap<String, String>
        // After recreation the fragment manager restores the lists, so loading and observing are
        // skipped.
        if (savedInstanceState != null) return
        val id = intent.getStringExtra(ID)
        viewModel.observeCategories(this) { data ->
            // The category channel is shared, so only the requested category opens the first list.
            if (data.id == id && supportFragmentManager.findFragmentById(R.id.container) == null)
                openServiceListFragment(true, data.id, data.name, false, data.child)
        }
        // HAS_AUTOPAYMENT defaults to false when the extra is missing.
        viewModel.loadJson(id, intent.getBooleanExtra(MainServicesActivity.HAS_AUTOPAYMENT, false))
    }

    /** Every list after the first goes on the back stack, so back returns to the list it was opened from. */
    fun openServiceListFragment(
        isCategory: Boolean,
        id: String,
        title: String,
        isCategoryItems: Boolean,
        serviceListData: ArrayList<ServiceMenuData>
    ) {
        // The first list replaces an empty container without a back-stack entry, so back from it
        // leaves the activity; the tag is the category id.
        transaction(
            R.id.container,
            ServiceListFragment.newInstance(id, title, isCategory, serviceListData),
            addToBackStack = supportFragmentManager.findFragmentById(R.id.container) != null,
            tag = id
        )
    }

    companion object {
        const val ID = "ID"
    }
}
