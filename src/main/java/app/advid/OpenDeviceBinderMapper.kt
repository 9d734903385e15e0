/*
 * Returns the binder's in-process OpenDeviceInterface when it has one, otherwise an
 * OpenDeviceProxy wrapping the binder.
 */
package app.advid

import android.os.IBinder

object OpenDeviceBinderMapper : (IBinder) -> Any {
    override fun invoke(binder: IBinder): Any {
        val iInterface = binder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
        return if (iInterface is OpenDeviceInterface) iInterface else OpenDeviceProxy(binder)
    }
}
