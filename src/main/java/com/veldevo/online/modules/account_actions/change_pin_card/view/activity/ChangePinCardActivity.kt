/*
 * Hosts the change-PIN-card flow. On creation it sets up a toolbar whose title follows the shared
 * view model. It then reads the account id and two serialized models from the launching intent and
 * shows the SMS confirmation fragment built from them. SharedViewModel is scoped to this activity
 * and holds the account id for the flow.
 */
package com.veldevo.online.modules.account_actions.change_pin_card.view.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.veldevo.online.R
import com.veldevo.online.core.BaseActivity
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCardMetaResponseModel
import com.veldevo.online.modules.account_actions.change_pin_card.model.DataModel
import com.veldevo.online.modules.account_actions.change_pin_card.utils.Constants
import com.veldevo.online.modules.account_actions.change_pin_card.view.fragment.ChangePinCardConfirmSmsFragment
import com.veldevo.online.modules.account_actions.change_pin_card.vm.SharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePinCardActivity :
    Hilt_ChangePinCardActivity(R.layout.activity_change_pin_card) {
    private val sharedViewModel: SharedViewModel by viewModels()

    private fun initView() {
        toolbarUtil.init(R.id.toolbar)
        // toolbarUtil.init must run first, because this observer calls setTitle on the toolbar it
        // binds.
        sharedViewModel.toolbarTitle.observe(this) { toolbarUtil.setTitle(it) }
        toolbarUtil.setDisplayHomeEnable(true)
    }

    private fun initData() {
        val bundle = intent.extras
        // The intent must carry ACCOUNT_ID, DATA_MODEL and META_MODEL. A missing extras bundle or
        // account id throws here, and the casts below throw on a missing or mismatched model.
        sharedViewModel.setAccountID(bundle?.getString(Constants.ACCOUNT_ID)!!)
        val dataModel =
            bundle.getSerializable(Constants.DATA_MODEL) as DataModel
        val metaModel =
            bundle.getSerializable(Constants.META_MODEL) as ChangePinCardMetaResponseModel
        transaction(
            R.id.fragment_container,
            ChangePinCardConfirmSmsFragment.newInstance(dataModel, metaModel)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }
}
