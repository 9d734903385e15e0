/*
 * Qualifier that marks the refresh client binding. CLASS retention hides it from runtime
 * reflection.
 */
package com.veldevo.online.core.di.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RefreshAccessTokenOkhttp {
}
