/*
 * Gives the schedule filter's two codes and decides whether a filter key is one of them.
 */
package com.veldevo.online.modules.map.utils;

/**
 * The map's filters share one sort key slot each: the schedule filter's codes ("1" working now,
 * "2" around the clock, as SortScheduleMapData reads them) and the point types' codes. A key is
 * a schedule key when it is one of the schedule codes.
 */
public final class FilterKeys {
    public static final String WORKING_NOW = "1";
    public static final String AROUND_THE_CLOCK = "2";

    private FilterKeys() {
    }

    public static boolean isScheduleKey(String key) {
        // The constants sit on the left of equals, so a null key gives false instead of throwing;
        // any other code, such as "3", also gives false.
        return WORKING_NOW.equals(key) || AROUND_THE_CLOCK.equals(key);
    }
}
