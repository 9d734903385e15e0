package com.veldevo.online.legacy.service.model;

import java.util.ArrayList;
import java.util.HashMap;

import kotlinx.coroutines.f0_2;

import json.JsonKey;

/**
 * Data gathered for an identification form submission.
 */
public final class IdentificationFormData {

    /**
     * Holds values of any type, so serialization depends on what callers put in.
     */
    @JsonKey("profile")
    private HashMap<String, Object> profile = new HashMap<>();

    /**
     * Not annotated, so these photo names are local and are not mapped to a JSON key.
     */
    private ArrayList<String> photosName = new ArrayList<>();

    public final ArrayList<String> getPhotosName() {
        return this.photosName;
    }

    public final HashMap<String, Object> getProfile() {
        return this.profile;
    }

    public final void setPhotosName(ArrayList<String> photosName) {
        f0_2.n(photosName, "<set-?>");
        this.photosName = photosName;
    }

    public final void setProfile(HashMap<String, Object> profile) {
        f0_2.n(profile, "<set-?>");
        this.profile = profile;
    }
}
