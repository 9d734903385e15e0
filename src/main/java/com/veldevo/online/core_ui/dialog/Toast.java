/*
 * Hides Android's Toast behind an interface. Base builds a toast with its stored Context and shows
 * it, passing duration through unchanged, for example Toast.LENGTH_SHORT.
 */
package com.veldevo.online.core_ui.dialog;

import android.content.Context;

public interface Toast {
    void show(String message, int duration);

    public static final class Base implements Toast {
        private final Context context;

        public Base(Context context) {
            this.context = context;
        }

        @Override
        public void show(String message, int duration) {
            android.widget.Toast.makeText(this.context, message, duration).show();
        }
    }
}
