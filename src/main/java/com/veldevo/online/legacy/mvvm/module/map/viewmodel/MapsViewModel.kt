/*
 * Keeps a list of map points cached in a Room database and publishes it, sorted by distance,
 * through the coordinates LiveData. On the first run, or once a stored expiry time has passed, it
 * fetches from the server and rebuilds the tables; otherwise it reads the cached table. Server
 * data goes through checkCitiesVersion, which clears both tables, stores cities and coordinates,
 * then reloads and sorts them into coordinateList. The type and schedule filters are remembered in
 * coordinateTypeCodeVM and scheduleCodeVM so that each filter call can combine with the other, and
 * every filter reads the in-memory coordinateList rather than the database. setPreferences must be
 * called before getListCoordinates, because the refresh check reads the expiry state from those
 * preferences.
 */
package com.veldevo.online.legacy.mvvm.module.map.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.legacy.mvvm.core.BaseViewModel
import com.veldevo.online.legacy.mvvm.module.map.model.CoordinateDataModel
import com.veldevo.online.legacy.mvvm.module.map.model.room.AppDatabase
import com.veldevo.online.legacy.mvvm.module.map.model.room.CitiesModel
import com.veldevo.online.legacy.mvvm.module.map.model.room.CoordinateEntityData
import com.veldevo.online.legacy.mvvm.module.map.utils.configs.SortByDistance
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.remote.repositories.SettingsRepository
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.modules.map.model.Cities
import com.veldevo.online.modules.map.model.CoordinatesModel
import com.google.android.gms.maps.model.LatLng
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * db is nullable: clear and insert calls are skipped silently when it is null, but
 * setCitiesDataToDatabase, getCoordinatesfromDatabase and checkCitiesDifferentID use !! and throw
 * instead.
 */
class MapsViewModel(application: Application, private val db: AppDatabase?) : BaseViewModel(application) {

    /**
     * The application context outlives any Activity, so holding it does not keep a screen alive.
     */
    @SuppressLint("StaticFieldLeak")
    private val context: Context = application.applicationContext
    private val repository = SettingsRepository(application)

    //Data to UI
    internal val _coordinates: MutableLiveData<List<CoordinateEntityData>> =
        MutableLiveData<List<CoordinateEntityData>>()
    /**
     * Values are posted from IO coroutines with postValue, so observers receive them later on the
     * main thread.
     */
    val coordinates: LiveData<List<CoordinateEntityData>> = _coordinates

    //Extra data
    private var coordinateList: List<CoordinateEntityData>? = mutableListOf()
    /**
     * Stays null until setPreferences is called; getListCoordinates does nothing while it is null.
     */
    private var sharedPreferences: SharedPreferences? = null
    /**
     * Reference point for sortByDistance after each database load; it is replaced whenever
     * getSortByDistanceCoordinates runs on a non-empty list.
     */
    private var currentLocation: LatLng = LatLng(39.20841113265018, 69.04260210692883)
    /**
     * 1 means open now, 2 means open all day, and null means no schedule filter.
     */
    private var scheduleCodeVM: Int? = null
    /**
     * Null means no type filter; otherwise only items with this coordinateTypeCode pass.
     */
    private var coordinateTypeCodeVM: String? = null

    /**
     * Drops any item whose lat or lng is present but cannot be parsed as a number. A null lat or
     * lng still passes, because the safe call skips parsing. Icon URLs are built as iconsURL, then
     * the display metrics segment, then "/", then the file name.
     */
    private fun setCoordinatesToDatabase(coordinateList: List<CoordinateDataModel>?, iconsURL: String) {
        coordinateList?.let { it ->
            val coordinateEntityDataList: MutableList<CoordinateEntityData> = mutableListOf()

            it.forEach {
                try {
                    // The parsed values are discarded; only the exception matters here.
                    it.lat?.toDouble()
                    it.lng?.toDouble()
                } catch (e: Exception) {
                    // Skips this item only; the loop goes on with the next one.
                    return@forEach
                }
                coordinateEntityDataList.add(CoordinateEntityData(
                    id = it.id,
                    name = it.name,
                    lat = it.lat,
                    lng = it.lng,
                    address = it.address,
                    objt = it.objt,
                    cityId = it.cityId,
                    coordinateTypeCode = it.coordinateTypeCode,
                    markerIcon = "$iconsURL${BaseFunctions.getDisplayMetrics(context)}/${it.markerIcon}",
                    listIcon = "$iconsURL${BaseFunctions.getDisplayMetrics(context)}/${it.listIcon}",
                    cashback = it.cashback,
                    workDaysDb = it.workDays?.joinToString(separator = ",")
                ))
            }

            // Reloads right after the insert so the UI shows what was stored, not the raw server
            // list.
            db?.coordinatesDao()?.insert(coordinateEntityDataList)
            getCoordinatesfromDatabase()
        }
    }

