/*
 * Reports a density bucket name, converts between dp and pixels, and gives a tablet flag. Base
 * reads its context's DisplayMetrics once at construction and uses that only for the bucket name;
 * both conversions read the system Resources density on each call.
 */
package com.veldevo.online.core.deviceRepository;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import kotlin.math.MathKt;
import com.veldevo.online.core.R;

import kotlin.jvm.internal.Intrinsics;

public interface DeviceMetrics {

    final class Base implements DeviceMetrics {
        private final Context activityContext;
        private final DisplayMetrics metrics;

        public Base(Context activityContext) {
            Intrinsics.checkNotNullParameter(activityContext, "activityContext");
            this.activityContext = activityContext;
            metrics = activityContext.getResources().getDisplayMetrics();
        }

        @Override
        public String displayMetrics() {
            double d = metrics.density;
            // Thresholds are checked from highest down. Only a density from 0.75 up to, but not
            // including, 1.0 gives ldpi, and every other value under 1.5 gives mdpi. For example,
            // a density of 2.625 maps to xhdpi.
            return d >= 4.0 ? "xxxhdpi" : d >= 3.0 ? "xxhdpi"
                    : d >= 2.0 ? "xhdpi" : d >= 1.5 ? "hdpi" : d >= 1.0 || !(d >= 0.75) ? "mdpi" : "ldpi";
        }

        @Override
        public int dpToPx(int dp) {
            // Rounded to the nearest int; at density 2.75, 16 dp gives 44 px.
            return MathKt.roundToInt(dp * Resources.getSystem().getDisplayMetrics().density);
        }

        @Override
        public boolean isTablet() {
            return activityContext.getResources().getBoolean(R.bool.isTablet);
        }

        @Override
        public int pxToDp(int px) {
            return MathKt.roundToInt(px / Resources.getSystem().getDisplayMetrics().density);
        }
    }

    String displayMetrics();

    int dpToPx(int dpValue);

    boolean isTablet();

    int pxToDp(int pxValue);
}
