/*
 * Forwards each LiveData emission to a fragment method chosen by the type code fixed at
 * construction, casting the untyped value to that method's parameter type.
 */
package com.veldevo.online.deposit_main.view.fragment;

import androidx.lifecycle.Observer;

import com.veldevo.online.common.model.transaction.TransactionConfirmData;
import com.veldevo.online.deposit_main.model.DepositAccountData;
import com.veldevo.online.deposit_main.model.JobCheckStatus;

import java.util.List;

// One observer class for several of the fragment's LiveData sources; type selects the handler.
public final class BaseDepositCreditFragmentObserver implements Observer {
  public final int type;
  public final BaseDepositCreditFragment fragment;

  public BaseDepositCreditFragmentObserver(BaseDepositCreditFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object t) {
    // The cast in each case must match the LiveData this instance observes; a mismatched type code
    // throws ClassCastException on the first emission rather than at registration.
    switch (type) {
      case 0: {
        fragment.openConfirmActivity((TransactionConfirmData) t);
        return;
      }
      case 1: {
        fragment.showSmsConfirmDialog((String) t);
        return;
      }
      case 2: {
        // Unchecked cast: only the List itself is checked, so a list with elements of another type
        // fails later, inside handleDepositList.
        fragment.handleDepositList((List<DepositAccountData>) t);
        return;
      }
      case 3: {
        fragment.handleToast((String) t);
        return;
      }
      // Every code other than 0 to 3 ends up here.
      default: {
        fragment.onJobStatusChanged((JobCheckStatus) t);
        return;
      }
    }
  }
}
