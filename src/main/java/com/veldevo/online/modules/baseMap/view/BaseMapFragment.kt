/*
 * Shows a list of map items both as clustered markers on a Google map and as a list in a bottom
 * sheet, and keeps the two in step through the view model's flows. onViewCreated reads the
 * OnMapReady callback from the arguments, then initMap requests the map and initObservers starts
 * collecting camera bounds, permission requests and sorted lists. When the map arrives, onMapReady
 * makes a ClusterManager the map's marker and info-window handler, loads the initial items and
 * passes them to the view model again on every camera idle. Each list the view model emits
 * replaces both the cluster items and the adapter data.
 */
package com.veldevo.online.modules.baseMap.view

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.R
import com.veldevo.online.core.BaseFragment
import com.veldevo.online.core.map.BaseMapModel
import com.veldevo.online.core_ui.adapter.BaseRecyclerViewAdapter
import com.veldevo.online.core_ui.adapter.BaseViewHolder
import com.veldevo.online.core_ui.adapter.ItemSelected
import com.veldevo.online.legacy.mvvm.module.credit.callback.OnMapReady
import com.veldevo.online.legacy.mvvm.module.credit.model.OfferSelectBranches
import com.veldevo.online.legacy.mvvm.module.credit.util.MarkerRenderer
import com.veldevo.online.legacy.mvvm.module.credit.view.activity.CreditMapActivity
import com.veldevo.online.modules.baseMap.callback.OnClusterItemClickListener
import com.veldevo.online.modules.baseMap.callback.OnUpdateMapData
import com.veldevo.online.modules.baseMap.vm.BaseMapFragmentViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager

