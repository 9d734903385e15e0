/*
 * Wraps the inflated light quick-payments widget layout and keeps typed references to its rows,
 * labels and image, so callers need no repeated view lookups. Either inflate overload inflates the
 * layout resource and hands the resulting view to bind. bind looks up twelve child views by id and
 * passes them, with the root, to the private constructor. The root must be a LinearLayout and
 * every listed id must be present, or bind fails before any instance exists. All references are
 * fixed at construction and never change afterwards.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

public final class WidgetQuickPaymentsModeLightBinding implements ViewBinding {
    @NonNull
    public final LinearLayout historyItem;

    @NonNull
    public final TextView historyTextView;

    @NonNull
    public final ImageView imageView;

    /**
     * Child found under R.id.linearLayout; it is a separate view from the layout's root, which is
     * held in rootView.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView payTextView;

    @NonNull
    public final LinearLayout paymentItem;

    @NonNull
    public final LinearLayout qrItem;

    @NonNull
    public final TextView qrTextView;

    /**
     * Private and reachable only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView templateTextView;

    @NonNull
    public final LinearLayout templatesItem;

    @NonNull
    public final TextView titleTextView;

    /**
     * The first argument becomes the root; the remaining twelve are assigned in order to the
     * public fields of the same names.
     */
    private WidgetQuickPaymentsModeLightBinding(@NonNull LinearLayout linearLayout2, @NonNull LinearLayout historyItem2, @NonNull TextView historyTextView2, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout ll2, @NonNull TextView payTextView2, @NonNull LinearLayout paymentItem2, @NonNull LinearLayout qrItem2, @NonNull TextView qrTextView2, @NonNull TextView templateTextView2, @NonNull LinearLayout templatesItem2, @NonNull TextView titleTextView2) {
        this.rootView = linearLayout2;
        this.historyItem = historyItem2;
        this.historyTextView = historyTextView2;
        this.imageView = imageView2;
        this.linearLayout = linearLayout3;
        this.ll = ll2;
        this.payTextView = payTextView2;
        this.paymentItem = paymentItem2;
        this.qrItem = qrItem2;
        this.qrTextView = qrTextView2;
        this.templateTextView = templateTextView2;
        this.templatesItem = templatesItem2;
        this.titleTextView = titleTextView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add getRoot to a hierarchy
     * itself.
     */
    @NonNull
    public static WidgetQuickPaymentsModeLightBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToRoot is true, root must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static WidgetQuickPaymentsModeLightBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        ViewGroup viewGroup = root;
        // Inflating with attach false still lets root supply layout parameters and returns the
        // inflated view itself rather than the parent, so bind always receives the layout's own
        // root; attaching is done separately below.
        View view = layoutInflater.inflate(R.layout.widget_quick_payments_mode_light, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up each child in a fixed order and returns only when all twelve are found.
     */
    @NonNull
    public static WidgetQuickPaymentsModeLightBinding bind(@NonNull View rootView2) {
        View view = rootView2;
        // id2 always holds the id currently being looked up, so when a lookup returns null the
        // exception below names exactly the missing view.
        int id2 = R.id.historyItem;
        LinearLayout historyItem2 = (LinearLayout) ViewBindings.findChildViewById(view, id2);
        if (historyItem2 != null) {
            id2 = R.id.historyTextView;
            TextView historyTextView2 = (TextView) ViewBindings.findChildViewById(view, id2);
            if (historyTextView2 != null) {
                id2 = R.id.imageView;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id2);
                if (imageView2 != null) {
                    id2 = R.id.linearLayout;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id2);
                    if (linearLayout2 != null) {
                        id2 = R.id.ll;
                        LinearLayout ll2 = (LinearLayout) ViewBindings.findChildViewById(view, id2);
                        if (ll2 != null) {
                            id2 = R.id.payTextView;
                            TextView payTextView2 = (TextView) ViewBindings.findChildViewById(view, id2);
                            if (payTextView2 != null) {
                                id2 = R.id.paymentItem;
                                LinearLayout paymentItem2 = (LinearLayout) ViewBindings.findChildViewById(view, id2);
                                if (paymentItem2 != null) {
                                    id2 = R.id.qrItem;
                                    LinearLayout qrItem2 = (LinearLayout) ViewBindings.findChildViewById(view, id2);
                                    if (qrItem2 != null) {
                                        id2 = R.id.qrTextView;
                                        TextView qrTextView2 = (TextView) ViewBindings.findChildViewById(view, id2);
                                        if (qrTextView2 != null) {
                                            id2 = R.id.templateTextView;
                                            TextView templateTextView2 = (TextView) ViewBindings.findChildViewById(view, id2);
                                            if (templateTextView2 != null) {
                                                id2 = R.id.templatesItem;
                                                LinearLayout templatesItem2 = (LinearLayout) ViewBindings.findChildViewById(view, id2);
                                                if (templatesItem2 != null) {
                                                    id2 = R.id.titleTextView;
                                                    TextView titleTextView2 = (TextView) ViewBindings.findChildViewById(view, id2);
                                                    if (titleTextView2 != null) {
                                                        // The cast throws ClassCastException if the view
                                                        // given to bind is not a LinearLayout.
                                                        return new WidgetQuickPaymentsModeLightBinding((LinearLayout) view, historyItem2, historyTextView2, imageView2, linearLayout2, ll2, payTextView2, paymentItem2, qrItem2, qrTextView2, templateTextView2, templatesItem2, titleTextView2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if historyItem exists but
        // historyTextView does not, id2 is still R.id.historyTextView and that resource name ends
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id2)));
    }
}
