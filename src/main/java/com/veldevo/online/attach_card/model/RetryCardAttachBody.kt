package com.veldevo.online.attach_card.model

import q5.b_2

/**
 * Request body whose only field is sent under the key "job_id".
 */
data class RetryCardAttachBody(
    @b_2("job_id")
    val jobId: String
)
