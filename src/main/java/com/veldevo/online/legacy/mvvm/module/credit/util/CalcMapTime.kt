/*
 * Turns an opening-hours string of the form "start-end", such as "09:00-18:00", into display text
 * and colors by comparing its hour parts with the device's current hour. The three colors are
 * resolved from resources once, when the object is built, so each instance needs a Context.
 * calcTime builds colored HTML text, textColor picks a matching color int, and isWork and
 * around_the_clock return flags. Each method splits the string on dashes and reads the first two
 * parts. Most of them keep only the hour before any colon, so minutes are ignored.
 */
package com.veldevo.online.legacy.mvvm.module.credit.util

import android.content.Context
import android.text.Spanned
import android.text.SpannedString

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.veldevo.online.R

import java.util.Calendar

class CalcMapTime(private val context: Context) {


    /**
     * textColor is the neutral fallback, closeColor marks closed hours, and currentColor marks
     * open or upcoming hours.
     */
    val textColor = ContextCompat.getColor(context,  R.color.in_map_text_color)
    val closeColor = ContextCompat.getColor(context, R.color.in_map_close_color)
    val currentColor = ContextCompat.getColor(context,  com.veldevo.online.core_ui.R.color.colorUltramarine)


    /**
     * The input must contain a dash, because timeArray[1] is read before the try. "00-00" gives
     * the closed text in red, while "00-23" or "00:00-23:00" gives the around-the-clock text. Any
     * other range is compared with the current hour; for example, at hour 14 "09:00-18:00" becomes
     * start 9 and end 18 and yields the open-until text with "18:00".
     */
    fun calcTime(time: String): Spanned {

        val timeArray = time.split("-")
        var start    = timeArray[0].trim()
        var end      = timeArray[1].trim()

        if (start == "00" && end == "00")
            return fromHtml(context.getString(R.string.map_other_closed), "red")
        else if ((start == "00" && end == "23") || (start == "00:00" && end == "23:00"))
            return fromHtml(context.getString(R.string.map_other_around_the_clock), "#3D40C6")

        val hasSemicolonStart = start.contains(":")
        val hasSemicolonEnd = end.contains(":")

        val calendar = Calendar.getInstance()
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)

        // Only the hour is kept, so "09:30" compares as 9.
        if (hasSemicolonStart) start = start.split(":")[0].trim()
        if (hasSemicolonEnd) end = end.split(":")[0].trim()

        try {
            when {
                // Before opening, for example "09" at hour 7, the text shows the opening hour,
                // always followed by ":00".
                start.toInt() > currentHour -> {
                    return fromHtml(context.getString(R.string.map_message_open_in) + "$start:00", "#3D40C6")
                }
                currentHour >= start.toInt() && currentHour < end.toInt() -> {
                    return fromHtml(context.getString(R.string.map_other_open_to) +  "$end:00", "#3D40C6")
                }
                // The when has no else branch, but these three branches cover every hour, so the
                // code falls through only if parsing fails.
                currentHour >= end.toInt() -> {
                    return fromHtml(context.getString(R.string.map_other_closed), "red")
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reached only when an hour part isn't a number and toInt throws.
        return SpannedString.valueOf("~")

    }


    /**
     * Wraps the text in a span carrying an inline color, either a named color or a hex value, and
     * parses it with HtmlCompat.
     */
    private fun fromHtml(source: String, color: String): Spanned {

        return HtmlCompat.fromHtml("""
            <span style = "color: $color">
                $source
            </span>
        """.trimIndent(), HtmlCompat.FROM_HTML_MODE_LEGACY)

    }



    /**
     * True when the current hour h satisfies start <= h < end; for example, "10-19" at hour 19
     * gives false. Input with no dash, or with a non-numeric hour, returns false. A range that
     * crosses midnight, such as "22-02", can never satisfy both checks.
     */
    fun isWork(hours: String): Boolean {
        if (!hours.contains("-")) return false

        val timeArray = hours.split("-")
        var start    = timeArray[0].trim()
        val end      = timeArray[1].trim()


        val hasSemicolonStart = start.contains(":")
        val hasSemicolonEnd = end.contains(":")

        val calendar = Calendar.getInstance()
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)

        if (hasSemicolonStart) start = start.split(":")[0].trim()
        val endTime = if (hasSemicolonEnd) end.split(":")[0].trim() else end

        try {

            return (currentHour < endTime.toInt() && start.toInt() <= currentHour)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false

    }

    /**
     * Matches only the exact forms "00-23" and "00:00-23:00", so "00:00-23:59" returns false.
     */
    fun around_the_clock(hours: String): Boolean {
        if (!hours.contains("-")) return false

        val timeArray = hours.split("-")
        val start     = timeArray[0].trim()
        val end       = timeArray[1].trim()
        return ((start == "00" && end == "23") || (start == "00:00" && end == "23:00"))

    }

    /**
     * With no range, the flags decide, and isOpened wins over isClosed. With a range, the checks
     * mirror calcTime: any hour before or inside the range gives currentColor, and any hour at or
     * after the end gives closeColor.
     */
    fun textColor(time: String?, isOpened: Boolean = false, isClosed: Boolean = false): Int {

        if (time == null || !time.contains("-")) {
            if (isOpened) return currentColor
            else if (isClosed) return closeColor

            return textColor
        }

        val timeArray = time.split("-")
        var start     = timeArray[0].trim()
        var end       = timeArray[1].trim()

        if (start == "00" && end == "00")
            return closeColor
        else if ((start == "00" && end == "23") || (start == "00:00" && end == "23:00"))
            return currentColor

        val hasSemicolonStart = start.contains(":")
        val hasSemicolonEnd = end.contains(":")

        val calendar = Calendar.getInstance()
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)

        if (hasSemicolonStart) start = start.split(":")[0].trim()
        if (hasSemicolonEnd) end = end.split(":")[0].trim()

        try {
            when {
                start.toInt() > currentHour -> {
                    return currentColor
                }
                currentHour >= start.toInt() && currentHour < end.toInt() -> {
                    return currentColor
                }
                // end - 1 < h is the same test as h >= end for whole hours.
                currentHour > end.toInt() - 1 -> {
                    return closeColor
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reached only when an hour part isn't a number.
        return textColor

    }

    /**
     * Unlike textColor, this method ignores the current hour and strips minutes first. So
     * "00:00-00:00" and "00:30-23:45" both give currentColor, and any other range gives textColor.
     */
    fun textColor1(time: String?, isOpened: Boolean = false, isClosed: Boolean = false): Int {

        if (time == null || !time.contains("-")) {
            if (isOpened) return currentColor
            else if (isClosed) return closeColor

            return textColor
        }

        val timeArray = time.split("-")
        var start     = timeArray[0].trim()
        var end       = timeArray[1].trim()

        val hasSemicolonStart = start.contains(":")
        val hasSemicolonEnd = end.contains(":")

        if (hasSemicolonStart) start = start.split(":")[0].trim()
        if (hasSemicolonEnd) end = end.split(":")[0].trim()

        if (start == "00" && end == "00")
            return currentColor
        else if ((start == "00" && end == "23"))
            return currentColor

        return textColor

    }


}
