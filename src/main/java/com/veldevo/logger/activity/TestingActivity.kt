package com.veldevo.logger.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.veldevo.logger.R
import com.veldevo.logger.fragment.HomeFragment
import com.veldevo.logger.model.ResponseData
import com.google.android.material.appbar.MaterialToolbar
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.properties.Delegates

class TestingActivity : AppCompatActivity(R.layout.activity_testing), MenuHost {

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

    // MenuHost: the options menu is built from the providers the shown fragments add (the
    // activity library in use does not do it itself).
    private val menuProviders = CopyOnWriteArrayList<MenuProvider>()

    override fun addMenuProvider(provider: MenuProvider) {
        if (!menuProviders.contains(provider)) menuProviders.add(provider)
        invalidateOptionsMenu()
    }

    override fun addMenuProvider(provider: MenuProvider, owner: LifecycleOwner) =
        addMenuProvider(provider, owner, Lifecycle.State.CREATED)

    /** The provider is shown while the owner is at least in state and dropped when it leaves it. */
    override fun addMenuProvider(provider: MenuProvider, owner: LifecycleOwner, state: Lifecycle.State) {
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.upTo(state)) addMenuProvider(provider)
                else if (event == Lifecycle.Event.downFrom(state) || event == Lifecycle.Event.ON_DESTROY) {
                    removeMenuProvider(provider)
                    if (event == Lifecycle.Event.ON_DESTROY) source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    override fun removeMenuProvider(provider: MenuProvider) {
        menuProviders.remove(provider)
        invalidateOptionsMenu()
    }

    override fun invalidateMenu() = invalidateOptionsMenu()

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuProviders.forEach { it.onCreateMenu(menu, menuInflater) }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        menuProviders.any { it.onMenuItemSelected(item) } || super.onOptionsItemSelected(item)
}
