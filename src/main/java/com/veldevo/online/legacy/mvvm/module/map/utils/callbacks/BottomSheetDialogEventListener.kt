/*
 * The callbacks carry no data; implementers learn only that visibility changed.
 */
package com.veldevo.online.legacy.mvvm.module.map.utils.callbacks

/** Told when one of the map's bottom sheet dialogs is shown and when it is hidden again. */
interface BottomSheetDialogEventListener {
    fun onShow()

    fun onHide()
}
