package com.veldevo.online.common_api.auth.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.f0_2;

import q5.b_2;

/**
 * Response of auth/hello. Every string defaults to empty and the list to an empty ArrayList, so
 * fields missing from the JSON are never null.
 */
public final class AuthHello implements Serializable {

    @b_2("rsa_public_key_base64")
    private final String rsa_public_key_base64;
    /**
     * The phone fields carry no serialized name and are filled in locally through their setters.
     */
    private String phoneNmber;
    private String phoneNumberMasked;

    @b_2("temporary_token")
    private final String temporary_token;

    @b_2("icons_url")
    private final String iconsUrl;

    @b_2("international_phone_codes")
    private List<CountryModel> country_codes;

    public AuthHello() {
        this.rsa_public_key_base64 = "";
        this.phoneNmber = "";
        this.phoneNumberMasked = "";
        this.temporary_token = "";
        this.iconsUrl = "";
        // The list is mutable and replaced wholesale by the setter.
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
        f0_2.n(country_codes, "<set-?>");
        this.country_codes = country_codes;
    }

    public final void setPhoneNmber(String value) {
        f0_2.n(value, "value");
        this.phoneNmber = value;
    }

    public final void setPhoneNumberMasked(String value) {
        f0_2.n(value, "value");
        this.phoneNumberMasked = value;
    }
}
