/*
 * Wraps calls made through the inherited request helper and turns successful responses into models
 * for home-screen features: exchange rates, FAQs, payment templates, balances, user data,
 * deposits, news, notifications and transaction history. Each request method follows the same
 * path: call super.request, and only when the status is SUCCESS read the OkHttp body once as a
 * string, parse it with org.json or gson, and replace the result with ResponseData.success; any
 * other ResponseData is returned unchanged. The menu helpers parse JSON arrays into
 * ServiceMenuData lists and keep an entry's raw "child" array as a string for later parsing.
 */
package com.veldevo.online.legacy.service.repository.remote.repositories

import android.content.Context
import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.menu.model.ExchangesData
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.history.main.model.HistoryFilterModel
import com.veldevo.online.history.main.model.HistoryRequestData
import com.veldevo.online.legacy.service.model.DepositData
import com.veldevo.online.legacy.service.model.HelpHtmlDataModel
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.NewsData
import com.veldevo.online.legacy.service.model.NewsDetailData
import com.veldevo.online.legacy.service.model.NotificationsData
import com.veldevo.online.legacy.service.model.RequestMethod
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.model.ServiceGroupData
import com.veldevo.online.legacy.service.model.authentication.AuthentificationData
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.modules.more.help.model.FAQModel
import com.veldevo.online.template.model.FavoritesData
import okhttp3.FormBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The Context goes to MainRepository, and the inherited nullable context is force-unwrapped where
 * a method needs it, so calling those methods with no context throws.
 */
class HomeRepository(context: Context) : MainRepository(context) {

    @Throws(JSONException::class)
    fun requestExchanges(): ResponseData<Any> {
        // The body is expected as an object whose "data" field holds an array; getString returns
        // that array as JSON text, which gson maps to an array and then to a List.
        var data = super.request(RequestMethod.GET, api.requestExchanges, null)
        if (data.status == NetworkStatus.SUCCESS) {
            val response = data.data as Response
            // An OkHttp body can be read only once, so the string is kept and parsed from this
            // variable.
            val jString = response.body!!.string()
            val jObjHub = JSONObject(jString)
            val list = gson.fromJson(jObjHub.getString("data"), Array<ExchangesData>::class.java).toList()
            data = ResponseData.success(list)
        }
        return data
    }

    @Throws(JSONException::class)
    fun requestFAQ(): ResponseData<Any> {
        var data = super.request(RequestMethod.GET, "faqs", null)
        if (data.status == NetworkStatus.SUCCESS) {
            val response = data.data as Response
            val jString = response.body!!.string()
            val jObjHub = JSONObject(jString)
            val list = gson.fromJson(jObjHub.getString("data"), Array<FAQModel>::class.java).toList()
            data = ResponseData.success(list)
        }
        return data
    }

    @Throws(JSONException::class)
    fun requestTransactionTemplateDelete(id: String): ResponseData<Any> {
        val method = RequestMethod.POST
        // For example, an id of "15" gives the templates path followed by "/15/delete"; the id is
        // appended as given.
        val url = api.requestTemplatesList + "/" + id + "/delete"
        // A POST needs a body, so an empty form body is sent.
        var data = super.request(method, url, FormBody.Builder().build())
        if (data.status == NetworkStatus.SUCCESS) {
            val response = data.data as Response
            val body = response.body!!.string()
            // The parsed object is discarded; this line only makes a body that is not a JSON
            // object throw JSONException instead of returning success(true).
            JSONObject(body)
            data = ResponseData.success(true)
        }
        return data
    }

    @Throws(JSONException::class)
    fun requestTransactionTemplateUpdate(favorite_id: String, name: String, amount: String): ResponseData<Any> {
        var data = super.request(
            RequestMethod.POST,
            api.requestTemplatesList + "/" + favorite_id + "/edit",
            RequestBodyBuilder().getReqFavoriteUpdate(favorite_id, name, amount)
        )
        if (data.status == NetworkStatus.SUCCESS) {
            val response = data.data as Response
            val body = response.body!!.string()
            JSONObject(body)
            // The success value echoes the name and amount that were sent, as a two-element array
            // in that order, not values read from the response.
            data = ResponseData.success(arrayOf(name, amount))
        }
        return data
    }

    @Throws(JSONException::class)
    fun requestUserBalance(id: Long): ResponseData<Any> {
        // The id is appended directly after the path with no separator.
        var data = super.request(RequestMethod.GET, api.requestUserBalance + id, null)
        if (data.status == NetworkStatus.SUCCESS) {
            val response = data.data as Response
            val body = response.body!!.string()
            val json = JSONObject(body)
            data = ResponseData.success(gson.fromJson(json.getString("data"), AccountsData::class.java))
        }
        return data
    }

