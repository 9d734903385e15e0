/*
 * One object that serves as a Play services Task completion and failure listener and as an
 * ActivityResult callback, and passes each event to a static handler in another class. Completed
 * tasks go to MainActivity, failures to PostmanFragment, and activity results to HomeCardFragment,
 * whatever owner was given to the constructor.
 */
package com.veldevo.online.legacy.view.ui.activities;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.veldevo.online.main.home.card.view.HomeCardFragment;
import com.veldevo.online.postman.PostmanFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import listeners.ResultListener;
import owners.CallbackOwner;

public final class TaskResultHandler implements OnCompleteListener, ActivityResultCallback, OnFailureListener, ResultListener {
    public TaskResultHandler(CallbackOwner owner) {}

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // The cast assumes a launcher whose contract yields ActivityResult, such as
        // StartActivityForResult; any other result type throws ClassCastException.
        HomeCardFragment.onAccountResult((ActivityResult) obj);
    }

    @Override
    public void onComplete(Task task) {
        // Runs for both successful and failed tasks; the failure listener below handles only
        // failures.
        MainActivity.acceptFirebaseTask(task);
    }

    @Override
    public void onFailure(Exception exc) {
        PostmanFragment.onTaskFailure(exc);
    }
}
