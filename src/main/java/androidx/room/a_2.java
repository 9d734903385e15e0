/*
 * Static helpers that callers invoke directly, since the class holds no instance state and only
 * one constant array. Several methods map small 1-based codes to fixed names and back, and most of
 * them end with a NullPointerException or IllegalArgumentException for values outside their range.
 * Others throw when a value is null or zero, join strings with a StringBuilder of a chosen
 * starting capacity, or chain one or two library calls and return the result.
 */
package androidx.room;

import android.os.Parcel;
import android.view.View;

import com.veldevo.online.core_ui.loader.LottieLoader;
import com.veldevo.online.main.settings.view.ProfileFragment;
import com.veldevo.online.modules.account_actions.view.fragment.CardSwipeFragment;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.measurement.internal.zzgd;
import com.google.android.play.core.internal.zzag;
import com.google.android.play.core.tasks.zzi;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Vertex;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.a0_2;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class a_2 {
    /**
     * Constant table holding 2, 1, 4, 3; no method here reads it.
     */
    public static final int[] a = {2, 1, 4, 3};

    /**
     * A zero flag counts as a null argument: the NullPointerException gets its message from str,
     * Intrinsics.C is called with the Intrinsics class name, and then the exception is thrown; any
     * nonzero flag returns without action.
     */
    public static void A(int i, String str) {
        if (i == 0) {
            NullPointerException nullPointerException = new NullPointerException(Intrinsics.t(str));
            Intrinsics.C(Intrinsics.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    /**
     * Inverse of G: B(1) gives "L" and G("L") gives 1, and the same holds for 2/"M", 3/"Q" and
     * 4/"H"; any other code throws NullPointerException.
     */
    public static String B(int i) {
        if (i == 1) {
            return "L";
        }
        if (i == 2) {
            return "M";
        }
        if (i == 3) {
            return "Q";
        }
        if (i == 4) {
            return "H";
        }
        throw null;
    }

    public static String C(int i) {
        if (i == 1) {
            return "Single";
        }
        if (i == 2) {
            return "Factory";
        }
        throw null;
    }

    /**
     * Codes 1 to 5 map to names, while any other code returns the four-letter text "null" rather
     * than a null reference.
     */
    public static String D(int i) {
        if (i == 1) {
            return "TIME_UNIT_UNKNOWN";
        }
        if (i == 2) {
            return "DAY";
        }
        if (i == 3) {
            return "WEEK";
        }
        if (i == 4) {
            return "MONTH";
        }
        if (i != 5) {
            return "null";
        }
        return "YEAR";
    }

    /**
     * As with D, an out-of-range code yields the text "null" instead of throwing.
     */
    public static String E(int i) {
        if (i == 1) {
            return "IDLE";
        }
        if (i == 2) {
            return "QUEUING";
        }
        if (i == 3) {
            return "QUEUED";
        }
        if (i != 4) {
            return "null";
        }
        return "RUNNING";
    }

    /**
     * Gives the 1-based position of the name among four fixed names; an unknown name throws
     * IllegalArgumentException and a null name throws NullPointerException.
     */
    public static int F(String str) {
        if (str != null) {
            if (str.equals("AUTO")) {
                return 1;
            }
            if (str.equals("TEXT")) {
                return 2;
            }
            if (str.equals("BYTE")) {
                return 3;
            }
            if (str.equals("NUMERIC")) {
                return 4;
            }
            throw new IllegalArgumentException("No enum constant com.google.zxing.pdf417.encoder.Compaction.".concat(str));
        }
        throw new NullPointerException("Name is null");
    }

    public static int G(String str) {
        if (str != null) {
            if (str.equals("L")) {
                return 1;
            }
            if (str.equals("M")) {
                return 2;
            }
            if (str.equals("Q")) {
                return 3;
            }
            if (str.equals("H")) {
                return 4;
            }
            throw new IllegalArgumentException("No enum constant com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.".concat(str));
        }
        throw new NullPointerException("Name is null");
    }

    /**
     * Zero throws NullPointerException, 1 and 2 return names, and any other value returns
     * "Unknown".
     */
    public static final String a(int i) {
        if (i == 0) {
            throw null;
        } else if (i != 1) {
            return i != 2 ? "Unknown" : "app_event_pred";
        } else {
            return "integrity_detect";
        }
    }

    /**
     * Like a, but codes other than 0, 1 and 2 return a real null, so callers must handle null.
     */
    public static final String b(int i) {
        if (i == 0) {
            throw null;
        } else if (i != 1) {
            return i != 2 ? null : "MTML_APP_EVENT_PRED";
        } else {
            return "MTML_INTEGRITY_DETECT";
        }
    }

    /**
     * Swaps the codes in pairs: 1 stays 1, 2 becomes 0, 3 stays 3, 4 becomes 2; anything else
     * throws NullPointerException.
     */
    public static int c(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 0;
        }
        if (i == 3) {
            return 3;
        }
        if (i == 4) {
            return 2;
        }
        throw null;
    }

    /**
     * Codes 1 to 3 give false and 4 to 5 give true; any other code throws NullPointerException.
     */
    public static boolean d(int i) {
        if (i == 1) {
            return false;
        }
        if (i == 2) {
            return false;
        }
        if (i == 3) {
            return false;
        }
        if (i == 4) {
            return true;
        }
        if (i == 5) {
            return true;
        }
        throw null;
    }

    /**
     * String.valueOf turns null into "null", so e(null, 3) returns 4 + 3 = 7 instead of throwing.
     */
    public static int e(String str, int i) {
        return String.valueOf(str).length() + i;
    }

    /**
     * Integer overflow wraps silently, so large hash codes can give a negative result.
     */
    public static int f(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    /**
     * requireView throws if the fragment has no view, and the check then throws if the id is not
     * found, with str naming the expression.
     */
    public static View g(ProfileFragment profileFragment, int i, String str) {
        View findViewById = profileFragment.requireView().findViewById(i);
        Intrinsics.checkNotNullExpressionValue(findViewById, str);
        return findViewById;
    }

    public static View h(CardSwipeFragment cardSwipeFragment, int i, String str) {
        View findViewById = cardSwipeFragment.requireView().findViewById(i);
        Intrinsics.checkNotNullExpressionValue(findViewById, str);
        return findViewById;
    }

    /**
     * The binder is read before the parcel is recycled, so the caller must not touch the parcel
     * after this call.
     */
    public static IObjectWrapper i(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * The returned object is new and takes nothing from target or from the zzd call.
     */
    public static zzi j(zzag target, String str, Object[] objArr) {
        target.zzd(str, objArr);
        return new zzi();
    }

    public static Vertex k(Vector3 vector3, Vector3 vector32, Vertex.UvCoordinate uvCoordinate) {
        Vertex.Builder builder = Vertex.builder();
        builder.setPosition(vector3);
        builder.setNormal(vector32);
        builder.setUvCoordinate(uvCoordinate);
        return builder.build();
    }

    /**
     * Stores two entries and returns the boxed key of the second one: l(map, 1, "a", 2, "b") puts
     * 1→"a" and 2→"b", then returns 2.
     */
    public static Integer l(HashMap hashMap, Integer num, String str, int i, String str2) {
        hashMap.put(num, str);
        Integer valueOf = Integer.valueOf(i);
        hashMap.put(valueOf, str2);
        return valueOf;
    }

    /**
     * The zzh.zzh call runs first, then element i2 is returned; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    public static Object m(zzbl type, int i, List list, int i2) {
        zzh.zzh(type.name(), i, list);
        return list.get(i2);
    }

    /**
     * getString throws JSONException when the key is missing, and a null result from the parser
     * fails the check that uses str2.
     */
    public static Object n(JSONObject jSONObject, String str, Gson parser, Class cls, String str2) throws JSONException {
        Object result = parser.b(jSONObject.getString(str), cls);
        Intrinsics.checkNotNullExpressionValue(result, str2);
        return result;
    }

    /**
     * The first argument is only the starting capacity, not content: o(16, "id=", 5) returns
     * "id=5".
     */
    public static String o(int i, String str, int i2) {
        return new StringBuilder(i).append(str).append(i2).toString();
    }

    public static String p(int i, String str, int i2, String str2, int i3) {
        return new StringBuilder(i).append(str).append(i2).append(str2).append(i3).toString();
    }

    public static String q(int i, String str, String str2, String str3) {
        return new StringBuilder(i).append(str).append(str2).append(str3).toString();
    }

    /**
     * The list is added through its toString form, so a builder holding "x=" with list [a, b] and
     * ';' gives "x=[a, b];".
     */
    public static String r(StringBuilder sb, ArrayList arrayList, char c) {
        sb.append(arrayList);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Only locale is checked for null, but locale2 is the one used for lowercasing, so the two may
     * differ.
     */
    public static String s(Locale locale, String str, String str2, Locale locale2, String str3) {
        Intrinsics.checkNotNullExpressionValue(locale, str);
        String lowerCase = str2.toLowerCase(locale2);
        Intrinsics.checkNotNullExpressionValue(lowerCase, str3);
        return lowerCase;
    }

    /**
     * Any failure while the single provider is built is rethrown as ServiceConfigurationError, the
     * error type that service loading uses.
     */
    public static Iterator t() {
        try {
            a0_2[] providers = {new provider.CoroutineServiceProvider()};
            return Arrays.asList(providers).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * The data is set on the builder before build is called, so the result includes it.
     */
    public static result.BuildResult u(source.DataSource dataSource, builder.ResultBuilder resultBuilder) {
        resultBuilder.setData(dataSource.getData());
        return resultBuilder.build();
    }

    /**
     * A zero flag throws NullPointerException with a message built from the argument name; any
     * nonzero flag returns.
     */
    public static void v(int i, String str) {
        if (i == 0) {
            throw new NullPointerException(android.support.v4.media.a_2.o("Argument '", str, "' cannot be null"));
        }
    }

    public static void w(zzgd measurement, String str) {
        measurement.zzaA().zzd().zza(str);
    }

    /**
     * checkNotNull stops a null Boolean before it is unboxed.
     */
    public static void x(Boolean bool, LottieLoader lottieLoader) {
        Intrinsics.checkNotNull(bool);
        lottieLoader.show(bool.booleanValue());
    }

    /**
     * Throws ClassCastException for any non-null argument and returns only for null.
     */
    public static void y(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Takes three value/name pairs, checked in order, so the first null value stops the check and
     * its name is reported.
     */
    public static void z(String str, String str2, String str3, String str4, String str5, String str6) {
        Intrinsics.checkNotNullParameter(str, str2);
        Intrinsics.checkNotNullParameter(str3, str4);
        Intrinsics.checkNotNullParameter(str5, str6);
    }
}
