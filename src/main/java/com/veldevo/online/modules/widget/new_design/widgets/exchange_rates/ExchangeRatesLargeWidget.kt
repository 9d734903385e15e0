/*
 * Draws a large home-screen widget that lists exchange rates and refreshes them on update or on a
 * tap of its refresh view. Each refresh builds a fresh themed RemoteViews, shows a loader, pushes
 * it, asks ExchangeRatesRepository to load and save rates, then rebuilds one themed row per rate
 * and pushes the result again. On a load failure, a no-internet message is shown for two seconds
 * before the rows are drawn from whatever the repository returns. Every push goes through the
 * widget's ComponentName, so all placed instances of this widget receive the same views.
 */
package com.veldevo.online.modules.widget.new_design.widgets.exchange_rates

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import com.veldevo.online.R
import com.veldevo.online.modules.widget.exchange_rates.model.ExchangeRatesWidgetModel
import com.veldevo.online.modules.widget.new_design.core.BaseAppwidget
import com.veldevo.online.modules.widget.new_design.functions.AppWidgetThemeFactory
import com.veldevo.online.modules.widget.new_design.repository.ExchangeRatesRepository
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *  Implementation of App Widget functionality.
 */
class ExchangeRatesLargeWidget : BaseAppwidget() {

    override fun onUpdateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // One coroutine is started per id, but updateWidget pushes to every instance of the
        // widget, so N ids cause N full refreshes.
        for (appWidgetId in appWidgetIds) {
            getWidgetScope().launch {
                updateWidget(context, appWidgetId)
            }
        }
    }

    override fun onReceiveWidget(context: Context, intent: Intent) {
        when (intent.action) {
            // Taps on the refresh view arrive here through the broadcast built in setPending;
            // other actions are ignored.
            ACTION_REFRESH -> {
                getWidgetScope().launch {
                    updateWidget(context, appWidgetId)
                }
            }
        }
    }

    companion object {
        const val ACTION_REFRESH = "ACTION_REFRESH"
        private val repository = ExchangeRatesRepository

        /**
         * Set on click intent
         */
        private fun setPending(
            context: Context,
            appWidgetId: Int,
            views: RemoteViews
        ) {
            //----> set update intent
            val updateIntent =
                Intent(context, ExchangeRatesLargeWidget::class.java)
            // The action is how onReceiveWidget tells a refresh tap apart from other broadcasts.
            updateIntent.action = ACTION_REFRESH
            // The id is stored as a boxed (serializable) value
            updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetId as Serializable)

            // With a fixed request code and an intent that differs only in extras, every instance
            // shares one PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras with those of
            // the latest call.
            val requestCode = 0
            // From Android S on, a PendingIntent must declare its mutability explicitly, so
            // FLAG_MUTABLE is added only there.
            val flag =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT

            val pendingIntent = PendingIntent.getBroadcast(
                context,
                requestCode,
                updateIntent,
                flag
            )
            views.setOnClickPendingIntent(R.id.refreshTextView, pendingIntent)
            //<---- set update intent
        }

        /**
         * Get remote view for the selected theme
         */
        private fun getRemoteViewsWithTheme(context: Context): RemoteViews {

            val widgetModeInt =
                AppWidgetThemeFactory(context)
                    .loadAppWidgetTheme()
            // Theme values map to layouts as follows: 1 gives the dark layout, 2 gives the light
            // one, and any other value, including unknown ones, falls back to the system layout.
            val layoutId =
                when (widgetModeInt) {
                    1 -> {
                        R.layout.widget_exchange_rates_large_mode_dark
                    }

                    2 -> {
                        R.layout.widget_exchange_rates_large_mode_light
                    }

                    else -> R.layout.widget_exchange_rates_large_mode_system
                }
            return RemoteViews(context.packageName, layoutId)
        }

        /**
         * Get nested remote view from theme
         */
        private fun getNestedRemoteView(context: Context): RemoteViews {

            val widgetModeInt =
                AppWidgetThemeFactory(context)
                    .loadAppWidgetTheme()
            // Uses the same theme mapping as getRemoteViewsWithTheme, so each row matches its
            // container, for example 2 gives the light row.
            val layoutId =
                when (widgetModeInt) {
                    1 -> {
                        R.layout.item_widget_exchange_rates_large_mode_dark
                    }

                    2 -> {
                        R.layout.item_widget_exchange_rates_large_mode_light
                    }

                    else -> R.layout.item_widget_exchange_rates_large_mode_system
                }
            return RemoteViews(context.packageName, layoutId)
        }

        /**
         * Align alpha of background
         */
        private fun setBackgroundAlpha(context: Context, views: RemoteViews) {
            // The alpha is applied only on S and later; older versions keep the layout's own
            // background opacity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val alpha = AppWidgetThemeFactory(context).loadAlpha()
                // RemoteViews calls the named setter on the image view when applied, passing the
                // stored alpha as a float.
                views.setFloat(R.id.imageView, "setAlpha", alpha)
            }
        }

        /**
         * Exactly one of the error text and the rates container is visible at any time; true shows
         * the error.
         */
        private fun setErrorTextViewVisibility(views: RemoteViews, state: Boolean) {
            if (state) {
                views.setViewVisibility(R.id.noInternetTextView, View.VISIBLE)
                views.setViewVisibility(R.id.ratesLinearLayout, View.GONE)
            } else {
                views.setViewVisibility(R.id.noInternetTextView, View.GONE)
                views.setViewVisibility(R.id.ratesLinearLayout, View.VISIBLE)
            }
        }

        /**
         * Toggle between the loader and the refresh button
         */
        private fun setLoaderVisibility(
            views: RemoteViews,
            state: Boolean
        ) {
            // True hides the refresh button and shows the progress bar, so the user cannot start
            // another refresh from this view while the loader is shown.
            if (state) {
                views.setViewVisibility(R.id.refreshTextView, View.GONE)
                views.setViewVisibility(R.id.progressBar, View.VISIBLE)
            } else {
                views.setViewVisibility(R.id.refreshTextView, View.VISIBLE)
                views.setViewVisibility(R.id.progressBar, View.GONE)
            }
        }

        internal suspend fun updateWidget(context: Context, appWidgetId: Int) {
            // A new RemoteViews is built on each call, so no state from earlier refreshes is
            // carried over except what the repository saved.
            val remoteViews = getRemoteViewsWithTheme(context)
            val thisWidget = ComponentName(context, ExchangeRatesLargeWidget::class.java)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            setBackgroundAlpha(context, remoteViews)

//            ----> Set onclick pending intent to refresh widget
            setPending(context, appWidgetId, remoteViews)
//            <---- Set onclick pending intent to refresh widget

//            ----> Show loader
            setLoaderVisibility(remoteViews, true)
            // This first push lets the loader appear before the network call starts.
            appWidgetManager.updateAppWidget(thisWidget, remoteViews)
//            <---- Show loader

//            ----> Try to load rates (if there is internet connection), then show all rates
            tryLoadRates(context, remoteViews, appWidgetManager, thisWidget)
//            <---- Try to load rates (if there is internet connection), then show all rates
        }

        private suspend fun tryLoadRates(
            context: Context,
            remoteViews: RemoteViews,
            appWidgetManager: AppWidgetManager,
            thisWidget: ComponentName
        ) {
            // The finally block runs on success and failure alike, so rows are always rebuilt from
            // the repository and the loader is hidden by showRates.
            try {
                repository.loadAndSaveRates(context)
                setErrorTextViewVisibility(remoteViews, false)
            } catch (e: Exception) {
                setLoaderVisibility(remoteViews, false)
                // On failure the loader is hidden and the error replaces the rate list, then
                // pushed so it is visible during the two-second delay.
                setErrorTextViewVisibility(remoteViews, true)
                appWidgetManager.updateAppWidget(thisWidget, remoteViews)
                delay(2000L)

                // After the delay the error is hidden and the loader restored, so the finally
                // block starts from the same state as on success.
                setErrorTextViewVisibility(remoteViews, false)
                setLoaderVisibility(remoteViews, true)
                e.printStackTrace()
            } finally {
                showRates(context, remoteViews)
                appWidgetManager.updateAppWidget(thisWidget, remoteViews)
            }
        }

        private suspend fun showRates(context: Context, remoteViews: RemoteViews) {
            setLoaderVisibility(remoteViews, false)
            // Clears the rates container before rows are appended, so the list holds exactly one
            // row per model returned by getExchangeRates.
            remoteViews.removeAllViews(R.id.ratesLinearLayout)

            for (exchangeRatesWidgetModel in repository.getExchangeRates(context)) {
                // Each row gets its own nested RemoteViews, because one instance cannot be added
                // to the container more than once.
                val nestedRemoteViews = getNestedRemoteView(context)

                val newNestedRemoteViews =
                    initNestedView(context, nestedRemoteViews, exchangeRatesWidgetModel)
                remoteViews.addView(R.id.ratesLinearLayout, newNestedRemoteViews)
            }
            // The refresh time comes from the repository, so after a failed load it reflects the
            // last saved refresh rather than the attempt just made.
            remoteViews.setTextViewText(
                R.id.refreshTimeTextView,
                repository.getRefreshedDateTime(context)
            )
        }

        private suspend fun initNestedView(
            context: Context,
            nestedRemoteViews: RemoteViews,
            exchangeRatesWidgetModel: ExchangeRatesWidgetModel
        ): RemoteViews {
            val baseIconUrl = repository.getBaseIconUrl(context)
            val iconUrl = exchangeRatesWidgetModel.icon
            // The icon URL is a plain concatenation, so a base of "b/" and an icon of "c.png" give
            // "b/c.png"; any separator must already be in one of the parts.
            val url = "$baseIconUrl$iconUrl"

            val isoName = exchangeRatesWidgetModel.isoName
            // Buy and sell values both pass through the same repository rule keyed by isoName
            // before dot-to-comma formatting.
            val rateBuy = repository.checkIfRUBThenMake4EmsAfterComa(
                isoName,
                exchangeRatesWidgetModel.rateBuy
            )

            val rateSell = repository.checkIfRUBThenMake4EmsAfterComa(
                isoName,
                exchangeRatesWidgetModel.rateSell
            )

            // The bitmap is loaded off the main thread, with the cache directory path passed to
            // the repository, and then set on the row from the main dispatcher.
            withContext(Dispatchers.Default) {
                val cacheDir = context.cacheDir
                val file = cacheDir.path
                val bitmap = repository.loadBitmap(file, url)

                withContext(Dispatchers.Main) {
                    nestedRemoteViews.setImageViewBitmap(R.id.rateImageView, bitmap)
                }
            }
            nestedRemoteViews.setTextViewText(
                R.id.rateBuyTextView,
                repository.replaceDotToComa(rateBuy)
            )
            nestedRemoteViews.setTextViewText(
                R.id.rateSellTextView,
                repository.replaceDotToComa(rateSell)
            )
            nestedRemoteViews.setTextViewText(
                R.id.isoName,
                isoName
            )

            // The same RemoteViews passed in is returned after all its fields are set; the caller
            // adds it to the container.
            return nestedRemoteViews
        }
    }
}
