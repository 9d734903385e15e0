/*
 * Builds the display of a captured request as five header lines plus a pretty-printed body.
 * requestData posts the lines to a fresh LiveData, appends each line to the shared buffer from
 * BaseFileViewModel, then formats the body, publishes it on jsonFormat and appends it too.
 * getTextFromFile returns that buffer, so each call to requestData adds another copy unless the
 * buffer is cleared.
 */
package com.veldevo.logger.vm

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veldevo.logger.model.OverviewModel
import com.veldevo.logger.repository.SpannableRepository
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.JsonParser

class RequestViewModel : BaseFileViewModel() {

    /**
     * The repository is resolved lazily, on the first getSpannableText call.
     */
    private val spannableRepository: SpannableRepository by lazy { SpannableRepository.Base.INSTANCE }

    fun getSpannableText(textLeft: String, spannable: (result: CharSequence?) -> Unit) =
        spannable(spannableRepository.getSpannableText(textLeft))

    fun requestData(
        overviewModel: OverviewModel,
        deviceId: String,
        context: Context
    ): LiveData<Array<String?>> {
        // An empty version string is used when the package lookup fails.
        val appVersion = getAppVersion(context)
        val headerLiveData = MutableLiveData<Array<String?>>()
        val headers = StringBuilder()

        // Each header pair becomes one "name : value" line, each ending in a newline.
        overviewModel.requestHeaders.forEach { header ->
            headers.append("${header.first} : ${header.second}\n")
        }
        // The five slots are all filled below, which the 0..4 loop relies on.
        val array = arrayOfNulls<String>(5)
        array[0] = "App-Device-ID: $deviceId"
        array[1] = "AppVersion: $appVersion"
        array[2] = "User-Agent: okhttp/4.10.0"
        array[3] = "Request-Headers: $headers"
        // Only a label is stored here; the body itself is appended after the header lines.
        array[4] = if (overviewModel.requestBody?.isNotEmpty() == true)
            "Request-Body:" else "Request-Body: <<пусто>>"
        // postValue delivers asynchronously, whereas the body below uses value, which LiveData
        // only allows on the main thread.
        headerLiveData.postValue(array)

        for (i in 0..4) {
            addFileText(array[i])
        }

        overviewModel.requestBody?.let { nonNullRequestBody ->
            if (nonNullRequestBody.isNotEmpty()) {
                // A body that is not valid JSON is shown as it is.
                val prettyJson = try {
                    // Malformed JSON throws a JsonParseException subtype, which falls back to the
                    // raw text; valid input such as {"a":1} is re-emitted across several lines
                    // with indentation.
                    val jsonString = JsonParser.parseString(overviewModel.requestBody)
                    val gson = GsonBuilder().setPrettyPrinting().create()
                    gson.toJson(jsonString)
                } catch (e: JsonParseException) {
                    nonNullRequestBody
                }
                _jsonFormat.value = prettyJson
                addFileText(prettyJson)
            }
        }
        return headerLiveData
    }




    private fun getAppVersion(context: Context): String {
        return try {
            val pInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    fun getTextFromFile() = getFileText()


    /**
     * This is declared after requestData but is initialised during construction, before any method
     * can run.
     */
    private val _jsonFormat = MutableLiveData<String>()
    val jsonFormat: LiveData<String> = _jsonFormat
}
