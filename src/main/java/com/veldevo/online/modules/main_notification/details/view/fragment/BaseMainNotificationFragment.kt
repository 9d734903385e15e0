/*
 * Abstract base for fragments shown in the notification details container. Each subclass gets the
 * model from its arguments under MODEL. It also forwards its own view model's loading flag to the
 * activity-scoped shared view model, so the activity can hide its content while work runs.
 */
package com.veldevo.online.modules.main_notification.details.view.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import com.veldevo.online.core.BaseFragment
import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.core.userRepository.model.MainNotificationModel
import com.veldevo.online.modules.main_notification.details.vm.MainNotificationDetailsViewModel

abstract class BaseMainNotificationFragment<VM : BaseViewModel> constructor(
    @LayoutRes layout: Int,
    mVModelClass: Class<VM>
) : BaseFragment<VM>(
    layout, mVModelClass
) {

    /**
     * activityViewModels returns the same instance the hosting activity holds.
     */
    val sharedViewModel: MainNotificationDetailsViewModel by activityViewModels()

    /**
     * Arguments must carry a Serializable model under MODEL, or the cast throws on first access.
     */
    val model: MainNotificationModel by lazy {
        arguments?.getSerializable(MODEL) as MainNotificationModel
    }


    private fun initObservers() {
        // viewLifecycleOwner removes this observer when the view is destroyed.
        viewModel.loading.observe(viewLifecycleOwner) {
            sharedViewModel.setLoading(it)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }

    companion object {
        const val MODEL: String = "MODEL"

    }
}
