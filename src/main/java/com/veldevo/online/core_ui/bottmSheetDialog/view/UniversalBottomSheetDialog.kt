/*
 * A bottom sheet dialog fragment lists the items of a serializable model passed in its arguments,
 * with optional text filtering and single or multi selection. newInstance stores the model in a
 * Bundle. onCreateDialog reads it back and sets the full-screen flag before the base dialog is
 * created. onViewCreated then binds the views, builds the adapter and wires the search field. A
 * single-select tap dismisses the sheet and reports the item, while multi-select results are
 * reported only on dismissal.
 */
package com.veldevo.online.core_ui.bottmSheetDialog.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.core.deviceRepository.DeviceMetrics
import com.veldevo.online.core.imageLoadRepository.ImageLoader
import com.veldevo.online.core_ui.R
import com.veldevo.online.core_ui.bottmSheetDialog.adapter.UniversalRecyclerViewAdapter
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class UniversalBottomSheetDialog :
    BaseBottomSheetDialogFragment(
        R.layout.universal_bottom_sheet,
        com.veldevo.online.common.R.style.AppBottomSheetDialogTheme,
        false,
        true
    ),
    UniversalRecyclerViewAdapter.OnUniversalRecyclerViewClickListener {

    /**
     * Stays null when there is no model; every use goes through a safe call, so filtering and
     * updateData then do nothing.
     */
    private var adapter: UniversalRecyclerViewAdapter? = null
    private lateinit var clearImageView: ImageView
    private lateinit var recyclerView: RecyclerView
    private lateinit var search_edittext: EditText
    var universalBottomSheetModel: UniversalBottomSheetModel? = null
    var onUniversalBottomSheetListener: OnUniversalBottomSheetListener? = null
    private lateinit var search_constraintLayout: View

    @Inject
    lateinit var deviceMetrics: DeviceMetrics

    @Inject
    lateinit var imageLoaderRepository: ImageLoader

    /**
     * The hint is replaced only when the model supplies a placeholder.
     */
    private fun setEditText() {
        universalBottomSheetModel?.search_placeholder?.let {
            search_edittext.hint = it
        }

        search_edittext.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            // Each edit toggles the clear button and re-runs the adapter filter with the whole
            // current text, including empty text, which resets the list.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    clearImageView.visibility = View.GONE
                } else {
                    clearImageView.visibility = View.VISIBLE
                }
                adapter?.filter?.filter(s)
            }
        })
    }


    fun getItems(): ArrayList<UniversalBottomSheetModel.ItemsModel>? {
        return universalBottomSheetModel?.items
    }

    /**
     * Must run before listener, which reads these lateinit views and would throw if they were
     * still unassigned.
     */
    fun init() {
        search_constraintLayout = findViewById(
            R.id.search_constraintLayout
        )
        clearImageView = findViewById(
            R.id.clearImageView
        )

        recyclerView = findViewById(
            R.id.cities_recyclerview
        )

        search_edittext = findViewById(R.id.search_EditText)
        universalBottomSheetModel?.let {
            adapter = UniversalRecyclerViewAdapter(
                it,
                this,
                imageLoaderRepository,
                deviceMetrics
            )
        }
    }

    /**
     * Sets the inherited fullScreen flag from the item count: 9 items gives true, 8 gives false,
     * and a missing model counts as 0.
     */
    fun isFullScreen() {
        val size = universalBottomSheetModel?.items?.size ?: 0
        fullScreen = size > 8
    }

    @SuppressLint("ClickableViewAccessibility")
    fun listener() {
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        // Search appears only when the sheet is both full screen and searchable; otherwise no
        // watcher is attached and the list is never filtered.
        if (fullScreen && universalBottomSheetModel?.isSearchable == true) {
            setEditText()
        } else {
            search_edittext.visibility = View.GONE
            search_constraintLayout.visibility = View.GONE
        }

        // The button starts hidden. Clicking it empties the field, which, if the watcher is
        // attached, hides the button again and clears the filter.
        clearImageView.visibility = View.GONE
        clearImageView.setOnClickListener {
            search_edittext.setText("")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no arguments the model stays null. If the bundle lacks the key, the non-null cast
        // of the null result throws.
        universalBottomSheetModel = arguments?.let {
            it.getSerializable(BOTTOM_SHEET_MODEL) as UniversalBottomSheetModel
        }
        isFullScreen()
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // In multi-select mode, onMultiSelected receives the full item list when at least one item
        // is selected, and onClear receives the model when none is. onDissmiss follows in every
        // mode, but only if a model exists.
        universalBottomSheetModel?.let {
            when {
                it.isMultiSelect -> {
                    val list = ArrayList<UniversalBottomSheetModel.ItemsModel>()
                    it.items.forEach {
                        if (it.isSelected) list.add(it)
                    }

                    when {
                        list.isNotEmpty() -> {
                            onUniversalBottomSheetListener?.onMultiSelected(it.items)
                        }
                        else -> {
                            onUniversalBottomSheetListener?.onClear(it)
                        }
                    }
                }
            }
            onUniversalBottomSheetListener?.onDissmiss()
        }

        super.onDismiss(dialog)
    }

    /**
     * Taps in multi-select mode cause no callback here. A single-select tap dismisses first, so
     * onDissmiss is also reported through onDismiss.
     */
    override fun onItemClick(item: UniversalBottomSheetModel.ItemsModel, position: Int) {
        universalBottomSheetModel?.let { bottomSheet ->
            if (!bottomSheet.isMultiSelect) {
                dismiss()
                item.onItemSelect?.invoke()
                onUniversalBottomSheetListener?.onItemSelected(item, position)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        init()
        listener()
    }

    fun setListener(onUniversalBottomSheetListener: OnUniversalBottomSheetListener) {
        this.onUniversalBottomSheetListener = onUniversalBottomSheetListener
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Проверка на наличие открытого диалога
        val existingDialog = dialog
        if (existingDialog != null && existingDialog.isShowing) {
            // Если диалог уже открыт, прекращаем выполнение метода
            return
        }
        super.show(manager, tag)
    }

    /**
     * Every callback does nothing by default (UniversalBottomSheetCallbacks), so listeners override
     * only what they need.
     */
    interface OnUniversalBottomSheetListener {
        fun onItemSelected(item: UniversalBottomSheetModel.ItemsModel, position: Int) {}
        fun onDissmiss() {}
        fun onMultiSelected(items: List<UniversalBottomSheetModel.ItemsModel>) {}
        fun onClear(universalBottomSheetModel: UniversalBottomSheetModel) {}
    }

    companion object {
        const val BOTTOM_SHEET_MODEL = "bottom_sheet_model"

        /**
         * Passing the model through arguments lets onCreateDialog read it again when the fragment
         * is recreated.
         */
        fun newInstance(universalBottomSheetModel: UniversalBottomSheetModel): UniversalBottomSheetDialog {
            val dialog = UniversalBottomSheetDialog()
            val bundle = Bundle()
            bundle.putSerializable(BOTTOM_SHEET_MODEL, universalBottomSheetModel)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Updates only the adapter, and does nothing before the adapter exists. The
     * universalBottomSheetModel property keeps the old model, so getItems and onDismiss still read
     * it.
     */
    fun updateData(universalBottomSheetModel: UniversalBottomSheetModel) {
        adapter?.updateData(universalBottomSheetModel)
    }
}
