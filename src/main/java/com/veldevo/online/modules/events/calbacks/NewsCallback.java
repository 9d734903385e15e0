/*
 * Single-method callback through which a listener receives an image URL string.
 */
package com.veldevo.online.modules.events.calbacks;

public interface NewsCallback {
    void setImageUrl(String url);
}
