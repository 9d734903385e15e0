package app.setup

import android.app.Application
import android.content.Context
import org.koin.core.module.Module as ModuleBuilder

class ComponentRegistrar(application: Application, private val kind: Int) : (ModuleBuilder) -> Unit {
    private val ctx: Context = application

    override fun invoke(module: ModuleBuilder) {
        // Kind 0 binds the instance as Application, any other kind as Context; both return the
        // same object.
        if (kind == 0) {
            module.single<Application> { ctx as Application }
        } else {
            module.single<Context> { ctx }
        }
    }
}
