/*
 * Binds CoordinateEntityData to rows of the bottom sheet list: each row shows the name, the
 * address, today's opening state worked out from workDaysDb, and either the cashback value or the
 * item's list icon. Clickable views carry the item and an action key as tags and share one click
 * listener, which tells the actions apart by tag. update first calls changePeekHeight on the
 * callback with a Position chosen by the new list's size, then swaps in the list and redraws.
 */
package com.veldevo.online.legacy.mvvm.module.map.view.adapters

import android.content.Context
import android.text.Spanned
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.legacy.mvvm.module.map.model.room.CoordinateEntityData
import com.veldevo.online.legacy.mvvm.module.map.utils.callbacks.MainBottomSheatCallback
import com.veldevo.online.legacy.mvvm.module.map.utils.configs.MapIDConfig
import com.veldevo.online.legacy.mvvm.module.map.utils.configs.Position

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CoordinatesListAdapter(
    private val context: Context,
    private val callback: MainBottomSheatCallback,
    private var myDataset: List<CoordinateEntityData>,
    private val listener: View.OnClickListener
) :
    RecyclerView.Adapter<CoordinatesListAdapter.MyViewHolder>() {

    /**
     * Looks up the row's views once, so rebinding a reused holder needs no findViewById calls.
     */
    inner class MyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val textViewHeader: TextView = view.findViewById(R.id.textViewHeader)
        val textViewAddress: TextView = view.findViewById(R.id.textViewAddress)
        val textViewTime: TextView = view.findViewById(R.id.textViewTime)
        val tvCashbackValue: TextView = view.findViewById(R.id.tvCashbackValue)
        val imageViewLeftIcon: ImageView = view.findViewById(R.id.leftIcon)
        val imageViewRightIcon: ImageView = view.findViewById(R.id.imageViewRightIcon)
        val linearLayoutCashback: LinearLayout = view.findViewById(R.id.llCashBack)
        val linearLayoutBody: LinearLayout = view.findViewById(R.id.linearLayoutBody)
        val linearLayoutLeftIcons: LinearLayout = view.findViewById(R.id.linearLayoutLeftIcons)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(
                R.layout.bottom_sheet_dialog_item_layout,
                parent,
                false
            )

        return MyViewHolder(view)
    }

    /**
     * Wraps message in a span whose style sets its color, a name such as red or a hex value such
     * as #3D40C6, and parses it in legacy mode into styled text.
     */
    private fun fromHtml(message: String, color: String): Spanned {
        val textWithColor = """
            <span style = "color: $color">
                $message
            </span>
        """.trimIndent()
        return HtmlCompat.fromHtml(
            textWithColor,
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    private fun calcTime(hours: String): Spanned {
        val list = hours.split("-")
        var start = list[0].trim()
        var end = list[1].trim()

        if (start == "00" && end == "00") return fromHtml(
            context.getString(R.string.map_other_closed),
            "red"
        )

        if (start == "00" && end == "23" || start == "00:00" && end == "23:00")
            return fromHtml(
                context.getString(R.string.map_other_around_the_clock),
                "#3D40C6"
            )

        val isStartContainsColon = start.contains(":")
        val isEndContainsColon = end.contains(":")

        val c = Calendar.getInstance()
        val hour = c.get(Calendar.HOUR_OF_DAY)

        if (isStartContainsColon)
            start = start.split(":")[0].trim()

        if (isEndContainsColon)
            end = end.split(":")[0].trim()

        try {
            when {
                start.toInt() > hour -> {
                    return fromHtml(
                        context.getString(R.string.map_message_open_in) + start + ":00",
                        "#3D40C6"
                    )
                }


                hour < end.toInt() && start.toInt() <= hour -> {
                    return fromHtml(
                        context.getString(R.string.map_other_open_to) + end + ":00",
                        "#3D40C6"
                    )
                }

                hour >= end.toInt() -> {
                    return fromHtml(context.getString(R.string.map_other_closed), "red")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return SpannedString.valueOf("~")
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val currentItem = myDataset[position]

        holder.textViewHeader.text = currentItem.name
        holder.textViewAddress.text = currentItem.address

        // Holders are reused, so the time is cleared first; when workDaysDb is null the hours
        // block does not run and the row keeps this empty text.
        holder.textViewTime.text = ""
        // workDaysDb is split on commas into one start-end entry per day, indexed from Monday,
        // e.g. an entry like 09-18.
        currentItem.workDaysDb?.split(",")?.run {
            val day = Calendar.getInstance()[Calendar.DAY_OF_WEEK]

            // Index in the work days list: Monday is 0, Sunday is 6
            val workDay = when (day) {
                // Calendar numbers days from Sunday as 1, so each case maps to a Monday-based
                // index, e.g. WEDNESDAY gives 2 and MONDAY falls to else as 0.
                Calendar.TUESDAY -> 1
                Calendar.WEDNESDAY -> 2
                Calendar.THURSDAY -> 3
                Calendar.FRIDAY -> 4
                Calendar.SATURDAY -> 5
                Calendar.SUNDAY -> 6
                else -> 0
            }

            // Each entry needs a dash and plain hour numbers on both sides; without a dash list[1]
            // throws, a non-number makes toInt below throw, and fewer than seven entries can throw
            // on this[workDay], none of which is caught here.
            val list = this[workDay].split("-")
            val start = list[0]
            val end = list[1]

            val currentTime = Calendar.getInstance().time
            // The current hour as 0 to 23, compared with the whole-hour start and end.
            val formattedTime = SimpleDateFormat("HH", Locale.getDefault()).format(
                currentTime
            ).toInt()

            // With the entry 09-18, at hour 8 the row shows map_message_open_in with 09:00, at
            // hours 9 to 18 map_other_open_to with 18:00, and at 19 or later closed; 00-00 means
            // closed and 00-23 around the clock, both compared as exact strings.
            holder.textViewTime.text = when {
                start == "00" && end == "00" -> fromHtml(
                    context.getString(R.string.map_other_closed),
                    "red"
                )

                start == "00" && end == "23" -> fromHtml(
                    context.getString(R.string.map_other_around_the_clock),
                    "#3D40C6"
                )

                start.toInt() > formattedTime -> fromHtml(
                    context.getString(R.string.map_message_open_in) + " " + start + ":00",
                    "#3D40C6"
                )

                formattedTime <= end.toInt() && start.toInt() <= formattedTime -> fromHtml(
                    context.getString(R.string.map_other_open_to) + " " + end + ":00",
                    "#3D40C6"
                )

                formattedTime <= end.toInt() -> "~"

                else -> fromHtml(context.getString(R.string.map_other_closed), "red")

            }
        }

        // The keyed tag carries the item and the plain tag is set to the key itself, so the shared
        // listener reads the view's tag to pick the action and getTag(key) to get the item;
        // Android requires such keys to be resource ids.
        holder.linearLayoutBody.setTag(
            MapIDConfig.PERSISTENT_BOTTOM_SHEET_TAG,
            currentItem
        )
        holder.linearLayoutBody.setTag(
            MapIDConfig.PERSISTENT_BOTTOM_SHEET_TAG
        )
        holder.linearLayoutBody.setOnClickListener(listener)

        holder.linearLayoutLeftIcons.setTag(
            MapIDConfig.PERSISTENT_BOTTOM_SHEET_TAG,
            currentItem
        )
        holder.linearLayoutLeftIcons.setTag(
            MapIDConfig.PERSISTENT_BOTTOM_SHEET_TAG
        )
        holder.linearLayoutLeftIcons.setOnClickListener(listener)
        // The right icon uses the BUILD_MAP_ROUTE key the same way, so the one listener can
        // separate its clicks from the row's.
        holder.imageViewRightIcon.setTag(MapIDConfig.BUILD_MAP_ROUTE, currentItem)
        holder.imageViewRightIcon.setTag(MapIDConfig.BUILD_MAP_ROUTE)
        holder.imageViewRightIcon.setOnClickListener(listener)
        // Only a positive cashback is shown, e.g. 5.0 appears as 5.0 in place of the icon; null or
        // zero hides the cashback block and loads listIcon with Glide instead.
        if (currentItem.cashback != null && currentItem.cashback!! > 0.0) {
            holder.imageViewLeftIcon.visibility = View.GONE
            holder.linearLayoutCashback.visibility = View.VISIBLE
            holder.tvCashbackValue.text = currentItem.cashback.toString()
        } else {
            holder.imageViewLeftIcon.visibility = View.VISIBLE
            holder.linearLayoutCashback.visibility = View.GONE
            Glide.with(context)
                .load(currentItem.listIcon)
                .into(holder.imageViewLeftIcon)
        }

    }

    override fun getItemCount(): Int {
        return myDataset.size
    }

    fun update(coordinates: List<CoordinateEntityData>) {
        // The position follows the new size: 0 gives NO_ITEMS, 1 gives ONE_ITEM and 2 or more give
        // MORE_ITEMS, with the size passed along too; this runs before the list is swapped.
        when {
            coordinates.size == 1 -> callback.changePeekHeight(
                Position.ONE_ITEM,
                coordinates.size
            )
            coordinates.isEmpty() -> callback.changePeekHeight(
                Position.NO_ITEMS,
                coordinates.size
            )
            coordinates.size > 1 -> callback.changePeekHeight(Position.MORE_ITEMS, coordinates.size)
        }

        myDataset = coordinates;
        // Every row is rebound, since no per-item change is computed.
        notifyDataSetChanged()
    }
}
