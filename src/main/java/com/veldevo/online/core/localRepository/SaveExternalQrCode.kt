/*
 * A Save of the ExternalQr part of the categories settings model.
 */
package com.veldevo.online.core.localRepository

import com.veldevo.online.core.serviceRepository.model.CategoriesMetaModel

interface SaveExternalQrCode : Save<CategoriesMetaModel.Settings.ExternalQr>
