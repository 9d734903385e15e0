/*
 * Shows a bottom sheet listing accounts for the user to pick from. newInstance puts the accounts,
 * the input name and the dialog listener into the arguments bundle, but sets the click listener
 * only on the instance. onCreate and onCreateView both check that listener and close the sheet, or
 * build no view, when it is null. Otherwise the accounts and input name are read lazily from the
 * arguments and handed to SelectListAdapter with the listener and the stored image URL. Cancelling
 * the sheet is reported through onDialogHide.
 */
package com.veldevo.online.legacy.view.ui.fragments.payment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veldevo.online.R
import com.veldevo.online.common.AccountsData
import com.veldevo.online.common.callback.IBottomSheetDialogListener
import com.veldevo.online.legacy.service.repository.local.SharedPreferencesRepository
import com.veldevo.online.legacy.view.adapter.SelectListAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AccountBottomListFragment : BottomSheetDialogFragment() {

    /**
     * Not kept in arguments, so it is null after the fragment is recreated from saved state; the
     * sheet then closes instead of showing.
     */
    var listener: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) {
            // With showsDialog off the fragment puts up no dialog, and dismissAllowingStateLoss
            // removes it even when the host's state has already been saved.
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    /**
     * Read on first access, which happens in onCreateView; a missing arguments bundle or ACCOUNTS
     * entry throws there instead of showing an empty list.
     */
    val accounts: ArrayList<AccountsData> by lazy {
        checkNotNull(arguments?.let { it.getSerializable(ACCOUNTS) as ArrayList<AccountsData> })
    }

    private val inputName: String by lazy {
        checkNotNull(arguments?.getString(INPUT_NAME))
    }

    /**
     * Runs only when the sheet is cancelled, for example by back or a tap outside, not on a plain
     * dismiss.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dialogListener.onDialogHide()
    }

    /**
     * The listener must be Serializable to go into the arguments, which lets it come back after
     * recreation, unlike listener.
     */
    private val dialogListener: IBottomSheetDialogListener by lazy {
        checkNotNull(arguments?.let { it.getSerializable(DIALOG_LISTENER) as IBottomSheetDialogListener })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the base class ever returns a dialog that is not a
        // BottomSheetDialog.
        return super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A null view leaves the sheet empty; onCreate has already asked for it to be dismissed in
        // this case.
        if (listener == null) return null
        val view = inflater.inflate(R.layout.fragment_account_bottom_list, container, false)

        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@AccountBottomListFragment.context)
            // If the fragment has no context the adapter is null and the list shows nothing.
            adapter = this@AccountBottomListFragment.context?.let {
                SelectListAdapter(
                    accounts,
                    listener!!,
                    it,
                    SharedPreferencesRepository(it).getIMGUrl(),
                    inputName
                )
            }
        }

        return view
    }

    companion object {
        private const val ACCOUNTS = "accounts"
        private const val INPUT_NAME = "input_name"
        private const val DIALOG_LISTENER = "dialog_listener"

        fun newInstance(
            accounts: ArrayList<AccountsData>,
            input_name: String,
            listener: View.OnClickListener,
            dialogListener: IBottomSheetDialogListener
        ): AccountBottomListFragment {
            // Only bundle-safe values go in here so they survive recreation; the click listener is
            // set on the instance below.
            val args = Bundle().apply {
                putString(INPUT_NAME, input_name)
                putSerializable(ACCOUNTS, accounts)
                putSerializable(DIALOG_LISTENER, dialogListener)
            }
            return AccountBottomListFragment().apply {
                arguments = args
                this@apply.listener = listener
            }
        }
    }
}
