/*
 * Shows a searchable bottom sheet of card types, built the same way as the bank sheet and on the
 * same layout. newInstance puts the link and input name into the arguments and keeps the
 * listeners, an optional card list and an optional icons host in fields. When no list was given,
 * onViewCreated fetches OrderCardData from the link, caches its deposits, picks the icons host,
 * shows the cards and tells loadListener. Searches filter the cached list by name, and every
 * display passes iconsUrl to a new adapter.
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
import com.veldevo.online.legacy.service.callback.INewOrderCardsLoadListener
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.NewCardData
import com.veldevo.online.legacy.service.model.OrderCardData
import com.veldevo.online.legacy.service.repository.remote.repositories.CardsRepository
import com.veldevo.online.legacy.mvvm.module.payment.widget.view.ViewActionRunnable
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.view.adapter.SelectCardAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The cards (card types) to choose from: the given list, or the list loaded from the link
 * (orders/cards/types for a new card). A tap on a row goes to the caller's click listener, which
 * reads the NewCardData from the row's R.id.data tag. Shown as a bottom sheet by the payment
 * widget or embedded in SelectCardActivity.
 */
class SelectCardFragment : BottomSheetDialogFragment(), TextWatcher {

    private var listener: View.OnClickListener? = null
    private var dialogListener: IBottomSheetDialogListener? = null
    private var loadListener: INewOrderCardsLoadListener? = null
    /**
     * The full list of deposits, given or fetched. Searches filter this, and while it is null
     * typing does nothing.
     */
    private var cards: ArrayList<NewCardData>? = null
    /**
     * Handed to every adapter. A value given to newInstance takes precedence over the one in the
     * response meta.
     */
    private var iconsUrl: String? = null
    private var recyclerView: RecyclerView? = null
    private var loader: LottieLoader? = null

    private val link: String? by lazy { arguments?.getString(LINK) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuses the bank sheet layout, so the editText and recyclerView ids are the same.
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
        val list = cards
        if (list != null) showCards(list) else loadCards()
    }

    private fun loadCards() {
        // No link means no request, no loader and an empty list.
        val url = link ?: return
        loader?.show(true)
        lifecycleScope.launch {
            // Runs on the IO dispatcher inside lifecycleScope, so it is cancelled when the
            // fragment is destroyed.
            val response = withContext(Dispatchers.IO) { CardsRepository(requireContext()).requestSelectCard(url) }
            loader?.show(false)
            if (response.status == NetworkStatus.SUCCESS) {
                val data = response.data as OrderCardData
                cards = data.deposits
                // If iconsUrl is already set, the response's host is ignored. If it is null and
                // meta is present, the meta host is used; if meta is null, it stays null.
                iconsUrl = iconsUrl ?: data.meta?.account_icons_url_host
                showCards(data.deposits)
                // Called only after a fetch, never for a list passed to newInstance, and only once
                // the cards are displayed.
                loadListener?.onLoad(data.deposits)
            } else {
                // Any status other than SUCCESS goes to ErrorHandler, and cards stays null.
                ErrorHandler(requireActivity(), response).Handle()
            }
        }
    }

    private fun showCards(list: ArrayList<NewCardData>) {
        // With no click listener, no adapter is set and nothing is shown.
        val clickListener = listener ?: return
        recyclerView?.adapter = SelectCardAdapter(requireContext(), list, clickListener, iconsUrl)
    }

    override fun afterTextChanged(s: Editable?) {
        val list = cards ?: return
        val text = s?.toString()?.trim().orEmpty()
        // A blank query shows all cards. Otherwise a card matches on a case-insensitive substring
        // of its name only, so "gold" keeps "Gold Card" and drops "Classic".
        showCards(if (text.isEmpty()) list else ArrayList(list.filter { it.name.contains(text, true) }))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val sheet = it.findViewById<View>(R.id.design_bottom_sheet) ?: return
            sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            val rootView = requireView()
            // Posted to run after layout, once the root view has been measured.
            rootView.post(ViewActionRunnable(rootView, sheet, 2))
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Called on cancel only, not on a dismiss made in code.
        dialogListener?.onDialogHide()
    }

    companion object {
        private const val LINK = "link"
        private const val INPUT_NAME = "input_name"

        /** Opens the sheet at the height of its content, over a transparent container. */
        @JvmStatic
        fun setupBottomSheet(rootView: View, sheet: View) {
            // Needs the root's parent inside a CoordinatorLayout, or the cast throws. A null
            // behavior leaves the peek height unchanged.
            val params = (rootView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior as BottomSheetBehavior<*>?
            behavior?.peekHeight = rootView.measuredHeight
            (sheet.parent as View).setBackgroundColor(Color.TRANSPARENT)
        }

        fun newInstance(
            link: String?,
            inputName: String?,
            listener: View.OnClickListener,
            dialogListener: IBottomSheetDialogListener? = null,
            cards: ArrayList<NewCardData>? = null,
            iconsUrl: String? = null,
            loadListener: INewOrderCardsLoadListener? = null,
        ) = SelectCardFragment().apply {
            // Only the link and input name go into the arguments. The listeners, list and icons
            // host are plain fields.
            arguments = Bundle().apply {
                putString(LINK, link)
                putString(INPUT_NAME, inputName)
            }
            this.listener = listener
            this.dialogListener = dialogListener
            this.cards = cards
            this.iconsUrl = iconsUrl
            this.loadListener = loadListener
        }
    }
}
