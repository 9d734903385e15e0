/*
 * Home-screen widget provider that shows buy and sell rates for up to three currencies, each with
 * an icon, plus a last-update time. A system update or a tap on the refresh area starts
 * WidgetAsyncTask, which shows a loading message, runs the fetch off the main thread and then
 * redraws every widget instance through updateAppWidget. When the fetch yields no rates, an error
 * message is drawn first and, if cached rates exist, startTimer swaps them in two seconds later.
 * The timer field also makes onReceive drop refresh taps during that window, and removing the last
 * widget clears the stored exchange data.
 */
package com.veldevo.online.legacy.util.widget.desktopWidgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.veldevo.online.R;
import com.veldevo.online.core.menu.model.ExchangesData;
import com.veldevo.online.legacy.service.model.CurrencyWidgetData;
import com.veldevo.online.legacy.service.repository.local.SharedPreferencesRepository;
import com.veldevo.online.legacy.service.repository.remote.repositories.CurrencyRepository;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Implementation of App Widget functionality.
 */
public class CurrencyRate extends AppWidgetProvider {

    private static final String TAG = "CurrencyRate";
    /**
     * Broadcast action put on every refresh PendingIntent and matched in onReceive; both sides use
     * this one constant, so changing it in one place alone stops taps from refreshing.
     */
    private static final String SYNC_CLICKED = "automaticWidgetSyncButtonClick";
    /**
     * Non-null only while the two-second fallback countdown runs; onReceive ignores refresh taps
     * while it is set, and onFinish clears it.
     */
    private CountDownTimer timer;

    /**
     * Swaps every dot for a comma, so "92.5" becomes "92,5". A null text throws inside replace,
     * the exception is caught, and null comes back.
     */
    public static String addDotsAfterPoint(String text) {
        try {
            return text.replace(".", ",");
        } catch (Exception ignored) {}
        return text;
    }

    /**
     * Extra key for the widget id put on the refresh intent; it carries a single Integer, and
     * onReceive does not read it.
     */
    private static final String EXTRA_APPWIDGET_IDS = "EXTRA_APPWIDGET_IDS";

