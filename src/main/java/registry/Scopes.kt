package registry

import org.koin.core.registry.ScopeRegistry

object Scopes {
    val rootQualifier = ScopeRegistry.rootScopeQualifier
}
