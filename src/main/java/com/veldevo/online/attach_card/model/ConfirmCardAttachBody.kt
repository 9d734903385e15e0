/*
 * Gson maps jobId and hashCode to the job_id and hash_code JSON keys.
 */
package com.veldevo.online.attach_card.model

import com.google.gson.annotations.SerializedName

data class ConfirmCardAttachBody(
    @SerializedName("job_id")
    val jobId: String,
    @SerializedName("hash_code")
    val hashCode: String
)
