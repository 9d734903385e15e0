/*
 * Starts the events screen by giving transaction a new EventsFragment for the container.
 */
package com.veldevo.online.modules.events.view

import android.os.Bundle

import com.veldevo.online.R
import com.veldevo.online.core.BaseActivity

class EventsActivity: BaseActivity(R.layout.activity_news) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, so no second fragment is created.
        if (savedInstanceState != null) return
        transaction(R.id.container, EventsFragment())
    }
}
