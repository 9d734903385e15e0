/*
 * Gson target read from the job check answer; every field stays null when the answer omits it.
 */
package com.veldevo.online.legacy.service.model

import com.google.gson.annotations.SerializedName
import com.veldevo.online.common.AccountsData

/**
 * One entry of the jobs/check answer: the job's id, its status (-1 failed, 0 running, 1 done), the
 * server's message and, for balance jobs, the accounts the job produced.
 */
class JobStatusData {
    @SerializedName("id")
    var job_id: String? = null

    @SerializedName("status")
    var status: Int? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("data")
    var accounts: ArrayList<AccountsData>? = null

    /**
     * Returns null when accounts is null or no account has the id; with duplicate ids, the first
     * match wins.
     */
    fun getAccountByID(id: String?): AccountsData? = accounts?.firstOrNull { it.id == id }
}
