/*
 * One Runnable type that runs one of two CreditStepsFragment actions, picked by the branch number
 * given at construction. With 0 it runs the SMS listener callback, and any other number shows the
 * request-accepted dialog.
 */
package com.veldevo.online.legacy.mvvm.module.credit.view.fragment;

public final /* synthetic */ class CreditStepsRunnable implements Runnable {
    public final /* synthetic */ int branch;
    public final /* synthetic */ CreditStepsFragment fragment;

    public /* synthetic */ CreditStepsRunnable(CreditStepsFragment creditStepsFragment, int i) {
        this.branch = i;
        this.fragment = creditStepsFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.branch) {
            case 0:
                CreditStepsFragment$startSMSListener$1$1.runSmsCallback(this.fragment);
                return;
            default:
                CreditStepsFragment.showRequestAcceptedDialog(this.fragment);
                return;
        }
    }
}
