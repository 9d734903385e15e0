/*
 * Hosts a test screen: onCreate sets the layout's toolbar as action bar, puts a HomeFragment into
 * the container and sends the toolbar's navigation button to back handling. The activity
 * implements MenuHost by forwarding provider registration to a MenuHostHelper, whose callback
 * invalidates the options menu so that onCreateOptionsMenu rebuilds it from the registered
 * providers.
 */
package com.veldevo.logger.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuHost
import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.veldevo.logger.R
import com.veldevo.logger.fragment.HomeFragment
import com.veldevo.logger.model.ResponseData
import com.google.android.material.appbar.MaterialToolbar
import kotlin.properties.Delegates

class TestingActivity : AppCompatActivity(R.layout.activity_testing), MenuHost {

    companion object {
        /**
         * Lives in the companion object, so every instance of the activity shares this one object
         * for the life of the process.
         */
        val response: ResponseData = ResponseData()
    }

    /**
     * The notNull delegate throws if the toolbar is read before onCreate assigns it.
     */
    private var toolbar: MaterialToolbar by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbar = findViewById(R.id.toolbar)

        setSupportActionBar(toolbar)

        // Runs on every onCreate, recreation included, so a new HomeFragment replaces any fragment
        // the manager restored.
        supportFragmentManager.beginTransaction()
            .replace(R.id.testing_container, HomeFragment())
            .commit()

        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    // MenuHost: the options menu is built from the providers the shown fragments add (the
    // activity library in use does not do it itself).
    private val menuHostHelper = MenuHostHelper { invalidateOptionsMenu() }

    override fun addMenuProvider(provider: MenuProvider) = menuHostHelper.addMenuProvider(provider)

    override fun addMenuProvider(provider: MenuProvider, owner: LifecycleOwner) =
        menuHostHelper.addMenuProvider(provider, owner)

    override fun addMenuProvider(provider: MenuProvider, owner: LifecycleOwner, state: Lifecycle.State) =
        menuHostHelper.addMenuProvider(provider, owner, state)

    override fun removeMenuProvider(provider: MenuProvider) = menuHostHelper.removeMenuProvider(provider)

    override fun invalidateMenu() = invalidateOptionsMenu()

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuHostHelper.onCreateMenu(menu, menuInflater)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Registered providers see the item first; the base implementation runs only when none of them
     * handles it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        menuHostHelper.onMenuItemSelected(item) || super.onOptionsItemSelected(item)
}
