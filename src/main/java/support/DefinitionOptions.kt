package support

import app.koin.modules.KoinDefinition
import org.koin.core.module.dsl.withOptions

object DefinitionOptions {
    /**
     * Runs [options] on the factory's definition, then indexes its secondary types in the module,
     * through Koin's own withOptions.
     */
    fun applyOptions(definition: KoinDefinition, options: (Any?) -> Any?) {
        org.koin.core.definition.KoinDefinition(definition.module, definition.factory).withOptions { options(this) }
    }
}
