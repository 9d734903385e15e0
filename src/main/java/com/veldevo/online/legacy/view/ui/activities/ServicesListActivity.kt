package com.veldevo.online.legacy.view.ui.activities

import android.os.Bundle
import com.google.gson.Gson
import com.veldevo.online.R
import com.veldevo.online.core.BaseActivity
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.veldevo.online.modules.new_service.view.ServiceListFragment

/**
 * The services of one catalogue category (ID), taken from the menu stored at login; a
 * sub-category opens its own list on top, back returns to the previous one. PARAMS, when given,
 * go on to the payment form of the chosen service.
 */
class ServicesListActivity : BaseActivity(R.layout.activity_services_list) {

    var params: HashMap<String, String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        params = intent.getSerializableExtra(PaymentActivity.PARAMS) as? HashMap<String, String>
        if (savedInstanceState != null) return
        val id = intent.getStringExtra(ID).orEmpty()
        val menu = MySingletonRepository(this).menu
        val category = if (menu.isNullOrEmpty()) null
        else find(Gson().fromJson(menu, Array<ServiceMenuData>::class.java).toList(), id)
        if (category == null) {
            finish()
            return
        }
        openServiceListFragment(true, category.id, category.name, false, category.child)
    }

    private fun find(list: List<ServiceMenuData>, id: String): ServiceMenuData? {
        for (item in list) {
            if (item.id == id) return item
            find(item.child, id)?.let { return it }
        }
        return null
    }

    /** Every list goes on the back stack, so back returns to the list it was opened from. */
    fun openServiceListFragment(
        isCategory: Boolean,
        id: String,
        title: String,
        isCategoryItems: Boolean,
        serviceListData: ArrayList<ServiceMenuData>
    ) {
        transaction(R.id.container, ServiceListFragment.newInstance(id, title, isCategory, serviceListData), true, id)
    }

    companion object {
        const val ID = "ID"
    }
}
