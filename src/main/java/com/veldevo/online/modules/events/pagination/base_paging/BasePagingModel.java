package com.veldevo.online.modules.events.pagination.base_paging;

import json.JsonKey;

/**
 * Paging fields read from JSON under snake_case keys. Each getter returns an int, so there is no
 * way to express absent.
 */
public interface BasePagingModel {

    @JsonKey("current_page")
    int getCurrentPage();

    @JsonKey("total")
    int getTotal();

    @JsonKey("per_page")
    int getPerPage();

    @JsonKey("first_item")
    int getFirstItem();

    @JsonKey("last_item")
    int getLastItem();

    @JsonKey("last_page")
    int getLastPage();
}
