/*
 * Holds a Gson-mapped page of news: "data" becomes a list of NewsItemData, "meta" holds the host
 * for news icon URLs, and "pagination" holds the paging numbers. A constructed object starts with
 * an empty list and a Meta whose host is "", while pagination stays null until set.
 */
package com.veldevo.online.legacy.service.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class NewsData {

    @SerializedName("data")
    private ArrayList<NewsItemData> news = new ArrayList<>();

    /**
     * Created at construction with this object as its enclosing instance, because Meta is an inner
     * class.
     */
    @SerializedName("meta")
    private Meta meta = new Meta();

    /**
     * Nullable and without a null check in its setter, so callers must expect null when the
     * response omits "pagination".
     */
    @SerializedName("pagination")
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
        Intrinsics.checkNotNullParameter(meta, "<set-?>");
        this.meta = meta;
    }

    public final void setNews(ArrayList<NewsItemData> news) {
        Intrinsics.checkNotNullParameter(news, "<set-?>");
        this.news = news;
    }

    public final void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    /**
     * Non-static inner class, so each Meta refers back to a NewsData and is built from one.
     */
    public final class Meta {
        @SerializedName("news_icons_url_host")
        private String news_icons_url_host = "";

        public final String getNews_icons_url_host() {
            return this.news_icons_url_host;
        }

        public final void setNews_icons_url_host(String news_icons_url_host) {
            Intrinsics.checkNotNullParameter(news_icons_url_host, "<set-?>");
            this.news_icons_url_host = news_icons_url_host;
        }
    }
}
