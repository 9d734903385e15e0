/*
 * Hosts a map screen that lists places both on a map fragment and in a recycler adapter, with
 * schedule and type filter chips above them. onCreate first checks Google services; if they are
 * missing, only a closing dialog is shown. Otherwise the views are bound, the click listeners are
 * set up, and then the observers are attached to MapViewModel. The ViewModel drives the UI through
 * LiveData and flows. Item clicks from the adapter, the map clusters and the bottom sheets are
 * sent back into the ViewModel as route or filter actions.
 */
package com.veldevo.online.modules.map.view

import com.veldevo.online.core_ui.extention.showLoader
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.veldevo.online.R
import com.veldevo.online.core.BaseFragmentWithoutVM.Companion.infoDialog
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.legacy.mvvm.module.credit.adapter.CreditMapRecyclerViewAdapter
import com.veldevo.online.legacy.mvvm.module.credit.callback.OnMapReady
import com.veldevo.online.legacy.mvvm.module.map.utils.GoogleServiceAvailable
import com.veldevo.online.modules.baseMap.callback.OnClusterItemClickListener
import com.veldevo.online.modules.baseMap.callback.OnUpdateMapData
import com.veldevo.online.modules.baseMap.model.BaseMapAdapterModel
import com.veldevo.online.modules.baseMap.view.BaseMapFragment
import com.veldevo.online.modules.baseMap.view.bottomsheet.BaseMapDetailsBottomSheet
import com.veldevo.online.modules.map.utils.OnMapReadyImpl
import com.veldevo.online.modules.map.vm.MapViewModel
import com.google.android.gms.maps.model.LatLng

import kotlinx.coroutines.flow.collectLatest

