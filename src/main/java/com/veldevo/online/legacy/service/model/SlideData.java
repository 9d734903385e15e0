/*
 * Holds the three Android resource ids of one slide: an image, plus the title and body text. The
 * StringRes annotations let lint check that the last two point at string resources. The class is
 * immutable and Serializable, so it can travel in a Bundle or Intent.
 */
package com.veldevo.online.legacy.service.model;

import androidx.annotation.StringRes;

import java.io.Serializable;

/**
 *@param img Изображение слайда
 *@param titleId Название
 *@param bodyId Описание
 */
public final class SlideData implements Serializable {
    private final int img;
    private final int titleId;
    private final int bodyId;

    public SlideData(int img, @StringRes int titleId, @StringRes int bodyId) {
        this.img = img;
        this.titleId = titleId;
        this.bodyId = bodyId;
    }

    public final int getBodyId() {
        return this.bodyId;
    }

    public final int getImg() {
        return this.img;
    }

    public final int getTitleId() {
        return this.titleId;
    }
}
