// Stand-in for com.google.android.material.materialswitch.MaterialSwitch (Material 1.7+, which can't
// be linked here: the build stays on Material 1.4.0). A plain switch.
package com.google.android.material.materialswitch;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Applies no Material 3 styling or thumb icons; it behaves as a plain SwitchCompat.
 */
public class MaterialSwitch extends SwitchCompat {
    public MaterialSwitch(Context context) {
        super(context);
    }

    public MaterialSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