class MapActivity :
    Hilt_MapActivity<MapViewModel>(R.layout.activity_map, MapViewModel::class.java),
    OnMapReady<String, BaseMapAdapterModel.Item<String, Int, String>>,
    CreditMapRecyclerViewAdapter.OnCreditMapRecyclerAdapterListener<String, Int, String>,
    UniversalBottomSheetDialog.OnUniversalBottomSheetListener,
    OnClusterItemClickListener<BaseMapAdapterModel.Item<String, Int, String>> {

    /**
     * Created by the getCreateMapFragment observer and replaced on each emission, so it stays null
     * until the first model arrives; until then, updates from getUpdateAdapter are dropped by the
     * safe call.
     */
    var adapter: CreditMapRecyclerViewAdapter<String, Int, String>? = null
    /**
     * Points at the BaseMapFragment created next to the adapter, so each update list reaches both
     * the map and the list.
     */
    var updateListener: OnUpdateMapData<String, BaseMapAdapterModel.Item<String, Int, String>>? =
        null

    private val mapReadyImpl = OnMapReadyImpl()
    /**
     * Lazy, so it is first built by the isAvailable check in onCreate, after super.onCreate.
     */
    private val googleService by lazy { GoogleServiceAvailable(this) }

    companion object {
        private const val TAG = "MA"
        const val OBJECT_TYPE = "objectType"
    }

    /**
     * These lateinit views are assigned only in initViews, which runs only when Google services
     * are available; touching them on the dialog path would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var tvWorkingMode: TextView
    lateinit var tvFilter: TextView
    lateinit var llFilter: LinearLayout
    lateinit var llWorkingMode: LinearLayout
    lateinit var ivFilter: ImageView
    lateinit var ivWorkingMode: ImageView
    private lateinit var parensLinearContainer: LinearLayout
    lateinit var llResetAllFilter: LinearLayout

    /**
     * The dialog's close action is finish, so dismissing it through that button leaves the screen.
     */
    private fun dialog() {
        val model = InfoDialogModel(
            ContextCompat.getDrawable(this, R.drawable.ic_dialog_info),
            null,
            getString(R.string.map_error_message_google_map_not_available),
            getString(R.string.base_action_close),
            action = this::finish
        )
        infoDialog(this, model)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViews must run before initListeners and initObservers, because both of them read the
        // lateinit views.
        if (googleService.isAvailable()) {
            initViews()
            initListeners()
            initObservers(bundle = savedInstanceState)
        } else {
            dialog()
        }
    }

    /**
     * Delegates the item list to mapReadyImpl, which this activity builds once at construction.
     */
    override fun onMapReady(data: ArrayList<BaseMapAdapterModel.Item<String, Int, String>>) =
        mapReadyImpl.onMapReady(data)

    private fun initViews() {
        loading.init()
        toolbarUtil.init()
        parensLinearContainer = findViewById(R.id.parensLinearContainer)
        llResetAllFilter = findViewById(R.id.llResetAllFilter)
        llWorkingMode = findViewById(R.id.llWorkingMode)
        llFilter = findViewById(R.id.llFilter)
        tvFilter = findViewById(R.id.tvFilter)
        ivFilter = findViewById(R.id.ivFilter)
        ivWorkingMode = findViewById(R.id.ivWorkingMode)
        tvWorkingMode = findViewById(R.id.tvWorkingMode)
    }

    /**
     * Does nothing when the item or its id is null. The sheet's route action passes item.name as
     * the label.
     */
    private fun createBottomSheet(item: BaseMapAdapterModel.Item<String, Int, String>?) {
        item?.let {
            it.id?.let { id ->
                BaseMapDetailsBottomSheet.newInstance(
                    id,
                    getString(R.string.map_action_create_route)
                ) {
                    viewModel.createRoute(LatLng(item.lat, item.lon), item.name)
                }
                    .show(supportFragmentManager, null)
            }
        }
    }

    /**
     * Adapter row selection and cluster item clicks (below) both open the same details sheet.
     */
    override fun onItemSelected(
        item: BaseMapAdapterModel.Item<String, Int, String>,
        position: Int,
    ) {
        createBottomSheet(item)
    }

    override fun onItemClickListener(event: BaseMapAdapterModel.Item<String, Int, String>) {
        createBottomSheet(event)
    }

    /**
     * Skips the details sheet and asks for a route at once, using item.title as the label.
     */
    override fun onItemRouteClickListener(
        item: BaseMapAdapterModel.Item<String, Int, String>,
        position: Int,
    ) {
        viewModel.createRoute(LatLng(item.lat, item.lon), item.title)
    }

    /**
     * Receives the choice made in a UniversalBottomSheetDialog and hands it to the ViewModel
     * together with this activity as context.
     */
    override fun onItemSelected(event: UniversalBottomSheetModel.ItemsModel, index: Int) {
        viewModel.onBottomSheetItemListener(this, event)
    }

    private fun initListeners() {
        toolbarUtil.setDisplayHomeEnable(true)
        toolbarUtil.setTitle(getString(R.string.map_title_find_in_map))
        // The strings "SCHEDULE" and "TYPE" tell showBottomSheet which filter list to open.
        llWorkingMode.setOnClickListener { view ->
            viewModel.showBottomSheet(view.context, "SCHEDULE")
        }
        llFilter.setOnClickListener { view ->
            viewModel.showBottomSheet(view.context, "TYPE")
        }
        llResetAllFilter.setOnClickListener {
            viewModel.resetFilter()
        }
    }

    /**
     * The observers are all tied to this activity's lifecycle. Each launchWhenStarted block
     * suspends its collection while the activity is below STARTED, and collectLatest cancels an
     * unfinished block when a newer value arrives.
     */
    private fun initObservers(bundle: Bundle?) = with(viewModel) {
        val context = this@MapActivity
        // While loading is true, the filter container is hidden and the loader is shown; when it
        // turns false, both are reversed.
        loading.observe(context) {
            it showLoader this@MapActivity.loading
            parensLinearContainer.isGone = it
        }

        // Each emitted model builds a new adapter and a new BaseMapFragment, registers this
        // activity as their listener, and places the fragment into mapContainer.
        getCreateMapFragment().observe(context) { model ->
            adapter = CreditMapRecyclerViewAdapter(model!!)
                .apply { listener(context) }

            BaseMapFragment.newInstance(
                adapter!!, items = model.items
            )
                .apply { onClusterItemClickListener = context }
                .apply { this@MapActivity.updateListener = this }
                .apply { this@MapActivity.transaction(R.id.mapContainer, this) }
        }

        lifecycleScope.launchWhenStarted {
            // The same item list is pushed to the map fragment and then to the adapter.
            getUpdateAdapter()
                .collectLatest { items ->
                    updateListener?.onUpdate(items)
                    adapter?.updateData(items)
                }
        }
        lifecycleScope.launchWhenStarted {
            getIntent()
                .collectLatest { navigationIntent ->
                    if (navigationIntent.resolveActivity(packageManager) != null) {
                        startActivity(navigationIntent)
                    }
                }
        }
        lifecycleScope.launchWhenStarted {
            // A selected schedule turns the working-mode chip blue, with white text and a close
            // icon.
            getScheduleSelect()
                .collectLatest { selectSchedule ->
                    llWorkingMode.setBackgroundResource(R.drawable.background_rounded_blue)
                    tvWorkingMode.text = selectSchedule
                    ivWorkingMode.setImageResource(R.drawable.close_icon)
                    tvWorkingMode.setTextColor(Color.WHITE)
                }
        }
        lifecycleScope.launchWhenStarted {
            // Clearing the type restores the gray chip, black text and down arrow, and shows the
            // given label.
            getCleanTypeSelect()
                .collectLatest{nameTypeSelect->
                    ivFilter.setImageResource(R.drawable.arrow_down_map)
                    tvFilter.setTextColor(Color.BLACK)
                    tvFilter.text = nameTypeSelect
                    llFilter.setBackgroundResource(R.drawable.background_rounded_gray)
                }
        }
        lifecycleScope.launchWhenStarted {
            // Clearing the schedule is the mirror of the selected style: gray background, black
            // text and down arrow, with the given label.
            getCleanScheduleSelect()
                .collectLatest { nameScheduleSelect ->
                    tvWorkingMode.text = nameScheduleSelect
                    tvWorkingMode.setTextColor(Color.BLACK)
                    ivWorkingMode.setImageResource(R.drawable.arrow_down_map)
                    llWorkingMode.setBackgroundResource(R.drawable.background_rounded_gray)
                }
        }
        lifecycleScope.launchWhenStarted {
            // A selected type uses the same blue, white and close-icon style as a selected
            // schedule.
            getTypeSelect()
                .collectLatest { selectTypeText ->
                    ivFilter.setImageResource(R.drawable.close_icon)
                    llFilter.setBackgroundResource(R.drawable.background_rounded_blue)
                    tvFilter.setTextColor(Color.WHITE)
                    tvFilter.text = selectTypeText
                }
        }
        lifecycleScope.launchWhenStarted {
            // When the reset button is hidden, both chips go back to their default colours and
            // icons, but their texts are left as they are; the labels are set only by the select
            // and clean flows.
            getResetVisibility()
                .collectLatest{isVisible->
                    llResetAllFilter.isVisible = isVisible
                    if(!isVisible){
                        ivFilter.setImageResource(R.drawable.arrow_down_map)
                        tvFilter.setTextColor(Color.BLACK)
                        llFilter.setBackgroundResource(R.drawable.background_rounded_gray)
                        tvWorkingMode.setTextColor(Color.BLACK)
                        ivWorkingMode.setImageResource(R.drawable.arrow_down_map)
                        llWorkingMode.setBackgroundResource(R.drawable.background_rounded_gray)
                    }
                }
        }
        lifecycleScope.launchWhenStarted {
            // Every emitted model opens a new bottom sheet whose selection returns through
            // onItemSelected(ItemsModel, Int).
            getShowBottomSheed()
                .collectLatest{ bsModel->
                    UniversalBottomSheetDialog
                        .newInstance(bsModel)
                        .apply { setListener(context) }
                        .show(supportFragmentManager,null)
                }
        }
        // These three calls receive savedInstanceState and run after all observers and collectors
        // have been registered.
        coordinates(bundle)
        mapsType(bundle)
        mapsSchedules(bundle)
    }
}