    fun getHomeMenuServices(): ResponseData<Any> {
        // An empty string from getMenu is treated as "menu not cached yet".
        var menu = super.getMenu()
        if (menu.isEmpty()) {
            // Menu is not cached yet: load it first
            val data = AuthenticationRepository(context!!).requestAllServicesOfTheMenu()
            // A failed load is returned as-is, so callers see the authentication request's error
            // rather than an empty list.
            if (data.status != NetworkStatus.SUCCESS) {
                return data
            }
            // The cache is read again after the load, and whatever it then holds is parsed.
            menu = super.getMenu()
        }
        return getServicesFromJson(menu)
    }

    /**
     * Unlike getServicesListFromJson, this reads "child" for every element, so any element without
     * a "child" key throws JSONException. A zero-length array gives an empty range and an empty
     * success list.
     */
    fun getServicesFromJson(json: String): ResponseData<Any> {
        val childArray = JSONArray(json)
        val services = ArrayList<ServiceMenuData>()
        for (i in 0..childArray.length() - 1) {
            // getString on an array element that is an object returns that object's JSON text,
            // which gson then maps.
            val s: ServiceMenuData = gson.fromJson(childArray.getString(i).toString(), ServiceMenuData::class.java)
            val c: String = childArray.getJSONObject(i).getString("child")
            s.childJson = c
            services.add(s)
        }
        return ResponseData.success(services)
    }

    @Throws(JSONException::class)
    fun getServicesGroup(json: String): ResponseData<Any> {
        val array = JSONArray(json)
        val groups = ArrayList<ServiceGroupData>()
        for (i in 0..array.length() - 1) {
            val group: ServiceGroupData = gson.fromJson(array.getString(i), ServiceGroupData::class.java)
            val child: String = array.getJSONObject(i).getString("child")
            val servicesListFromJson = getServicesListFromJson(child)
            // A group is added only when its child list comes back with SUCCESS status; otherwise
            // it is dropped and the loop continues.
            if (servicesListFromJson.status == NetworkStatus.SUCCESS) {
                group.child = servicesListFromJson.data as ArrayList<ServiceMenuData>
                groups.add(group)
            }
        }
        return ResponseData.success(groups)
    }

    @Throws(JSONException::class)
    fun getServicesListFromJson(json: String): ResponseData<Any> {
        val array = JSONArray(json)
        val services = ArrayList<ServiceMenuData>()
        for (i in 0 until array.length()) {
            val service: ServiceMenuData = gson.fromJson(array.getString(i), ServiceMenuData::class.java)
            // Only entries of type "category" get their raw child array; other entries keep
            // whatever childJson gson left them with.
            if (service.type == "category") {
                val child: String = array.getJSONObject(i).getString("child")
                service.childJson = child
            }
            services.add(service)
        }
        return ResponseData.success(services)
    }

    fun regAuthMainUserData(): ResponseData<Any> {
        var data = super.request(RequestMethod.GET, api.requestMainUserData, null)
        if (data.status == NetworkStatus.SUCCESS) {
            val response = data.data as Response
            val body = response.body!!.string()
            // The whole body is mapped, not a "data" field, so the meta block sits at the top
            // level of the response.
            val userData: AuthentificationData = gson.fromJson(body, AuthentificationData::class.java)
            // The three meta flags are stored through the inherited setters before the success
            // result is returned, so they are set by the time the caller gets the user data.
            setEditable(userData.meta.is_editable)
            setSync_params(userData.meta.sync_params)
            set_show_cashback_section(userData.meta.is_show_cashback_section)
            data = ResponseData.success(userData)
        }
        return data
    }

    fun requestDepositsCredits(type: String): ResponseData<Any> {
        // The type is inserted into the query as given, without URL encoding, and sync is always
        // sent as false.
        var data = super.request(RequestMethod.GET, api.deposit + "?type=" + type + "&sync=false", null)
        if (data.status == NetworkStatus.SUCCESS) {
            val response = data.data as Response
            val body = response.body!!.string()
            data = ResponseData.success(gson.fromJson(body, DepositData::class.java))
        }
        return data
    }

    fun requestFAQItems(id: String): ResponseData<Any> {
        var data = super.request(RequestMethod.GET, "faqs/".plus(id), null)
        if (data.status == NetworkStatus.SUCCESS) {
            val response = data.data as Response
            val body = response.body!!.string()
            val model: HelpHtmlDataModel = gson.fromJson(body, HelpHtmlDataModel::class.java)
            data = ResponseData.success(model)
        }
        return data
    }

    fun requestNews(page: Int): ResponseData<Any> {
        var data = super.request(RequestMethod.GET, api.news + "?page=" + page, null)
        if (data.status == NetworkStatus.SUCCESS) {
            val response = data.data as Response
            val body = response.body!!.string()
            val news = gson.fromJson(body, NewsData::class.java)
            // The icon host becomes the server value followed by the getDisplayMetrics string and
            // a slash. Each call parses a new object, so the suffix is added once per response.
            news.meta.news_icons_url_host =
                news.meta.news_icons_url_host + BaseFunctions.getDisplayMetrics(context!!) + "/"
            data = ResponseData.success(news)
        }
        return data
    }

