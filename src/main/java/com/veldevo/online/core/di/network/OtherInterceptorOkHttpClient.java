/*
 * Qualifier that marks the main client binding. CLASS retention keeps it in class files but hides
 * it from runtime reflection.
 */
package com.veldevo.online.core.di.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface OtherInterceptorOkHttpClient {
}
