/*
 * Requires only serviceType; menu data and header are optional and default to null.
 */
package com.veldevo.online.modules.new_service.model

import com.veldevo.online.core.menu.model.ServiceMenuData

data class ServiceModel(
    val serviceMenuData: ServiceMenuData? = null,
    val serviceType: Int,
    val header: String? = null
)
