/*
 * Builds the display of a captured response from its date, content type, length and server fields
 * plus a pretty-printed body. As in the request view model, the lines and then the body go into
 * the shared buffer, and the body is published on jsonFormat. Here the header array is posted only
 * after the body has been handled.
 */
package com.veldevo.logger.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veldevo.logger.model.OverviewModel
import com.veldevo.logger.repository.SpannableRepository
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.JsonParser

class ResponseViewModel : BaseFileViewModel() {

    private val spannableRepository: SpannableRepository by lazy { SpannableRepository.Base.INSTANCE }

    fun getSpannableText(textLeft: String, spannable: (result: CharSequence?) -> Unit) =
        spannable(spannableRepository.getSpannableText(textLeft))

    fun responseData(overviewModel: OverviewModel): LiveData<Array<String?>> {

        val headerLiveData = MutableLiveData<Array<String?>>()
        val array = arrayOfNulls<String>(5)

        array[0] = "date: ${overviewModel.responseTime}"
        array[1] = "content-type: ${overviewModel.contentType}"
        array[2] = "content-length: ${overviewModel.contentLength}"
        array[3] = "server: ${overviewModel.server}"
        array[4] = if (overviewModel.rawJson?.isNotEmpty() == true)
            "Response-Body:" else "Response-Body: <<пусто>>"


        // Header lines go into the shared buffer before the body, so saved text reads headers
        // first.
        for (i in 0..4) {
            addFileText(array[i])
        }

        overviewModel.rawJson?.let { nonNullRawJson ->
            if (nonNullRawJson.isNotEmpty()) {
                // A body that is not JSON is kept as it came.
                val prettyJson = try {
                    // Text that fails to parse as JSON is kept unchanged by the catch below.
                    val jsonString = JsonParser.parseString(overviewModel.rawJson)
                    val gson = GsonBuilder().setPrettyPrinting().create()
                    gson.toJson(jsonString)
                } catch (e: JsonParseException) {
                    nonNullRawJson
                }
                // Setting value directly requires this call to run on the main thread.
                _jsonFormat.value = prettyJson
                addFileText(prettyJson)
            }
        }
        // Observers receive the header lines only after the body has been formatted.
        headerLiveData.postValue(array)
        return headerLiveData
    }

    fun getTextFromFile() = getFileText()

    private val _jsonFormat = MutableLiveData<String>()
    val jsonFormat: LiveData<String> = _jsonFormat
}
