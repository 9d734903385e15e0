/*
 * Shows an overview as rows of key/value text pairs loaded from a view model, and offers a menu
 * action that shares text as a file. The model is set through newInstance and held in a plain
 * field. Once the view exists, the fragment observes the view model's map for that model and adds
 * one inflated row per entry. The menu provider is tied to the view lifecycle and is active while
 * the fragment is resumed.
 */
package com.veldevo.logger.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.veldevo.logger.R
import com.veldevo.logger.inflate
import com.veldevo.logger.model.OverviewModel
import com.veldevo.logger.vm.OverviewViewModel

class OverviewFragment : Fragment(R.layout.overview_fragment), MenuProvider {
    private var overviewModel: OverviewModel? = null
    private val viewModel: OverviewViewModel by viewModels()

    companion object {
        const val FILE_NAME_HELLO = "veldevoLogger.txt"
        fun newInstance(model: OverviewModel) = OverviewFragment().apply {
            this.overviewModel = model
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no model set, nothing is observed and the layout stays empty.
        overviewModel?.let {
            viewModel.getOverViewHashmap(it).observe(viewLifecycleOwner, ::onOverviewLoaded)
        }
        (requireActivity() as MenuHost).addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Clearing first removes any items already in the menu, so only the overview menu is
        // shown.
        menu.clear()
        menuInflater.inflate(R.menu.overview_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.overview_share -> {
                // The file is written before it is shared, so the shared file holds the current
                // text; the path is the cache directory with a leading slash, so "/data/cache"
                // becomes "//data/cache".
                viewModel.writeFile("/${context?.cacheDir?.absolutePath}", FILE_NAME_HELLO, viewModel.getTextFromFile())
                viewModel.shareFile(requireContext(), "/${context?.cacheDir?.absolutePath}", FILE_NAME_HELLO)
            }
            else -> return true
        }
        return true
    }

    private fun onOverviewLoaded(map: Map<String, String>) {
        val overviewLayout = requireView().findViewById<LinearLayout>(R.id.overview_linearLayout)
        // Each emission appends rows after any rows already in the layout, in the map's iteration
        // order.
        map.forEach {
            overviewLayout.addView(getItem(it.key, it.value, overviewLayout))
        }
    }

    private fun getItem(left: String, right: String, root: LinearLayout): View {
        val inflatedView = root.inflate(R.layout.overview_item)
        with(inflatedView) {
            findViewById<TextView>(R.id.left_textview).text = left
            findViewById<TextView>(R.id.right_textview).text = right
        }
        return inflatedView
    }
}
