package creators

import data.DefaultLocationRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import provider.DefaultLocationProvider

// Definition functions of the location module's option-carrying entries; [selector] picks one.
class InstanceConstructor(val selector: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (selector) {
            0 -> DefaultLocationProvider(scope.androidContext())
            else -> DefaultLocationRepository(scope.get())
        }
    }
}
