package registry

import org.koin.core.qualifier.StringQualifier

object Scopes {
    /** Koin's root scope qualifier, the scope that plain lookups use. */
    val rootQualifier = StringQualifier("_root_")
}
