package com.veldevo.online.modules.baseMap.model

import com.veldevo.online.core.map.BaseMapModel
import com.google.android.gms.maps.model.LatLng

import java.io.Serializable
import java.util.ArrayList

/**
 * Serializable holds at runtime only if S, R, M and every item's values can be serialized, because
 * the type parameters are not bounded.
 */
data class BaseMapAdapterModel <S,R,M> (
    val hasRouteIcon: Boolean,
    var items: ArrayList<Item<S,R,M>>
): Serializable {

    /**
     * *   id - идентификатор по которому улетит запрос при нажатии на точки на карте
     * *   icon - то что будет отображаться в списке адаптера и в детальном описании точки в адаптере доп услуг
     * *   workDay - рабочее время, будет отображаться на детальном описании точки в адаптере доп услуг
     * *   name - заголовок  в списке адаптера
     * *   address - описание слева в списке адаптера (в доп услугах)
     * *   lat - широта
     * *   lon - долгота
     * *   routeIcon - то что будет отображаться в списке адаптера и в детальном описании точки в адаптере доп услуг
     * *   mapIcon - то что будет отображаться на маркере карты
     **/
    data class Item<S,R,M> (
        val id: String,
        val icon: S,
        val name: String,
        val address: String,
        val workDay: ArrayList<String>,
        val lat: Double,
        val lon: Double,
        var routeIcon: R,
        val mapIcon: M,
        val coordinateType: String? = null
    ) : BaseMapModel<M>() {

        /**
         * A new LatLng is built from lat and lon on each call, so later changes to the item cannot
         * move it.
         */
        override fun getPosition(): LatLng = LatLng(lat, lon)

        /**
         * The snippet is always empty, so the marker shows only the name as its title.
         */
        override fun getSnippet(): String = ""

        override fun getTitle(): String = name

        override fun iconUrl(): M = mapIcon
    }
}
