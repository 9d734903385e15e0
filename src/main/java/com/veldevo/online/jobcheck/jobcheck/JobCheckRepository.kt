/*
 * Polls a remote job until it reports an error or a result, and streams each stage to a suspend
 * callback as a JobCheckStatusModel. Both public entry points funnel into one private routine that
 * sends the check request through HandleCloudRequest and maps network states to JobStatus values.
 * A loading job triggers a wait, then a fresh request. A finished job has its payload turned back
 * into JSON and parsed into T, by a Class or by a reflected Type. The inline extensions at the end
 * pick the Class or Type from a reified type argument.
 */
package com.veldevo.online.jobcheck.jobcheck

import com.veldevo.online.common_api.jobcheck.api.JobCheckApi
import com.veldevo.online.common_api.jobcheck.model.JobCheckBody
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.cloudErrorHandlerRepository.model.NetworkState
import com.veldevo.online.core.parser.JsonParseRepository
import com.veldevo.online.jobcheck.model.JobCheckStatusModel
import com.veldevo.online.jobcheck.model.JobStatus
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * Callers get results only through the callback. The suspend call itself returns nothing.
 */
interface JobCheckRepository {

    suspend fun <T> startJobCheck(
            tryInterval: Int = 3,
            body: JobCheckBody,
            clazz: Class<T>,
            result: suspend (JobCheckStatusModel<T>) -> Unit
    )

    suspend fun <T> startJobCheck(
            tryInterval: Int = 3,
            body: JobCheckBody,
            type: Type,
            result: suspend (JobCheckStatusModel<T>) -> Unit
    )

    /**
     * jsonParseRepository is public, unlike the other two dependencies.
     */
    class Base constructor(
            private val cloudRequest: HandleCloudRequest,
            private val jobCheckApi: JobCheckApi,
            val jsonParseRepository: JsonParseRepository
    ) : JobCheckRepository {

        // Exactly one of clazz or type is non-null, as set by the two overrides that call this.
        private suspend fun <T> startJob(
                tryInterval: Int = 3,
                body: JobCheckBody,
                clazz: Class<T>?,
                type: Type?,
                result: suspend (JobCheckStatusModel<T>) -> Unit
        ) {
            try {
                cloudRequest.handle(
                        result = { cloudState ->
                            when (cloudState) {
                                is NetworkState.Loading -> result.invoke(JobCheckStatusModel(status = JobStatus.Loading))
                                is NetworkState.Error -> result.invoke(JobCheckStatusModel(status = JobStatus.Error))
                                is NetworkState.Success -> {
                                    // The job statuses arrive as a list. Only the first entry
                                    // whose status matches one of the three codes decides the
                                    // outcome, because each branch returns from the handle lambda.
                                    // If the list is null, empty, or has no matching status, the
                                    // callback is not called for this response.
                                    val list = cloudState.body?.data

                                    list?.forEach {
                                        when (it.status) {
                                            JobCheckRepository.ERROR -> {
                                                result.invoke(JobCheckStatusModel(status = JobStatus.NotSuccess, message = it.message))
                                                return@handle
                                            }
                                            JobCheckRepository.LOADING -> {
                                                result.invoke(JobCheckStatusModel(status = JobStatus.Loading))
                                                // The interval is in seconds, so a tryInterval of 3
                                                // waits 3000 ms before polling again.
                                                delay(tryInterval * 1000L)
                                                // Each retry nests another startJob call rather than
                                                // looping. The first call suspends until the job
                                                // stops reporting loading, and the callback receives
                                                // Loading once per poll.
                                                startJob(tryInterval, body, clazz, type, result)

                                                return@handle
                                            }
                                            JobCheckRepository.SUCCESS -> {
                                                val data = try {
                                                    // The payload is re-serialised to JSON so it can be
                                                    // parsed into the caller's type. The request was
                                                    // made with an untyped body, so the payload is not
                                                    // yet in that type.
                                                    val jsonModel = it.data?.let { it1 -> jsonParseRepository.toJson(it1) }
                                                    if (jsonModel == null) {
                                                        null
                                                    } else {
                                                        // Falls back to the type when no class is given or parsing by class yields null
                                                        clazz?.let { c -> jsonParseRepository.fromJson(jsonModel, c) }
                                                                ?: jsonParseRepository.fromJson<T>(jsonModel, type!!)
                                                    }
                                                } catch (e: Exception) {
                                                    // A parse failure does not turn into an error
                                                    // status. The job is still reported as Success, with
                                                    // null data and the server message.
                                                    e.printStackTrace()
                                                    null
                                                }
                                                result.invoke(JobCheckStatusModel(status = JobStatus.Success, data = data, message = it.message))

                                                return@handle
                                            }
                                        }
                                    }
                                }
                            }
                        },
                        request = {
                            jobCheckApi.jobCheck<Any?>(body)
                        }
                )
            } catch (e: Exception) {
                // Rethrowing cancellation lets the surrounding coroutine stop normally instead of
                // reporting it as a job Error.
                if (e is CancellationException) throw e
                e.printStackTrace()
                result.invoke(JobCheckStatusModel(status = JobStatus.Error))
            }
        }


        override suspend fun <T> startJobCheck(
                tryInterval: Int,
                body: JobCheckBody,
                clazz: Class<T>,
                result: suspend (JobCheckStatusModel<T>) -> Unit
        ) {
            startJob(
                    tryInterval,
                    body,
                    clazz,
                    null,
                    result
            )
        }

        override suspend fun <T> startJobCheck(tryInterval: Int, body: JobCheckBody, type: Type, result: suspend (JobCheckStatusModel<T>) -> Unit) {
            startJob(tryInterval, body, null, type, result)
        }


    }

    /**
     * These are the numeric status codes compared against each entry returned by the job check
     * endpoint.
     */
    companion object {
        @Deprecated("")
        const val ERROR = -1

        @Deprecated("")
        const val LOADING = 0

        @Deprecated("")
        const val SUCCESS = 1
    }
}

/**
 * The reified T supplies its Class, so parsing uses the erased class and cannot keep generic
 * arguments.
 */
suspend inline fun <reified T : Any> JobCheckRepository.starJobCheckWithTimer(
    interval: Int,
    body: JobCheckBody,
    crossinline onResult: (JobCheckStatusModel<T>) -> Unit
): Unit = startJobCheck(interval, body, T::class.java) { onResult(it) }

/**
 * The anonymous TypeToken captures the full generic type of T, such as a list of some model. This
 * lets the Type-based overload parse nested generics.
 */
suspend inline fun <reified T : Any> JobCheckRepository.starJobCheckWithTimerReflectParse(
    interval: Int,
    body: JobCheckBody,
    crossinline onResult: suspend (JobCheckStatusModel<T>) -> Unit
): Unit = startJobCheck<T>(interval, body, object : TypeToken<T>() {}.type) { onResult(it) }

/**
 * No interval is passed, so the interface default of 3 seconds between polls applies.
 */
suspend inline fun <reified T : Any> JobCheckRepository.startJobCheck(
    body: JobCheckBody,
    crossinline onResult: (JobCheckStatusModel<T>) -> Unit
): Unit = startJobCheck(body = body, clazz = T::class.java) { onResult(it) }
