/*
 * Lets the user pick a bank in a bottom sheet. The banks come from the list passed to newInstance
 * or, when none was passed, from the list requested at the link argument. onCreateView builds the
 * search field, loader and list, and onViewCreated then shows or loads the banks. Each change of
 * the search text rebuilds the adapter from the full list. onStart stretches the sheet to full
 * height and posts ViewActionRunnable with the root and the sheet.
 */
package com.veldevo.online.legacy.view.ui.fragments.payment

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veldevo.online.R
import com.veldevo.online.common.callback.IBottomSheetDialogListener
import com.veldevo.online.core_ui.loader.LottieLoader
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.BankData
import com.veldevo.online.legacy.service.repository.remote.repositories.PaymentRepository
import com.veldevo.online.legacy.mvvm.module.payment.widget.view.ViewActionRunnable
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.view.adapter.SelectBankAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The banks to choose from (BIC and name): the given list, or the list loaded from the link of the
 * payment field. A tap on a row goes to the caller's click listener, which reads the BankData from
 * the row's R.id.data tag. The search field filters by BIC and name.
 */
class SelectBankFragment : BottomSheetDialogFragment(), TextWatcher {

    private var listener: View.OnClickListener? = null
    private var dialogListener: IBottomSheetDialogListener? = null
    /**
     * The full, unfiltered list that every search filters: null until newInstance gives one or
     * loadBanks succeeds.
     */
    private var banks: ArrayList<BankData>? = null
    private var recyclerView: RecyclerView? = null
    private var loader: LottieLoader? = null

    private val link: String? by lazy { arguments?.getString(LINK) }

    /**
     * The caller's listeners can't be kept in a Bundle, so a sheet that the system recreates
     * without them closes instead of showing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) {
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no view, onViewCreated doesn't run, so nothing is loaded or shown for a sheet that
        // onCreate is closing.
        if (listener == null) return null
        val view = inflater.inflate(R.layout.fragment_select_bank, container, false)
        loader = LottieLoader(view).apply { init() }
        view.findViewById<EditText>(R.id.editText).addTextChangedListener(this)
        recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = banks
        // A list given to newInstance is shown as it is, with no request.
        if (list != null) showBanks(list) else loadBanks()
    }

    private fun loadBanks() {
        val url = link ?: return
        loader?.show(true)
        lifecycleScope.launch {
            // The request runs on the IO dispatcher; the rest of the coroutine resumes on the main
            // thread, where lifecycleScope launched it.
            val response = withContext(Dispatchers.IO) { PaymentRepository(requireContext()).requestServiceItems(url) }
            loader?.show(false)
            if (response.status == NetworkStatus.SUCCESS) {
                @Suppress("UNCHECKED_CAST")
                val list = response.data as ArrayList<BankData>
                // Kept before showing, so a search typed later filters the loaded list; text typed
                // while loading changes nothing.
                banks = list
                showBanks(list)
            } else {
                // On failure banks stays null, so searching does nothing.
                ErrorHandler(requireActivity(), response).Handle()
            }
        }
    }

    private fun showBanks(list: ArrayList<BankData>) {
        // listener is non-null here, since without it onCreateView returned no view; each call
        // builds a new adapter.
        recyclerView?.adapter = SelectBankAdapter(requireContext(), list, listener!!)
    }

    override fun afterTextChanged(s: Editable?) {
        val list = banks ?: return
        // Surrounding spaces are dropped, so text made only of spaces shows the whole list.
        val text = s?.toString()?.trim().orEmpty()
        // Case-insensitive match on BIC or name, with null fields counting as empty: "nat" keeps a
        // bank named "National Bank" and drops one whose BIC and name both lack it.
        showBanks(if (text.isEmpty()) list else ArrayList(list.filter {
            it.bic.orEmpty().contains(text, true) || it.cont_bank_name.orEmpty().contains(text, true)
        }))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Without the sheet view, onStart ends here and the sheet keeps its default height.
            val sheet = it.findViewById<View>(R.id.design_bottom_sheet) ?: return
            sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            val rootView = requireView()
            // Posted so it runs after the view has been laid out.
            rootView.post(ViewActionRunnable(rootView, sheet, 1))
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dialogListener?.onDialogHide()
    }

    companion object {
        private const val LINK = "link"
        private const val INPUT_NAME = "input_name"

        /** Opens the sheet at the height of its content, over a transparent container. */
        @JvmStatic
        fun setupBottomSheet(rootView: View, sheet: View) {
            // Expects rootView's parent to be laid out in a CoordinatorLayout; any other parent
            // layout makes the cast throw.
            val params = (rootView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
            // peekHeight takes the content's measured height, so the sheet first opens that tall;
            // with no behavior, only the background is cleared.
            val behavior = params.behavior as BottomSheetBehavior<*>?
            behavior?.peekHeight = rootView.measuredHeight
            (sheet.parent as View).setBackgroundColor(Color.TRANSPARENT)
        }

        fun newInstance(
            link: String?,
            inputName: String?,
            listener: View.OnClickListener,
            dialogListener: IBottomSheetDialogListener? = null,
            banks: ArrayList<BankData>? = null,
        ) = SelectBankFragment().apply {
            // Only the strings go into the arguments, so only they outlive recreation.
            arguments = Bundle().apply {
                putString(LINK, link)
                putString(INPUT_NAME, inputName)
            }
            this.listener = listener
            this.dialogListener = dialogListener
            this.banks = banks
        }
    }
}
