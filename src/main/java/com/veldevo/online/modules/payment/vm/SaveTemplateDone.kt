/*
 * Handles a finished template save by passing the localized added-successfully message from
 * manageResource into successTemplate.
 */
package com.veldevo.online.modules.payment.vm

import com.veldevo.online.R
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel

/**
 * The String payload is never read, so the same message is sent even when the model is null.
 */
internal suspend fun ConfirmTransactionViewModel.saveTemplateDone(model: GlobalResponseModel<String, DefaultMeta, DefaultPagination>?) {
    successTemplate.map(manageResource.string(R.string.templates_message_template_added_successfully))
}
