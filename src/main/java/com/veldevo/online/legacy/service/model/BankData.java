package com.veldevo.online.legacy.service.model;

import com.google.gson.annotations.SerializedName;

/**
 * All fields default to empty strings, which become the values if nothing else fills them.
 */
public final class BankData {
    @SerializedName("id")
    private final String id;
    @SerializedName("bic")
    private final String bic;
    @SerializedName("cont_bank_name")
    private final String cont_bank_name;
    @SerializedName("cont_bank_acc")
    private final String cont_bank_acc;

    public BankData() {
        id = "";
        bic = "";
        cont_bank_name = "";
        cont_bank_acc = "";
    }

    // Getters
    public final String getId() {
        return id;
    }

    public final String getBic() {
        return bic;
    }

    public final String getCont_bank_name() {
        return cont_bank_name;
    }

    public final String getCont_bank_acc() {
        return cont_bank_acc;
    }

    /**
     * Fetches the value of a field by its JSON parameter name.
     *
     * @param parametrName The name of the parameter to fetch: "id", "bic", "cont_bank_name"
     *                     or "cont_bank_acc".
     * @return The value of the parameter, or an empty string if the parameter name is not recognized.
     */
    public final String getValueByJsonParamterName(String parametrName) {
        // Switching on a null name throws NullPointerException.
        switch (parametrName) {
            case "bic":
                return bic;
            case "cont_bank_name":
                return cont_bank_name;
            case "cont_bank_acc":
                return cont_bank_acc;
            case "id":
                return id;
            // An unknown name returns an empty string, so a caller cannot tell it apart from a
            // field that really is empty.
            default:
                return ""; // Return empty string instead of null
        }
    }
}
