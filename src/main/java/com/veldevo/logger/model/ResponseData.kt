/*
 * Keeps an in-memory list of OverviewModel entries that callers append to, read and clear, plus a
 * lazily created shared ResponseData exposed through instance.
 */
package com.veldevo.logger.model

import java.util.ArrayList

class ResponseData {
    private var data: ArrayList<OverviewModel>? = ArrayList()
    /**
     * Returns the live list itself, so changes by the caller show in later reads.
     */
    fun data(): ArrayList<OverviewModel> {
        return data!!
    }

    fun data(model: OverviewModel) {
        data?.add(model)
    }

    fun dataClear() {
        data?.clear()
    }

    /**
     * Builds the shared object on first access, checking again inside the lock.
     */
    val instance: ResponseData?
        get() {
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = ResponseData()
                    }
                }
            }
            return INSTANCE
        }

    private companion object {
        @Volatile
        var INSTANCE: ResponseData? = null
    }
}
