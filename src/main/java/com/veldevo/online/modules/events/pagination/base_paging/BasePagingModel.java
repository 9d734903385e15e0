/*
 * Declares read-only paging metadata getters. Each getter is annotated with the snake_case JSON
 * key it corresponds to, such as per_page or last_page.
 */
package com.veldevo.online.modules.events.pagination.base_paging;

import com.google.gson.annotations.SerializedName;

public interface BasePagingModel {

    @SerializedName("current_page")
    int getCurrentPage();

    @SerializedName("total")
    int getTotal();

    @SerializedName("per_page")
    int getPerPage();

    @SerializedName("first_item")
    int getFirstItem();

    @SerializedName("last_item")
    int getLastItem();

    @SerializedName("last_page")
    int getLastPage();
}
