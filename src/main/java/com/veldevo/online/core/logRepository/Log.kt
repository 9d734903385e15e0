package com.veldevo.online.core.logRepository

/**
 * One shared logger for the whole process.
 */
val log: LogRepository = LogRepositoryImpl()
