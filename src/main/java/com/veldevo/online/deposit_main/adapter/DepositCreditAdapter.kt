/*
 * Shows DepositAccountData rows in the item_deposit layout and switches each row between a balance
 * view and an online credit view by the item's type. updateData diffs the new items against the
 * held list and then replaces it, and removeById drops matching rows. Each BodyViewHolder fills
 * its views in bind and sends clicks on the button or the card to the adapter's listener through
 * onItemSelected. The companion constants choose colours, strike-through and whether the card is
 * clickable.
 */
package com.veldevo.online.deposit_main.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.veldevo.deposite_and_credit.R
import com.veldevo.online.common.extention.inflateWithIt
import com.veldevo.online.common.extention.removeWhen
import com.veldevo.online.core.extention.loadImage
import com.veldevo.online.core_ui.adapter.BaseRecyclerViewAdapter
import com.veldevo.online.core_ui.adapter.BaseViewHolder
import com.veldevo.online.core_ui.utils.Styleable
import com.veldevo.online.deposit_main.model.DepositAccountData
import com.google.android.material.button.MaterialButton

/**
 * Adapter displaying deposit accounts and online credit requests
 * */

class DepositCreditAdapter(
) : BaseRecyclerViewAdapter<DepositCreditListener, DepositAccountData, DepositCreditAdapter.BodyViewHolder>() {

  /**
   * Backing list that getItemCount and onBindViewHolder read; updateData and removeById are the
   * only code here that change it, and each sends the matching notify calls.
   */
  private val mutableList: ArrayList<DepositAccountData> = arrayListOf()

  /**
   * Builds the DiffUtil callback for updateData. Rows are the same item when their id matches, and
   * unchanged when the whole objects are equal by ==, so a row with the same id but a new balance
   * is rebound in place rather than removed and reinserted.
   */
  private fun diffUtil(
    newList: List<DepositAccountData>,
    oldList: List<DepositAccountData>
  ) = object : DiffUtil.Callback() {
    override fun getNewListSize(): Int {
      return newList.size
    }

    override fun getOldListSize(): Int {
      return oldList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      return newList[newItemPosition].id == oldList[oldItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      return newList[newItemPosition] == oldList[oldItemPosition]
    }

  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BodyViewHolder {
    return BodyViewHolder(parent.inflateWithIt(R.layout.item_deposit))
  }

  override fun onBindViewHolder(holder: BodyViewHolder, position: Int) {
    holder.bind(mutableList[position])
  }

  override fun getItemCount(): Int {
    return mutableList.size
  }

  inner class BodyViewHolder(view: View) : BaseViewHolder<DepositAccountData>(view) {
    val textViewTitle = itemView.findViewById<TextView>(R.id.textViewTitle)
    val textViewBody = itemView.findViewById<TextView>(R.id.textViewBody)
    val descriptionTextView = itemView.findViewById<TextView>(R.id.descriptionTextView)
    val requestedAmountTextView = itemView.findViewById<TextView>(R.id.requestedAmountTextView)
    val approvedAmountTextView = itemView.findViewById<TextView>(R.id.approvedAmountTextView)
    val statusTextView = itemView.findViewById<TextView>(R.id.statusTextView)
    val imageView = itemView.findViewById<ImageView>(R.id.imageView)
    val textViewSum = itemView.findViewById<TextView>(R.id.textViewSum)
    val statusCardView = itemView.findViewById<CardView>(R.id.statusCardView)
    val button = itemView.findViewById<MaterialButton>(R.id.button)
    val cardView = itemView.findViewById<View>(R.id.rootLayout)
    val amountLinearLayout = itemView.findViewById<View>(R.id.amountLinearLayout)


    override fun bind(item: DepositAccountData) {
      item.icon?.let { imageView.loadImage(it) }
      textViewBody.text = item.header
      // Falls back to the account type name when name is null or empty; for example, a name of ""
      // shows account_type_name.
      textViewTitle.text = if (item.name == null || item.name?.isEmpty() == true) {
        item.account_type_name
      } else {
        item.name
      }

      // Only when balance is present: setAmountText writes a comma-decimal text, then
      // setTextSwitchedAsIsHideBalance sets the text again, so the hidden placeholder or the
      // two-digit styled sum is what stays shown.
      item.balance?.let {
        setAmountText(this, item, it.toString(), textViewSum)
        textViewSum.setTextSwitchedAsIsHideBalance(item, textViewSum.context)
      }
      // Hidden at the start of every bind because holders are reused; it reappears only for an
      // online credit item that carries button_text.
      button.visibility = View.GONE
      if (item.type == TYPE_ONLINE_CREDIT) {
        amountLinearLayout.visibility = View.VISIBLE
        textViewSum.visibility = View.GONE
        item.button_text?.let {
          button.visibility = View.VISIBLE
          button.text = it
        }

        // The requested amount is always struck through; for example, 5000 with currency EUR
        // becomes a struck "5000 EUR". The approved amount is struck only when the request is
        // denied.
        item.requested_amount?.let {
          requestedAmountTextView.text =
            "$it ${item.currency_iso_name}".toStrike()
        }

        item.approved_amount?.let {
          val amount = "$it ${item.currency_iso_name}"
          approvedAmountTextView.text = if (item.status == TYPE_STATUS_DENIED) {
            amount.toStrike()
          } else amount
        }

        item.status_text?.let {
          statusTextView.text = it
        }

        item.decription?.let {
          descriptionTextView.visibility = View.VISIBLE
          descriptionTextView.text = it
        }

        // A status other than these three constants leaves the card colour and text colours as the
        // layout or an earlier bind set them.
        when (item.status) {
          TYPE_STATUS_APPROVED -> {
            statusCardView.setCardBackgroundColor(
              ContextCompat.getColor(
                itemView.context,
                R.color.credit_status_color
              )
            )
          }
          TYPE_STATUS_DENIED -> {
            statusCardView.setCardBackgroundColor(
              ContextCompat.getColor(
                itemView.context,
                R.color.colorRed
              )
            )
            requestedAmountTextView.setTextColor(
              ContextCompat.getColor(
                context,
                R.color.colorRed
              )
            )
            approvedAmountTextView.setTextColor(
              ContextCompat.getColor(
                context,
                R.color.colorRed
              )
            )
          }
          TYPE_STATUS_UNDER_CONSIDERATION -> {
            statusCardView.setCardBackgroundColor(
              ContextCompat.getColor(
                itemView.context,
                R.color.disable_card_color
              )
            )
            requestedAmountTextView.visibility = View.GONE
            statusTextView.setTextColor(
              ContextCompat.getColor(
                context,
                R.color.disable_text_color
              )
            )
          }
        }
      } else {
        amountLinearLayout.visibility = View.GONE
        textViewSum.visibility = View.VISIBLE
      }
      button.setOnClickListener {
        selectItem(this@DepositCreditAdapter, item, this, it)
      }

      // The whole card is clickable only when the action button does not handle the click
      if (item.status != TYPE_STATUS_UNDER_CONSIDERATION && !button.isVisible) {
        cardView.setOnClickListener {
          selectCard(this@DepositCreditAdapter, item, this, it)
        }
      } else {
        cardView.setOnClickListener(null)
        // setOnClickListener(null) alone leaves the view clickable, because View marks itself
        // clickable on any setOnClickListener call, so clickability is switched off afterwards.
        cardView.isClickable = false
      }
    }

    /**
     * Swaps "." for "," before styling; for example, balance 1500.5 with EUR gives "1500,5 EUR".
     * The "," is also passed to customStyleText as the split mark.
     */
    private fun setAmountText(holder: BodyViewHolder, data: DepositAccountData, instance: String, textView: TextView) {
      textView.text = Styleable(holder.context)
        .customStyleText(instance.replace(".", ",") + " " + data.currency_iso_name, ",")
    }

    /**
     * The placeholder string is joined to the currency code with no space between them.
     */
    private fun makeAmountTextAsHide(data: DepositAccountData, context: Context): String {
      return context.getString(R.string.account_other_hide_balance_placeholder) + data.currency_iso_name
    }

    /**
     * Returns null when balance is null; bind calls this only inside balance?.let, so that path
     * does not hit the null case.
     */
    private fun makeAmountTextAsStyleable(data: DepositAccountData, context: Context): SpannableStringBuilder? {
      val sb = Styleable(context)
      data.balance?.let {
        return sb.customStyleForSumWithTwoDigits(it, data.currency_iso_name)
      }
      return null
    }

    private fun TextView.setTextSwitchedAsIsHideBalance(
      data: DepositAccountData,
      context: Context
    ) {
      text = if (data.isHideBalance) {
        makeAmountTextAsHide(data, context)
      } else {
        makeAmountTextAsStyleable(data, context)
      }
    }

    /**
     * The button and the card report the same event, onItemSelected, with the holder's current
     * absolute position.
     */
    fun selectItem(adapter: DepositCreditAdapter, item: DepositAccountData, holder: BodyViewHolder, v: View) {
      adapter.listener?.let {
        it.onItemSelected(item, holder.absoluteAdapterPosition)
      }
    }

    fun selectCard(adapter: DepositCreditAdapter, item: DepositAccountData, holder: BodyViewHolder, v: View) {
      adapter.listener?.let {
        it.onItemSelected(item, holder.absoluteAdapterPosition)
      }
    }
  }

  /**
   * Removes every item whose id equals the given one and calls notifyItemRemoved for each index
   * that removeWhen returns; an unknown id removes nothing and sends no notification.
   */
  fun removeById(id: String) {
    mutableList.removeWhen { it.id == id }.also {
      it.forEach { index ->
        notifyItemRemoved(index)
      }
    }
  }

  /**
   * The diff is computed before clearing because the callback reads mutableList as the old list by
   * reference; clearing first would make every row look newly inserted. calculateDiff runs on the
   * calling thread.
   */
  override fun updateData(items: List<DepositAccountData>) {
    val diffUtilResult = DiffUtil.calculateDiff(diffUtil(items, mutableList))
    mutableList.clear()
    mutableList.addAll(items)
    diffUtilResult.dispatchUpdatesTo(this)
  }

  companion object {
    const val TYPE_STATUS_APPROVED = "approved"
    const val TYPE_STATUS_UNDER_CONSIDERATION = "under_consideration"
    const val TYPE_STATUS_DENIED = "denied"
    const val TYPE_ONLINE_CREDIT = "online_credit"
  }
}

/**
 * Wraps the string in <s> tags and parses it with HtmlCompat, giving a Spanned that a TextView
 * draws struck through; the text between the tags is parsed as HTML too.
 */
fun String.toStrike(): Spanned = HtmlCompat.fromHtml("<s>" + this + "</s>", HtmlCompat.FROM_HTML_MODE_COMPACT)
