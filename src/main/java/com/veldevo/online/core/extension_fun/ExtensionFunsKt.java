package com.veldevo.online.core.extension_fun;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.veldevo.online.R;
import com.veldevo.online.common_api.jobcheck.model.JobCheckBody;

import java.util.ArrayList;

public final class ExtensionFunsKt {
    public static final void setActiveButtonNext(ImageView imageView, boolean enabled) {
        // A disabled button is tinted and also made unclickable, so it cannot fire even if the
        // tint is not noticed.
        imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), enabled ? R.color.colorWhite : com.veldevo.online.common.R.color.colorDisable));
        imageView.setClickable(enabled);
        imageView.setEnabled(enabled);
    }

    /**
     * The first id always comes first in the list, followed by the varargs in order; an empty
     * varargs gives a one-element list.
     */
    public static final JobCheckBody toJobCheckBody(String str, String... ids) {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(str);
        for (String id : ids) {
            arrayList.add(id);
        }
        return new JobCheckBody(arrayList);
    }

    public static final ImageView loadImage(ImageView imageView, String str) {
        Glide.with(imageView.getContext()).k(str).D(imageView);
        return imageView;
    }

    /**
     * Same tint and enabled state as setActiveButtonNext; changing one without the other makes the
     * two buttons look different.
     */
    public static final void enabledNextButton(ImageView imageView, boolean enabled) {
        imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), enabled ? R.color.colorWhite : com.veldevo.online.common.R.color.colorDisable));
        imageView.setClickable(enabled);
        imageView.setEnabled(enabled);
    }
}
