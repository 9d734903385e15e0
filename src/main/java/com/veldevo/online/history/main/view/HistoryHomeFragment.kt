/*
 * Hosts the history screen: it swaps a toolbar for a search field, sends typed queries and filter
 * choices to an activity-scoped HistoryViewModel, and mirrors that view model's badge, filter
 * list, hint and errors into its views. In onViewCreated, initView must run before initListener
 * and initObservers, because both use the lateinit views. It then places HistoryFragment into
 * R.id.frameLayout. Filters leave through an Intent extra to HistoryFiltrActivity and come back in
 * onActivityResult, where they are paired with the current trimmed query.
 */
package com.veldevo.online.history.main.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.veldevo.online.core_ui.dialog.showErrorDialog
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.view.BaseFragment
import com.veldevo.online.history.R
import com.veldevo.online.history.main.model.HistoryFilterModel
import com.veldevo.online.history.main.model.HistoryRequestData
import com.veldevo.online.history.main.vm.HistoryViewModel

class HistoryHomeFragment : BaseFragment(R.layout.fragment_history_home), TextWatcher,
    View.OnClickListener, View.OnKeyListener, View.OnFocusChangeListener {

    var filterRequest: HistoryRequestData = HistoryRequestData()
    /**
     * Starts empty and is replaced whole by each emission of historyViewModel.filter, so the
     * filter screen opens with the last list observed.
     */
    private var filterList: ArrayList<HistoryFilterModel.Filter> = ArrayList()
    private lateinit var customToolbar: Toolbar
    private lateinit var editTextSearch: EditText
    private lateinit var imageButtonClear: ImageButton
    private lateinit var imageViewHideSearchButton: ImageView
    private lateinit var imageViewSearch: ImageView
    private lateinit var linearLayoutSearch: LinearLayout
    private lateinit var textViewSettingsBadge: TextView
    private lateinit var frameLayoutFilter: FrameLayout
    /**
     * Scoped to the activity, so the instance outlives this fragment's view and is shared with
     * anything asking the same activity's provider.
     */
    private val historyViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HistoryViewModel::class.java)
    }

    override fun afterTextChanged(s: Editable?) {
        // Reads the field rather than s; INVISIBLE rather than GONE keeps the button's layout
        // space, so the field does not shift.
        imageButtonClear.visibility = if (editTextSearch.text.isEmpty()) View.INVISIBLE else View.VISIBLE
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 2 with data is handled; any other result leaves the request untouched,
        // and the cast expects an ArrayList of Filter under FILTERS.
        if (resultCode == 2 && data != null) {
            val editTextQueryText = editTextSearch.text.toString().trim()
            val filter = data.getSerializableExtra(HistoryFiltrActivity.FILTERS) as ArrayList<HistoryFilterModel.Filter>
            // Sending the query with the filters keeps the typed text in effect; for example, "
            // abc " is sent as "abc".
            historyViewModel.initFilterRequest(editTextQueryText, filter)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Setting empty text fires afterTextChanged, which hides this button again.
            R.id.resetSearchButton -> editTextSearch.setText("")
            R.id.hideSearchButton -> {
                imageViewSearch.visibility = View.VISIBLE
                linearLayoutSearch.visibility = View.INVISIBLE
                customToolbar.visibility = View.VISIBLE
            }
            R.id.imageViewSearch -> {
                imageViewSearch.visibility = View.INVISIBLE
                linearLayoutSearch.visibility = View.VISIBLE
                customToolbar.visibility = View.INVISIBLE
                // Gaining focus runs onFocusChange, which shows the soft keyboard.
                editTextSearch.requestFocus()
            }
            R.id.frameLayoutFilter -> {
                val intent = Intent(context, HistoryFiltrActivity::class.java)
                intent.putExtra(HistoryFiltrActivity.FILTERS, filterList)
                // The request code is 2, but onActivityResult checks only the result code.
                startActivityForResult(intent, 2)
            }
        }
    }

    override fun onFocusChange(p0: View?, isFocused: Boolean) {
        // With no context attached, inputManager is null and neither keyboard call runs.
        val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (isFocused) {
            inputManager?.showSoftInput(editTextSearch, InputMethodManager.SHOW_IMPLICIT)
        } else {
            inputManager?.hideSoftInputFromWindow(editTextSearch.windowToken, 0)
        }
    }

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Matching only ACTION_DOWN means Enter's key-up does not send a second request; true
        // consumes the event so the field gets no newline.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            // This overload passes only the query, with no filter list.
            historyViewModel.initFilterRequest(editTextSearch.text.toString().trim())
            
            return true
        }
        return false
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initListener()
        initObservers()
        // Runs on every view creation, so a recreated view gets a new HistoryFragment in the
        // container.
        transaction(R.id.frameLayout, HistoryFragment())
    }

    private fun initListener() {
        imageButtonClear.setOnClickListener(this)
        editTextSearch.setOnKeyListener(this)
        editTextSearch.addTextChangedListener(this)
        imageViewHideSearchButton.setOnClickListener(this)
        frameLayoutFilter.setOnClickListener(this)
        editTextSearch.onFocusChangeListener = this
        imageViewSearch.setOnClickListener(this)
    }

    private fun initObservers() {
        historyViewModel.singleErrorResult.observe(viewLifecycleOwner) { error ->
            errorDialog.showErrorDialog(error, navigation)
        }

        historyViewModel.badgeText.observe(viewLifecycleOwner) {
            textViewSettingsBadge.text = it
        }

        historyViewModel.filter.observe(viewLifecycleOwner) {
            filterList = it
        }

        historyViewModel.badgeVisible.observe(viewLifecycleOwner) {
            textViewSettingsBadge.visibility = it
        }

        // Empty hints are skipped; a non-empty hint also focuses the field, which raises the
        // keyboard through onFocusChange.
        historyViewModel.searchHint.observe(viewLifecycleOwner){
            if (it.isNotEmpty()){
                editTextSearch.hint = it
                editTextSearch.requestFocus()
            }
        }
    }

    /**
     * requireView throws until a view exists, so this is only valid from onViewCreated onward.
     */
    private fun initView() {
        customToolbar = requireView().findViewById(R.id.toolbar)
        linearLayoutSearch = requireView().findViewById(R.id.linearLayoutSearch)
        imageButtonClear = requireView().findViewById(R.id.resetSearchButton)
        editTextSearch = requireView().findViewById(R.id.editText)
        imageViewHideSearchButton = requireView().findViewById(R.id.hideSearchButton)
        imageViewSearch = requireView().findViewById(R.id.imageViewSearch)
        frameLayoutFilter = requireView().findViewById(R.id.frameLayoutFilter)
        textViewSettingsBadge = requireView().findViewById(R.id.textViewFilterBadge)
    }

    private fun sendRequest() {

    }
}
