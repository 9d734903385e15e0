/*
 * Wraps one object and exposes it through many unrelated interfaces, each method casting the
 * shared delegate to the type that method needs. Which methods work therefore depends on how the
 * instance was built. The int constructor picks a pool, an interpolator or an EAN-13 writer, the
 * TimeUnit constructor builds a pool with that unit, and the other constructors store the given
 * object. A method whose cast does not match the delegate fails with ClassCastException. subscribe
 * and the two reveal animations use only their arguments and this instance, never the delegate.
 */
package barcode.reader;

import android.animation.Animator;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.yandex.metrica.impl.interact.CellularNetworkInfo;
import com.yandex.metrica.impl.ob.Ak;
import com.yandex.metrica.impl.ob.Bk;
import com.yandex.metrica.impl.ob.Vj;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import com.google.zxing.common.BitMatrix;
import content.Content;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;
import dispatch.Dispatcher;
import dispatch.Listener;
import dispatch.Task;
import loading.SourceKind;
import loading.StreamOpener;
import pooling.KeepAlivePool;
import reactive.Callback;
import reactive.CancelAction;
import reactive.Emitter;
import reactive.Subscribable;
import reactive.Subscription;
import reveal.RevealAnimator;
import reveal.RevealListener;
import reveal.RevealView;
import scheduling.Scheduler;
import sync.StateFlag;
import types.TypeHolder;

public final class ServiceAdapter implements Writer, Listener, StreamOpener, TypeHolder, com.yandex.metrica.e_2, Bk, Subscribable, RevealAnimator {
    /**
     * Set once by a constructor and never replaced; its runtime type decides which methods can be
     * called.
     */
    public final Object delegate;

    public ServiceAdapter(Object obj) {
        this.delegate = obj;
    }

    public ServiceAdapter(int kind) {
        // Kind 7 holds a pool measured in minutes, kind 9 an interpolator, any other kind an EAN-13 writer
        if (kind == 7) {
            this.delegate = new KeepAlivePool(Scheduler.DEFAULT, TimeUnit.MINUTES);
        } else if (kind == 9) {
            this.delegate = new AccelerateDecelerateInterpolator();
        } else {
            // Only this branch yields the EAN-13 writer that encode requires.
            this.delegate = new Ean13Writer(0);
        }
    }

    public ServiceAdapter(TimeUnit timeUnit) {
        // A null unit fails here with a NullPointerException rather than later inside the pool.
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        this.delegate = new KeepAlivePool(Scheduler.DEFAULT, timeUnit);
    }

    public ServiceAdapter(Content content) {
        this.delegate = content;
    }

    @Override
    public final InputStream open(Object obj, String str) {
        // SourceKind.parse decides the kind; rejected kinds throw before the delegate is touched,
        // and the rest are forwarded with both arguments unchanged.
        int ordinal = SourceKind.parse(str).ordinal();
        // The first two kinds cannot be opened as a stream
        if (ordinal == 0 || ordinal == 1) {
            throw new IllegalStateException();
        }
        return ((StreamOpener) this.delegate).open(obj, str);
    }

    @Override
    public final void setArguments(List list) {
    }

    @Override
    public final Type getType() {
        // Works only when the stored object is a Type, as given to the Object constructor.
        return (Type) this.delegate;
    }

    @Override
    public final void e(Task task) {
        ((Dispatcher) this.delegate).worker.engine.stop();
        // The engine is stopped first; the flag is then cleared while holding its own lock, and
        // only afterwards is follow-up work carrying this adapter and the task posted to the
        // dispatcher's handler.
        StateFlag lock = ((Dispatcher) this.delegate).lock;
        synchronized (lock) {
            if (lock.active) {
                lock.clear();
            }
        }
        ((Dispatcher) this.delegate).handler.post(new androidx.constraintlayout.motion.widget.a_2(26, this, task));
    }