class BaseMapFragment<M,T : BaseMapModel<M>,VH : BaseViewHolder<T>, LISTENER: ItemSelected<T>> :
    BaseFragment<BaseMapFragmentViewModel<M,T>>(
        R.layout.fragment_credit_map, BaseMapFragmentViewModel::class.java as Class<BaseMapFragmentViewModel<M,T>>),
        OnMapReadyCallback,
    GoogleMap.OnMyLocationButtonClickListener,
    GoogleMap.OnMyLocationClickListener,
    ClusterManager.OnClusterClickListener<T>,
    ClusterManager.OnClusterItemClickListener<T>,
    ClusterManager.OnClusterItemInfoWindowClickListener<T>,
    CreditMapActivity.AnimateMapCamera,
    OnUpdateMapData<M,T>{

    /**
     * Null until onMapReady runs; every later use goes through ?. or !! on it.
     */
    private var mMap: GoogleMap?=null

    private lateinit var recyclerVIew: RecyclerView

    private lateinit var persistentBottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    lateinit var linearLayoutEmptyData: LinearLayout

    private lateinit var credit_map_bottom_linearlayout: LinearLayout

    var mClusterManager: ClusterManager<T>? = null
    var onClusterItemClickListener: OnClusterItemClickListener<T>? = null

    private var adapter: BaseRecyclerViewAdapter<LISTENER, T, VH>? = null
    /**
     * Set only by newInstance, as a plain field and not through the arguments bundle; onUpdate
     * refills this same list in place.
     */
    private var data: ArrayList<T>? = null

    private var onMapReady : OnMapReady<M,T>? = null

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED.
     */
    val locationPermission: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        onLocationPermissionResult(isGranted)
    }

    companion object{

        private const val ADAPTER = "adapter"

        private const val OnMapReady = "onMapReady"

        /**
         * adapter and items go straight into fields, while onMapReady and model go into the
         * arguments bundle as Serializable values.
         */
        fun<LISTENER: ItemSelected<T>, M : Any, T: BaseMapModel<M>, VH : BaseViewHolder<T>> newInstance(
            adapter: BaseRecyclerViewAdapter<LISTENER, T, VH>,
            onMapReady : OnMapReady<M,T>? = null,
            items : ArrayList<T>,
            model : OfferSelectBranches? = null
        ) : BaseMapFragment<M,T,VH,LISTENER>{
            val baseMapFragment  = BaseMapFragment<M,T,VH,LISTENER>()
            baseMapFragment.adapter = adapter
            baseMapFragment.data = items
            val bundle = Bundle()
            bundle.putSerializable(OnMapReady, onMapReady)
            bundle.putSerializable("MODEL", model)
            baseMapFragment.arguments = bundle
            return baseMapFragment
        }
    }

    override fun onClusterClick(cluster: Cluster<T>?): Boolean {
        viewModel.onClusterClick(cluster)
        // Returning true marks the click as handled, so the map does not also run its default
        // marker-click handling.
        return true
    }

    override fun onClusterItemClick(marker: T): Boolean {
        viewModel.onClusterItemClick(marker)
        onClusterItemClickListener?.onItemClickListener(marker)
        return true
    }

    override fun onClusterItemInfoWindowClick(item: T) {

    }

    override fun onMapReady(map: GoogleMap) {

        mMap = map

        // Location layer, location listeners and the extra UI controls are enabled only when
        // checkMapPermission passes; otherwise the map stays without them.
        if(viewModel.checkMapPermission(requireContext())){
            mMap!!.isMyLocationEnabled = true
            mMap!!.setOnMyLocationButtonClickListener(this)
            mMap!!.setOnMyLocationClickListener(this)
            mMap!!.uiSettings.isMyLocationButtonEnabled = true
            mMap!!.uiSettings.isCompassEnabled = true
            mMap!!.uiSettings.isMapToolbarEnabled = true
            mMap!!.uiSettings.isZoomGesturesEnabled = true
            viewModel.myLocation(requireContext(),mMap)
        }

        mMap?.uiSettings?.isRotateGesturesEnabled = false

        // A new ClusterManager is built on every onMapReady call, and onLocationPermissionResult
        // calls initMap again, so the manager and its items can be rebuilt after the permission
        // answer.
        mClusterManager = ClusterManager(requireContext(), mMap)

        val markerRenderer = MarkerRenderer(requireActivity().application,
            mMap!!,
            mClusterManager!!
        )

        markerRenderer.setAnimation(true)

        mClusterManager?.renderer = markerRenderer

        mClusterManager?.renderer?.setAnimation(true)

        data?.let { mClusterManager?.addItems(it) }

        // Each time the camera stops moving, the full item list and the map are handed to the view
        // model's sortByShowingCoordinate.
        mMap?.setOnCameraIdleListener{
            data?.let { sortByDistance(it) }
        }

        // The ClusterManager must receive marker clicks itself, or the cluster and item callbacks
        // registered below never fire.
        mMap?.setOnMarkerClickListener(mClusterManager)
        mMap?.setInfoWindowAdapter(mClusterManager?.markerManager)
        mMap?.setOnInfoWindowClickListener(mClusterManager)

        mClusterManager?.setOnClusterClickListener(this)
        mClusterManager?.setOnClusterItemClickListener(this)
        mClusterManager?.setOnClusterItemInfoWindowClickListener(this)

        // The callback from the arguments is told about the initial items only when a list was
        // supplied.
        data?.let{ onMapReady?.onMapReady(it)}

    }

    fun animateCamereTo(latLngBounds: LatLngBounds){
        // The 300 is the padding in pixels kept between the bounds and the map edges.
        mMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 300))
    }

    private fun initMap() {

        // If the child fragment with id credit_map is missing, mapFragment is null and onMapReady
        // is never called.
        val mapFragment = childFragmentManager
            .findFragmentById(R.id.credit_map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
    }

    private fun initObservers() {

        // launchWhenStarted suspends each collector while the fragment is below STARTED, so no
        // camera moves or UI updates happen in the background.
        lifecycleScope.launchWhenStarted {
            viewModel.bounds.collect {
                animateCamereTo(it)
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.permissionLaunch.collect {
                if(it){
                    locationPermission.launch(ACCESS_FINE_LOCATION)
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.sortByDistance.collect {

                // An empty list shows the empty-data layout; it relies on linearLayoutEmptyData
                // having been set in initialsItemViews before the first emission.
                linearLayoutEmptyData.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE

                // Items are cleared, re-added and then clustered explicitly so the markers are
                // redrawn to match the new list, and the adapter is given the same list.
                mClusterManager?.clearItems()
                mClusterManager?.addItems(it)
                mClusterManager?.cluster()
                adapter?.updateData(it)
            }
        }

        // With no permission yet, the request starts at once; its result comes back through
        // onLocationPermissionResult.
        if(!viewModel.checkMapPermission(requireContext())){
            locationPermission.launch(ACCESS_FINE_LOCATION)
        }

    }

    /**
     * Runs for both grant and denial: the flag is stored, the view model updates the location UI,
     * and initMap asks for the map again.
     */
    private fun onLocationPermissionResult(isGranted: Boolean) {
        viewModel.locationPermissionGranted = isGranted
        viewModel.updateLocationUI(requireContext(), mMap)
        initMap()
    }

    private fun sortByDistance(list : List<T>){
        viewModel.sortByShowingCoordinate(list,mMap)
    }

    override fun animateTo(latLng: LatLngBounds) {
        animateCamereTo(latLng)
    }

    override fun initialsItemViews(view: View) {

        recyclerVIew = findViewById(R.id.creditMapRecyclerView)

        recyclerVIew.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is the one passed to newInstance; it is null on an instance created any
        // other way.
        recyclerVIew.adapter = adapter

        linearLayoutEmptyData = findViewById(R.id.linearLayoutEmptyData)

        credit_map_bottom_linearlayout = findViewById(R.id.credit_map_bottom_linearlayout)

        persistentBottomSheetBehavior = BottomSheetBehavior.from(credit_map_bottom_linearlayout)

    }

    /**
     * Returning false lets the map run its default behaviour of moving the camera to the user's
     * location.
     */
    override fun onMyLocationButtonClick(): Boolean {
        return false
    }

    override fun onMyLocationClick(location: Location) {
        viewModel.myLocation(requireContext(),mMap)
    }

    /**
     * The incoming list is sorted directly, so the update works even if data is null and its clear
     * and addAll are skipped.
     */
    override fun onUpdate(data: List<T>) {
        this.data?.clear()
        this.data?.addAll(data)
        sortByDistance(data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The as? cast yields null when the argument is missing or of another type; the M and T
        // type arguments cannot be checked at run time.
        onMapReady = arguments?.let {
            it.getSerializable(OnMapReady) as? OnMapReady<M,T>? }

        super.onViewCreated(view, savedInstanceState)

        // initMap runs before initObservers, which may launch the permission request and trigger
        // initMap a second time.
        initMap()

        initObservers()

    }

}
