/*
 * Sends clicks to MyQrActivity's share or invoice handler by a fixed index.
 */
package com.veldevo.online.modules.multiple_qr_scanner.view;

import android.view.View;

public final class MyQrClickListener implements View.OnClickListener {
  public final int caseIndex;
  public final MyQrActivity activity;
  public MyQrClickListener(MyQrActivity activity, int caseIndex) {
    this.caseIndex = caseIndex;
    this.activity = activity;
  }
  @Override
  public final void onClick(View it) {
    switch(this.caseIndex){
      case 0:
        MyQrActivity.shareButtonClicked(activity, it);
        break;
      // Every index other than 0 means invoice.
      default:
        MyQrActivity.invoiceButtonClicked(activity, it);
        break;
    }
  }
}