    @Override
    public final BitMatrix encode(String str, BarcodeFormat format, int width, int height, EnumMap enumMap) {
        if (format != BarcodeFormat.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(format)));
        }
        // A UPC-A code is an EAN-13 code with a leading zero
        StringBuilder contents = new StringBuilder(13);
        // The leading zero turns the 12 UPC-A digits into EAN-13 input, so 036000291452 becomes
        // 0036000291452.
        contents.append('0');
        contents.append(str);
        // The delegate must be the EAN-13 writer made by the int constructor; width, height and
        // hints pass through unchanged.
        return ((Ean13Writer) this.delegate).encode(contents.toString(), BarcodeFormat.EAN_13, width, height, enumMap);
    }

    public final ViewGroup getRootView() {
        // Requires an Activity delegate; the decor view is the root of that window's view tree.
        return (ViewGroup) ((Activity) this.delegate).getWindow().getDecorView();
    }

    public final Resources getResources() {
        return ((Activity) this.delegate).getResources();
    }

    @Override
    public final Object subscribe(Emitter emitter) {
        // The cancellation registered on the emitter receives this adapter and the new
        // subscription, and that same subscription is returned to the caller.
        Subscription subscription = new Subscription(emitter);
        emitter.setCancellation(new CancelAction(1, this, subscription));
        return subscription;
    }

    @Override
    public final void animateConceal(View view, Point point, long duration, Callback callback) {
        // Shrinks a circular clip centred on point from the larger of the view's width and height
        // down to radius zero over duration milliseconds.
        Animator animator = ViewAnimationUtils.createCircularReveal(view, point.x, point.y, view.getWidth() > view.getHeight() ? view.getWidth() : view.getHeight(), 0.0f);
        animator.setDuration(duration).addListener(new RevealListener(callback, 1));
        animator.start();
    }

    @Override
    public final void animateReveal(RevealView view, Point point, long duration, ServiceAdapter serviceAdapter) {
        // Mirrors animateConceal: the radius grows from zero to the larger side, and the given
        // adapter is handed to the listener.
        Animator animator = ViewAnimationUtils.createCircularReveal(view, point.x, point.y, 0.0f, view.getWidth() > view.getHeight() ? view.getWidth() : view.getHeight());
        animator.setDuration(duration).addListener(new RevealListener(serviceAdapter, 0));
        animator.start();
    }

    @Override
    public final void a(Ak ak) {
        // When no info object is returned, the delegate's string is left unchanged.
        Vj info = ak.b();
        if (info != null) {
            String networkType = info.m();
            String operatorName = info.n();
            Integer operatorId = info.l();
            Integer countryCode = info.k();
            Integer cellId = info.b();
            Integer lac = info.e();
            Integer signalStrength = info.p();
            HashMap map = new HashMap();
            map.put("network_type", networkType);
            map.put("operator_name", operatorName);
            // Numeric values become strings, while null ones stay null so the join below skips
            // them.
            map.put("country_code", countryCode != null ? String.valueOf(countryCode) : null);
            map.put("operator_id", operatorId != null ? String.valueOf(operatorId) : null);
            map.put("cell_id", cellId != null ? String.valueOf(cellId) : null);
            map.put("lac", lac != null ? String.valueOf(lac) : null);
            map.put("signal_strength", signalStrength != null ? String.valueOf(signalStrength) : null);
            // Join the non-empty values as a query string
            StringBuilder builder = new StringBuilder();
            String separator = "";
            // HashMap iteration order is unspecified, so the order of pairs can vary; with only
            // network_type LTE and lac 12 set, the result is network_type=LTE&lac=12 or
            // lac=12&network_type=LTE. The separator becomes & only after the first pair, so no
            // leading ampersand appears.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String value = (String) entry.getValue();
                if (!TextUtils.isEmpty(value)) {
                    builder.append(separator);
                    builder.append((String) entry.getKey());
                    builder.append("=");
                    builder.append(value);
                    separator = "&";
                }
            }
            ((CellularNetworkInfo) this.delegate).a = builder.toString();
        }
    }
}
