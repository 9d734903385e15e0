package com.veldevo.logger.fragment

import com.veldevo.logger.model.OverviewModel

/**
 * Only the recorded calls whose response was not successful (status outside 2xx).
 */
class ErrorsFragment : NetworkFragment() {
    override fun items(all: List<OverviewModel>): List<OverviewModel> =
        all.filter { it.statusCode !in 200..299 }
}
