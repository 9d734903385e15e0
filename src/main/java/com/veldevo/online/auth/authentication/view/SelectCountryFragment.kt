/*
 * Lists countries in a dialog fragment and passes row clicks to the caller. newInstance puts the
 * click listener, the hide callback and the list into fields of a fresh instance. onViewCreated
 * hands the list, the listener and the injected imageLoader to SelectCountryAdapter, and onCancel
 * reports a cancel to dialogListener. Those fields exist only on an instance that newInstance
 * built, so onCreate and onCreateView check whether listener was set and produce no view
 * otherwise.
 */
package com.veldevo.online.auth.authentication.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.auth.R
import com.veldevo.online.auth.authentication.adapter.SelectCountryAdapter
import com.veldevo.online.common.callback.IBottomSheetDialogListener
import com.veldevo.online.common_api.auth.model.CountryModel
import com.veldevo.online.core.imageLoadRepository.ImageLoader
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom sheet with the country codes; a row click goes to [listener] with the CountryModel as the
 * row's tag.
 */
@AndroidEntryPoint
class SelectCountryFragment : Hilt_SelectCountryFragment() {

    /**
     * Set by field injection before onCreate runs; onViewCreated only passes it on to the adapter.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    lateinit var listener: View.OnClickListener
    var dialogListener: IBottomSheetDialogListener? = null
    var arrayList: List<CountryModel> = ArrayList()

    /**
     * The caller's listeners can't be kept in a Bundle, so a sheet that the system recreates
     * without them closes instead of showing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::listener.isInitialized) {
            // Turning showsDialog off first keeps DialogFragment from building and showing a
            // dialog for a fragment that is being removed.
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    /**
     * A null view means onViewCreated is never called, so the adapter is never built from an unset
     * lateinit listener, whose read would throw.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (!::listener.isInitialized) null else inflater.inflate(R.layout.fragment_select_country, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            adapter = SelectCountryAdapter(requireContext(), arrayList, listener, imageLoader)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs only for a cancel, such as back or a tap outside, and not for a dismiss called from
        // code.
        dialogListener?.onDialogHide()
    }

    companion object {
        fun newInstance(
            listener: View.OnClickListener,
            dialogListener: IBottomSheetDialogListener,
            arrayList: List<CountryModel>
        ) = SelectCountryFragment().also {
            it.listener = listener
            it.dialogListener = dialogListener
            it.arrayList = arrayList
        }
    }
}
