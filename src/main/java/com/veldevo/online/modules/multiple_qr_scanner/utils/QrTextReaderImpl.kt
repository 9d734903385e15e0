/*
 * Decodes scanned QR text and, when it names a payment service, emits an Intent carrying the
 * service id and field parameters to a shared flow. textReader first treats the text as
 * Base64-encoded JSON for QrModel. A versioned model takes its fields from srv, and an unversioned
 * one takes its target account from phone. If decoding or parsing throws, the raw text is checked
 * against regex patterns from the service settings instead. goToPayment posts the Intent on the
 * same scope, and the Deferred result reports whether it was posted.
 */
package com.veldevo.online.modules.multiple_qr_scanner.utils

import android.content.Intent
import com.veldevo.online.data.repository.JsonParseRepository
import com.veldevo.online.data.repository.ServiceRepository
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.modules.multiple_qr_scanner.model.QrModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class QrTextReaderImpl(
    private val _intent: MutableSharedFlow<Intent>,
    private val viewModelScope: CoroutineScope,
    val jsonParseRepository: JsonParseRepository,
    val serviceRepository: ServiceRepository,
) : QrTextReader {

    private companion object {
        const val QR_VERSION = 1
    }

    /**
     * Runs on viewModelScope; callers await the Boolean, which is true only after goToPayment has
     * been called.
     */
    override fun textReader(text: String): Deferred<Boolean> {
        return viewModelScope.async {
            var params = HashMap<String, String>()
            if (text.isNotEmpty()) {
                try {
                    val string = BaseFunctions.convertBase64ToString(text)
                    val model = jsonParseRepository.fromJson(string, QrModel::class.java)

                    // A model that carries v must match QR_VERSION exactly; for example, v = 2
                    // returns false without trying the phone fields.
                    if (model.v != null) {
                        if (model.v == null || model.v != QR_VERSION) {
                            return@async false
                        }

                        // Assignment replaces the empty map, so the srv attributes become the
                        // params handed to PaymentActivity.
                        model.srv?.attr?.let { params = it }

                        model.srv?.id?.let {
                            goToPayment(params, it)
                            return@async true
                        }
                    }

                    // Reached when v is absent or srv.id is null; phone is stored as to_account
                    // even if service_id is missing, which then ends at false.
                    if (model.phone != null) {
                        params["to_account"] = model.phone
                        model.service_id?.let {
                            goToPayment(
                                params,
                                it
                            )
                            return@async true
                        }
                    }
                } catch (ex: java.lang.Exception) {
                    // Not an encoded QR model: try the external QR patterns from the service settings
                    if (serviceRepository.getServicesSettings()?.externalQr?.validationList.isNullOrEmpty())
                        return@async false

                    var isExternalQr = false

                    // find accepts a pattern matching anywhere in the text, and the first match
                    // stops the loop.
                    for (pattern in serviceRepository.getServicesSettings()?.externalQr?.validationList!!) {

                        val compiled = Pattern.compile(pattern)
                        if (compiled.matcher(text).find()) {
                            isExternalQr = true
                            break
                        }
                    }

                    if (!isExternalQr) {
                        return@async false
                    }

                    params["qr_text"] = text

                    goToPayment(
                        params,
                        serviceRepository.getServicesSettings()!!
                            .externalQr.service_id
                    )
                    return@async true
                }
            }
            // Empty text ends here, as does a decoded model without a usable service id.
            return@async false
        }
    }

    private fun goToPayment(dynamicFieldMap: HashMap<String, String>, serviceId: String) {
        // Emission happens in a separate coroutine, so textReader returns without waiting for a
        // collector.
        viewModelScope.launch {
            _intent.emit(
                Intent().apply {
                    putExtra(PaymentActivity.SERVICE_ID, serviceId)
                    putExtra(PaymentActivity.PARAMS, dynamicFieldMap)
                })
        }
    }
}
