/*
 * Passes the data string of a denied-credit response on to rejectCredit; a null response or null
 * data leaves rejectCredit untouched.
 */
package com.veldevo.online.modules.payment.vm

import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel

suspend fun ConfirmTransactionViewModel.handleDeniedCredit(response: GlobalResponseModel<String, DefaultMeta, DefaultPagination>?) {
    val message = response?.data
    if (message!=null){
        rejectCredit.map(message)
    }
}
