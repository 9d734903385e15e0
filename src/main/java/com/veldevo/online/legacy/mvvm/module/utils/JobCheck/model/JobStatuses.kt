/*
 * Integer status codes for a checked job: failed, running, or succeeded.
 */
package com.veldevo.online.legacy.mvvm.module.utils.JobCheck.model

class JobStatuses {
    companion object{
        const val STATUS_FAIL = -1
        const val STATUS_RUNNING = 0
        const val STATUS_SUCCESS = 1
    }

}
