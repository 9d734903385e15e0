/*
 * Refreshes service info when the fragment resumes by delegating to serviceInfo.
 */
package com.veldevo.online.legacy.view.ui.fragments.payment

internal fun PaymentFragment.onResumeServiceInfo() {
    serviceInfo()
}
