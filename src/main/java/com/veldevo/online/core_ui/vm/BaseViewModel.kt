/*
 * Base view model that reports screen and view events to an analytics repository and exceptions to
 * crash reporting. On creation it attaches the view model's scope to dispatchers and logs the
 * screen event once.
 */
package com.veldevo.online.core_ui.vm

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Base view model that reports screen events, view events and exceptions to analytics
 */
open abstract class BaseViewModel(
    var dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    val dispatchers: Dispatchers
) : ViewModel() {

    init {
        // Logs the exception message as the event name; a null message falls back to "Error null".
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            logEvent(exception.message ?: "Error ${exception.message}")
        }
        // The combined context is not kept anywhere
        viewModelScope.coroutineContext.plus(exceptionHandler)
        // Dispatchers gets the view model scope here, before any subclass code can launch through
        // it.
        dispatchers.coroutineScope(viewModelScope)
        // This runs during base construction, before subclass fields are set, so screenName must
        // not depend on subclass state.
        logEvent()
    }

    /**
     * Event name logged for this screen; null logs nothing
     */
    abstract fun screenName(): String?

    fun logEvent(parameters: Bundle? = null) {
        screenName()?.let { dataAnalyticsSystemRepository.analytics().logEvent(it, parameters) }
    }

    fun logEvent(name: String, parameters: Bundle? = null) {
        // Unlike the overload above, logs under the given name even when screenName returns null.
        dataAnalyticsSystemRepository.analytics().logEvent(name, parameters)
    }

    fun onViewEvent(name: String, parameters: String? = null) {
        dataAnalyticsSystemRepository.analytics().onViewEvent(name, parameters)
    }

    fun recordException(throwable: Throwable) {
        dataAnalyticsSystemRepository.crashlytics().recordException(throwable)
    }
}
