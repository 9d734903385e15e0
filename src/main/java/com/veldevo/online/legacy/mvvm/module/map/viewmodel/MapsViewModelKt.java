/*
 * String keys, each equal to its own constant name, shared by code in the map view model package.
 */
package com.veldevo.online.legacy.mvvm.module.map.viewmodel;

public final class MapsViewModelKt {
    public static final String END_TIME = "END_TIME";
    public static final String FIRST_TIME_SAVE = "FIRST_TIME_SAVE";
    public static final String GET_TIME_FROM_META = "GET_TIME_FROM_META";
    public static final String START_TIME = "START_TIME";
}
