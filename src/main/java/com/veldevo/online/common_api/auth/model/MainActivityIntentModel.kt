/*
 * Holds nullable, mutable fields for an action and related values, plus a nested Service of three
 * strings; every nested class is Serializable, so the whole object serializes as one graph.
 */
package com.veldevo.online.common_api.auth.model

import com.veldevo.online.core.serviceRepository.model.AuthenticationJobModel

import java.io.Serializable

data class MainActivityIntentModel(
    var action: String? = null,
    var INVOICE_NUMBER: String? = null,
    var INVOICE_LINK: String? = null,
    var service: Service? = null,
    var DIALOG_IDENT_ICON: String? = null,
    var TRANSACTION_ID: String? = null
) : Serializable {
    data class Service(
        val SERVICE_ID: String?,
        val SERVICE_NUMBER: String?,
        val SERVICE_AMOUNT: String?
    ) : Serializable

    class SyncParams (
        val try_interval: Int = 3,
        val job_id: String?): Serializable {
        companion object {
            /**
             * Copies try_interval and job_id from the model, or returns null for a null model; the
             * default interval of 3 applies only to direct construction.
             */
            fun generateOldAuthenticationSyncParams(model: AuthenticationJobModel?): SyncParams? {
                if (model != null)
                    return SyncParams(model.try_interval, model.job_id)
                return null
            }
        }
    }
}
