/*
 * Holds the phone-login greeting reply that Gson fills: a temporary token, an icons URL and the
 * list of international phone codes, plus two phone strings with setters. The no-argument
 * constructor gives every field a non-null start, so a reply missing a key leaves an empty string
 * or an empty list rather than null.
 */
package com.veldevo.online.legacy.service.model.authentication;

import com.veldevo.online.common_api.auth.model.CountryModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class AuthHello implements Serializable {
    @SerializedName("icons_url")
    private final String iconsUrl;

    @SerializedName("temporary_token")
    private final String temporary_token;

    private String phoneNmber = "";

    private String phoneNumberMasked = "";

    @SerializedName("international_phone_codes")
    private List<CountryModel> country_codes;

    public AuthHello() {
        temporary_token = "";
        iconsUrl = "";
        country_codes = new ArrayList<>();
    }

    public final List<CountryModel> getCountry_codes() {
        return country_codes;
    }

    public final String getIconsUrl() {
        return iconsUrl;
    }

    public final String getPhoneNmber() {
        return phoneNmber;
    }

    public final String getPhoneNumberMasked() {
        return phoneNumberMasked;
    }

    public final String getTemporary_token() {
        return temporary_token;
    }

    /**
     * Stores the given list itself; passing null makes getCountry_codes return null.
     */
    public final void setCountry_codes(List<CountryModel> country_codes) {
        this.country_codes = country_codes;
    }

    public final void setPhoneNmber(String value) {
        phoneNmber = value;
    }

    public final void setPhoneNumberMasked(String value) {
        phoneNumberMasked = value;
    }

}
