/*
 * Shorthand that returns an Intent's extras Bundle, which is null when no extras are set.
 */
package com.veldevo.online.core_ui.extention;

import android.content.Intent;
import android.os.Bundle;

public final class IntentKt {
    public static final Bundle bundle(Intent intent) {
        return intent.getExtras();
    }
}
