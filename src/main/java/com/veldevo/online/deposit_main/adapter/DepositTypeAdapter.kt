/*
 * Shows a fixed list of DepositDataModel entries, passed in at construction, with one
 * item_deposit_type row for each. updateData is empty, so the rows change only when a new adapter
 * is made. onCreateViewHolder hands each holder the adapter's listener as it is at that moment,
 * and bind reports row clicks to that listener through onItemSelected.
 */
package com.veldevo.online.deposit_main.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.veldevo.deposite_and_credit.R
import com.veldevo.online.common.extention.inflateWithIt
import com.veldevo.online.core.extention.loadImage
import com.veldevo.online.core_ui.adapter.BaseRecyclerViewAdapter
import com.veldevo.online.core_ui.adapter.BaseViewHolder
import com.veldevo.online.core_ui.adapter.ItemSelected
import com.veldevo.online.deposit_main.model.DepositDataModel

/**
 * Adapter displaying the available deposit types
 * */

class DepositTypeAdapter(
  private val list: List<DepositDataModel>
) : BaseRecyclerViewAdapter<ItemSelected<DepositDataModel>, DepositDataModel, DepositTypeAdapter.BodyViewHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BodyViewHolder {
    return BodyViewHolder(parent.inflateWithIt(R.layout.item_deposit_type), listener)
  }

  override fun onBindViewHolder(holder: BodyViewHolder, position: Int) {
    holder.bind(list[position])
  }

  override fun getItemCount(): Int = list.size

  /**
   * The listener is captured per holder, so holders created before a listener is assigned keep
   * null and ignore clicks.
   */
  inner class BodyViewHolder(view: View, private val listener: ItemSelected<DepositDataModel>?) :
    BaseViewHolder<DepositDataModel>(view) {
    private val tvHeader = itemView.findViewById<AppCompatTextView>(R.id.tvHeader)
    private val tvPercentage = itemView.findViewById<AppCompatTextView>(R.id.tvPercentage)
    private val tvFillText = itemView.findViewById<AppCompatTextView>(R.id.tvFillText)
    private val tvWithDrawText = itemView.findViewById<AppCompatTextView>(R.id.tvWithDrawText)
    private val ivFillTextIcon = itemView.findViewById<AppCompatImageView>(R.id.ivFillTextIcon)
    private val ivWithDrawTextIcon = itemView.findViewById<AppCompatImageView>(R.id.ivWithDrawTextIcon)
    private val ivIcon = itemView.findViewById<AppCompatImageView>(R.id.ivIcon)

    override fun bind(item: DepositDataModel) {
      itemView.setOnClickListener { selectItem(this, item, it) }
      tvHeader.text = item.name
      tvPercentage.text = item.percentage
      tvFillText.text = item.fillText
      tvWithDrawText.text = item.withdrawText
      // Each flag picks the complete icon when true and the close icon when false.
      ivFillTextIcon.setImageResource(if (item.isFillable) R.drawable.ic_deposit_complete else R.drawable.ic_deposit_close)
      ivWithDrawTextIcon.setImageResource(if (item.isWithDrawable) R.drawable.ic_deposit_complete else R.drawable.ic_deposit_close)
      val icon = item.icon
      ivIcon.loadImage(icon)
    }

    /**
     * adapterPosition is RecyclerView.NO_POSITION (-1) when the holder no longer has a position,
     * and that value is passed on unchanged.
     */
    private fun selectItem(holder: BodyViewHolder, item: DepositDataModel, v: View) {
      holder.listener?.let {
        it.onItemSelected(item, holder.adapterPosition)
      }
    }
  }

  override fun updateData(items: List<DepositDataModel>) {}
}
