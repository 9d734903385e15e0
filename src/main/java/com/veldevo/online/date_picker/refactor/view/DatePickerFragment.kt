/*
 * Hosts the range picker, first showing PickDateFragment and letting menu items switch to
 * InputDateFragment and back. Its arguments go into an activity-scoped view model shared with the
 * child screens, which drive the toolbar menu through onCreateMenu and deliver the chosen range
 * through datesLiveData. A delivered range is checked against the pick limit, then returned as
 * start and end extras before the activity finishes.
 */
package com.veldevo.online.date_picker.refactor.view

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.veldevo.online.core_ui.dialog.showMessage
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.view.BaseFragment
import com.veldevo.online.date_picker.R
import com.veldevo.online.date_picker.refactor.vm.DatePickerSharedViewModel

class DatePickerFragment : BaseFragment(R.layout.fragment_date_picker) {

    companion object {
        private const val START = "start"
        private const val END = "end"
        const val DATE_PICK_LIMIT = "pick_limit"
        const val IS_HISTORY = "is_history"
        fun newInstance(limit: Int?, isHistory: Boolean?) = DatePickerFragment().apply {
            arguments = bundleOf(
                    DATE_PICK_LIMIT to limit,
                    IS_HISTORY to isHistory
            )
        }
    }

    private val sharedViewModel by activityViewModels<DatePickerSharedViewModel>()
    private var menuList: Menu? = null
    /**
     * Bundle.getInt gives 0 when the key is absent or holds null, so this is null only without
     * arguments, and 0 means no limit.
     */
    private val pickLimit by lazy { arguments?.getInt(DATE_PICK_LIMIT) }
    private val isHistory by lazy { arguments?.getBoolean(IS_HISTORY) }
    private val limitMessage by lazy {
        getString(R.string.account_message_statement_for_31_days)
    }

    /**
     * Each menu resource the view model emits clears the items inflated before and inflates the
     * new one into the same menu.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        sharedViewModel.onCreateMenu.observe(viewLifecycleOwner) {
            menuList?.clear()
            menuInflater.inflate(it, menu)
            menuList = menu
        }
    }

    override fun onInitObservers() {
        sharedViewModel.onCreateMenu.observe(viewLifecycleOwner) {
            toolbarUtil.setTitle(getString(R.string.date_picker_message_pick_range))
        }
        sharedViewModel.datesLiveData.observe(this@DatePickerFragment) { (start, end) ->
            if (pickLimit != null && pickLimit != 0 && sharedViewModel.dateList.size > pickLimit!!) {
                toast.showMessage(limitMessage)
                return@observe
            }
            val intent = Intent().apply {
                putExtra(START, start)
                putExtra(END, end)
            }
            activity?.run {
                // Result code 1 with the START and END extras hands the picked range to the
                // caller.
                setResult(1, intent)
                finish()
            }
        }
    }

    override fun onInitViews() {}

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Each item switches mode and shows the menu for the other mode: a back press returns to
        // the pick screen, and the input item pushes InputDateFragment onto the back stack.
        val menuResId = when (menuItem.itemId) {
            R.id.pick_date_item -> {
                activity?.onBackPressedDispatcher?.onBackPressed()
                R.menu.input_date_menu
            }
            R.id.input_date_item -> {
                transaction(R.id.date_picker_container, InputDateFragment(), addToBackStack = true)
                R.menu.pick_date_menu
            }
            else -> return false
        }
        sharedViewModel.onCreateMenu(menuResId)
        return true
    }

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)
        pickLimit?.let { sharedViewModel.pickLimit = it }
        isHistory?.let { sharedViewModel.isHistory = it }
        // On recreation the fragment manager restores the child, so it is added only on first
        // creation.
        if (savedInstance == null) transaction(R.id.date_picker_container, PickDateFragment())
        toolbarUtil.apply {
            init(com.veldevo.online.core_ui.R.id.base_toolbar)
            setDisplayHomeEnable(true)
            setTitle(getString(R.string.date_picker_message_pick_range))
        }
        if (pickLimit != null && pickLimit != 0) {
            toast.showMessage(limitMessage)
        }
    }
}
