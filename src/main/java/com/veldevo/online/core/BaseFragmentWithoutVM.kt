/*
 * An abstract base fragment that inflates the layout it is given and gives subclasses shared
 * helpers: loaders, a toolbar helper and device metrics, SMS code listening tied to the view
 * lifecycle, toasts, dialogs and fragment transactions. The helpers that depend on the view sit in
 * nullable fields. Their getters fill these fields on first read, and onDestroyView clears them,
 * so a recreated view gets fresh instances. onViewCreated stores the root view and then calls
 * initialsItemViews, which subclasses override to bind their widgets. The dialog helpers are in
 * the companion object and build a new EWalletDialogs on every call.
 */
package com.veldevo.online.core

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.veldevo.online.common.callback.OnInputFieldDialog
import com.veldevo.online.core.deviceRepository.DeviceMetrics
import com.veldevo.online.core.dialog.EWalletDialogs
import com.veldevo.online.core_ui.dialog.callback.OnSmsConfirmDialog
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.dialog.model.InputDialogAmountModel
import com.veldevo.online.core_ui.dialog.model.InputFieldDialogModel
import com.veldevo.online.core_ui.dialog.model.OnSmsConfirmDialogModel
import com.veldevo.online.core_ui.loader.LinearLoader
import com.veldevo.online.core_ui.loader.LottieLoader
import com.veldevo.online.core_ui.navigation.Navigation
import com.veldevo.online.core_ui.toolbar.ToolbarUtil
import com.veldevo.online.core_ui.utils.OnSMSReceiveListener
import com.veldevo.online.postman.Postman

abstract class BaseFragmentWithoutVM(
    @LayoutRes private val layoutResID: Int) : Hilt_BaseFragmentWithoutVM(layoutResID) {

    private var rootView: View? = null
    /**
     * Reading this before anything assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var navigation: Navigation
    private var viewLoader: LottieLoader? = null
    private var viewLinearLoader: LinearLoader? = null
    private var viewToolbarUtil: ToolbarUtil? = null
    /**
     * Built on first access and cached until onDestroyView, so each view gets its own; only touch
     * it between onViewCreated and onDestroyView, or requireView throws.
     */
    val loader: LottieLoader get() = viewLoader ?: LottieLoader(requireView()).also { viewLoader = it }
    /**
     * This is cached the same way as loader and has the same lifetime rule.
     */
    val linearLoader: LinearLoader get() = viewLinearLoader ?: LinearLoader(requireView()).also { viewLinearLoader = it }
    /**
     * This is lazy and onDestroyView never clears it, so it outlives individual views. Its first
     * read needs an attached fragment, because requireContext throws otherwise.
     */
    val metrics: DeviceMetrics by lazy { DeviceMetrics.Base(requireContext()) }
    /**
     * The first read also calls setHasOptionsMenu(true), which lets onOptionsItemSelected below
     * receive the toolbar's home button. The result is cached until onDestroyView.
     */
    val toolbarUtil: ToolbarUtil get() = viewToolbarUtil ?: run {
        setHasOptionsMenu(true)
        ToolbarUtil(
            requireView(),
            requireActivity() as AppCompatActivity,
            metrics
        )
    }.also { viewToolbarUtil = it }

    override fun onDestroyView() {
        // The cached helpers are dropped after super, so the next view builds new ones instead of
        // keeping references to the destroyed view.
        super.onDestroyView()
        viewLoader = null
        viewLinearLoader = null
        viewToolbarUtil = null
    }

    /**
     * Unlike loader, this attaches to the activity's decor view and is never reset. If the
     * activity is null at the first read, the cast to ViewGroup throws.
     */
    val lottieLoader: LottieLoader by lazy {
        LottieLoader(activity?.window?.decorView as ViewGroup)
    }

    /**
     * This hook does nothing by default. It runs from onViewCreated after rootView is set, so
     * requireView already works inside it.
     */
    open fun initialsItemViews(view: View) {}

    @SuppressLint("CheckResult")
    fun startSMSListener(listener: OnSMSReceiveListener) {
        activity?.let {
            val client = Postman(this)
                .getJustVerificationCode(true)
                .verificationCodeSize(5)

            client.message().observe(viewLifecycleOwner) { smsString ->
                smsString?.let {
                    if (smsString.isNotEmpty()) listener.onSMSReceive(smsString)
                }
            }
        }
    }

    fun showLongToast(
        message: String,
        duration: Int = Toast.LENGTH_LONG
    ) = Toast.makeText(requireContext(), message, duration).show()


    companion object {
        const val DATA = "DATA"
        // Unlike startSMSListener, this forwards empty strings and drops only null ones. It must
        // be called while the fragment has a view, because viewLifecycleOwner throws otherwise.
        @SuppressLint("CheckResult")
        fun smsReceiverListener(
            fa: Fragment,
            call: (String) -> Unit,
        ) {
            val client = Postman(fa)
                .getJustVerificationCode(true)
                .verificationCodeSize(5)

            client.message().observe(fa.viewLifecycleOwner) { smsString ->
                smsString?.let { call.invoke(it) }
            }

        }



        fun infoDialog(
            context: Context,
            infoModel: InfoDialogModel,
            cancelable: Boolean = false
        ) {
            EWalletDialogs(context).baseInformationDialog(infoModel, cancelable)
        }

        fun inputFieldDialog(
            context: Context,
            model: InputFieldDialogModel,
            inputFieldDialog: OnInputFieldDialog
        ) {
            EWalletDialogs(context).baseInputFieldDialog(
                model,
                inputFieldDialog
            )
        }

        fun inputTextAmountDialog(
            context: Context,
            model: InputDialogAmountModel
        ) {
            EWalletDialogs(context)
                .inputTextAmountDialog(model)
        }

        // The optional callback and the listener are passed through unchanged. Note that
        // baseSmsInputDialog takes them in the opposite order.
        fun confirmSmsDialog(
            context: Context,
            model: OnSmsConfirmDialogModel,
            smsConfirmDialog: OnSmsConfirmDialog,
            callback: ((String) -> Unit)? = null
        ) {
            EWalletDialogs(context)
                .baseSmsInputDialog(model, callback, smsConfirmDialog)
        }

    }

    /**
     * This uses the activity's supportFragmentManager, not the child manager, so id must be a
     * container in the activity's layout. The tag names both the fragment and the back stack
     * entry. commit is asynchronous.
     */
    fun transaction(
        @IdRes id: Int,
        fragment: Fragment,
        addToBackStack: Boolean = false,
        tag: String? = null,
        isAdd: Boolean = false
    ) {
        val transaction =
            requireActivity().supportFragmentManager.beginTransaction()
        if (isAdd) transaction.add(id, fragment, tag)
        else transaction.replace(id, fragment, tag)
        if (addToBackStack) transaction.addToBackStack(tag)
        transaction.commit()
    }

    fun <T : View> findViewByID(@IdRes id: Int): T {
        return requireView().findViewById(id)!!
    }

    /**
     * This has the same body as findViewByID. When the id is missing, findViewById yields null and
     * the !! throws NullPointerException.
     */
    fun <T : View> findViewById(@IdRes id: Int): T {
        return requireView().findViewById(id)!!
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The inner return true exits the function directly. Every other item returns false so
            // that other handlers still get it.
            android.R.id.home -> {
                requireActivity().onBackPressed()
                return true
            }
            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: super first, then rootView, then the subclass hook.
        rootView = view
        initialsItemViews(view)
    }
}
