/*
 * Routes an error value of any type to the legacy helper ErrorHandler in util.helpers, which needs
 * an Activity. All of the work runs in the init block, so constructing an instance is the whole
 * call, and no state is kept afterwards. A BadRequest is first rebuilt as a ResponseData, a
 * NetworkResult is unwrapped to its data, and a ResponseData goes straight through. The context
 * must be an Activity for any of these paths to reach the helper's Handle method.
 */
package com.veldevo.online.legacy.mvvm.core

import android.app.Activity
import android.content.Context

import com.veldevo.online.core.network.model.errors.BadRequest
import com.veldevo.online.core.network.model.errors.Forbidden
import com.veldevo.online.core.network.model.errors.InternalServerError
import com.veldevo.online.core.network.model.errors.NetworkResult
import com.veldevo.online.core.network.model.errors.NoInternetConnection
import com.veldevo.online.core.network.model.errors.Unauthorized
import com.veldevo.online.legacy.service.model.ResponseData

import com.google.firebase.crashlytics.FirebaseCrashlytics

class ErrorHandler(context: Context, error: Any?) {
    init {
        // Any exception thrown while handling, including a failed cast of context to Activity, is
        // caught and passed to Crashlytics instead of propagating.
        try {
            when (error) {
                is BadRequest -> {
                    // The bad request is rewrapped as an error ResponseData with a fixed status of
                    // 400, keeping its data, subCode and message, so the legacy helper receives
                    // the same ResponseData type it gets on the other paths.
                    val errorData = ResponseData.error<Any?>(error.data, 400, error.subCode, error.message)
                    com.veldevo.online.legacy.util.helpers.ErrorHandler(context as Activity, errorData).Handle()
                }

                is NetworkResult<*> -> {
                    // Only results carrying ResponseData are passed on to the legacy handler
                    if (error.data is ResponseData<*>) {
                        // Only the outer ResponseData type was tested above, so the type argument
                        // Any in this cast is not checked at runtime.
                        com.veldevo.online.legacy.util.helpers.ErrorHandler(context as Activity, error.data as ResponseData<Any>).Handle()
                    }
                }

                is ResponseData<*> -> {
                    com.veldevo.online.legacy.util.helpers.ErrorHandler(context as Activity, error as ResponseData<Any>).Handle()
                }

                is ResponseData<*> -> {
                    com.veldevo.online.legacy.util.helpers.ErrorHandler(context as Activity, error as ResponseData<Any>).Handle()
                }

                is Unauthorized -> {
                }

                is Forbidden -> {
                    val message = error.message
                }

                is InternalServerError -> {
                }

                is NoInternetConnection -> {
                }

                else -> {
                }
            }
        }catch (ex: Exception){
            FirebaseCrashlytics.getInstance()
                .recordException(ex)
        }
    }
}
