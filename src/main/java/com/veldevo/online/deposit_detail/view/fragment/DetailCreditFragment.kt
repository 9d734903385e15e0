/*
 * Lists the parameters of a credit in a RecyclerView. Selecting a row copies its value to the
 * clipboard and confirms with a toast. The list comes from the fragment arguments under ITEM_DATA,
 * which newInstance sets, and it must be present. While the adapter is built over that list, a
 * coroutine fetches the image base URL, prefixes each relative icon path in place, and then asks
 * the adapter to redraw.
 */
package com.veldevo.online.deposit_detail.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.deposite_and_credit.R
import com.veldevo.online.common.extention.copyTextToClipBoard
import com.veldevo.online.core.await
import com.veldevo.online.core.settingsRepository.SettingsRepository
import com.veldevo.online.core_ui.adapter.ItemSelected
import com.veldevo.online.core_ui.dialog.showToast
import com.veldevo.online.deposit_detail.adapter.DetailCreditAdapter
import com.veldevo.online.deposit_detail.model.CreditParamsData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DetailCreditFragment : Hilt_DetailCreditFragment(R.layout.fragment_detail_credit_new), ItemSelected<CreditParamsData> {
    private lateinit var recyclerView: RecyclerView

    @Inject lateinit var settingsRepository: SettingsRepository
    /**
     * Throws IllegalStateException if it is read before initView assigns it.
     */
    private var creditAdapter: DetailCreditAdapter by Delegates.notNull()

    override fun onItemSelected(item: CreditParamsData, position: Int) {
        requireContext().copyTextToClipBoard(item.value)
        showToast(toast, getString(R.string.base_action_copied))
    }

    private fun initView() {
        toolbarUtil.init()
        toolbarUtil.setTitle(getString(R.string.account_other_details))
        toolbarUtil.setDisplayHomeEnable(true)

        recyclerView = requireView().findViewById(R.id.recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // checkNotNull throws when the fragment was created without the ITEM_DATA argument.
        val list: ArrayList<CreditParamsData> =
            checkNotNull(arguments?.let { it.getSerializable(ITEM_DATA) as ArrayList<CreditParamsData> })

        // Prefix relative icon paths with the image base URL
        lifecycleScope.launch {
            // The coroutine runs as far as this await before the adapter below is assigned. If it
            // resumes later, the adapter is already set. If it does not suspend, the null-safe
            // notify is skipped, but the adapter is still built from the already updated items.
            val imageUrl = settingsRepository.getFullImageUrl().await()!!
            list.forEach {
                if (it.icon != null) {
                    // The contains check stops an already prefixed path from getting the base
                    // twice. With base "B", icon "x.png" becomes "Bx.png" and stays that way on a
                    // second pass.
                    if (!it.icon!!.contains(imageUrl)) {
                        it.icon = "$imageUrl${it.icon}"
                    }
                }
            }
            recyclerView.adapter?.notifyDataSetChanged()
        }

        creditAdapter = DetailCreditAdapter(list).apply {
            listener(this@DetailCreditFragment)
        }

        recyclerView.adapter = creditAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    companion object {
        private const val ITEM_DATA = "ITEM_DATA"
        fun newInstance(data: ArrayList<CreditParamsData>): DetailCreditFragment {
            return DetailCreditFragment().apply {
                arguments = bundleOf(
                    ITEM_DATA to data
                )
            }
        }
    }
}
