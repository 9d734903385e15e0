/*
 * Holds an authentication greeting read by Gson: an RSA public key in Base64, a temporary token,
 * an icons URL and a list of country phone codes. The no-argument constructor starts every string
 * empty and the list empty, so keys missing from the JSON read as empty values rather than null.
 * The phone number and its masked form can be changed later through setters that reject null; the
 * other strings have no setters.
 */
package com.veldevo.online.common_api.auth.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class AuthHello implements Serializable {

    @SerializedName("rsa_public_key_base64")
    private final String rsa_public_key_base64;
    /**
     * No annotation, so Gson uses the field name itself as the JSON key.
     */
    private String phoneNmber;
    private String phoneNumberMasked;

    @SerializedName("temporary_token")
    private final String temporary_token;

    @SerializedName("icons_url")
    private final String iconsUrl;

    /**
     * The getter hands out this live list, so changes made through it alter this object; the
     * setter replaces the whole list.
     */
    @SerializedName("international_phone_codes")
    private List<CountryModel> country_codes;

    public AuthHello() {
        this.rsa_public_key_base64 = "";
        this.phoneNmber = "";
        this.phoneNumberMasked = "";
        this.temporary_token = "";
        this.iconsUrl = "";
        this.country_codes = new ArrayList();
    }

    public final List<CountryModel> getCountry_codes() {
        return this.country_codes;
    }

    public final String getIconsUrl() {
        return this.iconsUrl;
    }

    public final String getPhoneNmber() {
        return this.phoneNmber;
    }

    public final String getPhoneNumberMasked() {
        return this.phoneNumberMasked;
    }

    public final String getRsa_public_key_base64() {
        return this.rsa_public_key_base64;
    }

    public final String getTemporary_token() {
        return this.temporary_token;
    }

    public final void setCountry_codes(List<CountryModel> country_codes) {
        Intrinsics.checkNotNullParameter(country_codes, "<set-?>");
        this.country_codes = country_codes;
    }

    public final void setPhoneNmber(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.phoneNmber = value;
    }

    public final void setPhoneNumberMasked(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.phoneNumberMasked = value;
    }
}
