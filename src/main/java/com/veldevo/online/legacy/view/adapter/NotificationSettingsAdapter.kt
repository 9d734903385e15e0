package com.veldevo.online.legacy.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.R
import com.veldevo.online.legacy.service.model.SettingsNotificationsData

/**
 * One switch per notification setting. The switch carries the setting's code as its tag, which is
 * how the listener tells the settings apart; a disabled setting cannot be toggled.
 */
class NotificationSettingsAdapter(
    private val myDataset: ArrayList<SettingsNotificationsData>,
    private val listener: CompoundButton.OnCheckedChangeListener
) : RecyclerView.Adapter<NotificationSettingsAdapter.MyViewHolder>() {

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val switchCompat: SwitchCompat = view.findViewById(R.id.switchCompat)
        val textView: TextView = view.findViewById(R.id.textView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MyViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_notification_settings, parent, false)
    )

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = myDataset[position]
        // The listener is detached while the stored state is put back, so binding reports no
        // change.
        holder.switchCompat.setOnCheckedChangeListener(null)
        holder.switchCompat.text = data.name
        holder.switchCompat.tag = data.code
        holder.switchCompat.isChecked = data.is_active
        holder.switchCompat.isEnabled = data.enabled
        holder.switchCompat.setOnCheckedChangeListener(listener)
        holder.textView.text = data.comment
        holder.textView.visibility = if (data.comment.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun getItemCount() = myDataset.size
}
