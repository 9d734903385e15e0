/*
 * A Read of the Settings part of the categories metadata model.
 */
package com.veldevo.online.core.localRepository

import com.veldevo.online.core.serviceRepository.model.CategoriesMetaModel

interface ReadSettings : Read<CategoriesMetaModel.Settings>
