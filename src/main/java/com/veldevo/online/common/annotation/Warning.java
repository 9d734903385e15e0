/*
 * Annotation carrying a required message, kept at runtime so reflection can read it.
 */
package com.veldevo.online.common.annotation;

import android.annotation.SuppressLint;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressLint({"ExperimentalAnnotationRetention"})
@Retention(RetentionPolicy.RUNTIME)
public @interface Warning {
    String message();
}
