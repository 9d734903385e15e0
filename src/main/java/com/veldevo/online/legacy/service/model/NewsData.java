package com.veldevo.online.legacy.service.model;

import java.util.ArrayList;

import kotlinx.coroutines.f0_2;

import json.JsonKey;

/**
 * Paged news list; meta starts as a fresh Meta and refuses null, but pagination may be null when
 * absent.
 */
public final class NewsData {

    @JsonKey("data")
    private ArrayList<NewsItemData> news = new ArrayList<>();

    @JsonKey("meta")
    private Meta meta = new Meta();

    @JsonKey("pagination")
    private Pagination pagination;

    public final Meta getMeta() {
        return this.meta;
    }

    public final ArrayList<NewsItemData> getNews() {
        return this.news;
    }

    public final Pagination getPagination() {
        return this.pagination;
    }

    public final void setMeta(Meta meta) {
        f0_2.n(meta, "<set-?>");
        this.meta = meta;
    }

    public final void setNews(ArrayList<NewsItemData> news) {
        f0_2.n(news, "<set-?>");
        this.news = news;
    }

    public final void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    /**
     * Inner (non-static) class, so a Meta instance needs an enclosing NewsData.
     */
    public final class Meta {
        @JsonKey("news_icons_url_host")
        private String news_icons_url_host = "";

        public final String getNews_icons_url_host() {
            return this.news_icons_url_host;
        }

        public final void setNews_icons_url_host(String news_icons_url_host) {
            f0_2.n(news_icons_url_host, "<set-?>");
            this.news_icons_url_host = news_icons_url_host;
        }
    }
}
