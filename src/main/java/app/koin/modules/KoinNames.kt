package app.koin.modules

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import registry.Scopes

typealias Definition = BeanDefinition<Any>

object M3Root {
    fun of() = Scopes.rootQualifier
}

/**
 * Indexes the factory under its type, qualifier and scope, as Koin's own single and factory do.
 */
@OptIn(KoinInternalApi::class)
fun Module.register(factory: InstanceFactory<*>) = indexPrimaryType(factory)
