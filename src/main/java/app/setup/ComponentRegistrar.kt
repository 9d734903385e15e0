package app.setup

import android.app.Application
import android.content.Context
import org.koin.core.definition.BeanDefinition as Definition
import org.koin.core.module.Module as ModuleBuilder
import org.koin.core.scope.ScopeDefinition

class ComponentRegistrar(application: Application, private val kind: Int) : (ModuleBuilder) -> Unit {
    private val ctx: Context = application

    override fun invoke(module: ModuleBuilder) {
        // Kind 0 binds the instance as Application, any other kind as Context; both return the
        // same object.
        if (kind == 0) {
            val rootScope = module.rootScope
            val options = module.makeOptions(false)
            ScopeDefinition.save(rootScope, Definition(rootScope, Application::class, { ctx as Application }, 1, options))
        } else {
            val rootScope = module.rootScope
            val options = module.makeOptions(false)
            ScopeDefinition.save(rootScope, Definition(rootScope, Context::class, { ctx }, 1, options))
        }
    }
}
