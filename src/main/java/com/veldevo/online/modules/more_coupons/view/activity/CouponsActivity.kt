/*
 * Hosts the discount coupons screen: it sets up the toolbar, places a CouponsFragment into the
 * container, and adds a help menu item. An activity-scoped SharedViewModel links these parts. Its
 * titleToolbar sets the toolbar title, its menuItem shows or hides the help item, and its
 * emptyCoupons supplies the link the help item opens through Navigation.
 */
package com.veldevo.online.modules.more_coupons.view.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import com.veldevo.online.R
import com.veldevo.online.core.BaseActivity
import com.veldevo.online.core_ui.navigation.Navigation
import com.veldevo.online.modules.more_coupons.view.fragment.CouponsFragment
import com.veldevo.online.modules.more_coupons.vm.SharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Скидочные купоны
 */

@AndroidEntryPoint
class CouponsActivity : Hilt_CouponsActivity(R.layout.activity_coupons) {

    /**
     * Scoped to this activity by viewModels(), so the instance lasts across configuration changes.
     */
    private val sharedViewModel: SharedViewModel by viewModels()

    @Inject
    lateinit var navigation: Navigation

    private fun initView() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // LiveData delivers the latest title once the activity is started, so the title updates
        // whenever the view model posts a new one.
        sharedViewModel.titleToolbar.observe(this) {
            toolbar.title = it
        }
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        transaction(R.id.container, CouponsFragment())
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menuInflater.inflate(R.menu.coupons_help_menu, menu)
        val item = menu?.findItem(R.id.menu_coupons_help)
        // The help item starts visible and stays so until menuItem emits a value.
        item?.isVisible = true
        sharedViewModel.menuItem.observe(this) { bool ->
            item?.isVisible = bool
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_coupons_help) {
            // Navigation runs only once emptyCoupons holds a value, using its link as the target
            // URI, and the observer is removed after it first fires.
            sharedViewModel.emptyCoupons.observe(this){
                sharedViewModel.emptyCoupons.removeObservers(this)
                navigation.navigateFromUri(it.link.toUri())
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
