/*
 * Shows the details of one notification model that arrives in the launching Intent. onCreate first
 * binds the views and toolbar, then attaches observers, because the observers write to views that
 * must already be assigned. The view model chooses a fragment for the model, which is placed in
 * the container, and it drives the button text. While loading is true, both the container and the
 * button are hidden.
 */
package com.veldevo.online.modules.main_notification.details.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentContainerView
import com.veldevo.online.R
import com.veldevo.online.core.BaseActivityWithVM
import com.veldevo.online.core.userRepository.model.MainNotificationModel
import com.veldevo.online.modules.main_notification.details.vm.MainNotificationDetailsViewModel
import com.google.android.material.button.MaterialButton
import kotlin.properties.Delegates

class MainNotificationDetails :
    BaseActivityWithVM<MainNotificationDetailsViewModel>(
        R.layout.activity_main_notification_details, MainNotificationDetailsViewModel::class.java
    ) {


    /**
     * Delegates.notNull throws IllegalStateException if this is read before initVies assigns it,
     * which is why observers are attached only after initVies.
     */
    private var materialButton: MaterialButton by Delegates.notNull()
    private var container: FragmentContainerView by Delegates.notNull()

    /**
     * Resolved on first access; the cast throws if the Intent lacks this extra, so start the
     * screen through newInstance.
     */
    private val item: MainNotificationModel by lazy {
        intent.getSerializableExtra(DETAILS) as MainNotificationModel
    }


    private fun initObservers(savedInstanceState: Bundle?) {
        viewModel.materialButtonText.observe(this) {
            materialButton.text = it
        }
        viewModel.loading.observe(this) {
            // Both views follow the same flag: loading true hides the container and the button,
            // false shows both.
            container.visibility = (if (!it) View.VISIBLE else View.GONE)
            materialButton.visibility = (if (it) View.GONE else View.VISIBLE)
        }

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so adding it again would duplicate it. A null from showFragment leaves the
        // container empty.
        if (savedInstanceState == null) {
            viewModel.showFragment(item)?.let {
                transaction(R.id.main_notification_details_container, it)
            }
        }
    }

    private fun initVies() {
        materialButton = findViewById(R.id.materialButton)
        materialButton.setOnClickListener {
            viewModel.buttonClick()
        }

        container = findViewById(R.id.main_notification_details_container)
        loader.init()

        toolbarUtil.apply {
            init()
            setDisplayHomeEnable(true)
            setTitle(null)
            setIcon(R.drawable.close_order, Color.BLACK, 32, 32)
        }
    }

    companion object {
        private const val DETAILS = "Main_Notification_Details"
        /**
         * Stores the model under DETAILS, the key the item property reads back.
         */
        fun newInstance(context: Context, model: MainNotificationModel): Intent {
            val intent = Intent(context, MainNotificationDetails::class.java)
            intent.putExtra(DETAILS, model)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initVies()
        initObservers(savedInstanceState)
    }
}
