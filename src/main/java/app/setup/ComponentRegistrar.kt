/*
 * Registers the application as a Koin single definition: typed as Application when kind is 0,
 * otherwise as a plain Context.
 */
package app.setup

import android.app.Application
import android.content.Context
import org.koin.core.module.Module

class ComponentRegistrar(application: Application, private val kind: Int) : (Module) -> Unit {
    private val ctx: Context = application

    override fun invoke(module: Module) {
        if (kind == 0) {
            module.single<Application> { ctx as Application }
        } else {
            module.single<Context> { ctx }
        }
    }
}
