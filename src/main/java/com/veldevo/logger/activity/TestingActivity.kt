package com.veldevo.logger.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.veldevo.logger.R
import com.veldevo.logger.fragment.HomeFragment
import com.veldevo.logger.model.ResponseData
import com.google.android.material.appbar.MaterialToolbar
import kotlin.properties.Delegates

class TestingActivity : AppCompatActivity(R.layout.activity_testing) {

    companion object {
        /**
         * Held in the companion object, so one instance is shared process-wide and outlives
         * recreation of the activity.
         */
        val response: ResponseData = ResponseData()
    }

    /**
     * Reading toolbar before onCreate assigns it throws IllegalStateException.
     */
    private var toolbar: MaterialToolbar by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbar = findViewById(R.id.toolbar)

        setSupportActionBar(toolbar)

        // This runs on every onCreate, including recreation, so any restored fragment in the
        // container is replaced by a new HomeFragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.testing_container, HomeFragment())
            .commit()

        // The listener is set after setSupportActionBar so the action bar setup does not override
        // it.
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }
}