    @Throws(JSONException::class)
    fun requestNewsDetail(id: String): ResponseData<Any> {
        var data = super.request(RequestMethod.GET, api.news + "/" + id, null)
        if (data.status == NetworkStatus.SUCCESS) {
            val response = data.data as Response
            val body = response.body!!.string()
            val json = JSONObject(body)
            // The detail object sits under the "data" field of the response.
            val detail = gson.fromJson(json.getString("data"), NewsDetailData::class.java)
            // The non-null assertion throws if gson yields null for the "data" content.
            data = ResponseData.success(detail!!)
        }
        return data
    }

    fun requestNotification(page: Int): ResponseData<Any> {
        var data = super.request(RequestMethod.GET, api.notifications + "?page=" + page, null)
        if (data.status == NetworkStatus.SUCCESS) {
            val response = data.data as Response
            val body = response.body!!.string()
            val notifications: NotificationsData = gson.fromJson(body, NotificationsData::class.java)
            // Same host suffixing as in requestNews: display-metrics string plus a trailing slash.
            notifications.meta.news_icons_url_host =
                notifications.meta.news_icons_url_host + BaseFunctions.getDisplayMetrics(context!!) + "/"
            data = ResponseData.success(notifications)
        }
        return data
    }

    fun requestTransactionsHistories(
        page: Int,
        historyRequestData: HistoryRequestData = HistoryRequestData()
    ): ResponseData<Any> {
        val historyList = RequestBodyBuilder().getReqHistoryList(historyRequestData)
        var data = super.request(
            RequestMethod.POST,
            api.requestTransactionsHistory + "?page=" + page,
            historyList
        )
        if (data.status == NetworkStatus.SUCCESS) {
            val response = data.data as Response
            val body = response.body!!.string()
            val json = JSONObject(body)
            val model = gson.fromJson(json.getString("data"), HistoryFilterModel::class.java)
            // Pagination is a sibling of "data" at the top level and is optional; when it is
            // absent, model.pagination keeps whatever gson set while mapping "data".
            if (json.has("pagination")) {
                model.pagination =
                    gson.fromJson(json.getString("pagination"), HistoryFilterModel.Pagination::class.java)
            }
            data = ResponseData.success(model!!)
        }
        return data
    }

    fun requestTransactionsHistoriesByAccount(page: Int, accountID: String): ResponseData<Any> {
        // Builds a request with a single "account" filter holding one Value whose id is the given
        // account, then posts it like requestTransactionsHistories.
        val history = HistoryRequestData()
        val filters = ArrayList<HistoryRequestData.Value>()
        // Value is created from the history instance, so it is an inner-class object tied to that
        // request.
        val value = history.Value()
        value.id = accountID
        filters.add(value)
        history.addFilter("account", filters)
        var data = super.request(
            RequestMethod.POST,
            api.requestTransactionsHistory + "?page=" + page,
            RequestBodyBuilder().getReqHistoryList(history)
        )
        if (data.status == NetworkStatus.SUCCESS) {
            val response = data.data as Response
            val body = response.body!!.string()
            val json = JSONObject(body)
            val model = gson.fromJson(json.getString("data"), HistoryFilterModel::class.java)
            if (json.has("pagination")) {
                model.pagination =
                    gson.fromJson(json.getString("pagination"), HistoryFilterModel.Pagination::class.java)
            }
            data = ResponseData.success(model!!)
        }
        return data
    }

    @Throws(JSONException::class)
    fun requestTransactionsTemplates(page: Int): ResponseData<Any> {
        var data = super.request(RequestMethod.GET, api.requestTemplatesList + "?page=" + page, null)
        if (data.status == NetworkStatus.SUCCESS) {
            val response = data.data as Response
            val body = response.body!!.string()
            val json = JSONObject(body)
            // The body is parsed and then serialized again, so a body that is not a JSON object
            // throws JSONException before gson maps the whole object to FavoritesData.
            data = ResponseData.success(gson.fromJson(json.toString(), FavoritesData::class.java))
        }
        return data
    }

    @Throws(JSONException::class)
    fun servicesJson(json: String): ArrayList<ServiceMenuData> {
        val array = JSONArray(json)
        val services = ArrayList<ServiceMenuData>()
        for (i in 0 until array.length()) {
            val service: ServiceMenuData = gson.fromJson(array.getString(i), ServiceMenuData::class.java)
            if (service.type == "category") {
                val child: String = array.getJSONObject(i).getString("child")
                service.childJson = child
            }
            services.add(service)
        }
        return services
    }
}
