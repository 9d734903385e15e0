/*
 * Fetches widget currency rates from EWalletService, caches them as Gson JSON in a private
 * SharedPreferences file together with a formatted save timestamp, and reads them back for
 * display. getExchangeRates yields an empty list until loadAndSaveRates has stored data, because
 * the stored default is "[]". The object also resolves the icon base URL, downloads icons into a
 * cache directory, reusing files already there, and formats amounts with four decimals for RUB and
 * two otherwise.
 */
package com.veldevo.online.modules.widget.new_design.repository

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.veldevo.online.core.nativeRepository.NativeRepositoryImpl
import com.veldevo.online.data.network.EWalletService
import com.veldevo.online.data.repository.SettingsRepository
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.modules.widget.exchange_rates.model.ExchangeRatesWidgetModel
import com.veldevo.online.modules.widget.new_design.functions.AppWidgetThemeFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object ExchangeRatesRepository : KoinComponent {

    private const val WIDGET_PREF = "EXCHANGE_RATES_PREFS"
    private const val WIDGET_JSON_DATA = "JSON_DATA"
    private const val WIDGET_DATE_TIME = "TIME_DATA"
    private const val DATE_TIME_FORMAT = "dd.MM.yyyy, HH:mm"
    const val AUTO_SHOW_DELAY = 2000L
    private val settingsRepository: SettingsRepository by lazy {
        get()
    }
    /**
     * Built eagerly with a Context resolved from Koin when this object is first accessed, so Koin
     * must already hold a Context definition by then.
     */
    internal val appWidgetThemeFactory: AppWidgetThemeFactory = AppWidgetThemeFactory(get())

    val service: EWalletService by lazy {
        get()
    }

    /**
     * Replaces every dot, e.g. "1.25" becomes "1,25".
     */
    fun replaceDotToComa(value: String): String {
        return try {
            value.replace('.', ',')
        } catch (e: Exception) {
            value
        }
    }

    fun getBaseIconUrl(context: Context): String {
        return if (settingsRepository.getIconUrl().isNullOrEmpty()) {
            // Used only when settings hold no icon URL: the API base URL has "api/v2.5/" swapped
            // for "imgs/services/", then the display-metrics segment and a trailing slash are
            // appended.
            val path = "${NativeRepositoryImpl().getBaseUrl().replace("api/v2.5/", "imgs/services/")}${BaseFunctions.getDisplayMetrics(context)}/"
            path
        } else {
            settingsRepository.getIconUrl()
        }
    }

    private fun getSharedPrefs(context: Context) = context.getSharedPreferences(WIDGET_PREF, Context.MODE_PRIVATE)

    internal suspend fun loadAndSaveRates(context: Context) {
        val result = service.getCurrenciesForWidget()
        // An unsuccessful response throws and leaves the cache untouched; a successful one with a
        // null body or data also keeps the old cache.
        if (!result.isSuccessful) {
            throw Exception("")
        }
        result.body()?.data?.let {
            saveExchangeRatesJSON(context, it)
        }
    }

    private fun saveExchangeRatesJSON(context: Context, model: ArrayList<ExchangeRatesWidgetModel>) {
        val spEditor = getSharedPrefs(context).edit()
        spEditor?.apply {
            val json = Gson().toJson(model)
            putString(WIDGET_JSON_DATA, json)
            // The timestamp is taken when the rates are saved, so getRefreshedDateTime reports the
            // time of the last successful fetch.
            putString(WIDGET_DATE_TIME, this@ExchangeRatesRepository.dateTime)
            apply()
        }
    }

    internal fun getExchangeRates(context: Context): ArrayList<ExchangeRatesWidgetModel> {
        val prefs = context.getSharedPreferences(WIDGET_PREF, Context.MODE_PRIVATE)
            .getString(WIDGET_JSON_DATA, "[]")
        return Gson().fromJson<ArrayList<ExchangeRatesWidgetModel>>(
            prefs,
            object : TypeToken<ArrayList<ExchangeRatesWidgetModel>>() {}.type
        )
    }

    internal fun getRefreshedDateTime(context: Context): String? {
        // This placeholder is returned until the first save.
        return getSharedPrefs(context).getString(WIDGET_DATE_TIME, "00.00.000, 00:00")
    }

    @get:SuppressLint("SimpleDateFormat")
    private val dateTime: String
        get() {
            val current = Calendar.getInstance().time
            return SimpleDateFormat(DATE_TIME_FORMAT).format(current)
        }

    fun removeCurrenciesFromSharedPrefs(context: Context) {
        removeValue(context, WIDGET_JSON_DATA)
        removeValue(context, WIDGET_DATE_TIME)
    }

    private fun removeValue(context: Context, key: String) {
        val sharedPreferences = context.getSharedPreferences(WIDGET_PREF, Context.MODE_PRIVATE)
        // The editor is opened only when the key exists, so removing absent keys writes nothing.
        if (sharedPreferences.contains(key)) {
            sharedPreferences.edit().remove(key).apply()
        }
    }

    /**
     * The cache file name is the last path segment, e.g. "a/b/usd.png" gives "usd.png"; a file
     * already present is decoded without any network access.
     */
    internal fun loadBitmap(cachePath: String, url: String): Bitmap? {
        try {
            val idx = url.split("/")
            val fileName = idx[idx.size - 1]
            val file = File(cachePath, fileName)
            if (file.exists()) {
                val bitmap = BitmapFactory.decodeFile(file.path)
                return bitmap
            } else {
                val targetPath = File(cachePath)
                targetPath.mkdirs()
                // The download goes to a temp file in the same directory and is renamed only after
                // the copy finishes, so a failed copy never leaves a partial file under the final
                // name.
                val tmp = File.createTempFile("icon_", ".tmp", targetPath)
                val bitmap = try {
                    URL(url).openStream().use { input ->
                        FileOutputStream(tmp).use { output ->
                            input.copyTo(output)
                            output.close()
                            input.close()
                        }
                        tmp.renameTo(file)
                        BitmapFactory.decodeFile(file.path)
                    }
                } finally {
                    // Runs on success too; after a successful rename the temp path no longer
                    // exists.
                    tmp.delete()
                }
                return bitmap
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    internal fun checkIfRUBThenMake4EmsAfterComa(isoName: String, it: Double): String {
        // The format becomes "%.4f" for RUB and "%.2f" otherwise, e.g. 1.5 gives "1.5000" or
        // "1.50".
        return String.format("%." + checkRUB(isoName) + "f", it)
    }

    internal fun checkRUB(check: String) = if (check == "RUB") 4 else 2

}
