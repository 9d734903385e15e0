/*
 * Renders a card or account's settings as rows in a RecyclerView, choosing one of four row kinds
 * from each item's key string. Rows with a switch share one layout, and plain rows use another.
 * Each bind sets the text, the icon and two tags on the row, so the shared View.OnClickListener
 * can tell rows apart. Switch changes go to the optional OnAccountCardInfoListener, and no call is
 * made when it is null.
 */
package com.veldevo.online.legacy.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.common.extention.inflateWithIt
import com.veldevo.online.core.extension_fun.loadImage
import com.veldevo.online.core_ui.adapter.BaseViewHolder
import com.veldevo.online.legacy.service.model.CardAccountData

/**
 * myDataset is read on every bind and never modified here, so a caller that edits it has to notify
 * the adapter itself.
 */
class AccountCardInfoAdapter(
    private val context: Context,
    private val myDataset: ArrayList<CardAccountData.Data>,
    private val onClickListener: View.OnClickListener,
    private val onAccountCardInfoListener: OnAccountCardInfoListener? = null,
) :
    androidx.recyclerview.widget.RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return myDataset.size
    }

    /**
     * Keys are mapped in pairs, so a row keeps its kind when its key flips between an action and
     * its opposite. Both lock keys and both 3-D Secure keys share VISA_3DS, and an unknown key,
     * say "statement", becomes OTHER.
     */
    override fun getItemViewType(position: Int): Int {
        return when (myDataset[position].key) {
            "lock", "unlock" -> VISA_3DS
            "default", "not_default" -> DEFAULT_ACCOUNT
            "disable_sms_notification", "enable_sms_notification" -> SMS_NOTIFICATION_SWITCHER
            "enable_3d_secure", "disable_3d_secure" -> VISA_3DS
            else -> OTHER
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on onCreateViewHolder having built the holder class that matches the
        // view type. The else branch is reached only by a type that getItemViewType never returns.
        return when (holder.itemViewType) {
            OTHER -> (holder as ViewHolder).bind(myDataset[position])
            DEFAULT_ACCOUNT -> (holder as DefaultAccountViewHolder).bind(myDataset[position])
            VISA_3DS -> (holder as Visa3DSViewHolder).bind(myDataset[position])
            SMS_NOTIFICATION_SWITCHER -> (holder as SMSNotificationSwitchViewHolder).bind(myDataset[position])
            else -> (holder as ViewHolder).bind(myDataset[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Switch-based holders share the same layout
        val view = parent.inflateWithIt(R.layout.item_account_3ds_action)
        return when (viewType) {
            OTHER -> ViewHolder(parent.inflateWithIt(R.layout.item_account_action))
            DEFAULT_ACCOUNT -> DefaultAccountViewHolder(view)
            VISA_3DS -> Visa3DSViewHolder(view)
            SMS_NOTIFICATION_SWITCHER -> SMSNotificationSwitchViewHolder(view)
            else -> ViewHolder(parent.inflateWithIt(R.layout.item_account_action))

        }
    }

    /**
     * Row for the default-account switch, which is on only when the key is exactly "default".
     */
    inner class DefaultAccountViewHolder(v: View) : BaseViewHolder<CardAccountData.Data>(v) {
        private val textView: TextView = itemView.findViewById(R.id.textView)
        private val subTextView: TextView = itemView.findViewById(R.id.subTextView)

        private val imageView: ImageView = itemView.findViewById(R.id.imageView)

        private val switchCompat: SwitchCompat = itemView.findViewById(R.id.switchCompat)


        override fun bind(item: CardAccountData.Data) {
            textView.text = item.name
            itemView.setOnClickListener {
                onClickListener.onClick(it)
            }
            // A null description hides the subtitle with GONE, so the row collapses instead of
            // keeping an empty line.
            subTextView.visibility =
                if (item.description != null) View.VISIBLE
                else View.GONE
            subTextView.text = item.description

            switchCompat.setOnCheckedChangeListener(null)
            switchCompat.isChecked = item.key == "default"
            // The listener from the previous bind is cleared and the new one set after isChecked,
            // so that rebinding a recycled row fires no callback. Only the key and
            // position are reported, so the receiver has to work out the new state itself.
            switchCompat.setOnCheckedChangeListener { buttonView, isChecked ->
                onAccountCardInfoListener?.onDefaultAccountClickListener(item.key, adapterPosition)
            }

            // Two tags are kept: the whole item under R.id.data and the key as the plain tag. A
            // click receiver reads them from the View passed to onClick.
            itemView.setTag(R.id.data, myDataset[adapterPosition])
            imageView.loadImage(item.icon)
            itemView.tag = item.key
        }
    }

    /**
     * Row for both the 3-D Secure keys and the card lock keys. Unlike the other switch rows, its
     * callback also receives the new checked state.
     */
    inner class Visa3DSViewHolder(v: View) : BaseViewHolder<CardAccountData.Data>(v) {
        val textView: TextView = itemView.findViewById(R.id.textView)
        val subTextView: TextView = itemView.findViewById(R.id.subTextView)

        val imageView: ImageView = itemView.findViewById(R.id.imageView)

        val switchCompat: SwitchCompat = itemView.findViewById(R.id.switchCompat)


        override fun bind(item: CardAccountData.Data) {
            textView.text = item.name
            itemView.setOnClickListener {
                onClickListener.onClick(it)
            }
            subTextView.visibility =
                if (item.description != null) View.VISIBLE
                else View.GONE
            subTextView.text = item.description

            // The key names the available action, so the switch shows the opposite state
            switchCompat.setOnCheckedChangeListener(null)
            // Both "lock" and "unlock" contain "lock", so the second branch handles both: "unlock"
            // turns the switch on and "lock" turns it off. Likewise "disable_3d_secure" gives on
            // and "enable_3d_secure" gives off.
            if (item.key.contains("3d_secure")) {
                switchCompat.isChecked = !(item.key == "enable_3d_secure")
            } else if (item.key.contains("lock")) {
                switchCompat.isChecked = !(item.key == "lock")
            }
            switchCompat.setOnCheckedChangeListener { buttonView, isChecked ->
                onAccountCardInfoListener?.onVisa3DSClick(item.key, isChecked, adapterPosition)
            }

            itemView.setTag(R.id.data, myDataset[position])
            Glide.with(context).load(item.icon).into(imageView)
            itemView.tag = item.key

        }
    }

    /**
     * Row for the SMS switch: it is on when the key is DISABLE_SMS_NOTIFICATION and off for any
     * other key. Only the key goes to the listener, with no position or state.
     */
    inner class SMSNotificationSwitchViewHolder(v: View) :
        BaseViewHolder<CardAccountData.Data>(v) {
        private val textView: TextView = itemView.findViewById(R.id.textView)

        private val subTextView: TextView = itemView.findViewById(R.id.subTextView)

        private val imageView: ImageView = itemView.findViewById(R.id.imageView)

        private val switchCompat: SwitchCompat = itemView.findViewById(R.id.switchCompat)


        override fun bind(item: CardAccountData.Data) {
            textView.text = item.name
            itemView.setOnClickListener {
                onClickListener.onClick(it)
            }
            subTextView.visibility =
                if (item.description != null) View.VISIBLE
                else View.GONE
            subTextView.text = item.description

            switchCompat.setOnCheckedChangeListener(null)
            switchCompat.isChecked = item.key == DISABLE_SMS_NOTIFICATION
            switchCompat.setOnCheckedChangeListener { buttonView, isChecked ->
                onAccountCardInfoListener?.onSMSNotificationSwitchClickListener(item.key)
            }

            itemView.setTag(R.id.data, myDataset[adapterPosition])
            imageView.loadImage(item.icon)
            itemView.tag = item.key
        }
    }

    /**
     * Plain row with a title and an icon but no subtitle or switch; only the shared click listener
     * reacts to it.
     */
    inner class ViewHolder(itemView: View) : BaseViewHolder<CardAccountData.Data>(itemView) {
        val textView: TextView = itemView.findViewById(R.id.textView)

        val imageView: ImageView = itemView.findViewById(R.id.imageView)

        override fun bind(item: CardAccountData.Data) {
            textView.text = item.name
            itemView.setOnClickListener {
                onClickListener.onClick(it)
            }
            itemView.setTag(R.id.data, myDataset[position])
            Glide.with(context).load(item.icon).into(imageView)
            itemView.tag = item.key
        }
    }

    /**
     * Switch callbacks; each receives the key the row was bound with, so the receiver knows which
     * action the row offered.
     */
    interface OnAccountCardInfoListener {
        fun onSMSNotificationSwitchClickListener(key: String)
        fun onDefaultAccountClickListener(key: String, adapterPosition: Int)
        fun onVisa3DSClick(key: String, enabled: Boolean, adapterPosition: Int)
    }

    /**
     * The view-type numbers only need to differ from each other, because RecyclerView pools
     * holders by type.
     */
    private companion object {
        const val OTHER = 1
        const val DEFAULT_ACCOUNT = 2
        const val SMS_NOTIFICATION_SWITCHER = 3
        const val VISA_3DS = 0
        const val ENABLE_SMS_NOTIFICATION = "enable_sms_notification"
        const val DISABLE_SMS_NOTIFICATION = "disable_sms_notification"
    }
}
