package instance

import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory

typealias SingletonProvider = SingleInstanceFactory<Any>
typealias FactoryProvider = FactoryInstanceFactory<Any>
