/*
 * Flattens a JSON array of menu entries into one list of ServiceMenuData items. Entries of type
 * category are not kept themselves; their child JSON is parsed recursively into the same list. The
 * list is never cleared, so repeated parseJson calls append.
 */
package com.veldevo.online.legacy.util.helpers;

import com.veldevo.online.core.menu.model.ServiceMenuData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import org.json.JSONArray;

public final class MenuParser {

    private final ArrayList<ServiceMenuData> arrayList = new ArrayList<>();

    private Gson gson;


    public MenuParser() {
        GsonBuilder builder = new GsonBuilder();
        builder.g = true;
        builder.b(128);
        gson = builder.create();
    }

    /**
     * Returns this so the list can be read straight after parsing.
     */
    public final MenuParser parseJson(String json) {
        int i;
        JSONArray menuObj;
        String jsonString;
        ServiceMenuData menuData;

        try {

            JSONArray dd = new JSONArray(json);
            // For three entries size is 2, and the loop runs i = 0, 1, 2, breaking at i == 2. For
            // an empty array size is -1, so the loop is skipped.
            int size = dd.length() - 1;
            i = 0;

            if (size >= 0) {
                do {
                    menuObj = dd;
                    // The element's JSON text is mapped to ServiceMenuData with the configured
                    // Gson.
                    jsonString = menuObj.getString(i).toString();
                    menuData = (ServiceMenuData) gson.fromJson(jsonString, ServiceMenuData.class);
                    // Every entry must have a child field; without it parsing stops at that entry.
                    String childString = dd.getJSONObject(i).getString("child");
                    menuData.setChildJson(childString);
                    // Categories are flattened: only their leaf items are collected
                    if (menuData.getType().equals("category")) {
                        // A nested call catches its own exception, so a malformed category ends
                        // only that category and the outer loop continues.
                        parseJson(menuData.getChildJson());
                    } else {
                        arrayList.add(menuData);
                    }
                    if (i == size) {
                        break;
                    }
                    ++i;
                } while (true);
            }

        } catch (Exception e) {
            // Malformed menu JSON stops parsing; items read so far are kept
        }

        return this;
    }

    /**
     * Returns the live list, not a copy.
     */
    public final ArrayList<ServiceMenuData> getArrayList() {
        return arrayList;
    }



    public final Gson getGson() {
        return gson;
    }

    public final void setGson(Gson gson) {
        this.gson = gson;
    }
}
