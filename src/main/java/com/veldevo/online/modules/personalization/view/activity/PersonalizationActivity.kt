/*
 * Hosts the personalization screen: it makes the layout's toolbar the action bar with an up arrow,
 * then puts a PersonalizationFragment into the container on first creation only.
 */
package com.veldevo.online.modules.personalization.view.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.veldevo.online.R
import com.veldevo.online.core.BaseActivity
import com.veldevo.online.modules.personalization.view.fragment.PersonalizationFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonalizationActivity : Hilt_PersonalizationActivity(R.layout.activity_personal) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(findViewById<Toolbar>(com.veldevo.online.main.R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Saved state means the fragment already came back with the activity, so placing it again
        // here would add a second one.
        if (savedInstanceState == null) {
            transaction(
                com.veldevo.online.main.R.id.container,
                PersonalizationFragment(),
            )
        }
    }

}
