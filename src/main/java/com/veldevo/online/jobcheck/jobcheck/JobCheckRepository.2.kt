package com.veldevo.online.jobcheck.jobcheck

import com.veldevo.online.common_api.jobcheck.model.JobCheckBody
import com.veldevo.online.jobcheck.model.JobCheckStatusModel

/**
 * Reified T keeps the result type at the call site; crossinline means onResult cannot return from
 * the caller.
 */
suspend inline fun <reified T : Any> JobCheckRepository.starJobCheckWithTimer(
    interval: Int,
    body: JobCheckBody,
    crossinline onResult: (JobCheckStatusModel<T>) -> Unit
): Unit = TODO()

/**
 * Here onResult is suspend, so it may call other suspend functions.
 */
suspend inline fun <reified T : Any> JobCheckRepository.starJobCheckWithTimerReflectParse(
    interval: Int,
    body: JobCheckBody,
    crossinline onResult: suspend (JobCheckStatusModel<T>) -> Unit
): Unit = TODO()

suspend inline fun <reified T : Any> JobCheckRepository.startJobCheck(
    body: JobCheckBody,
    crossinline onResult: (JobCheckStatusModel<T>) -> Unit
): Unit = TODO()
