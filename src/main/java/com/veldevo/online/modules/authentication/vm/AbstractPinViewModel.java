/*
 * Base view model for PIN screens. The constructor builds a PIN indicator and then a PIN input
 * handler that drives it. Both share the view model's coroutine scope and user repository.
 * Subclasses inherit a no-op registration hook and a check that a new PIN differs from the stored
 * one.
 */
package com.veldevo.online.modules.authentication.vm;

import androidx.lifecycle.ViewModelKt;

import com.veldevo.online.core.BaseViewModel;
import com.veldevo.online.core.customview.utils.SinglePinCode;
import com.veldevo.online.core.customview.utils.SinglePinViewImpl;
import com.veldevo.online.data.repository.ResManagerRepository;
import com.veldevo.online.data.repository.UserRepository;
import com.veldevo.online.ui_component.auth.callback.VibrateTick;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractPinViewModel extends BaseViewModel {

    /**
     * Created after the indicator because it receives the indicator and updates it as digits
     * arrive.
     */
    private final SinglePinCode singlePinListener;
    private final SinglePinViewImpl singlePinIndicatorView;

    public AbstractPinViewModel() {
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        Integer placeholderPinLength = getUserRepository().getPinLength();
        // Construction throws a NullPointerException if the repository has no stored PIN length.
        Intrinsics.checkNotNull(placeholderPinLength);
        int placeholderCount = placeholderPinLength.intValue();
        Integer pinLength = getUserRepository().getPinLength();
        Intrinsics.checkNotNull(pinLength);
        // The same stored length is passed as both the placeholder count and the PIN length. For a
        // stored length of 4, the indicator gets 4 and 4.
        this.singlePinIndicatorView = new SinglePinViewImpl(viewModelScope, placeholderCount, pinLength.intValue(), getUserRepository());
        this.singlePinListener = new SinglePinCode(getVibrateTick(), getUserRepository(), ViewModelKt.getViewModelScope(this), this.singlePinIndicatorView, getResManagerRepository());
    }

    public final SinglePinViewImpl getSinglePinIndicatorView() {
        return this.singlePinIndicatorView;
    }

    public final SinglePinCode getSinglePinListener() {
        return this.singlePinListener;
    }

    /**
     * Only checks the argument for null. Subclasses override this hook to store the code.
     */
    public void registerNewPinCode(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
    }

    public boolean checkOldPinWithNewPin(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        // Returns true when the code differs from the stored PIN. With a stored "1234", the code
        // "1234" gives false and "5678" gives true. A null stored PIN makes any code count as
        // different.
        return !Intrinsics.areEqual(getUserRepository().getPin(), code);
    }
}
