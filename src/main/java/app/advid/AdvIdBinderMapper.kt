/*
 * Turns a service binder into an interface object, reusing an in-process c_2 implementation when
 * present, otherwise wrapping the binder in AdvIdProxy.
 */
package app.advid

import android.os.IBinder
import com.yandex.metrica.identifiers.impl.c_2

object AdvIdBinderMapper : (IBinder) -> Any {
    override fun invoke(binder: IBinder): Any {
        val iInterface = binder.queryLocalInterface("com.yandex.android.advid.service.YandexAdvIdInterface")
        return if (iInterface is c_2) iInterface else AdvIdProxy(binder)
    }
}
