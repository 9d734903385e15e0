/*
 * Wraps many one-argument static helpers in one Function type. The selector is chosen once at
 * construction, and apply dispatches on it, casting the argument to the type that branch expects.
 * Kind 0 handles a Throwable, kind 1 a Double, and kinds 2 and above a DynamicScheme. The result
 * is whatever the chosen helper returns.
 */
package com.veldevo.online.modules.ar_calendar.view;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SwitchFunction implements Function {
    /**
     * Selects which helper apply calls. No receiver object is stored, so every branch is a static
     * call that uses only the argument.
     */
    public final int kind;

    public SwitchFunction(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // A mismatch between kind and the argument's runtime type shows up here as a
        // ClassCastException. For example, kind 3 given a Double fails at the DynamicScheme cast.
        switch (this.kind) {
            case 0:
                // Kind 0 passes the Throwable to ARVideoFragment.handleThrowable and returns its
                // result as the function value.
                return ARVideoFragment.handleThrowable((Throwable) obj);
            case 1:
                // Kind 1 is the only branch taking a boxed Double.
                return DynamicColor.i((Double) obj);
            case 2:
                // Kinds 2 through 28 each map a DynamicScheme through a different
                // MaterialDynamicColors helper. The selector number is the only link between a
                // caller and the helper it gets.
                return MaterialDynamicColors.Q1((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.r0((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.o((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.g((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.g0((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.A0((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.M((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.I1((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.u1((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.j0((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.x0((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.Z((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.Y0((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.G((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.M0((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.O0((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.j((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.Q0((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.M1((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.l1((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.k((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.a0((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.x((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.T((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.J1((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.f((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.d((DynamicScheme) obj);
            default:
                // Any kind above 28, or below 0, falls through to this helper, so an out-of-range
                // selector still returns a value rather than failing.
                return MaterialDynamicColors.E0((DynamicScheme) obj);
        }
    }
}
