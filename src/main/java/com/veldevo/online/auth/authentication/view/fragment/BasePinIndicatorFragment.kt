/*
 * Connects PIN-entry indicator views to an AbstractPinViewModel and reflects the model's events
 * back onto the screen. A subclass supplies the view model through initViewModel and assigns the
 * nullable view fields. When onViewCreated runs, click listeners are attached and then flow
 * collectors are launched on the view lifecycle scope. Two paths exist: a pair of PinIndicatorImpl
 * objects drives the entry and repeat indicators through pinIndicatorListener, and a
 * SinglePinViewImpl drives the single indicator through singlePinListener and the Alt handlers.
 */
package com.veldevo.online.auth.authentication.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope

import com.veldevo.online.auth.authentication.utils.PinIndicatorImpl
import com.veldevo.online.auth.authentication.vm.AbstractPinViewModel
import com.veldevo.online.core_ui.view.BaseFragment
import com.veldevo.online.ui_component.auth.customview.ButtonNextView
import com.veldevo.online.ui_component.auth.customview.PinIndicatorView
import com.veldevo.online.ui_component.auth.utils.SinglePinViewImpl

import kotlinx.coroutines.flow.collectLatest

/**
 * Subclasses pass their layout to BaseFragment and must fill the nullable fields below before this
 * class's onViewCreated runs, because any field still null is skipped.
 */
abstract class BasePinIndicatorFragment(
    @LayoutRes layoutId: Int
) : BaseFragment(layoutId) {

    /**
     * Stays null until initViewModel is called, and while it is null, onViewCreated wires nothing.
     */
    var absViewModel: AbstractPinViewModel? = null

    var pinIndicatorView: PinIndicatorView? = null
    /**
     * Shows the second entry when a PIN must be typed twice, and is fed by secondPinIndicator.
     */
    var pinIndicatorViewRepeat: PinIndicatorView? = null
    var pinIndicatorViewSingle: PinIndicatorView? = null

    var buttonNextView: ButtonNextView? = null
    var textViewInfo: TextView? = null

    /**
     * Each link is made only when both the model's indicator and the matching view are non-null.
     */
    private fun initListener() {
        this.absViewModel?.singlePinIndicatorView?.let {
            this.pinIndicatorViewSingle?.setOnPinIndicatorViewClickListener(it)
        }
        // This targets pinIndicatorView, while the single indicator above targets
        // pinIndicatorViewSingle.
        this.absViewModel?.firstPinIndicator?.let {
            this.pinIndicatorView?.setOnPinIndicatorViewClickListener(it)
        }
        this.absViewModel?.secondPinIndicator?.let {
            this.pinIndicatorViewRepeat?.setOnPinIndicatorViewClickListener(it)
        }
    }

    /**
     * Coroutines tied to viewLifecycleOwner are cancelled when the view is destroyed, so a
     * recreated view gets fresh collectors instead of duplicates. With collectLatest, a new value
     * cancels a handler for the previous value that has not yet finished.
     */
    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            absViewModel?.pinIndicatorListener?.enableNextPinIndicator?.collectLatest {
                setPinIndicatorRepeatVisibility(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            absViewModel?.pinIndicatorListener?.textMessageToast?.collectLatest {
                showMessageToast(it)
            }
        }
        // This one runs from CREATED rather than STARTED, so the mismatch dialog is not paused
        // while the fragment is only created.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            absViewModel?.pinIndicatorListener?.firstAndSecondPinNotEqual?.collectLatest {
                showPinsNotMatchDialog(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            absViewModel?.pinIndicatorListener?.textInfo?.collectLatest {
                setInfoText(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            absViewModel?.pinIndicatorListener?.enableNextButton?.collectLatest {
                setButtonNextActive(it)
            }
        }
        // The single-PIN path has its own listener and routes into the Alt handlers, separate from
        // the two-entry path above.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            absViewModel?.singlePinListener?.enableNextStep?.collectLatest {
                setButtonNextActiveAlt(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            absViewModel?.singlePinListener?.textInfo?.collectLatest {
                setInfoTextAlt(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            absViewModel?.singlePinListener?.textMessageToast?.collectLatest {
                showMessageToastAlt(it)
            }
        }

        // The single indicator is observed on pinIndicatorViewSingle, where its click listener is
        // also set.
        this.absViewModel?.singlePinIndicatorView?.let {
            this.pinIndicatorViewSingle?.let { pinView ->
                observeSingle(it, pinView)
            }
        }

        // The entry indicator and the repeat indicator share the same observe routine but are
        // paired with different views.
        absViewModel?.firstPinIndicator?.let {
            this.pinIndicatorView?.let { pinView ->
                observe(it, pinView)
            }
        }
        absViewModel?.secondPinIndicator?.let {
            this.pinIndicatorViewRepeat?.let { pinView ->
                observe(it, pinView)
            }
        }
    }

    /**
     * Each step is launched in its own coroutine, so a step that suspends does not hold back the
     * other five, and all of them pause below STARTED.
     */
    private fun observe(indicator: PinIndicatorImpl, pinIndicatorView: PinIndicatorView) {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            observePinPlaceHolder(indicator, pinIndicatorView)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            observePinAdd(indicator, pinIndicatorView)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            observePinUpdate(indicator, pinIndicatorView)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            observePinDrop(indicator, pinIndicatorView)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            observePinEmpty(indicator, pinIndicatorView)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            observeRemoveView(indicator, pinIndicatorView)
        }
    }

    /**
     * This is the SinglePinViewImpl counterpart of observe, using the same six-coroutine layout
     * with the single-indicator routines.
     */
    private fun observeSingle(
        indicator: SinglePinViewImpl,
        pinIndicatorView: PinIndicatorView
    ) {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            collectPinPlaceHolder(indicator, pinIndicatorView)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            observeSinglePinAdd(indicator, pinIndicatorView)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            observeSinglePinUpdate(indicator, pinIndicatorView)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            observeSinglePinDrop(indicator, pinIndicatorView)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            observeSinglePinEmpty(indicator, pinIndicatorView)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            observeSingleRemoveView(indicator, pinIndicatorView)
        }
    }

    /**
     * This must be called before onViewCreated, for example when the fragment is created, or
     * listeners and observers are never attached.
     */
    fun initViewModel(vm: AbstractPinViewModel) {
        this.absViewModel = vm
    }

    /**
     * Listeners are attached before the observers launch, and both happen only after
     * super.onViewCreated returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initObservers()
    }
}
