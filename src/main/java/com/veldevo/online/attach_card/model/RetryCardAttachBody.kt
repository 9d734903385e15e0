/*
 * Request body carrying the job id, serialized as job_id.
 */
package com.veldevo.online.attach_card.model

import com.google.gson.annotations.SerializedName

data class RetryCardAttachBody(
    @SerializedName("job_id")
    val jobId: String
)
