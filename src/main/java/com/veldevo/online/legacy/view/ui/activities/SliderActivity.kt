/*
 * onCreate checks the stored flag first. Once the slides are seen it forwards to the main screen
 * before any view is set up, so the lateinit views stay unset on that path. Otherwise it builds a
 * ViewPager2 over SLIDES with tab dots. A page callback swaps the primary button text and hides
 * skip on the last page. Both buttons end in finishSlides, which stores the flag and then
 * navigates, so the slides appear only until one of them is used.
 */
package com.veldevo.online.legacy.view.ui.activities

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.veldevo.online.R
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.navigation.startActivity
import com.veldevo.online.core_ui.view.BaseActivityWithVM
import com.veldevo.online.legacy.service.model.SlideData
import com.veldevo.online.legacy.service.repository.local.SharedPreferencesRepository
import com.veldevo.online.legacy.view.ui.fragments.SlideFragment
import com.veldevo.online.legacy.vm.SliderViewModel

/**
 * Onboarding after PIN registration or authorisation: the slides are shown once; the primary
 * button turns the page (on the last slide it starts the app), the secondary one skips them. Once
 * seen, the screen goes straight on to the main screen. The extras that came with the login (the
 * intent model of a deep link, push or shortcut) travel on to it.
 */
class SliderActivity :
    BaseActivityWithVM<SliderViewModel>(R.layout.activity_slider, SliderViewModel::class.java) {

    private lateinit var viewPager: ViewPager2
    private lateinit var buttonNext: MaterialButton
    private lateinit var buttonSkip: MaterialButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning here skips logEvent and all view setup.
        if (SharedPreferencesRepository(this).sliding) {
            goToMain()
            return
        }
        viewModel.logEvent()
        viewPager = findViewById(R.id.viewPager)
        buttonNext = findViewById(R.id.buttonNext)
        buttonSkip = findViewById(R.id.buttonSkip)

        // Each page is a SlideFragment built from the SlideData at its position.
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = SLIDES.size
            override fun createFragment(position: Int): Fragment = SlideFragment.newInstance(SLIDES[position])
        }
        // The tab configuration sets no text or icon, so the tabs only mark the pages.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tabLayout), viewPager) { _, _ -> }.attach()
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With three slides, position 2 is last: the button reads Start and skip turns
                // INVISIBLE, which keeps its space in the layout.
                val isLast = position == SLIDES.size - 1
                buttonNext.setText(if (isLast) R.string.slider_action_start else R.string.slider_action_next)
                buttonSkip.visibility = if (isLast) View.INVISIBLE else View.VISIBLE
            }
        })
        buttonNext.setOnClickListener(SliderClickListener(this, 0))
        buttonSkip.setOnClickListener(SliderClickListener(this, 1))
    }

    private fun goToMain() {
        // The activity's own intent is passed on, so the extras it was started with reach the main
        // screen; the stack below is cleared.
        navigation.startActivity(Windows.Mainactivity, intent, clearStack = true, isCurrentHidden = false)
    }

    private fun finishSlides() {
        // The flag is written before navigating, so the next start goes straight to the main
        // screen.
        SharedPreferencesRepository(this).setSliding(true)
        goToMain()
    }

    companion object {
        val SLIDES = arrayListOf(
            SlideData(R.drawable.img_slide_1, R.string.slider_title_1, R.string.slider_body_1),
            SlideData(R.drawable.img_slide_2, R.string.slider_title_2, R.string.slider_body_2),
            SlideData(R.drawable.img_slide_3, R.string.slider_title_3, R.string.slider_body_3),
        )

        @JvmStatic
        fun onPrimaryButtonClick(activity: SliderActivity, view: View) {
            // From index 0 next is 1, which is below 3, so the pager moves; from index 2 next is 3
            // and the slides finish.
            val next = activity.viewPager.currentItem + 1
            if (next < SLIDES.size) activity.viewPager.currentItem = next
            else activity.finishSlides()
        }

        @JvmStatic
        fun onSecondaryButtonClick(activity: SliderActivity, view: View) {
            // Skipping marks the slides seen in the same way as finishing them.
            activity.finishSlides()
        }
    }
}
