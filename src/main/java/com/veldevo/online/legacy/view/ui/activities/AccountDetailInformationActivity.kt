/*
 * Shows an account's detail entries in a list, copies a tapped entry's value to the clipboard or
 * asks the view model to reveal a hidden CVV, and offers a button that requests an account file
 * and opens it in a PDF reader. The activity only forwards taps and clicks to the view model and
 * reacts to its observed values. A new list builds a new adapter, and a revealed CVV replaces one
 * item in it. Visibility flags hide the button and clear the list padding. The loading state hides
 * the list, and also hides the button once downloads are allowed.
 */
package com.veldevo.online.legacy.view.ui.activities

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.R
import com.veldevo.online.common.extention.copyTextToClipBoard
import com.veldevo.online.core_ui.adapter.ItemSelected
import com.veldevo.online.core_ui.dialog.showToast
import com.veldevo.online.legacy.service.model.card.AccountInfo
import com.veldevo.online.legacy.view.adapter.AccountDetailInfoAdapter
import com.veldevo.online.modules.account_actions.accountDetailInformantion.vm.AccountDetailInformationViewModel
import com.veldevo.online.pdf_reader.view.PDFReaderActivity
import com.google.android.material.button.MaterialButton
import kotlin.properties.Delegates

class AccountDetailInformationActivity :
    Hilt_AccountDetailInformationActivity<AccountDetailInformationViewModel>(
        R.layout.activity_account_detail_information,
        AccountDetailInformationViewModel::class.java
    ), ItemSelected<AccountInfo> {


    private val accountId: String? by lazy { intent?.getStringExtra(ACCOUNT_ID) }

    private lateinit var recyclerView: RecyclerView
    private lateinit var button: MaterialButton

    /**
     * Replaced on every info emission, so CVV updates always reach the adapter now attached to the
     * list.
     */
    private var accountDetailInfoAdapter: AccountDetailInfoAdapter by Delegates.notNull()

    // Whether the download button may be shown; set by the download requisites observer
    private var state: Boolean by Delegates.notNull()

    /**
     * Only a CVV that is still hidden goes to the view model; its revealed value comes back
     * through observeCVV. Every other tap, including one on a revealed CVV, copies the value and
     * shows a toast.
     */
    override fun onItemSelected(item: AccountInfo, position: Int) {
        if (item.key == "CVV" && item.is_hidden) {
            viewModel.showCVV(item, position)
        } else {
            copyTextToClipBoard(item.value)
            showToast(toast, getString(R.string.base_action_copied))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run first because the observers and the listener use the lateinit button
        // and recyclerView. Observers are registered before the load is requested.
        initView()
        initObservers()
        initListener()
        viewModel.loadCardInfo(savedInstanceState)
        val linearLayoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                linearLayoutManager.orientation
            )
        )
    }

    private fun initListener() {
        // Passes accountId as it is, which is null when the ACCOUNT_ID extra is missing.
        button.setOnClickListener { viewModel.accountFile(accountId) }
    }


    private fun initObservers() {
        with(viewModel) {
            observeCVV(this@AccountDetailInformationActivity) { model ->
                accountDetailInfoAdapter.updateItem(model)
            }

            observePdfUrl(this@AccountDetailInformationActivity) { url ->
                startActivity(
                    PDFReaderActivity.withApi(
                        this@AccountDetailInformationActivity,
                        url,
                        getString(R.string.account_title_card_detail_info)
                    )
                )
            }

            observeVisibleButton(this@AccountDetailInformationActivity) { isVisible ->
                button.isVisible = isVisible.not()
                if (isVisible) {
                    recyclerView.setPadding(0, 0, 0, 0)
                }
            }

            observeIsDownloadRequisites(this@AccountDetailInformationActivity) { isVisible ->
                state = isVisible
                if (isVisible.not()) {
                    button.isVisible = false
                    recyclerView.setPadding(0, 0, 0, 0)
                }
            }

            observeInfo(this@AccountDetailInformationActivity) { list ->
                accountDetailInfoAdapter = AccountDetailInfoAdapter(list)
                accountDetailInfoAdapter.listener(this@AccountDetailInformationActivity)
                recyclerView.adapter = accountDetailInfoAdapter
            }

            observeErrorMessage(this@AccountDetailInformationActivity) { message ->
                showToast(toast, message)
            }

            // While loading is true the list is hidden, and the button is hidden too, but only
            // when state allows downloads.
            loadingState.observe(this@AccountDetailInformationActivity) {
                if (state) {
                    button.isVisible = it.not()
                }
                recyclerView.isVisible = it.not()
            }
        }
    }

    private fun initView() {
        loader.init()
        toolbarUtil.init(R.id.toolbar)
        toolbarUtil.setTitle(intent.getStringExtra(TITLE))
        toolbarUtil.setDisplayHomeEnable(true)
        button = findViewById(R.id.button)
        recyclerView = findViewById(R.id.recyclerView)
    }

    companion object {
        /**
         * Intent extra keys the caller uses to pass the account id and the toolbar title.
         */
        val ACCOUNT_ID = "ACCOUNT_ID"
        val TITLE = "TITLE"
    }
}
