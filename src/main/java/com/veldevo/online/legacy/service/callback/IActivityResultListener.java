/*
 * Callback with the Android activity result signature: request code, result code and the returned
 * Intent.
 */
package com.veldevo.online.legacy.service.callback;

import android.content.Intent;

public interface IActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
