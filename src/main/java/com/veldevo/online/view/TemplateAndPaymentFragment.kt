/*
 * Hosts a tabbed pager for templates and autopayments under a titled toolbar. onViewCreated sets
 * up the toolbar first and then the pager and tabs, so every view lookup happens after the view
 * exists. The view and adapter getters resolve against the current view on each read. A
 * lifecycle-bound coroutine reads the activity intent and jumps to the last page when the action
 * is an autopayment.
 */
package com.veldevo.online.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.veldevo.online.adapter.TemplateAutoPaymentViewPagerAdapter
import com.veldevo.online.common_api.auth.model.MainActivityIntentModel
import com.veldevo.online.core.SVariables
import com.veldevo.online.core_ui.view.BaseVMFragment
import com.veldevo.online.template_autopayment.R
import com.veldevo.online.vm.TemplateAndPaymentFragmentViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TemplateAndPaymentFragment :
    BaseVMFragment<TemplateAndPaymentFragmentViewModel>(
        R.layout.fragment_template_and_payment,
        TemplateAndPaymentFragmentViewModel::class.java
    ) {

    /**
     * Looked up in the current view on each read, so they must be touched only after onViewCreated.
     */
    private val tabLayout: TabLayout get() =
        requireView().findViewById(R.id.tab_layout)

    private val viewPager2: ViewPager2 get() =
        requireView().findViewById(R.id.viewpager2)

    /** The current view's pager adapter; a new view gets a new one. */
    private val viewPagerAdapter get() =
        viewPager2.adapter as? TemplateAutoPaymentViewPagerAdapter ?: TemplateAutoPaymentViewPagerAdapter(this@TemplateAndPaymentFragment)

    private fun initListeners() {
        // The adapter must be set before the mediator attaches, because TabLayoutMediator.attach
        // throws when the pager has no adapter.
        viewPager2.adapter = viewPagerAdapter

        // Position 1 gets the autopayments label, and every other position gets the templates
        // label.
        TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            tab.text = getString(if (position == 1) R.string.autopayment_other_autopayments else R.string.templates_title)
        }.attach()

        // When opened for an autopayment action, switch to the last tab once and consume the intent extra
        lifecycleScope.launch {
            // The block restarts on each resume, but because the extra is removed, later resumes
            // find nothing to act on.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                (activity?.intent?.getSerializableExtra("MAIN_ACTIVITY_INTENT_MODEL") as MainActivityIntentModel?)?.let {
                    if (it.action == SVariables.AUTOPAYMENT) {
                        // If the fragment leaves RESUMED during this wait, the block is cancelled
                        // before the extra is removed, so the switch is retried on the next
                        // resume.
                        delay(500)
                        activity?.intent?.removeExtra("MAIN_ACTIVITY_INTENT_MODEL")
                        // The target index is itemCount minus one, so with two pages it scrolls
                        // smoothly to page 1.
                        viewPager2.setCurrentItem(viewPagerAdapter.itemCount - 1, true)
                    }
                }
            }
        }
    }

    private fun initViews() {
        toolbarUtil.init()
        toolbarUtil.setTitle(getString(R.string.autopayment_title_templates_and_autopayments))
        toolbarUtil.setTitleTextAppearance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
    }
}
