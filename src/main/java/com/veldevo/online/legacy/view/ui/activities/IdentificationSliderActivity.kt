/*
 * onCreate wires the toolbar, pager, tabs and button, then fetches the identification statuses on
 * the IO dispatcher inside lifecycleScope. A successful response fills the pager and stores the
 * order id. The button later reads that id, so the fetch has to finish before the id reaches the
 * steps screen. A failed response goes to ErrorHandler and leaves the pager empty.
 */
package com.veldevo.online.legacy.view.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.veldevo.online.R
import com.veldevo.online.core.BaseActivity
import com.veldevo.online.legacy.service.model.IdentificationStatusesData
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.repository.remote.repositories.SettingsRepository
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.view.adapter.IdentificationSliderAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Identification intro: the identification levels (`attestations`) as slides, opened at the
 * user's current level, with the button that starts the identification steps of the pending
 * order.
 */
class IdentificationSliderActivity : BaseActivity(R.layout.activity_identification_slider) {

    private lateinit var viewPager: ViewPager
    /**
     * Stays null until the statuses arrive, and also when the payload carries no id.
     */
    private var identificationOrderId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.identification_title_identification_and_limits)
        loader.init()
        viewPager = findViewById(R.id.viewPager)
        // The tabs are tied to the pager now, but the pager gets its adapter only after the
        // response.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(viewPager)
        findViewById<View>(R.id.button).setOnClickListener {
            val intent = Intent(this, IdentificationStepsActivity::class.java)
            // A null or empty id adds no extra; the steps screen then reads an empty string and
            // starts without an order.
            if (!identificationOrderId.isNullOrEmpty())
                intent.putExtra(IdentificationStepsActivity.IDENTIFICATION_ODER_ID, identificationOrderId)
            startActivity(intent)
            // Finishing here means back from the steps screen does not return to this slider.
            finish()
        }
        // The launch is tied to the activity lifecycle, so it is cancelled if the screen is
        // destroyed mid-request.
        lifecycleScope.launch {
            loader.show(true)
            val response = withContext(Dispatchers.IO) {
                SettingsRepository(this@IdentificationSliderActivity).requestIdentificationStatuses()
            }
            loader.show(false)
            if (response.status == NetworkStatus.SUCCESS) {
                // The success data must be IdentificationStatusesData, or this cast throws.
                val data = response.data as IdentificationStatusesData
                identificationOrderId = data.meta?.payload?.identification_order_id
                viewPager.adapter = IdentificationSliderAdapter(
                    supportFragmentManager,
                    data.sliderArray,
                    data.meta?.payload?.attestation_icons_url
                )
                // With is_active flags false, true, false the pager opens on index 1; with no
                // active slide indexOfFirst gives -1, which is raised to 0.
                viewPager.currentItem = data.sliderArray.indexOfFirst { it.is_active }.coerceAtLeast(0)
            } else ErrorHandler(this@IdentificationSliderActivity, response).Handle()
        }
    }
}
