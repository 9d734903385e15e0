/*
 * Hosts the phone number change flow. onCreate prepares the loader and toolbar, then reads a
 * PhoneChangeResponseModel from the launching intent. On first creation it puts the old-number
 * code confirmation fragment into the container. The toolbar title follows textTitle from the
 * activity-scoped SharedViewModel, which fragments sharing that scope can update.
 */
package com.veldevo.online.modules.profile_phone_change.view.activity

import android.os.Bundle

import androidx.activity.viewModels

import com.veldevo.online.R
import com.veldevo.online.core.BaseActivity
import com.veldevo.online.modules.profile_phone_change.model.PhoneChangeResponseModel
import com.veldevo.online.modules.profile_phone_change.view.fragment.OldPhoneNumberCodeConfirmFragment
import com.veldevo.online.modules.profile_phone_change.vm.SharedViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePhoneNumberActivity:
    Hilt_ChangePhoneNumberActivity(R.layout.activity_phone_change_number) {

    private val sharedViewModel by viewModels<SharedViewModel>()

    private fun initData(savedInstanceState: Bundle?) {
        // The launching intent must carry this extra as a PhoneChangeResponseModel, because the
        // non-null cast throws if the extra is missing or of another type.
        val modelResponse = intent.extras?.getSerializable("DATA_PHONE_CHANGE_NUMBER") as PhoneChangeResponseModel

        // This step is skipped after recreation, when the fragment shown before is restored in
        // place.
        if (savedInstanceState == null) {
            transaction(
                R.id.containerView,
                OldPhoneNumberCodeConfirmFragment.newInstance(modelResponse)
            )
        }

    }
    private fun initObservers() {
        sharedViewModel.textTitle.observe(this) { title ->
            toolbarUtil.setTitle(title)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loader.init()
        toolbarUtil.init()
        toolbarUtil.setDisplayHomeEnable(true)
        initData(savedInstanceState)
        initObservers()
    }
}
