/*
 * Renders a home-screen widget listing up to three currency rates, fetched from the wallet API and
 * cached in shared preferences. A system update or a tap on the refresh area leads to
 * updateCurrencies, which fetches on an IO coroutine and hands the drawing to updateAppWidget on
 * the main thread. On success the fresh list and a local timestamp are saved, reloaded and drawn.
 * On a thrown failure an error message is shown, and after a two-second CountDownTimer the cached
 * list and its saved timestamp are drawn. While that timer is pending, further refresh taps are
 * ignored.
 */
package com.veldevo.online.modules.widget.exchange_rates.widget

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.RemoteViews

import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.core.nativeRepository.NativeRepositoryImpl
import com.veldevo.online.data.network.EWalletService
import com.veldevo.online.data.repository.SettingsRepository
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.modules.widget.exchange_rates.model.ExchangeRatesWidgetModel
import com.veldevo.online.modules.widget.exchange_rates.repository.ExchangeRatesRepository

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.IOException
import java.net.SocketTimeoutException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import com.bumptech.glide.request.target.AppWidgetTarget

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Koin injection supplies the API service and settings; widget state lives only in this instance's
 * fields.
 */
class ExchangeRatesWidget : AppWidgetProvider(), KoinComponent {
    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the scope, so later
     * refreshes can still launch on it until onDeleted cancels it.
     */
    private val job = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.IO + job)

    private val apiService: EWalletService by inject()

    private val settingsRepository: SettingsRepository by inject()

    /**
     * Shared between the fetch coroutine and the timer; a failure of a type other than timeout or
     * IO keeps whatever value was stored here before.
     */
    private var message: String? = null
    /**
     * Non-null only between startTimer and the timer's onFinish, and onReceive uses that to drop
     * refresh taps during the error display.
     */
    var timer: CountDownTimer? = null

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        job.cancel()
    }

    override fun onDisabled(context: Context?) {
        // Clears the cached currencies when the widget is disabled, so a newly added widget cannot
        // show stale rates from before.
        ExchangeRatesRepository(context!!).removeCurrenciesFromSharedPrefs()
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        try {
            when(intent.action) {
                SYNC_CLICKED -> {
                    // A pending error timer means the previous attempt is still on screen, so the
                    // tap is dropped rather than starting a second fetch.
                    if (timer != null) return

                    val appWidgetManager = AppWidgetManager.getInstance(context)!!
                    val thisWidget = ComponentName(context, ExchangeRatesWidget::class.java)
                    // Every placed instance of this provider is refreshed, not only the tapped
                    // one.
                    val allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget)

                    //Now you have all the ids of your widgets which should be updated.
                    updateCurrencies(context, appWidgetManager, allWidgetIds)
                }
            }
        } catch (e: Exception) {
            Log.e("widget", e.message!!)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Each widget is first given a layout whose refresh area broadcasts SYNC_CLICKED, and then
        // all of them are filled in by one fetch.
        appWidgetIds.forEach { appWidgetId ->
            val remoteViews = RemoteViews(context.packageName, R.layout.currency_rate)
            remoteViews.setOnClickPendingIntent(
                    R.id.relativeLayoutRefresh, getPendingSelfIntent(context, SYNC_CLICKED, appWidgetId)
            )

            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
        updateCurrencies(context, appWidgetManager, appWidgetIds)
    }

    private fun initializeIconByISO(
            remoteViews: RemoteViews,
            id: Int,
            isoName: String?,
            currencies: ArrayList<ExchangeRatesWidgetModel>?,
            context: Context,
            appWidgetId: Int
    ) {
        // With no configured icon URL, the base is rebuilt from the API base URL: the part before
        // "api/", then "imgs/services/", the display-metrics value and a slash.
        val urlMainIcon = settingsRepository.iconUrl.let {
            if (it.isNullOrEmpty())
                "${NativeRepositoryImpl().getBaseUrl().substringBefore("api/")}imgs/services/${BaseFunctions.getDisplayMetrics(context)}/"
            else
                settingsRepository.iconUrl
        }

        // The Glide target pushes the loaded bitmap into view id of this appWidgetId once it
        // arrives, after the RemoteViews may already have been sent.
        val usdTarget = AppWidgetTarget(context, id, remoteViews, appWidgetId)
        // Icons come from fixed list positions (USD from index 0, RUB from 1, EUR from 2),
        // whatever slot is being drawn, so the EUR case needs at least three entries.
        when (isoName) {
            "USD" -> Glide.with(context).asBitmap()
                    .load(urlMainIcon + currencies!![0].icon)
                    .into(usdTarget)
            "EUR" -> Glide.with(context).asBitmap()
                    .load(urlMainIcon + currencies!![2].icon)
                    .into(usdTarget)
            "RUB" -> Glide.with(context).asBitmap()
                    .load(urlMainIcon + currencies!![1].icon)
                    .into(usdTarget)

            else -> remoteViews.setViewVisibility(id, View.INVISIBLE)
        }
    }

    private fun addDotsAfterPoint(value: String) = try {
        // Turns the decimal point into a comma, for example "1.50" becomes "1,50"; a string that
        // already has a comma from the default locale is left unchanged.
        value.replace(".", ",")
    } catch (e: Exception) { value }

    /**
     * RUB gets four decimal places and every other code two, for example 0.01234 as RUB gives
     * "0.0123" and 1.5 as USD gives "1.50".
     */
    private fun checkRUB(name: String) = if (name == "RUB") 4 else 2

    /**
     * The appWidgetId extra goes in under the key "appWidgetIds" as a single Int, and onReceive
     * does not read it.
     */
    private fun getPendingSelfIntent(context: Context, action: String, appWidgetId: Int?): PendingIntent {
        val intent = Intent(context, javaClass)
        intent.action = action
        intent.putExtra("appWidgetIds", appWidgetId)
        return if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S){
            // Request code 0 and FLAG_UPDATE_CURRENT make all widgets share one PendingIntent, and
            // the newest extras replace the old ones.
            PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }else{
            // From Android S a PendingIntent must state its mutability, so FLAG_MUTABLE is added
            // there.
            PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }

    private fun startTimer(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetIds: IntArray,
            currencies: ArrayList<ExchangeRatesWidgetModel>?,
            lastUpdate: String?,
            message: String?
    ) {
        // One interval of 2000 ms with an equal tick means onTick does no work and only onFinish
        // matters. CountDownTimer needs a Looper, which is why callers start it on the main
        // thread.
        timer = object : CountDownTimer(2000, 2000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // Clearing the field first reopens refresh taps before the cached data is redrawn.
                timer = null

                appWidgetIds.forEach { appWidgetId ->
                    updateVisibility(context, appWidgetManager, appWidgetId, false, message, true)
                    // A null message here means an empty cache falls back to the generic
                    // loading-error string.
                    updateAppWidget(context, appWidgetManager, appWidgetId, currencies, null, lastUpdate)
                }
            }
        }.start()
    }

    @SuppressLint("SimpleDateFormat")
    private fun updateCurrencies(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetIds: IntArray
    ) {
        // The timestamp is taken when the refresh starts, not when the response arrives; for
        // example 5 March 14:07 gives "05.03 14:07".
        val localDate = SimpleDateFormat("dd.MM HH:mm").format(Calendar.getInstance().time)
        // The handler only prints traces that escape the inner try, which catches Throwable, so it
        // rarely fires.
        val exceptionHandler = CoroutineExceptionHandler { _, ex ->
            ex.printStackTrace()
        }
        coroutineScope.launch(exceptionHandler) {
            try {
                val apiResponse = apiService.getCurrenciesForWidget()
                when {
                    apiResponse.isSuccessful -> {
                        // A successful response with no body or no data throws here, and the catch
                        // block below handles it like a network failure.
                        val currencies = apiResponse.body()?.data!!

                        val exchangeRatesRepository = ExchangeRatesRepository(context)
                        exchangeRatesRepository.saveCurrenciesToSharedPrefs(currencies, localDate)
                        // The list is reloaded from preferences after saving, so the drawn data is
                        // exactly what is cached.
                        val allCurrencies = exchangeRatesRepository.loadCurrenciesFromSharedPrefs()

                        message = context.getString(R.string.exchange_rates_currencies_is_loading)
                        // RemoteViews updates are posted from the main thread, while the network
                        // call and the preference work stay on IO.
                        coroutineScope.launch(Dispatchers.Main) {
                            appWidgetIds.forEach { appWidgetId ->
                                updateVisibility(
                                        context, appWidgetManager, appWidgetId, false, message, true
                                )
                                // This full update replaces the loading-message layout drawn just
                                // before it, so the list ends up visible.
                                updateAppWidget(
                                        context, appWidgetManager, appWidgetId, allCurrencies, "", localDate
                                )
                            }
                        }
                    }
                    else -> {
                        // An unsuccessful HTTP status draws no data and uses the generic
                        // loading-error text, without a timer or the cache.
                        appWidgetIds.forEach { appWidgetId ->
                            updateAppWidget(context, appWidgetManager, appWidgetId, null, null, localDate)
                        }
                    }
                }
            } catch (ex: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(ex)
                // The cache is read so the widget can fall back to the last good data after the
                // error message.
                val exchangeRatesRepository = ExchangeRatesRepository(context)
                val allCurrencies = exchangeRatesRepository.loadCurrenciesFromSharedPrefs()
                val lastUpdateLocale = exchangeRatesRepository.loadLastUpdateLocale()

                // SocketTimeoutException is a subclass of IOException, so it must be tested first
                // to get the timeout-specific text.
                when (ex) {
                    is SocketTimeoutException -> message =
                            context.resources.getString(R.string.base_error_message_connection_time_out_check_internet_connection)
                    is IOException -> message =
                            context.resources.getString(R.string.base_internet_connection_detached_check_connection)
                }
                // Hopping to Main gives the CountDownTimer the main Looper it needs.
                coroutineScope.launch(Dispatchers.Main) {
                    startTimer(context, appWidgetManager, appWidgetIds, allCurrencies, lastUpdateLocale, message)
                }
            }
        }
    }

    /**
     * Builds a complete new layout each time, so the click intent must be set again, or the
     * refresh area would stop working after this update.
     */
    fun updateAppWidget(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            currencies: ArrayList<ExchangeRatesWidgetModel>?,
            message: String?,
            lastUpdate: String?
    ) {
        try {
            // Construct the RemoteViews object
            val remoteViews = RemoteViews(context.packageName, R.layout.currency_rate)
            remoteViews.setOnClickPendingIntent(
                    R.id.relativeLayoutRefresh, getPendingSelfIntent(context, SYNC_CLICKED, appWidgetId)
            )
            // A null or empty list takes the message branch instead of the rate rows.
            if (!currencies.isNullOrEmpty()) {
                // Only indices 0 to 2 have views; any further entries are ignored.
                currencies.forEachIndexed { index, model ->
                    when (index) {
                        0 -> {
                            remoteViews.setTextViewText(R.id.textViewFirst, model.isoName)

                            val rateBuy = String.format("%.${checkRUB(model.isoName)}f", model.rateBuy)
                            remoteViews.setTextViewText(R.id.textViewFirstPurchase, addDotsAfterPoint(rateBuy))

                            val rateSell = String.format("%.${checkRUB(model.isoName)}f", model.rateSell)
                            remoteViews.setTextViewText(R.id.textViewFirstSale, addDotsAfterPoint(rateSell))

                            // The label shows isoName as given, but the icon lookup uses an
                            // uppercase copy, so "usd" still matches USD.
                            initializeIconByISO(remoteViews, R.id.imageViewFirst, model.isoName.uppercase(Locale.ROOT), currencies, context, appWidgetId)
                        }
                        1 -> {
                            remoteViews.setTextViewText(R.id.textViewSecond, model.isoName)

                            val rateBuy = String.format("%.${checkRUB(model.isoName)}f", model.rateBuy)
                            remoteViews.setTextViewText(R.id.textViewSecondPurchase, addDotsAfterPoint(rateBuy))

                            val rateSell = String.format("%.${checkRUB(model.isoName)}f", model.rateSell)
                            remoteViews.setTextViewText(R.id.textViewSecondSale, addDotsAfterPoint(rateSell))

                            initializeIconByISO(remoteViews, R.id.imageViewSecond, model.isoName.uppercase(Locale.ROOT), currencies, context, appWidgetId)
                        }
                        2 -> {
                            remoteViews.setTextViewText(R.id.textViewThird, model.isoName)

                            val rateBuy = String.format("%.${checkRUB(model.isoName)}f", model.rateBuy)
                            remoteViews.setTextViewText(R.id.textViewThirdPurchase, addDotsAfterPoint(rateBuy))

                            val rateSell = String.format("%.${checkRUB(model.isoName)}f", model.rateSell)
                            remoteViews.setTextViewText(R.id.textViewThirdSale, addDotsAfterPoint(rateSell))

                            initializeIconByISO(remoteViews, R.id.imageViewThird, model.isoName.uppercase(Locale.ROOT), currencies, context, appWidgetId)
                        }
                    }
                }
                // These visibility calls undo a message-only state left by updateVisibility or an
                // earlier error draw.
                remoteViews.setViewVisibility(R.id.linearLayout, View.VISIBLE)
                remoteViews.setViewVisibility(R.id.textViewLastUpdate, View.VISIBLE)
                remoteViews.setTextViewText(R.id.textViewLastUpdate, lastUpdate)
                remoteViews.setViewVisibility(R.id.textViewMessage, View.GONE)

            } else {
                // A null message falls back to the generic error, while an empty string would be
                // shown as blank text.
                val errorMessage = message
                        ?: context.resources.getString(R.string.currencies_error_message_loading_error)
                remoteViews.setViewVisibility(R.id.linearLayout, View.GONE)
                remoteViews.setViewVisibility(R.id.textViewLastUpdate, View.GONE)
                remoteViews.setViewVisibility(R.id.textViewMessage, View.VISIBLE)
                remoteViews.setTextViewText(R.id.textViewMessage, errorMessage)
            }

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        } catch (e: Exception) {
            Log.e("widget", e.message!!)
        }
    }

    companion object {
        private const val SYNC_CLICKED = "automaticWidgetSyncButtonClick"

        /**
         * Switches between the rate rows and the message line on a fresh layout, and sets no click
         * intent or rate values. In this file it is only called with hasCurrencies false, to show
         * a message.
         */
        fun updateVisibility(
                context: Context,
                appWidgetManager: AppWidgetManager,
                appWidgetId: Int,
                hasCurrencies: Boolean,
                message: String?,
                showError: Boolean
        ) {
            try {
                // Construct the RemoteViews object
                val remoteViews = RemoteViews(context.packageName, R.layout.currency_rate)
                // When there are no currencies, the list and timestamp are hidden and the message
                // text takes their place.
                if (!hasCurrencies) {
                    remoteViews.setViewVisibility(R.id.linearLayout, View.GONE)
                    remoteViews.setViewVisibility(R.id.textViewLastUpdate, View.GONE)
                    remoteViews.setViewVisibility(R.id.textViewMessage, View.VISIBLE)

                    remoteViews.setTextViewText(R.id.textViewMessage, message)
                } else {
                    remoteViews.setViewVisibility(R.id.linearLayout, View.VISIBLE)
                    remoteViews.setViewVisibility(R.id.textViewLastUpdate, View.VISIBLE)
                    remoteViews.setViewVisibility(R.id.textViewMessage, View.GONE)
                }
                // Instruct the widget manager to update the widget
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
            } catch (e: Exception) {
                Log.e("widget", e.message!!)
            }
        }
    }
}
