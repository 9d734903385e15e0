/*
 * Hosts InCorrectFragment inside fragment_container for the incorrect-user-data screen.
 */
package com.veldevo.online.main.home.menu.reidentification.view

import android.os.Bundle
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.view.BaseActivity
import com.veldevo.online.main.R

class InCorrectUserDataActivity : BaseActivity(R.layout.activity_in_correct_user_data) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the system has already restored the earlier fragment, so adding
        // another one would stack a duplicate.
        if (savedInstanceState == null)
            transaction(R.id.fragment_container, InCorrectFragment())
    }
}
