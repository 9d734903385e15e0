/*
 * Shows an info text taken from the host activity and offers two links, one to the main screen and
 * one to the map screen. Views are found lazily through requireView, so they can only be used once
 * onViewCreated has a view. initView sets up the toolbar and the text first, then initListener
 * wires the clicks.
 */
package com.veldevo.online.main.home.menu.reidentification.view

import com.veldevo.online.core_ui.navigation.startActivity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.view.BaseFragment
import com.veldevo.online.main.R

class InCorrectFragment : BaseFragment(R.layout.fragment_in_correct) {

    /**
     * Each lazy delegate keeps the view from its first lookup, and reading one before the view
     * exists makes requireView throw.
     */
    private val textViewOpenMap: TextView by lazy { requireView().findViewById(R.id.textViewOpenMap) }
    private val textviewInfo: TextView by lazy { requireView().findViewById(R.id.textviewInfo) }
    private val buttonMain: TextView by lazy { requireView().findViewById(R.id.buttonMain) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initListener() {
        buttonMain.setOnClickListener(View.OnClickListener {
            navigation.startActivity(Windows.Mainactivity)
        })
        textViewOpenMap.setOnClickListener(View.OnClickListener {
            navigation.startActivity(Windows.MapActivity)
        })
    }

    private fun initView() {
        toolbarUtil.init()
        toolbarUtil.setTitle(getString(R.string.identification_other_how_reidentification))
        toolbarUtil.setDisplayHomeEnable(true)
        // If the fragment has no activity or the "NEXT_INFO_PAGE" extra is missing, null is set
        // and the TextView shows nothing.
        textviewInfo.text = activity?.intent?.getStringExtra("NEXT_INFO_PAGE")
    }
}
