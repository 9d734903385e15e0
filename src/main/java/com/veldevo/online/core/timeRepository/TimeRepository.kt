/*
 * Reads the system clock and returns it as epoch milliseconds, epoch seconds, a pattern-formatted
 * date or the hour of day, using the default locale and time zone.
 */
package com.veldevo.online.core.timeRepository

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

interface TimeRepository {

    fun currentTime(): Long

    fun currentDateTime(): Date

    /** @return по умолчанию в формате yyyy-MM-dd HH:mm:ss.SSS */
    fun currentDate(pattern: String = "yyyy-MM-dd HH:mm:ss.SSS"): String

    fun timeStamp(): String

    fun currentHour(): Int


    class Base : TimeRepository {

        override fun currentTime(): Long {
            return System.currentTimeMillis()
        }

        override fun currentDateTime(): Date {
            return Calendar.getInstance().time
        }

        override fun currentDate(pattern: String): String {
            // A new formatter is built on each call, and an invalid pattern throws
            // IllegalArgumentException here.
            val sdf = SimpleDateFormat(pattern, Locale.getDefault())
            return sdf.format(currentTime())
        }

        override fun timeStamp(): String {
            // Integer division truncates to whole seconds, so 1999 ms gives "1".
            return "${currentTime()/1000}"
        }

        override fun currentHour(): Int {
            val currentTime = Calendar.getInstance().time
            val formatter = SimpleDateFormat("HH", Locale.getDefault())

            // The hour is two digits from 00 to 23 in the default time zone, so "07" parses to 7.
            return formatter.format(currentTime).toInt()
        }
    }
}
