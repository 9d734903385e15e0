/*
 * Shows one account in a swipeable card carousel, with a two-tab pager below it, loading overlays,
 * and a background job poll after a balance request. onCreate wires the views and selects the
 * carousel page whose id matches the intent's account. It then builds the tab adapter and
 * registers observers for the ViewModel's errors and loading state and for the job-check status.
 * Swiping the carousel rebuilds the tab adapter for the newly shown account after a one-second
 * pause. A confirmed balance request starts the job check, and each reported status updates the
 * account and sets a REFRESH result for the caller.
 */
package com.veldevo.online.legacy.mvvm.module.accounts.selected_account

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.veldevo.online.R
import com.veldevo.online.common.AccountActionModel
import com.veldevo.online.common.AccountsData
import com.veldevo.online.common.CardActions
import com.veldevo.online.core.dialog.ErrorDialog
import com.veldevo.online.core_ui.R as coreR
import com.veldevo.online.databinding.ActivityAccountBinding
import com.veldevo.online.legacy.mvvm.module.accounts.selected_account.model.FullScreenLoadingModel
import com.veldevo.online.legacy.mvvm.module.accounts.selected_account.vm.AccountViewModel
import com.veldevo.online.legacy.mvvm.module.utils.Dialogs.DialogData
import com.veldevo.online.legacy.mvvm.module.utils.Dialogs.DialogHelper
import com.veldevo.online.legacy.mvvm.module.utils.JobCheck.vm.JobCheckViewModel
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.main.home.card.adapter.CardViewPager2Transformer
import com.veldevo.online.modules.account_actions.card_actions.adapter.AccountSwipeAdapter
import com.veldevo.online.modules.account_actions.card_actions.adapter.SectionAccountAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountActivity : Hilt_AccountActivity(R.layout.activity_account),
    View.OnClickListener {

    /**
     * Intent extra keys. Without ACCOUNT the activity finishes at once, and JOB_ID is used only
     * when the job-check ViewModel reports it as a job it has.
     */
    companion object {
        val TITLE = "TITLE"
        val ACCOUNT = "ACCOUNT"


        val JOB_ID = "JOB_ID"
    }

    internal lateinit var viewPager: ViewPager2
    private lateinit var viewPagerSwipe: ViewPager2
    internal lateinit var adapter: SectionAccountAdapter

    private lateinit var worm_dots_indicator: WormDotsIndicator
    private val viewModel: AccountViewModel by viewModels()
    private lateinit var jobCheckViewModel: JobCheckViewModel

    /**
     * Evaluated on first access. It may be null, in which case the carousel falls back to
     * viewModel.account, while the page callback does nothing because it reads only this list.
     */
    internal val accounts by lazy {
        viewModel.accountCarousel()
    }


    // titles of the tabs
    private val TAB_TITLES = arrayOf(
        "Операции",
        "История"
    )

    private lateinit var tab_layout: TabLayout
    private lateinit var loading_linearlayout: LinearLayout
    private lateinit var loading_title_TextView: TextView
    private lateinit var loading_message_TextView: TextView
    private lateinit var main_content: CoordinatorLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        viewPagerSwipe = findViewById(R.id.viewPagerSwipe)
        tab_layout = findViewById(R.id.tab_layout)
        viewPager = findViewById(R.id.view_pager)
        viewPagerSwipe.clipChildren = false; // No clipping the left and right items
        viewPagerSwipe.offscreenPageLimit = 3; // Render the left and right items
        // The transformer lays out neighbouring cards, which is why clipping is off and several
        // offscreen pages are kept.
        viewPagerSwipe.setPageTransformer(CardViewPager2Transformer(this))

        worm_dots_indicator = findViewById(R.id.worm_dots_indicator)

        loader.init(R.id.account_data_loading)

        toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_whit_24)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        // Checked before any adapter or observer is set up, so a missing account ends the activity
        // without further work.
        if(!intent.hasExtra(ACCOUNT)){
            finish()
            return
        }
        // A hard cast, so an extra that is not an AccountsData throws here.
        var account = intent.getSerializableExtra(ACCOUNT) as AccountsData

        viewPagerSwipe.adapter =
            AccountSwipeAdapter(accounts?:viewModel.account, this);
        worm_dots_indicator.setViewPager2(viewPagerSwipe);
        (accounts?:viewModel.account).forEachIndexed { index, accountsData ->
            if(accountsData.id==account.id){
                // Matching is by id, not object identity; with duplicate ids the last match wins,
                // and with no match the carousel stays on its first page.
                viewPagerSwipe.currentItem = index
            }
        }
        adapter = SectionAccountAdapter(this, account)
        viewPager.adapter = adapter

        // Titles are looked up by position, so the tab adapter must not expose more pages than
        // TAB_TITLES has entries.
        TabLayoutMediator(tab_layout, viewPager) { tab, position ->
            tab.text = TAB_TITLES[position]
        }.attach()

        viewPagerCallback()

        loading_linearlayout=findViewById(R.id.loading_linearlayout)
        loading_title_TextView=findViewById(R.id.loading_title_TextView)
        loading_message_TextView=findViewById(R.id.loading_message_TextView)
        main_content=findViewById(R.id.main_content)
        jobCheckViewModel = ViewModelProvider(this).get(JobCheckViewModel::class.java)
        viewModel.errors.observe(this, Observer {
            ErrorHandler(this, it).Handle()
        })

        viewModel.isLoading.observe(this,{
            loading(it)
        })

        // Polling resumes for a job passed in by the caller only when the ViewModel recognises the
        // id, and its observers are bound to this activity.
        if(intent.hasExtra(JOB_ID)) {
            if (jobCheckViewModel.isHasJob(intent.getStringExtra(JOB_ID))) {
                jobCheckViewModel.jobID = intent.getStringExtra(JOB_ID).toString()
                jobCheckViewModel.initObservers(this)
            }
        }

        initJobCheckObservers()

        initializeAccountData()

    }


    /**
     * Status -1 keeps the current account data and only marks it synced. Status 1 takes the fresh
     * account from the job result by id and ignores the update when that id is absent. Other
     * statuses do nothing. Result code 1 with an "actions" list carrying a REFRESH entry tells the
     * caller which account changed.
     */
    private fun initJobCheckObservers(){
        jobCheckViewModel.jobStatusData.observe(this, Observer {
            when(it.status){
                -1->{
                    viewModel.accountData.is_synced = true
                    initializeAccountData()
                    setResult(1, Intent().putExtra("actions", arrayListOf(AccountActionModel(CardActions.REFRESH,viewModel.accountData))))
                }
                1->{
                    var accountData = it.getAccountByID(viewModel.accountData.id)?:return@Observer
                    viewModel.accountData=accountData
                    viewModel.accountData.is_synced = true
                    initializeAccountData()
                    setResult(1, Intent().putExtra("actions", arrayListOf(AccountActionModel(CardActions.REFRESH,viewModel.accountData))))
                }
            }
        })

        // Job-check failures are shown through ErrorDialog, while ViewModel errors go through
        // ErrorHandler.
        jobCheckViewModel.errorHandler.observe(this, Observer {
            ErrorDialog(this, it)
        })

    }

    private fun initializeAccountData(){
    }

    /**
     * The job is captured by the callback, so each selection cancels the pending rebuild. For
     * example, swiping 0 to 1 to 2 within a second builds only page 2's tab adapter.
     */
    private fun viewPagerCallback() {
        var job: Job? = null
        viewPagerSwipe.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                job?.cancel()
                job = lifecycleScope.launch(Dispatchers.Main) {
                    delay(1000)
                    accounts?.get(position)?.also {
                        adapter = SectionAccountAdapter(this@AccountActivity, it)
                        viewPager.adapter = adapter
                    }
                }
            }
        })
    }

    /**
     * Swaps the ViewModel's current account after a block or unblock action and redraws the
     * account data.
     */
    fun blockUnblock(account: AccountsData){
        viewModel.changeAccount(account)
        initializeAccountData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imageViewBlock -> {
                openRequestDialog()
            }
        }
    }


    fun openRequestDialog() {
        // The dialog is offered only while no job check is running, so a new balance request
        // cannot start while another is being polled.
        if (!jobCheckViewModel.isJobCheckRunning()) {
            val data = DialogData()
            data.setNegativeActionText(getString(R.string.no_uppercase))
            data.setPositiveActionText(getString(R.string.yes_uppercase))
            data.setMessage(getString(R.string.your_bank_may_charge_an_additional_fee))
            data.setPositiveActionRunnable {
                // Reads viewModel.accountData when the user confirms, not when the dialog opens,
                // so job updates in between are picked up.
                requestBalance(viewModel.accountData)
            }
            val dialogHelper: DialogHelper = DialogHelper(this)
            dialogHelper.informationDialog(data)
        }
    }

    /**
     * The tab pager is hidden while loading and shown again when loading ends.
     */
    fun loading(status: Boolean) {
        loader.show(status)
        viewPager.visibility = if (status) android.view.View.GONE else android.view.View.VISIBLE
    }

    private fun requestBalance(account: AccountsData) {
        // Each call adds another observer to the returned LiveData. On every emission the account
        // is marked unsynced, and polling starts with the interval and job id from the response.
        viewModel.requestBalance(account.id).observe(this, Observer {
            account.is_synced = false
            initializeAccountData()
            jobCheckViewModel.start(it.try_interval, it.job_id, this)
        })
    }

    /**
     * Same steps as blockUnblock: replace the ViewModel's account, then redraw.
     */
    fun refreshAccountInfo(account: AccountsData){
        viewModel.changeAccount(account)
        initializeAccountData()
    }

    /**
     * When status is true, the overlay replaces the main content and the status bar turns white
     * with dark icons. When it is false, the content returns and the primary colour is restored.
     */
    fun showBlockLoading(fullScreenLoadingModel: FullScreenLoadingModel){
        loading_title_TextView.text=fullScreenLoadingModel.title
        loading_message_TextView.text=fullScreenLoadingModel.message
        loading_linearlayout.visibility =
            if(fullScreenLoadingModel.status) android.view.View.VISIBLE else android.view.View.GONE
        main_content.visibility =
            if(fullScreenLoadingModel.status) android.view.View.GONE else android.view.View.VISIBLE


        window.statusBarColor = ContextCompat.getColor(this,
            if(fullScreenLoadingModel.status) R.color.colorWhite else coreR.color.colorPrimary);
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
            fullScreenLoadingModel.status
    }

}
