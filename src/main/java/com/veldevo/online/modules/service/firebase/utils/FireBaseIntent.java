/*
 * Supplies an Intent to launch; implementations decide its target screen.
 */
package com.veldevo.online.modules.service.firebase.utils;

import android.content.Intent;

public interface FireBaseIntent {
    Intent pendingIntent();
}
