/*
 * Exposes one LogRepositoryImpl instance as a shared top-level logger.
 */
package com.veldevo.online.data.repository

import com.veldevo.online.data.repository.impl.LogRepositoryImpl

val log: LogRepository = LogRepositoryImpl()
