package com.veldevo.online.modules.multiple_qr_scanner.view

import com.veldevo.online.R

// A state of 0 shows the disabled flash icon; any other state, including null, shows the enabled one.
private class FlashIconUpdater(private val activity: MultiQRScannerActivity): (Int?) -> Unit {
    override fun invoke(p1: Int?) {
        if (p1 != null){
            if (p1 != 0) {
                activity.imageViewFlash.setImageResource(R.drawable.ic_qr_flash_enable)
            }else{
                // Zero is the only state that shows the disabled icon.
                activity.imageViewFlash.setImageResource(R.drawable.ic_qr_flash_disable)
            }
        }else{
            // A null state falls through to the enabled icon, the same as any nonzero value.
            activity.imageViewFlash.setImageResource(R.drawable.ic_qr_flash_enable)
        }
    }
}
