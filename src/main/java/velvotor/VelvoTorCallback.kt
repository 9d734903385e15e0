/*
 * Handles the result of an app set ID request: removes the finished request from the shared queue
 * under its lock, then reports either the ID with its mapped scope or the task's exception to the
 * observer.
 */
package velvotor

import requests.RequestQueue
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class VelvoTorCallback(
    private val state: RequestQueue,
    private val callback: FragmentObserver,
) : OnCompleteListener<AppSetIdInfo> {

    override fun onComplete(task: Task<AppSetIdInfo>) {
        // The request is finished, so it no longer needs to be tracked.
        synchronized(state.lock) {
            state.requests.remove(state)
        }
        if (task.isSuccessful) {
            val id = task.result.id
            // Scope codes other than the two known constants map to UNKNOWN.
            val scope = when (task.result.scope) {
                AppSetIdInfo.SCOPE_APP -> AppSetScope.APP
                AppSetIdInfo.SCOPE_DEVELOPER -> AppSetScope.DEVELOPER
                else -> AppSetScope.UNKNOWN
            }
            callback.onSuccess(id, scope)
        } else {
            callback.onFailure(task.exception)
        }
    }
}
