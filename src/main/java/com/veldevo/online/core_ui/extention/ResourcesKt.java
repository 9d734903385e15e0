/*
 * Resolves string resource ids to their strings, either as a list in argument order or joined into
 * one string.
 */
package com.veldevo.online.core_ui.extention;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ResourcesKt {
    public static final List<String> getStrings(Resources resources, int... id) {
        // The list is sized to the id count; an empty id array gives an empty list.
        ArrayList arrayList = new ArrayList(id.length);
        for (int i : id) {
            arrayList.add(resources.getString(i));
        }
        return arrayList;
    }

    // Joins the strings with an empty separator
    public static final String getStringsAndConcat(Resources resources, int... id) {
        // A copy of the id array is passed on rather than the caller's array.
        return String.join("", getStrings(resources, Arrays.copyOf(id, id.length)));
    }
}
