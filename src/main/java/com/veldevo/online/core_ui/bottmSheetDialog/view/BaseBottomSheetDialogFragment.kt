/*
 * Shows a Material bottom sheet that inflates the given layout and applies the given theme. When
 * fullScreen is set, it stretches the sheet to the full window height and expands it once shown,
 * with dragging set by isDraggable. Hilt injects navigation and errorDialog, and the loader wraps
 * the root view. Subclasses must implement onViewCreated, and any override of onBaseCreateDialog
 * must call super.
 */
package com.veldevo.online.core_ui.bottmSheetDialog.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.veldevo.online.core_ui.dialog.ErrorDialog
import com.veldevo.online.core_ui.loader.LottieLoader
import com.veldevo.online.core_ui.navigation.Navigation
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@Suppress("JavaClassOnCompanion")
@AndroidEntryPoint
abstract class BaseBottomSheetDialogFragment(
    @LayoutRes var layout: Int,
    val mtheme: Int,
    var fullScreen: Boolean,
    val isDraggable: Boolean

) : Hilt_BaseBottomSheetDialogFragment() {

    /**
     * This is built from requireView() on first access, so using it before onCreateView or after
     * the view is destroyed throws.
     */
    val loader: LottieLoader by lazy { LottieLoader(requireView()) }

    @Inject
    lateinit var navigation: Navigation

    @Inject
    lateinit var errorDialog: ErrorDialog

    /**
     * Searches the fragment's inflated root view, and throws if no view exists yet.
     */
    fun <T : View> findViewById(@IdRes id: Int): T = requireView().findViewById(id)

    abstract override fun onViewCreated(view: View, savedInstanceState: Bundle?)

    override fun getTheme() = mtheme

    @CallSuper
    open fun onBaseCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The cast throws ClassCastException if the inherited dialog is not a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expand the sheet to full height once it is shown
        if (fullScreen) dialog.setOnShowListener { di ->
            val sheetDialog = di as BottomSheetDialog
            // This container only exists after the dialog is shown, which is why the lookup runs
            // inside the show listener.
            val bottomSheet = sheetDialog.findViewById<View>(R.id.design_bottom_sheet)

            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                val layoutParams = bottomSheet.layoutParams
                // A MATCH_PARENT height lets STATE_EXPANDED open the sheet to the whole window
                // instead of stopping at the peek height.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.layoutParams = layoutParams
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // isDraggable is applied only on the fullScreen path, so other sheets keep the
                // behavior's default dragging.
                behavior.isDraggable = isDraggable
            }
        }

        return dialog
    }

    /**
     * Sends dialog creation through onBaseCreateDialog, which subclasses override instead.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = onBaseCreateDialog(savedInstanceState)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layout, container, false)

    protected companion object {

        val DATA = "DATA"
    }
}
