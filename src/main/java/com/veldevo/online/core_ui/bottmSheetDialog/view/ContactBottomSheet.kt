/*
 * Passes the empty_layout resource to its superclass. On view creation it asks an activity-scoped
 * view model for the contacts of the type stored in its arguments. Each messenger or phone model
 * it emits is shown in a child UniversalBottomSheetDialog. Choosing an item parses the item's id
 * as a URI and hands it to navigation, and dismissing the child also dismisses this sheet. Create
 * it through newInstance so the type argument is present.
 */
package com.veldevo.online.core_ui.bottmSheetDialog.view

import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import com.veldevo.online.core_ui.R
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.core_ui.bottmSheetDialog.vm.ContactBottomSheetBottomSheetViewModel
import com.veldevo.online.core_ui.dialog.ErrorDialog
import com.veldevo.online.core_ui.dialog.errorDefaults
import com.veldevo.online.core_ui.navigation.Navigation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContactBottomSheet : Hilt_ContactBottomSheet(R.layout.empty_layout), UniversalBottomSheetDialog.OnUniversalBottomSheetListener {
    /**
     * This is shared with the host activity, so its state outlives this sheet.
     */
    private val viewModel: ContactBottomSheetBottomSheetViewModel by activityViewModels()

    /**
     * This throws on first use in onViewCreated if the fragment was built without the
     * CONTACTS_TYPE argument.
     */
    private val contactsType by lazy { arguments?.getString(CONTACTS_TYPE)!! }

    @Inject
    lateinit var navigation: Navigation

    @Inject
    lateinit var errorDialog: ErrorDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.singleErrorResult.observe(viewLifecycleOwner) { errorDialog.errorDefaults(it!!, navigation) }
        viewModel.observerMessenger(viewLifecycleOwner) { showBottomSheet(it) }
        // Messenger and phone results both go to showBottomSheet, where the visibility check keeps
        // them from stacking.
        viewModel.observerPhone(viewLifecycleOwner) { showBottomSheet(it) }
        viewModel.contacts(contactsType)
    }

    /**
     * This holds the latest child sheet so showBottomSheet can tell whether one is still on
     * screen.
     */
    private var bottomSheet: UniversalBottomSheetDialog? = null

    override fun onDissmiss() {
        super.onDissmiss()
        // Closing the child also closes this host, so no empty sheet is left behind.
        dismiss()
    }

    override fun onItemSelected(item: UniversalBottomSheetModel.ItemsModel, position: Int) {
        super.onItemSelected(item, position)
        val uri = item.id.toUri()
        navigation.navigateFromUri(uri)
    }

    private fun showBottomSheet(model: UniversalBottomSheetModel) {
        // While a child is visible, a new model is dropped rather than shown, and after dismissal
        // the next emission opens a fresh child.
        if (bottomSheet?.isVisible == true) return

        bottomSheet = UniversalBottomSheetDialog.newInstance(model)
        bottomSheet?.setListener(this)
        // Using childFragmentManager ties the child's lifetime to this fragment.
        bottomSheet?.show(childFragmentManager, null)
    }

    companion object {
        private const val CONTACTS_TYPE = "CONTACTS_TYPE"

        /**
         * For example, newInstance("x") stores "x" under CONTACTS_TYPE, which contactsType later
         * reads back.
         */
        fun newInstance(contactsType: String): ContactBottomSheet {
            val args = Bundle()
            args.putString(CONTACTS_TYPE, contactsType)

            val fragment = ContactBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }
}
