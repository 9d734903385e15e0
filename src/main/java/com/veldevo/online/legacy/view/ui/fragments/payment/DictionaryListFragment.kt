/*
 * Shows a bottom sheet of dictionary entries, styled by a custom theme. newInstance stores the
 * entries, the dialog listener and an optional icon base URL in arguments, and sets the click
 * listener on the instance only. A lateinit check in onCreate and onCreateView closes the sheet,
 * or builds no view, when that listener was never set. When it is set, onCreateView hands the
 * entries, the listener and the icon URL to DictionaryListAdapter. Cancelling the sheet is
 * reported through onDialogHide.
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
import com.veldevo.online.common.callback.IBottomSheetDialogListener
import com.veldevo.online.history.main.model.DictionaryData
import com.veldevo.online.legacy.view.adapter.DictionaryListAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DictionaryListFragment : BottomSheetDialogFragment() {

    /**
     * lateinit and not saved in arguments: the caller's listener can't be kept in a Bundle, so a
     * sheet that the system recreates without it closes instead of showing.
     */
    lateinit var listener: View.OnClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::listener.isInitialized) {
            // showsDialog is turned off so no empty dialog is put up, and dismissAllowingStateLoss
            // removes the fragment even after state is saved.
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    /**
     * A missing arguments bundle or entry throws on first access in onCreateView.
     */
    private val accounts: ArrayList<DictionaryData> by lazy {
        checkNotNull(arguments?.let { it.getSerializable(ACCOUNTS) as ArrayList<DictionaryData> })
    }

    private val dialogListener: IBottomSheetDialogListener by lazy {
        checkNotNull(arguments?.let { it.getSerializable(DIALOG_LISTENER) as IBottomSheetDialogListener })
    }

    /**
     * Unlike the other arguments this one may be null: when newInstance gets no iconBaseUrl, null
     * is stored and passed on to the adapter.
     */
    private val icon_base_url by lazy {
        arguments?.getString(ICON_URL)
    }

    /**
     * onCreateDialog reads this through theme, so the style applies to the sheet it builds.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Fires only on cancel, such as back or a tap outside, not on a plain dismiss.
        dialogListener.onDialogHide()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built directly with the custom theme instead of going through the base
        // implementation.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // No view is built when the listener is missing; onCreate has already asked for the sheet
        // to close.
        if (!::listener.isInitialized) return null
        val view = inflater.inflate(R.layout.fragment_dictionary_list, container, false)
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@DictionaryListFragment.context)
            adapter = DictionaryListAdapter(
                requireContext(),
                accounts,
                listener,
                icon_base_url,
            )
        }

        return view
    }

    companion object {
        private const val ACCOUNTS = "accounts"
        private const val DIALOG_LISTENER = "dialogListener"
        private const val ICON_URL = "icon_base_url"

        fun newInstance(
            accounts: ArrayList<DictionaryData>,
            selectSourceInputName: String?,
            listener: View.OnClickListener,
            dialogListener: IBottomSheetDialogListener,
            iconBaseUrl: String? = null,
        ): DictionaryListFragment {
            // putString with a null value stores null under the key, so icon_base_url reads back
            // null.
            val args = Bundle().apply {
                putSerializable(ACCOUNTS, accounts)
                putSerializable(DIALOG_LISTENER, dialogListener)
                putString(ICON_URL, iconBaseUrl)
            }
            return DictionaryListFragment().apply {
                arguments = args
                this@apply.listener = listener
            }
        }
    }
}