    /**
     * Shows cached rates after a failed fetch: the error drawn by onPostExecute stays for two
     * seconds, then onFinish restores the content views and redraws each widget from the cached
     * list and time. onTick is left empty because only the end of the countdown matters.
     * CountDownTimer posts to the looper of the thread that creates it, which here is the main
     * thread of onPostExecute.
     */
    private void startTimer(final Context context, final AppWidgetManager
            appWidgetManager, final int[] appWidgetIds, final ArrayList<ExchangesData> exchangesData, final String time) {
        timer = new CountDownTimer(2000, 2000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Cleared before redrawing, so the next refresh tap is no longer dropped by
                // onReceive.
                timer = null;
                for (int appWidgetId : appWidgetIds) {
                    updateVisibility(context, appWidgetManager, appWidgetId, true, "", false);
                    // A null error message means that an empty cached list falls back to the
                    // default loading-error string inside updateAppWidget.
                    updateAppWidget(context, appWidgetManager, appWidgetId, exchangesData, null, time);
                }

            }
        }.start();
    }

    /**
     * Toggles between the rate content and the message line without rebuilding the widget.
     * partiallyUpdateAppWidget applies only these visibility and text changes, so the rates, icons
     * and refresh click set earlier survive. With isContentVisible true the message argument is
     * ignored. Exceptions are logged and swallowed.
     */
    public static void updateVisibility(Context context, AppWidgetManager
            appWidgetManager, int appWidgetId, boolean isContentVisible, String message, boolean onload) {

        try {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.currency_rate);

            if (!isContentVisible) {
                views.setViewVisibility(R.id.linearLayout, View.GONE);
                views.setViewVisibility(R.id.textViewLastUpdate, View.GONE);
                views.setViewVisibility(R.id.textViewMessage, View.VISIBLE);
                views.setTextViewText(R.id.textViewMessage, message);
            } else {
                views.setViewVisibility(R.id.linearLayout, View.VISIBLE);
                views.setViewVisibility(R.id.textViewLastUpdate, View.VISIBLE);
                views.setViewVisibility(R.id.textViewMessage, View.GONE);
            }
            // Instruct the widget manager to update the widget
            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views);
        } catch (Exception e) {
            Log.e("widget", e.getMessage());
        }


    }

    /**
     * Builds the broadcast that a refresh tap sends back to this provider class. Request code 0
     * and an Intent that differs only in its extras make every widget share one PendingIntent, and
     * FLAG_UPDATE_CURRENT rewrites its extra to the latest id; onReceive refreshes all widgets
     * whatever the id. FLAG_IMMUTABLE is required for PendingIntents on newer Android versions.
     */
    public PendingIntent getPendingSelfIntent(Context context, String action, Integer appWidgetId) {
        Intent intent = new Intent(context, getClass());
        intent.setAction(action);
        intent.putExtra(EXTRA_APPWIDGET_IDS, appWidgetId);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Maps an upper-case ISO code to its drawable. Matching is case-sensitive, so callers
     * upper-case the code first. Any other code hides the icon with INVISIBLE, which still keeps
     * its space in the row.
     */
    public void initializeIconByISO(RemoteViews views, int imageViewId, String iso) {
        int resId;
        switch (iso) {
            case "USD":
                resId = R.drawable.ic_widget_usd;
                break;
            case "RUB":
                resId = R.drawable.ic_widget_rub;
                break;
            case "EUR":
                resId = R.drawable.ic_widget_eur;
                break;
            default:
                views.setViewVisibility(imageViewId, View.INVISIBLE);
                return;
        }
        views.setImageViewResource(imageViewId, resId);
    }


    @Override
    public void onDisabled(Context context) {
        // When all the widgets are deleted
        SharedPreferencesRepository sharedPreferencesRepository =
                new SharedPreferencesRepository(context);
        // Runs when the last instance is removed, so a widget added later starts without the
        // stored exchange data.
        sharedPreferencesRepository.removeExchangesData();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base call dispatches the standard widget broadcasts, such as those for onUpdate and
        // onDisabled; the custom refresh action is then handled by the check below.
        super.onReceive(context, intent);
        try {
            if (SYNC_CLICKED.equals(intent.getAction())) {
                // A tap while the fallback countdown runs is dropped, so no new loading cycle
                // starts on top of it.
                if (timer != null)
                    return;
                AppWidgetManager mgr = AppWidgetManager.getInstance(context);
                ComponentName cn = new ComponentName(context, CurrencyRate.class);
                // Refreshes every placed instance of this provider, not only the one that was
                // tapped.
                updateWidget(context, mgr, mgr.getAppWidgetIds(cn));
            }
        } catch (Exception e) {
            Log.e("widget", e.getMessage());
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            // The refresh click is attached with a full update before any fetch, so the button
            // works while the first loading message is shown; the partial updates in
            // updateVisibility keep it.
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.currency_rate);
            views.setOnClickPendingIntent(R.id.relativeLayoutRefresh,
                    getPendingSelfIntent(context, SYNC_CLICKED, appWidgetId));
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
        updateWidget(context, appWidgetManager, appWidgetIds);
    }

    /**
     * Redraws one widget with a full update, which replaces any earlier views, so the refresh
     * click is attached again here. A non-empty list fills the rows by position. A null or empty
     * list shows errorMessage instead, or the default loading-error string when errorMessage is
     * null. Exceptions are logged and swallowed.
     */
    public void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId, ArrayList<ExchangesData> exchangesDataList, String errorMessage, String time) {

        try {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.currency_rate);

            views.setOnClickPendingIntent(R.id.relativeLayoutRefresh,
                    getPendingSelfIntent(context, SYNC_CLICKED, appWidgetId));

            if (exchangesDataList != null && exchangesDataList.size() > 0) {
                // Row counter starting at 1, so the first list item fills the first row. Items
                // past the third match no case and are skipped: a list of four fills three rows
                // and drops the fourth. With fewer than three items the remaining rows keep their
                // layout defaults.
                int i = 1;
                for (ExchangesData exchangesData : exchangesDataList) {
                    switch (i) {
                        case 1: {
                            views.setTextViewText(R.id.textViewFirst, exchangesData.getIso_name());
                            views.setTextViewText(R.id.textViewFirstPurchase,
                                    addDotsAfterPoint(exchangesData.getRate_buy()));
                            views.setTextViewText(R.id.textViewFirstSale,
                                    addDotsAfterPoint(exchangesData.getRate_sell()));
                            // Upper-casing lets a code such as "usd" still select its icon.
                            initializeIconByISO(views, R.id.imageViewFirst, exchangesData.getIso_name().toUpperCase());
                            break;
                        }
                        case 2:
                            views.setTextViewText(R.id.textViewSecond, exchangesData.getIso_name());
                            views.setTextViewText(R.id.textViewSecondPurchase, addDotsAfterPoint(exchangesData.getRate_buy()));
                            views.setTextViewText(R.id.textViewSecondSale, addDotsAfterPoint(exchangesData.getRate_sell()));
                            initializeIconByISO(views, R.id.imageViewSecond, exchangesData.getIso_name().toUpperCase());
                            break;
                        case 3:
                            views.setTextViewText(R.id.textViewThird, exchangesData.getIso_name());
                            views.setTextViewText(R.id.textViewThirdPurchase, addDotsAfterPoint(exchangesData.getRate_buy()));
                            views.setTextViewText(R.id.textViewThirdSale, addDotsAfterPoint(exchangesData.getRate_sell()));
                            initializeIconByISO(views, R.id.imageViewThird, exchangesData.getIso_name().toUpperCase());
                            break;
                    }
                    i++;
                }
                views.setViewVisibility(R.id.linearLayout, View.VISIBLE);
                views.setViewVisibility(R.id.textViewLastUpdate, View.VISIBLE);
                // The time is shown as given; when the rates come from the cache, it is the cached
                // time and not the current one.
                views.setTextViewText(R.id.textViewLastUpdate, time);
                views.setViewVisibility(R.id.textViewMessage, View.GONE);
            } else {
                if (errorMessage == null)
                    errorMessage = context.getResources().getString(R.string.currencies_error_message_loading_error);
                views.setViewVisibility(R.id.linearLayout, View.GONE);
                views.setViewVisibility(R.id.textViewLastUpdate, View.GONE);
                views.setViewVisibility(R.id.textViewMessage, View.VISIBLE);
                views.setTextViewText(R.id.textViewMessage, errorMessage);
            }

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views);
        } catch (Exception e) {
            Log.e("widget", e.getMessage());
        }
    }

    /**
     * Each call starts a new AsyncTask; all widget changes happen in its callbacks on the main
     * thread.
     */
    public void updateWidget(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        new WidgetAsyncTask(context, appWidgetManager, appWidgetIds).execute(0);
    }


    /**
     * Holds the provider outside any lifecycle. The result decides the display: CurrencyWidgetData
     * means fresh rates, a String means an error message, and null shows the default loading
     * error.
     */
    public class WidgetAsyncTask extends AsyncTask<Integer, Void, Object> {

        /**
         * Context, manager and ids are captured once, and every callback acts on this same id
         * array.
         */
        private Context context;
        private AppWidgetManager appWidgetManager;
        int appWidgetIds[];

        public WidgetAsyncTask(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
            this.context = context;
            this.appWidgetManager = appWidgetManager;
            this.appWidgetIds = appWidgetIds;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Before the fetch, each widget switches to the message line with a fixed loading text
            // through a partial update, which leaves the refresh click in place.
            for (int appWidgetId : appWidgetIds) {
                updateVisibility(context, appWidgetManager, appWidgetId, false,
                        "Загрузка курсов валют...", true);
            }

        }

        @Override
        public Object doInBackground(Integer... params) {
            try {
                CurrencyRepository currencyRepository = new CurrencyRepository();
                // The runtime type of the result decides which branch onPostExecute takes.
                return currencyRepository.getExhanges(context);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
            // On an exception the result is null, which onPostExecute shows as a loading error.
            return null;
        }

        @Override
        public void onPostExecute(Object res) {
            super.onPostExecute(res);
            // On success every widget gets the fetched list and its time, and no timer starts. A
            // result of any other type matches neither branch, so the loading message stays.
            if (res instanceof CurrencyWidgetData) {
                CurrencyWidgetData data = (CurrencyWidgetData) res;
                for (int appWidgetId : appWidgetIds) {
                    updateAppWidget(context, appWidgetManager, appWidgetId, data.getData(), null, data.getTime());
                }
            } else if (res instanceof String || res == null) {
                // No result (an exception, or an error status with nothing cached) shows the
                // default loading error.
                for (int appWidgetId : appWidgetIds) {
                    // A String result is shown as the message text.
                    updateAppWidget(context, appWidgetManager, appWidgetId, null, res == null ? null : res.toString(), null);
                }
                // After the error is drawn, startTimer queues the cached rates, if there are any,
                // to replace it; without a cache the error stays until the next refresh.
                Object exchangesResult = CurrencyRepository.getExchangesFromCach(context);
                if (exchangesResult instanceof CurrencyWidgetData) {
                    CurrencyWidgetData data = (CurrencyWidgetData) exchangesResult;
                    startTimer(context, appWidgetManager, appWidgetIds, data.getData(), data.getTime());
                }
            }
        }
    }

}
