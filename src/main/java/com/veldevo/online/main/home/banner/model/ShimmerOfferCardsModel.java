/*
 * Stateless placeholder card model, exposed as one shared INSTANCE, that CardItemAdapter turns
 * into a shimmer page.
 */
package com.veldevo.online.main.home.banner.model;

public final class ShimmerOfferCardsModel implements BaseOfferCardsModel {
    public static final ShimmerOfferCardsModel INSTANCE = new ShimmerOfferCardsModel();

    private ShimmerOfferCardsModel() {}

    /**
     * Any ShimmerOfferCardsModel equals any other, and hashCode returns one fixed constant to stay
     * consistent with that.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShimmerOfferCardsModel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -981570901;
    }

    @Override
    public String toString() {
        return "ShimmerOfferCardsModel";
    }
}
