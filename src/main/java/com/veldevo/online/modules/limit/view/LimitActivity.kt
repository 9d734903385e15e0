/*
 * Hosts LimitFragment inside limit_container_view of the activity_limit layout.
 */
package com.veldevo.online.modules.limit.view

import android.os.Bundle
import com.veldevo.online.R
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.view.BaseActivity

class LimitActivity : BaseActivity(R.layout.activity_limit) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the fragment manager restores the earlier fragment, so adding only on a
        // fresh start avoids a duplicate.
        if (savedInstanceState == null) {
            transaction(R.id.limit_container_view, LimitFragment())
        }
    }
}
