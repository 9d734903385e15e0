/*
 * Binds an empty-screen model to a view holding an icon image, a title and a description text
 * view. The constructor looks the three children up once by id, and bindData then pushes the
 * model's icon, title and optional description into them, so the same holder can be rebound many
 * times.
 */
package com.veldevo.online.core_ui.view.extended;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.veldevo.online.core_ui.R;
import com.veldevo.online.core_ui.extention.ImageViewKt;
import com.veldevo.online.core_ui.extention.TextHolder;
import com.veldevo.online.core_ui.extention.TextViewKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

final class EmptyScreenInformationViewHolder {

    private final View view;
    private final ImageView iconImageView;
    private final TextView titleTextView;
    private final TextView descriptionTextView;

    /**
     * Icon and title are always set. When the model has no description, the method returns null
     * before touching the description view, which then keeps whatever text an earlier bind gave
     * it.
     */
    public final Unit bindData(BaseExtendedFragment.EmptyScreenInformationModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        ImageViewKt.setImageHolder(this.iconImageView, model.getIcon());
        TextViewKt.setTextHolder(this.titleTextView, model.getTitle());
        TextHolder description = model.getDescription();
        if (description == null) {
            return null;
        }
        return TextViewKt.setTextHolder(this.descriptionTextView, description);
    }

    public EmptyScreenInformationViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.iconImageView = (ImageView)findViewById(R.id.icon_image_view);
        this.titleTextView = (TextView)findViewById(R.id.title_text_view);
        this.descriptionTextView = (TextView)findViewById(R.id.description_text_view);
    }

    /**
     * Unchecked generic lookup: a missing id fails at once through the not-null check, and a child
     * of the wrong type fails with a ClassCastException at the cast in the constructor.
     */
    private final <V extends View> V findViewById(@IdRes int i) {
        V v = (V)this.view.findViewById(i);
        Intrinsics.checkNotNullExpressionValue(v, "findViewById(...)");
        return v;
    }

}
