/*
 * Looks up drawables, strings and colors by resource id. The abstract base serves strings from a
 * Resources object rebuilt for a fixed locale, while drawables and colors come straight from the
 * application context's current configuration. The tinted drawable lookup loads through the plain
 * one, wraps the result and tints the wrapper, so both share the same null handling.
 */
package com.veldevo.online.common.resource;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public interface ManageResource {

    Drawable drawable(@DrawableRes int drawable_id);

    String string(@StringRes int string_id);

    String string(@StringRes int... string_id);

    int color(@ColorRes int color_id);

    Drawable drawable(@DrawableRes int drawable_id, @ColorInt int color);


    abstract class Abstract implements ManageResource {
        private final Context applicationContext;
        /**
         * Language code passed to new Locale; only the string lookups use it, never drawables or
         * colors.
         */
        private final String locale;

        @Override
        public Drawable drawable(int drawable_id) {
            return ContextCompat.getDrawable(applicationContext, drawable_id);
        }

        @Override
        public String string(int string_id) {
            String text = this.getResources().getString(string_id);
            // Throws if getString returned null, so callers always get non-null text.
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            return text;
        }

        @Override
        public Drawable drawable(int drawable_id, int color) {
            // A null from the plain lookup passes straight through as null; otherwise the wrapped
            // drawable is tinted and returned.
            Drawable drawable = this.drawable(drawable_id);
            Drawable wrap = drawable != null ? DrawableCompat.wrap(drawable) : null;
            if (wrap != null) {
                DrawableCompat.setTint(wrap, color);
            }
            return wrap;
        }

        /**
         * Joins the text of each id in order with no separator, each resolved in the configured
         * locale; ids for "Hello" and ", world" give "Hello, world", and no ids give an empty
         * string.
         */
        @Override
        public String string(int... string_id) {
            Intrinsics.checkNotNullParameter(string_id, "string_id");
            String result = "";
            for (int id : string_id) {
                StringBuilder builder = new StringBuilder(result);
                builder.append(getResources().getString(id));
                result = builder.toString();
            }
            return result;
        }

        public Abstract(Context applicationContext, String locale) {
            // Both arguments are rejected with an exception when null.
            Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
            Intrinsics.checkNotNullParameter(locale, "locale");
            this.applicationContext = applicationContext;
            this.locale = locale;
        }

        // Resources resolved for the configured locale rather than the device one
        private final Resources getResources() {
            // Copies the context's configuration so that setting the locale does not change the
            // context itself; a new configuration context is built on every call, so each string
            // lookup pays this cost.
            Configuration configuration = new Configuration(applicationContext.getResources().getConfiguration());
            configuration.setLocale(new Locale(locale));
            Resources resources = applicationContext.createConfigurationContext(configuration).getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            return resources;
        }

        @Override
        public int color(int color_id) {
            // Colors follow the context's current configuration, not the configured locale.
            return ContextCompat.getColor(applicationContext, color_id);
        }

        public final Context getApplicationContext() {
            return applicationContext;
        }
    }
}
