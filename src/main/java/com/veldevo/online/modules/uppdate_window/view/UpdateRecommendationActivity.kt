/*
 * Hosts the update recommendation screen by placing its fragment into the container.
 */
package com.veldevo.online.modules.uppdate_window.view

import android.os.Bundle
import com.veldevo.online.R
import com.veldevo.online.core.BaseActivity

class UpdateRecommendationActivity : BaseActivity(R.layout.activity_update_recommendation) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState != null) return

        transaction(R.id.container, UpdateRecommendationFragment())
    }
}
