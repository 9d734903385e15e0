/*
 * Routes a view click to one of the activity's static handlers, chosen by the index fixed at
 * construction, so a single class can serve several buttons.
 */
package com.veldevo.online.modules.multiple_qr_scanner.view;

import android.view.View;

public final class MultiQRScannerClickListener implements View.OnClickListener {
    /**
     * 0 opens my QR, 1 goes back, 2 toggles flash, 3 shows more icons.
     */
    public final int caseIndex;
    public final MultiQRScannerActivity activity;

    public MultiQRScannerClickListener(MultiQRScannerActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (caseIndex) {
            case 0:
                MultiQRScannerActivity.onMyQrClick(activity, it);
                break;
            case 1:
                MultiQRScannerActivity.onBackClick(activity, it);
                break;
            case 2:
                MultiQRScannerActivity.onFlashClick(activity, it);
                break;
            case 3:
                MultiQRScannerActivity.onMoreIconsClick(activity, it);
                break;
            // Any other value, including negative ones, falls through to the gallery handler.
            default:
                MultiQRScannerActivity.onGalleryClick(activity, it);
        }
    }
}
