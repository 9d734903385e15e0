/*
 * Gson model for the "card_types" array. The list starts empty, and setCardTypes stores any value,
 * null included. getCardTypes returns the stored list itself, so edits to it change this object.
 */
package com.veldevo.online.legacy.mvvm.module.accounts.card_attach.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class Data {
    @SerializedName("card_types")
    private ArrayList<com.veldevo.online.legacy.mvvm.module.accounts.card_attach.model.CardTypeModel> cardTypes = new ArrayList();

    public final ArrayList<com.veldevo.online.legacy.mvvm.module.accounts.card_attach.model.CardTypeModel> getCardTypes() {
        return this.cardTypes;
    }

    public final void setCardTypes(ArrayList<com.veldevo.online.legacy.mvvm.module.accounts.card_attach.model.CardTypeModel> cardTypes) {
        this.cardTypes = cardTypes;
    }
}