    /**
     * A null or empty list inserts nothing. Each city needs a non-null cityId and version, or !!
     * throws.
     */
    private fun setCitiesDataToDatabase(citiesList: MutableList<Cities>?) {
        if (!citiesList.isNullOrEmpty()) {
            citiesList.forEach {
                db!!.citiesDao().insert(CitiesModel(cityId = it.cityId!!, version = it.version!!))
            }
        }
    }

    /**
     * Fetches from the network when FIRST_TIME_SAVE is unset or the expiry has passed, and reads
     * the database otherwise. The try only catches errors raised while starting the coroutine, not
     * errors thrown inside it.
     */
    fun getListCoordinates() {
        try {
            sharedPreferences?.let {
                viewModelScope.launch(Dispatchers.IO) {
                    if (!sharedPreferences!!.getBoolean("FIRST_TIME_SAVE", false) || checkIsTimeout()) {
                        val result = getDataFromServer()
                        // A failed request gives null here, so nothing is stored or posted and
                        // observers keep their previous value.
                        result?.let { dataModel ->
                            dataModel.meta?.interval_update?.let { time ->
                                saveMsToPrefs(time.toInt().toLong())
                            }
                            // Saving the interval before rebuilding the tables means the next call
                            // waits for the new expiry even if the rebuild throws.
                            checkCitiesVersion(dataModel)
                        }
                    } else {
                        getCoordinatesfromDatabase()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Blocks the calling thread, so it is only called from the IO coroutine. The cast throws
     * ClassCastException if a successful response carries a different type.
     */
    private fun getDataFromServer(): CoordinatesModel? {
        val response = repository.requestTempGetCoordinates()
        return if (response.status == NetworkStatus.SUCCESS) {
            response.data as CoordinatesModel
        } else {
            null
        }
    }

    /**
     * Coordinates are cleared first, then cities.
     */
    private fun clearDatabase() {
        clearCoordinatesFromDatabase()
        clearCitiesFromDatabase()
    }

    private fun clearCoordinatesFromDatabase() {
        db?.coordinatesDao()?.clearCoordinatesTable()
    }

    private fun clearCitiesFromDatabase() {
        db?.citiesDao()?.clearCitiesTable()
    }

    /**
     * time is in minutes. For example, 30 gives 1800 seconds, so END_TIME becomes now plus
     * 1,800,000 ms. apply writes to disk asynchronously.
     */
    private fun saveMsToPrefs(time: Long) {
        sharedPreferences!!.let {
            val minute = time * 60
            val end_time = System.currentTimeMillis() + minute * 1000
            with(it.edit()) {
                putBoolean("FIRST_TIME_SAVE", true)
                putLong("END_TIME", end_time)
                apply()
            }
        }
    }

    /**
     * With no stored END_TIME the default is 0, so this returns false and the cache is used. The
     * comparison is strict: exactly at endTime the cache still counts as fresh.
     */
    private fun checkIsTimeout(): Boolean {
        val endTime = sharedPreferences!!.getLong("END_TIME", 0)
        val currentTime = System.currentTimeMillis()
        return endTime != 0L && currentTime != 0L && currentTime > endTime
    }

    /**
     * Replaces both tables outright, without comparing city versions. The !! calls throw if data,
     * meta or icons_url is missing.
     */
    private fun checkCitiesVersion(dataModel: CoordinatesModel) {
        clearDatabase()
        setCitiesDataToDatabase(dataModel.data?.cities?.toMutableList())
        setCoordinatesToDatabase(dataModel.data!!.data, dataModel.meta!!.icons_url!!)
    }

    /**
     * Compares server cities with stored cities by list position. With more server cities the
     * tables are rebuilt as in checkCitiesVersion. With fewer, nothing is written and only the
     * reload at the end runs.
     */
    private fun checkCitiesDifferentID(
        citiesList: MutableList<Cities>?,
        dataModel: CoordinatesModel
    ) {
        var needToUpdate = false
        val allCities = db!!.citiesDao().getAllCities()

        when {
            citiesList!!.size == allCities.size -> {
                for (index in citiesList.indices) {
                    val citiesModel = allCities[index]
                    val cities = citiesList[index]
                    clearDatabase()
                    if (citiesModel.cityId == cities.cityId) {
                        // When the stored version is older, only that city's coordinates are
                        // replaced.
                        if (citiesModel.version!! < cities.version!!) {
                            updateCityIdAndCoordinates(cities.cityId!!, dataModel)

                            needToUpdate = true
                        }
                    }
                    getCoordinatesfromDatabase()
                }
            }
            citiesList.size > allCities.size -> {
                clearDatabase()
                setCitiesDataToDatabase(dataModel.data?.cities?.toMutableList())
                setCoordinatesToDatabase(dataModel.data!!.data, dataModel.meta!!.icons_url!!)
            }
        }

        // updateCityIdAndCoordinates already reloads through setCoordinatesToDatabase, so this
        // reload runs only when no city was updated.
        if (!needToUpdate) {
            getCoordinatesfromDatabase()
        }
    }

    /**
     * Deletes that city's rows, then inserts only the server coordinates with a matching cityId.
     * The insert reloads and re-sorts the whole table.
     */
    private fun updateCityIdAndCoordinates(cityId: String, dataModel: CoordinatesModel) {
        db?.coordinatesDao()?.deleteCoordinatesWhereCityID(cityId)
        val list = mutableListOf<CoordinateDataModel>()
        dataModel.data!!.data!!.forEach {
            if (it.cityId == cityId) {
                list.add(it)
            }
        }
        setCoordinatesToDatabase(list, dataModel.meta!!.icons_url!!)
    }

    /**
     * An empty table leaves coordinateList and the LiveData unchanged, so a stale list stays on
     * screen.
     */
    private fun getCoordinatesfromDatabase() {
        if (db!!.coordinatesDao().getCountFromCoordinatesTable() > 0) {
            coordinateList = db.coordinatesDao().getAllCoordinates()
            sortByDistance()
        }
    }

    /**
     * If the list is null or empty, nothing happens and currentLocation is not updated either. The
     * coroutine sorts the list captured at call time.
     */
    fun getSortByDistanceCoordinates(latLng: LatLng) {

        try {
            coordinateList?.let {
                if (it.size > 0) {
                    this.currentLocation = latLng
                    viewModelScope.launch(Dispatchers.IO) {
                        // Sorts a copy and stores it in coordinateList, so the stored order changes
                        // too.
                        val sorted = it.sortedWith(SortByDistance(latLng))
                        coordinateList = sorted
                        _coordinates.postValue(sorted)
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Called from IO paths, which is why postValue is used. A null list posts null.
     */
    private fun sortByDistance() {
        val sorted = coordinateList?.sortedWith(SortByDistance(currentLocation))
        coordinateList = sorted
        _coordinates.postValue(sorted)
    }

    /**
     * Turns the weekday into an index into workDaysDb: Tuesday gives 1 through Sunday giving 6,
     * and Monday falls to else and gives 0. For example, on Friday the fifth comma-separated entry
     * is used.
     */
    private fun getCurrantDay(): Int {

        val calendar = Calendar.getInstance()
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]

        return when (dayOfWeek) {
            Calendar.TUESDAY -> {
                1
            }
            Calendar.WEDNESDAY -> {
                2

            }
            Calendar.THURSDAY -> {
                3

            }
            Calendar.FRIDAY -> {
                4

            }
            Calendar.SATURDAY -> {
                5

            }
            Calendar.SUNDAY -> {
                6

            }
            else -> 0
        }
    }

    /**
     * Each workDaysDb entry must look like "HH-HH". An entry without "-" breaks the destructuring,
     * and non-numeric hours make toInt throw. Items with a null workDaysDb are dropped.
     */
    fun getListCoordinatesFilterScheduleCode(scheduleCode: Int) {
        if (!coordinateList.isNullOrEmpty()) {
            scheduleCodeVM = scheduleCode
            viewModelScope.launch(Dispatchers.IO) {

                val currantDay = getCurrantDay()

                val coordinates = when (scheduleCode) {
                    1 -> {
                        coordinateList?.filter {
                            val workDays = it.workDaysDb?.split(",") ?: return@filter false
                            // Example: with "09-18" at hour 12 the item is kept. At hour 18 it is
                            // also kept, because the closing hour is inclusive.
                            val (openTime, closeTimeSt) = workDays[currantDay].split("-")
                            val m = Calendar.getInstance().time
                            val hours = SimpleDateFormat("HH", Locale.getDefault()).format(m)
                            val closeTime = closeTimeSt.toInt()
                            val currentHours = hours.toInt()

                            if (coordinateTypeCodeVM != null) {
                                // Both branches test the same open-hours range; the else branch
                                // writes it as the negation of being closed.
                                val isWork = currentHours <= closeTime && openTime.toInt() <= currentHours
                                isWork && it.coordinateTypeCode == coordinateTypeCodeVM
                            } else {
                                val isWork = currentHours > closeTime || openTime.toInt() > currentHours
                                !isWork
                            }
                        }
                    }
                    2 -> {
                        coordinateList?.filter {
                            val workDays = it.workDaysDb?.split(",") ?: return@filter false
                            val (openTime, closeTime) = workDays[currantDay].split("-")
                            if (coordinateTypeCodeVM != null) {
                                // Only the exact strings "00" and "23" count as all day, so "0-23"
                                // does not match.
                                val isWorkAllDay = openTime == "00" && closeTime == "23"
                                isWorkAllDay && it.coordinateTypeCode == coordinateTypeCodeVM
                            } else {
                                val isWorkAllDay = openTime == "00" && closeTime == "23"
                                isWorkAllDay
                            }
                        }
                    }
                    else -> null
                }
                // An unknown schedule code posts an empty list.
                _coordinates.postValue(coordinates ?: ArrayList())
            }
        }
    }

    /**
     * Clears the schedule filter and reapplies only the type filter, if one is set.
     */
    fun resetListCoordinatesFilterScheduleCode() {
        if (!coordinateList.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                scheduleCodeVM = null

                val tempCoordinatesList = if (coordinateTypeCodeVM == null) {
                    coordinateList
                } else {
                    coordinateList?.filter {
                        it.coordinateTypeCode == coordinateTypeCodeVM
                    }
                }
                _coordinates.postValue(tempCoordinatesList)
            }
        }
    }

    /**
     * Stores the type code first so that later schedule changes combine with it, then filters by
     * schedule when one is active.
     */
    fun getListCoordinatesFilterTypes(coordinateTypeCode: String) {
        if (!coordinateList.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                coordinateTypeCodeVM = coordinateTypeCode

                var coordinates: List<CoordinateEntityData>? = null

                if (scheduleCodeVM != null) {
                    val currantDay = getCurrantDay()

                    when (scheduleCodeVM) {
                        1 -> {
                            coordinates = coordinateList?.filter {
                                val workDays = it.workDaysDb?.split(",") ?: return@filter false
                                val (openTimeSt, closeTimeSt) = workDays[currantDay].split("-")

                                val m = Calendar.getInstance().time
                                val hours = SimpleDateFormat("HH", Locale.getDefault()).format(m)
                                val currentHours = hours.toInt()
                                val openTime = openTimeSt.toInt()
                                val closeTime = closeTimeSt.toInt()

                                if (coordinateTypeCodeVM != null) {
                                    val isWork = currentHours <= closeTime && openTime <= currentHours
                                    isWork && it.coordinateTypeCode == coordinateTypeCode
                                } else {
                                    val isWork = currentHours > closeTime || openTime > currentHours
                                    !isWork
                                }

                            }
                        }
                        2 -> {
                            coordinates = coordinateList?.filter {
                                val workDays = it.workDaysDb?.split(",") ?: return@filter false
                                val (openTime, closeTime) = workDays[currantDay].split("-")
                                if (coordinateTypeCodeVM != null) {
                                    val isWorkAllDay = openTime == "00" && closeTime == "23"
                                    isWorkAllDay && it.coordinateTypeCode == coordinateTypeCode
                                } else {
                                    val isWorkAllDay = openTime == "00" && closeTime == "23"
                                    isWorkAllDay
                                }

                            }
                        }
                        else -> {

                        }
                    }
                } else {
                    coordinates = coordinateList?.filter {
                        it.coordinateTypeCode == coordinateTypeCode
                    }
                }
                // Posts null when scheduleCodeVM holds a code other than 1 or 2.
                _coordinates.postValue(coordinates)
            }
        }
    }

    /**
     * With a schedule filter still active, this reruns that filter, which launches a second
     * coroutine.
     */
    fun resetListCoordinatesFilterTypes() {
        if (!coordinateList.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                coordinateTypeCodeVM = null

                if (scheduleCodeVM == null) {
                    _coordinates.postValue(coordinateList)
                } else {
                    getListCoordinatesFilterScheduleCode(scheduleCodeVM!!)
                }
            }
        }
    }

    /**
     * Both filter fields are cleared before the coroutine, so they are reset even when the list is
     * empty.
     */
    fun resetAllFilter() {
        coordinateTypeCodeVM = null
        scheduleCodeVM = null
        if (!coordinateList.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                _coordinates.postValue(coordinateList)
            }
        }
    }

    private val _fakeListFilterTypes =
        MutableLiveData<ResponseData<Any>>()
    val fakeListFilterTypes: LiveData<ResponseData<Any>> = _fakeListFilterTypes

    /**
     * Posts the repository result as it is, whether it succeeded or failed.
     */
    fun setFakeListFilterTypes() {
        viewModelScope.launch(Dispatchers.IO) {
            val result: ResponseData<Any> = repository.requestGoogleMapsTypes()
            _fakeListFilterTypes.postValue(result)
        }
    }

    private val _fakeListFilterWorkMode =
        MutableLiveData<ResponseData<Any>>()
    val fakeListFilterWorkMode: LiveData<ResponseData<Any>> = _fakeListFilterWorkMode

    fun setFakeListFilterWorkMode() {
        viewModelScope.launch(Dispatchers.IO) {
            val result: ResponseData<Any> = repository.requestGoogleMapsWorkMode()
            _fakeListFilterWorkMode.postValue(result)
        }
    }

    private val _fakeGoogleMapDetailItem =
        MutableLiveData<ResponseData<Any>>()
    val fakeGoogleMapDetailItem: LiveData<ResponseData<Any>> = _fakeGoogleMapDetailItem

    fun setFakeGoogleMapDetailItem(item: CoordinateEntityData) {
        viewModelScope.launch(Dispatchers.IO) {
            val result: ResponseData<Any> = repository.requestGoogleMapsDetailItem(item)
            // Only successful results reach this LiveData; failures go to errorHandler instead.
            if (result.isSuccess()) {
                _fakeGoogleMapDetailItem.postValue(result)
            } else {
                errorHandler.postValue(result)
            }
        }
    }

    fun buildGoogleMapRoute(
        context: Context,
        to: LatLng,
        title: String
    ) {
        val uri =
            ("http://maps.google.com/maps?q=loc:" + to.latitude + "," + to.longitude + "("
                    + title + ")")
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        intent.setPackage("com.google.android.apps.maps")
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    fun setPreferences(_sharedPreferences: SharedPreferences) {
        sharedPreferences = _sharedPreferences
    }
}
