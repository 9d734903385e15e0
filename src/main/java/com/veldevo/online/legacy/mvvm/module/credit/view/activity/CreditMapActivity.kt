/*
 * Lets the user pick a branch office for a city from a map tab or a list tab, then returns the
 * choice to the caller. onCreate reads the OfferSelectBranches extra, binds views, and asks the
 * view model for the city's branches. Each emission of the branches LiveData is turned into map
 * items and two pager pages. A tap in either page reaches onItemSelected, which shows the map
 * page, moves the camera and opens a bottom sheet. Confirming in that sheet writes the branch into
 * the model and finishes with RESULT_OK.
 */
package com.veldevo.online.legacy.mvvm.module.credit.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.veldevo.online.R
import com.veldevo.online.core.BaseActivityWithVM
import com.veldevo.online.core_ui.extention.showLoader
import com.veldevo.online.legacy.mvvm.module.credit.adapter.CreditMapRecyclerViewAdapter
import com.veldevo.online.legacy.mvvm.module.credit.adapter.CreditViewPager2Adapter
import com.veldevo.online.legacy.mvvm.module.credit.callback.OnMapReady
import com.veldevo.online.legacy.mvvm.module.credit.model.OfferBranchesModel
import com.veldevo.online.legacy.mvvm.module.credit.model.OfferSelectBranches
import com.veldevo.online.legacy.mvvm.module.credit.model.TabLayoutAndViewPagerModel
import com.veldevo.online.legacy.mvvm.module.credit.view.fragment.CreditBranchesFragment
import com.veldevo.online.legacy.mvvm.module.credit.viewmodel.CreditMapViewModel
import com.veldevo.online.modules.baseMap.model.BaseMapAdapterModel
import com.veldevo.online.modules.baseMap.model.BaseMapAdapterModel.Item
import com.veldevo.online.modules.baseMap.view.BaseMapFragment
import com.veldevo.online.modules.baseMap.view.bottomsheet.BaseMapDetailsBottomSheet
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CreditMapActivity : BaseActivityWithVM<CreditMapViewModel>(
    R.layout.credit_map, CreditMapViewModel::class.java
),
    CreditMapRecyclerViewAdapter.OnCreditMapRecyclerAdapterListener<String, String?, String>,
    OnMapReady<String, Item<String, String?, String>> {

    private lateinit var tabLayout: TabLayout
    private lateinit var homeImageView: ImageView
    private lateinit var viewpager: ViewPager2
    private lateinit var adapter: CreditViewPager2Adapter

    /**
     * Holds the map fragment once setAdapterData runs; it stays null until branches arrive, so the
     * ?. calls below do nothing before then.
     */
    var animateMapCamera: AnimateMapCamera? = null
    /**
     * Read from the launching Intent in initViews, updated with the chosen branch and sent back as
     * the result.
     */
    private lateinit var selectBranches: OfferSelectBranches

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initViews must run first, because listener and viewmodel use its lateinit views and
        // selectBranches.
        initViews()
        listener()
        viewmodel(savedInstanceState)
    }

    private fun listener() {
        toolbarUtil.setTitle(getString(R.string.map_action_select_office_please))
        viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Moves the tab indicator to whichever page is now shown.
                tabLayout.setScrollPosition(position, 0f, true)
            }
        })
        homeImageView.setOnClickListener {
            onBackPressed()
        }
    }

    private fun viewmodel(savedInstanceState: Bundle?) {
        viewModel.loading.observe(this) {
            it showLoader loading
        }
        // Each emission rebuilds the pages and attaches a new TabLayoutMediator. The !! throws if
        // the LiveData carries null.
        viewModel.branches.observe(this) { it ->
            creatTabLayout(it!!)
        }


        // Requests data only on a first start. After recreation, the ViewModel still holds the
        // branches, and LiveData redelivers the last value to the new observer.
        if (savedInstanceState == null) {
            viewModel.offerBranches(selectBranches.city_id)
        }
    }

    private fun creatTabLayout(it: ArrayList<OfferBranchesModel>) {
        setAdapterData(it)
        viewpager.adapter = adapter
        // Pages change only through tab taps or setCurrentItem, so horizontal drags stay with the
        // page content.
        viewpager.isUserInputEnabled = false
        // Each tab title comes from the TabLayoutAndViewPagerModel at the same index.
        TabLayoutMediator(tabLayout, viewpager) { tab, position ->
            tab.text = (adapter.getItems()[position] as TabLayoutAndViewPagerModel).title
        }.attach()
    }

    private fun initViews() {
        // The cast throws if the "MODEL" extra is missing or of another type. withIdCity supplies
        // it.
        selectBranches = intent.getSerializableExtra("MODEL") as OfferSelectBranches
        toolbarUtil.init()
        loading.init()

        adapter = CreditViewPager2Adapter(supportFragmentManager, lifecycle)
        tabLayout = findViewById(R.id.tab_layout)
        homeImageView = findViewById(R.id.homeImageView)
        viewpager = findViewById(R.id.pagerViewPager2)
    }

    private fun setAdapterData(it: ArrayList<OfferBranchesModel>) {
        val items: ArrayList<TabLayoutAndViewPagerModel?> = ArrayList()
        val baseItems: ArrayList<Item<String, String?, String>> = ArrayList()
        it.forEach {
            baseItems.add(
                Item(
                    it.id,
                    it.list_icon,
                    it.name,
                    it.address,
                    it.work_days,
                    it.lat.toDouble(),
                    it.lon.toDouble(),
                    null,
                    it.marker_icon
                )
            )
        }
        // hasRouteIcon is false, and onItemRouteClickListener below is empty.
        val baseModel: BaseMapAdapterModel<String, String?, String> = BaseMapAdapterModel(
            hasRouteIcon = false,
            items = baseItems
        )

        val baseMapAdapter = CreditMapRecyclerViewAdapter(baseModel)
        // Registers this activity so taps in the map's list call onItemSelected.
        baseMapAdapter.listener(this)

        val baseMapFragment = BaseMapFragment.newInstance(
            adapter = baseMapAdapter,
            onMapReady = this, items = baseMapAdapter.model.items,
            model = selectBranches
        )
        animateMapCamera = baseMapFragment
        // The map page is index 0, which onItemSelected relies on when it calls setCurrentItem(0).
        items.add(TabLayoutAndViewPagerModel(
            getString(R.string.map_title),
            baseMapFragment
        ))


        // The list page receives its own model instance from copy().
        val baseModel2 = baseModel.copy()
        val branchesFragment = CreditBranchesFragment.newInstance(
            this,
            baseModel2,
            selectBranches
        )
        items.add(TabLayoutAndViewPagerModel(
            getString(R.string.map_other_list),
            branchesFragment
        ));


        // The order of this list fixes the tab order: map first, then the branch list.
        adapter.setItems(items)
    }


    override fun onItemSelected(
        item: Item<String, String?, String>,
        position: Int
    ) {
        // Switches to the map page so the camera move is visible.
        viewpager.setCurrentItem(0)
        animateMapCamera?.let { it ->
            val bounds = LatLngBounds.builder()
                .include(LatLng(item.lat, item.lon))
                .build()
            // The bounds hold a single point: a branch at (41.3, 69.2) gives both corners at
            // (41.3, 69.2).
            it.animateTo(bounds)
        }

        // The bottom sheet gets the branch id and a button label. Its lambda runs when the user
        // confirms the office.
        BaseMapDetailsBottomSheet.newInstance(
            item.id,
            getString(R.string.map_action_select_office)
        ) {
            selectBranches.selectedBrancheId = item.id
            selectBranches.selectedBrancheName = item.title
            // Returns the updated model under the same "MODEL" key that initViews reads, then
            // closes this screen.
            setResult(RESULT_OK, Intent().putExtra("MODEL", selectBranches))
            onBackPressed()
        }
            .show(supportFragmentManager, null)
    }

    override fun onItemRouteClickListener(
        item: Item<String, String?, String>,
        position: Int
    ) {
    }

    /**
     * Frames all branches after a 200 ms wait. The coroutine is cancelled if the activity is
     * destroyed. If data is empty, LatLngBounds.Builder.build() throws IllegalStateException.
     */
    override fun onMapReady(data: ArrayList<Item<String, String?, String>>) {
        lifecycleScope.launch{
            delay(200)
            val builder = LatLngBounds.Builder()
            for (p in data){
                builder.include(LatLng(p.lat, p.lon))
            }
            animateMapCamera?.animateTo(builder.build())
        }
    }

    /**
     * Implemented by the map fragment, which is assigned to animateMapCamera.
     */
    interface AnimateMapCamera {
        fun animateTo(bounds: LatLngBounds)
    }

    companion object{
        /**
         * Builds the launch Intent, with the model under "MODEL" and imageUrl under "DATA".
         */
        fun withIdCity(context: Context, model: OfferSelectBranches, imageUrl:String): Intent {
            val intent = Intent(context, CreditMapActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("MODEL", model)
            bundle.putString("DATA", imageUrl)
            intent.putExtras(bundle)
            return intent
        }
    }

}
