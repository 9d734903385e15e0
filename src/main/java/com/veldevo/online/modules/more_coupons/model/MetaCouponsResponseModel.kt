package com.veldevo.online.modules.more_coupons.model

import q5.b_2

data class MetaCouponsResponseModel(
        @b_2("sync_params") val syncParams: SyncParams,
) {
    data class SyncParams(
            @b_2("try_interval") val tryInterval: Int,
            @b_2("job_id") val jobId: String,
    )
}
