/*
 * Backs a ViewPager of home-screen cards built from three kinds of items: stock images, accounts
 * whose category is e-wallet, card or account, and an optional trailing add card. The constructor
 * fills the parallel lists mData and mViews in that order. instantiateItem then inflates a stock
 * or card layout per position, records the view in mViews and binds card data through the
 * companion's initiallizeItem. refreshItem, updateItem, addView and dropItem edit both lists
 * together by account id. Because getItemPosition returns POSITION_NONE, notifyDataSetChanged
 * makes the pager rebuild its pages from mData.
 */
package com.veldevo.online.legacy.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.veldevo.online.BuildConfig
import com.veldevo.online.R
import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.userRepository.model.StockModel
import com.veldevo.online.core_ui.utils.Styleable
import com.veldevo.online.legacy.service.callback.ICardAdapter
import com.veldevo.online.legacy.service.model.AddCardData
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.veldevo.online.legacy.service.repository.local.SharedPreferencesRepository
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.facebook.shimmer.ShimmerFrameLayout
import com.bumptech.glide.request.RequestOptions

class CardHomePagerAdapter(
    val context: Context,
    private val listener: View.OnClickListener,
    private val stocks: ArrayList<StockModel>?,
    private val accountsList: ArrayList<AccountsData>
) : PagerAdapter(), ICardAdapter {

    /**
     * Items in pager order, holding StockModel, AccountsData or AddCardData; index i here always
     * matches index i in mViews.
     */
    val mData: ArrayList<Any> = arrayListOf()
    private val singletonRepository = MySingletonRepository(context)
    /**
     * Page views by position, null until instantiateItem has created that page; every insert or
     * removal in mData must be mirrored here.
     */
    var mViews = arrayListOf<View?>()
    /**
     * Read once from shared preferences when the adapter is built and passed on to each card bind.
     */
    private val IMGURL: String = SharedPreferencesRepository(context).imgUrl
    //max elevation
    private var mBaseElevation = 0.0f

    /**
     * The insertion order fixes the pager positions: all stocks first, then the accepted accounts
     * in list order, then the add card last.
     */
    init {
        stocks?.forEach { stock ->
            mViews.add(null)
            mData.add(stock)
        }
        // Accounts of any other category are left out of the pager entirely.
        accountsList.forEach { data ->
            if (data.account_category_type_code == EWALLET ||
                data.account_category_type_code == CARDS ||
                data.account_category_type_code == ACCOUNTS
            ) {
                mViews.add(null)
                mData.add(data)
            }
        }
        // The add card is shown only when the singleton repository's add_button holds a non-empty
        // value.
        if (singletonRepository.add_button?.isNotEmpty() == true){
            mViews.add(null)
            mData.add(AddCardData())
        }
    }

    override fun getItemsCount(): Int {
        return count
    }

    /**
     * Replaces the first account with the same id and tags its existing view with jobId.
     * instantiateItem copies that tag onto the rebuilt view, so the id survives the page rebuild.
     * A null jobId clears the tag, and nothing is copied over. If no id matches, nothing changes.
     */
    fun refreshItem(data: AccountsData, jobId: String? = null) {
        for ((index, item) in mData.withIndex()) {
            if (item is AccountsData && data.id == item.id) {
                mData[index] = data
                mViews[index]?.setTag(R.id.job_id, jobId)
                notifyDataSetChanged()
                break
            }
            if (index == mData.size - 1) return
        }

    }

    /**
     * Same lookup as the jobId overload, but it leaves the view's job tag untouched.
     */
    fun refreshItem(data: AccountsData) {
        for ((index, item) in mData.withIndex()) {
            if (item is AccountsData && data.id == item.id) {
                mData[index] = data
                notifyDataSetChanged()
                break
            }
            if (index == mData.size - 1) return
        }
    }

    /**
     * Rebinds a matching account in place without a page rebuild. If no id matches, it appends the
     * account only when the last item is an account or the add card. Example: for [stock, A, add],
     * updating B walks to index 2, finds AddCardData and inserts B at 2, giving [stock, A, B,
     * add]. If the list ends with a stock, the account is not added.
     */
    fun updateItem(data: AccountsData) {
        for ((index, item) in mData.withIndex()) {
            if (item is AccountsData) {
                if (data.id == item.id) {
                    mData[index] = data
                    // The view is rebound directly because no notifyDataSetChanged follows on this
                    // path.
                    if (mViews[index] != null) {
                        initiallizeItem(context, ViewHolder(mViews[index]!!), data, IMGURL, listener)
                    }
                    break
                }
                if (index == mData.size - 1) {
                    addView(data)
                    notifyDataSetChanged()
                    return
                }
            } else {
                if (item !is StockModel && index == mData.size - 1) {
                    addView(data)
                    notifyDataSetChanged()
                    return
                }
            }
            // With a StockModel as the last item, the loop ends here without adding anything.
            if (index == mData.size - 1) return
        }
    }

    /**
     * Inserts at mViews.size - 1, which is just before the current last item, so a trailing add
     * card stays last. The caller must call notifyDataSetChanged afterwards. The returned value is
     * one less than the insert index.
     */
    fun addView(data: AccountsData): Int {
        val position = (mViews.size - 1)
        mData.add(position, data)
        mViews.add(position, null)
        return position - 1
    }

    /**
     * Removes the matching account from both lists and returns its former index. It returns 0 when
     * no account matches or the list is empty.
     */
    fun dropItem(data: AccountsData): Int {
        for ((index, item) in mData.withIndex()) {
            if (item is AccountsData && data.id == item.id) {
                mData.removeAt(index)
                mViews.removeAt(index)
                notifyDataSetChanged()
                return index
            }
            if (index == mData.size - 1) return 0
        }
        return 0
    }

    fun checkIfExist(newItem: AccountsData): Boolean {
        for (item in mData) {
            if (item is AccountsData && item.id == newItem.id) {
                return true
            }
        }
        return false
    }

    /**
     * Returns null for a position whose page has not been instantiated yet.
     */
    override fun getCardViewAt(position: Int): View? {
        return mViews[position]?.findViewById(R.id.cardview)
    }

    override fun getCount(): Int {
        return mData.size
    }

    /**
     * Treating every item as changed forces the pager to destroy and re-create all pages on each
     * notifyDataSetChanged, which is how replaced data reaches the screen.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * Both branches store the new view in mViews before returning it. This keeps getCardViewAt and
     * the job-id handoff in step with what is on screen.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val card = mData[position]
        if (card is AccountsData || card is AddCardData) {
            val holder = onCreateViewHolder()
            initiallizeItem(context, holder, card, IMGURL, listener)
            // Set the max possible elevation on cardView
            if (mBaseElevation == 0f) {
                mBaseElevation = holder.cardview.cardElevation
            }
            holder.cardview.maxCardElevation = mBaseElevation * 2
            // A job id tagged on the previous view at this position is moved to the replacement
            // view, so a rebuild does not lose it.
            val oldView = mViews[position]
            if (oldView != null) {
                val oldJobId = oldView.getTag(R.id.job_id)
                if (oldJobId != null) {
                    holder.itemView.setTag(R.id.job_id, oldJobId.toString())
                }
            }
            mViews[position] = holder.itemView
            container.addView(holder.itemView)
            return holder.itemView
        } else {
            card as StockModel
            val holder = onCreateStockViewHolder()
            // Set the max possible elevation on cardView
            if (mBaseElevation == 0f) {
                mBaseElevation = holder.cardview.cardElevation
            }
            holder.cardview.maxCardElevation = mBaseElevation * 2

            Glide.with(context)
                .load(getUrlForStock(card.url))
                .apply(RequestOptions().fitCenter())
                .into(holder.imageView)

            // Stock images are tagged 3, account cards 1 and the add card 0, so the shared
            // listener can tell which kind was clicked. R.id.data carries the item itself.
            holder.imageView.setTag(3)
            holder.imageView.setTag(R.id.data, card)
            holder.imageView.setOnClickListener(listener)

            mViews[position] = holder.itemView

            container.addView(holder.itemView)

            return holder.itemView
        }
    }

    /**
     * The base URL depends on BuildConfig.IS_DEBUG. The display-metrics segment from BaseFunctions
     * comes next and the stock's own url last.
     */
    private fun getUrlForStock(url: String): String {
        val baseUrl = if (BuildConfig.IS_DEBUG)
            "https://online.bank.example:1445/imgs/stocks/"
        else
            "https://online2.bank.example:1444/imgs/stocks/"
        return "$baseUrl${BaseFunctions.getDisplayMetrics(context)}/$url"
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Inflated without a parent; instantiateItem attaches the view to the container itself.
     */
    fun onCreateViewHolder(): ViewHolder {
        val binding = LayoutInflater.from(context).inflate(com.veldevo.online.main.R.layout.item_card_home, null, false)
        return ViewHolder(binding)
    }

    fun onCreateStockViewHolder(): StockViewHolder {
        val binding = LayoutInflater.from(context).inflate(R.layout.item_card_stock, null, false)
        return StockViewHolder(binding)
    }

    /**
     * Looks up every card subview once per inflated page so initiallizeItem can bind without
     * further lookups.
     */
    open class ViewHolder(val itemView: View) {
        val cardview: CardView = itemView.findViewById(R.id.cardview)
        val cardViewWillReceive: CardView = itemView.findViewById(com.veldevo.online.main.R.id.cardViewWillReceive)
        val textViewCardName: TextView = itemView.findViewById(R.id.textViewCardName)
        val textViewBalance: TextView = itemView.findViewById(R.id.textViewBalance)
        val textViewBalanceWillReceive: TextView = itemView.findViewById(R.id.textViewBalanceWillReceive)
        val textViewAccountNumber: TextView = itemView.findViewById(R.id.textViewAccountNumber)
        val textViewAccountNumberDots: TextView = itemView.findViewById(R.id.textViewAccountNumberDots)
        val shimmerViewContainer: ShimmerFrameLayout = itemView.findViewById(com.veldevo.online.main.R.id.shimmer_view_container)
        val frameLayout: FrameLayout = itemView.findViewById(R.id.frameLayout)
        val imageViewBlock: ImageView = itemView.findViewById(R.id.imageViewBlock)
        val imageViewVisa3ds: ImageView = itemView.findViewById(R.id.imageViewVisa3ds)
        val imageViewHidden: ImageView = itemView.findViewById(R.id.imageViewHidden)
        val relativeLayoutCard: RelativeLayout = itemView.findViewById(R.id.relativeLayoutCard)
        val imageView: ImageView = itemView.findViewById(R.id.imageView)

    }

    class StockViewHolder(val itemView: View) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val cardview: CardView = itemView.findViewById(R.id.cardview)
    }


    companion object {
        const val WORKING="WORKING"
        val CARDS="CARDS"
        val ACCOUNTS="ACCOUNTS"
        val EWALLET="EWALLET"
        const val BLOCKED="BLOCKED"

        /**
         * Binds either an account card or the add card into a holder. It is called both for new
         * pages and, from updateItem, for views already on screen, so each visibility it sets must
         * be set on both sides of a condition.
         */
        fun initiallizeItem(context: Context, binding: ViewHolder, data: Any, IMGURL: String, onClickListener: View.OnClickListener){
            if (data is AccountsData){
                binding.cardview.tag = 1
                binding.cardview.setOnClickListener(onClickListener)
                binding.cardview.setTag(R.id.data, data)
                // A blocked status shows the block icon. For balance-checkable accounts this icon
                // is later reused as the refresh button.
                if (data.account_status_code == BLOCKED) {
                    binding.imageViewBlock.visibility = View.VISIBLE
                    binding.imageViewBlock.setImageResource(com.veldevo.online.main.R.drawable.ic_card_block_2)
                } else binding.imageViewBlock.visibility = View.GONE

                if (data.is_enabled_3d_secure == true) {
                    binding.imageViewBlock
                    binding.imageViewVisa3ds.visibility = View.VISIBLE
                    binding.imageViewVisa3ds.setImageResource(com.veldevo.online.main.R.drawable.ic_visa_3ds)
                } else binding.imageViewVisa3ds.visibility = View.GONE

                if (!data.show_in_slider) {
                    binding.imageViewHidden.visibility = View.VISIBLE
                } else binding.imageViewHidden.visibility = View.GONE

                // Falls back to the account type name when name is null or empty.
                binding.textViewCardName.text = if (data.name != null && data.name!!.isNotEmpty()) data.name!! else data.account_type_name

                // Accounts that are neither own nor balance-checkable hide the whole balance area.
                if (!data.is_own && !data.is_balance_checkable) { // - внешний счет
                    binding.frameLayout.visibility = View.INVISIBLE
                } else { //internal AND external can be changed
                    // A sync that has not finished shows the shimmer in place of the balance.
                    if (data.is_sync && !data.is_synced) {
                        binding.shimmerViewContainer.startShimmer()
                        binding.shimmerViewContainer.visibility = View.VISIBLE
                        if (data.related_account != null || data.last_balance_updated_at != null)
                            binding.textViewBalanceWillReceive.visibility = View.GONE
                    } else {
                        binding.shimmerViewContainer.stopShimmer()
                        binding.shimmerViewContainer.visibility = View.INVISIBLE
                        // Reaching here with a non-checkable account means it is own, so its
                        // balance is always shown.
                        if (!data.is_balance_checkable) {
                            //balance
                            binding.textViewBalance.text = Styleable(context).customStyleForSumWithTwoDigits(data.balance, data.currency_iso_name)
                        } else {
                            if (data.is_balance_checkable && data.last_balance_updated_at != null || data.is_balance_checkable && data.is_own ) {
                                binding.textViewBalance.text = Styleable(context).customStyleForSumWithTwoDigits(data.balance, data.currency_iso_name)
                            }
                        }
                        //will receive
                        if (data.related_account != null) {
                            // The related account's label followed by a space prefixes its
                            // balance, and both the text and its card become visible.
                            binding.textViewBalanceWillReceive.text = Styleable(context)
                                .customStyleForSumWithTwoDigits(data.related_account!!.balance, data.related_account!!.currency_iso_name, data.related_account!!.label + " ")
                            binding.textViewBalanceWillReceive.visibility = View.VISIBLE
                            binding.cardViewWillReceive.visibility = View.VISIBLE
                        } else {
                            binding.textViewBalanceWillReceive.visibility = View.GONE
                        }
                    }
                }
                //icon
                val url_icon = data.img
                if (url_icon != null)
                    Glide.with(context).load(url_icon).into(binding.imageView)

                //account number
                if (data.account_type_code == "EWALLET") { //номер телефона
                    binding.textViewAccountNumberDots.visibility = View.GONE
                    binding.textViewAccountNumber.text = data.number
                } else {
                    binding.textViewAccountNumberDots.visibility = View.VISIBLE
                    binding.textViewAccountNumber.text = " ${data.number?.substring(data.number!!.length - 4, data.number!!.length)}"
                }

                // For checkable accounts this overrides the earlier block state: a synced account
                // shows the refresh icon as a clickable button carrying its data, and an unsynced
                // one hides the icon.
                if (data.is_balance_checkable) {
                    if (data.is_synced) {
                        binding.imageViewBlock.visibility = View.VISIBLE
                        binding.imageViewBlock.setImageResource(com.veldevo.online.main.R.drawable.ic_refresh)
                        binding.imageViewBlock.setOnClickListener(onClickListener)
                        binding.imageViewBlock.setTag(R.id.data, data)
                    } else {
                        binding.imageViewBlock.visibility = View.GONE
                    }
                }
                // When a synced account has a last-update time, that time replaces any
                // related-account text in the same view.
                if (data.last_balance_updated_at != null && data.is_synced) {
                    binding.textViewBalanceWillReceive.visibility = View.VISIBLE
                    binding.textViewBalanceWillReceive.text = data.last_balance_updated_at
                }
            } else {
                // The add card hides the account layout and keeps only a clickable card tagged 0.
                binding.relativeLayoutCard.visibility = View.GONE
                binding.cardview.setTag(0)
                binding.cardview.setOnClickListener(onClickListener)
            }
        }
    }


}
