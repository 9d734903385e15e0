/*
 * Marker type that lets shimmer placeholders and offer cards share one list type.
 */
package com.veldevo.online.main.home.banner.model;

public interface BaseOfferCardsModel {}
