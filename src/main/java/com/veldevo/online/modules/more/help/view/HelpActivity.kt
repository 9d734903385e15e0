package com.veldevo.online.modules.more.help.view

import android.os.Bundle
import com.veldevo.online.R
import com.veldevo.online.core.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpActivity : Hilt_HelpActivity(R.layout.activity_help) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbarUtil.init(R.id.toolbar)
        toolbarUtil.setTitle(getString(R.string.help_title))

        // The fragment is added only on a fresh start; after recreation the restored fragment
        // stays and no second HelpFragment is added.
        if (savedInstanceState == null) {
            transaction(R.id.container, HelpFragment())
        }

    }
}
