/*
 * Collects data for an identification form: a profile map from string keys to values of any type,
 * under the JSON key profile, and a list of photo names. Both start empty and their setters reject
 * null.
 */
package com.veldevo.online.legacy.service.model;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class IdentificationFormData {

    /**
     * Values are typed as Object, so Gson reading this map turns JSON numbers into Double and
     * nested objects into maps.
     */
    @SerializedName("profile")
    private HashMap<String, Object> profile = new HashMap<>();

    private ArrayList<String> photosName = new ArrayList<>();

    public final ArrayList<String> getPhotosName() {
        return this.photosName;
    }

    public final HashMap<String, Object> getProfile() {
        return this.profile;
    }

    public final void setPhotosName(ArrayList<String> photosName) {
        Intrinsics.checkNotNullParameter(photosName, "<set-?>");
        this.photosName = photosName;
    }

    public final void setProfile(HashMap<String, Object> profile) {
        Intrinsics.checkNotNullParameter(profile, "<set-?>");
        this.profile = profile;
    }
}
