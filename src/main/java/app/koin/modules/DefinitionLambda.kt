/*
 * Implements one (Any?) -> Any? function whose integer selector picks the body that runs. The
 * bodies cover small Koin and kotlinx.serialization helpers, a JSON element descriptor builder, a
 * JSON entry formatter, and Koin module bodies that register definitions. Most branches cast p1 to
 * the exact type they expect, so passing the wrong argument for a selector throws
 * ClassCastException. The module branches call register on the given Module in a fixed order.
 * Selector 13 builds DefinitionLambda(14) and DefinitionLambda(15) itself and hands them, with a
 * KoinDefinition, to DefinitionOptions.applyOptions.
 */
package app.koin.modules

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.emptyPreferences
import androidx.savedstate.serialization.serializers.SparseArraySerializer

import com.application.pwa.App
import com.application.pwa.MainActivityViewModel
import com.application.pwa.bottomsheet.hostConfig.HostConfigViewModel
import com.application.pwa.datastore.AppDataStore
import com.application.pwa.network.ApiService
import com.application.pwa.network.AppConfig
import com.application.pwa.network.NetworkClient

import core.InstanceCreator

import creators.InstanceConstructor

import data.DefaultLocationRepository

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import descriptor.LazyDescriptor

import domain.ClearLocationUseCase
import domain.GetLocationUseCase
import domain.RefreshLocationUseCase
import domain.UpdateLocationUseCase

import org.koin.core.module.Module

import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory

import kotlinx.serialization.json.JsonElement

import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.serializerOrNull

import location.LocationProvider

import org.koin.ext.getFullName

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind

import provider.DefaultLocationProvider

import org.koin.core.qualifier.StringQualifier

import registry.Scopes

import repository.LocationRepository

import settings.SettingsRepository

import support.DefinitionOptions

import usecase.CurrentLocationStateHolder

// One function object serving several call sites; [selector] picks the body that runs.
class DefinitionLambda(val selector: Int) : (Any?) -> Any? {
    /**
     * Branches that only have side effects return Unit rather than null, so every selector yields
     * a non-null result except 2, 6 and 7, which can return null.
     */
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            // Uses Koin's getFullName extension, so the result is the class's fully qualified name
            // as Koin keys it.
            0 -> return (p1 as KClass<*>).getFullName()
            1 -> return (p1 as Sequence<*>).iterator()
            2 -> return p1
            3 -> return (p1 == null)
            // Only the first list element is used as the element serializer; an empty list throws
            // IndexOutOfBoundsException and any extra elements are ignored.
            4 -> return SparseArraySerializer((p1 as List<*>)[0] as KSerializer<*>)
            // A missing Long becomes zero: null gives 0L and 7L stays 7L.
            5 -> return (p1 as Long?) ?: 0L
            6 -> {
                val kClass = p1 as KClass<*>
                // The lookup result wins; PolymorphicSerializer is the fallback only for
                // interfaces, and null comes back when neither applies.
                return kClass.serializerOrNull()
                    ?: if (kClass.java.isInterface) PolymorphicSerializer(kClass) else null
            }
            7 -> {
                // Same lookup as selector 6, but a found serializer is wrapped with nullable so it
                // also accepts null. When nothing is found the branch returns plain null, not a
                // nullable wrapper.
                val kClass = p1 as KClass<*>
                val serializer = kClass.serializerOrNull()
                    ?: if (kClass.java.isInterface) PolymorphicSerializer(kClass) else null
                return if (serializer != null) serializer.nullable else null
            }
            8 -> return Unit
            9 -> {
                // Element indexes follow call order, so these five names get indexes 0 to 4. Each
                // descriptor is passed as a lambda to LazyDescriptor instead of being computed
                // here.
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.element("JsonPrimitive", LazyDescriptor { JsonPrimitive.serializer().descriptor })
                builder.element("JsonNull", LazyDescriptor { JsonNull.serializer().descriptor })
                builder.element("JsonLiteral", LazyDescriptor { JsonElement.serializer().descriptor.getElementDescriptor(2) })
                builder.element("JsonObject", LazyDescriptor { JsonObject.serializer().descriptor })
                builder.element("JsonArray", LazyDescriptor { JsonArray.serializer().descriptor })
                return Unit
            }
            10 -> {
                // Wrapping the key in JsonPrimitive makes it print as a quoted JSON string. For
                // example, the entry a to JsonPrimitive(1) yields "a":1.
                val (key, value) = p1 as Map.Entry<String, JsonElement>
                val builder = StringBuilder()
                builder.append(JsonPrimitive(key))
                return builder.append(':').append(value).toString()
            }
            11 -> {
                // Registers the app-level definitions in the root scope with no secondary types.
                // Singleton entries are built once and reused, while Factory entries produce a new
                // instance each time they are resolved.
                val module = p1 as Module
                val secondaryTypes: List<KClass<*>> = emptyList()
                val scopeQualifier = Scopes.rootQualifier

                module.register(SingleInstanceFactory(BeanDefinition(scopeQualifier, AppDataStore::class, null, InstanceCreator(4), Kind.Singleton, secondaryTypes)))
                module.register(SingleInstanceFactory(BeanDefinition(scopeQualifier, App::class, null, InstanceCreator(5), Kind.Singleton, secondaryTypes)))
                module.register(FactoryInstanceFactory(BeanDefinition(scopeQualifier, MainActivityViewModel::class, null, InstanceCreator(6), Kind.Factory, secondaryTypes)))
                module.register(FactoryInstanceFactory(BeanDefinition(scopeQualifier, HostConfigViewModel::class, null, InstanceCreator(7), Kind.Factory, secondaryTypes)))
                module.register(SingleInstanceFactory(BeanDefinition(scopeQualifier, DataStore::class, null, InstanceCreator(8), Kind.Singleton, secondaryTypes)))
                module.register(SingleInstanceFactory(BeanDefinition(scopeQualifier, SettingsRepository::class, null, InstanceCreator(9), Kind.Singleton, secondaryTypes)))
                // The IOScope qualifier sets this CoroutineScope apart from unqualified
                // CoroutineScope definitions, so resolving it needs the same qualifier.
                val ioScope = StringQualifier("IOScope")
                module.register(SingleInstanceFactory(BeanDefinition(scopeQualifier, CoroutineScope::class, ioScope, InstanceCreator(10), Kind.Singleton, secondaryTypes)))
                return Unit
            }
            12 -> {
                // An empty Preferences value with no keys set.
                return emptyPreferences()
            }
            13 -> {
                // Registers the location definitions in the root scope. The provider and
                // repository factories are kept in variables so that options can be applied to
                // them after registration.
                val module = p1 as Module
                val secondaryTypes: List<KClass<*>> = emptyList()
                val scopeQualifier = Scopes.rootQualifier

                module.register(SingleInstanceFactory(BeanDefinition(scopeQualifier, DefaultLocationRepository::class, null, InstanceCreator(11), Kind.Singleton, secondaryTypes)))

                // Selector 14 appends LocationProvider to a definition's secondary types, which
                // lets Koin resolve the provider by that interface as well.
                val providerOptions = DefinitionLambda(14)
                val providerFactory = SingleInstanceFactory(BeanDefinition(scopeQualifier, DefaultLocationProvider::class, null, InstanceConstructor(0), Kind.Singleton, secondaryTypes))
                module.register(providerFactory)
                // Options are applied only after register, and to the same factory instance held
                // in the KoinDefinition.
                DefinitionOptions.applyOptions(KoinDefinition(module, providerFactory), providerOptions)

                // Selector 15 appends LocationRepository in the same way, so the repository can be
                // resolved through its interface.
                val repositoryOptions = DefinitionLambda(15)
                val repositoryFactory = SingleInstanceFactory(BeanDefinition(scopeQualifier, DefaultLocationRepository::class, null, InstanceConstructor(1), Kind.Singleton, secondaryTypes))
                module.register(repositoryFactory)
                DefinitionOptions.applyOptions(KoinDefinition(module, repositoryFactory), repositoryOptions)

                // The use cases and the state holder are plain root-scope singletons with no extra
                // bound types.
                module.register(SingleInstanceFactory(BeanDefinition(scopeQualifier, GetLocationUseCase::class, null, InstanceCreator(12), Kind.Singleton, secondaryTypes)))
                module.register(SingleInstanceFactory(BeanDefinition(scopeQualifier, RefreshLocationUseCase::class, null, InstanceCreator(13), Kind.Singleton, secondaryTypes)))
                module.register(SingleInstanceFactory(BeanDefinition(scopeQualifier, UpdateLocationUseCase::class, null, InstanceCreator(14), Kind.Singleton, secondaryTypes)))
                module.register(SingleInstanceFactory(BeanDefinition(scopeQualifier, ClearLocationUseCase::class, null, InstanceCreator(15), Kind.Singleton, secondaryTypes)))
                module.register(SingleInstanceFactory(BeanDefinition(scopeQualifier, CurrentLocationStateHolder::class, null, InstanceCreator(16), Kind.Singleton, secondaryTypes)))
                return Unit
            }
            14 -> {
                // Builds a new list with LocationProvider appended and assigns it back instead of
                // mutating the old list. Running this twice on one definition lists the type
                // twice.
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + LocationProvider::class
                return Unit
            }
            15 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + LocationRepository::class
                return Unit
            }
            else -> {
                // Any selector outside 0 to 15 lands here and registers the network definitions on
                // the given Module.
                val module = p1 as Module
                val secondaryTypes: List<KClass<*>> = emptyList()
                val scopeQualifier = Scopes.rootQualifier

                // Gson and ApiService are Factory definitions, so each resolution creates a new
                // instance. AppConfig and NetworkClient below are singletons, built once.
                module.register(FactoryInstanceFactory(BeanDefinition(scopeQualifier, com.google.gson.Gson::class, null, InstanceCreator(17), Kind.Factory, secondaryTypes)))
                module.register(FactoryInstanceFactory(BeanDefinition(scopeQualifier, ApiService::class, null, InstanceCreator(18), Kind.Factory, secondaryTypes)))
                module.register(SingleInstanceFactory(BeanDefinition(scopeQualifier, AppConfig::class, null, InstanceCreator(19), Kind.Singleton, secondaryTypes)))
                module.register(SingleInstanceFactory(BeanDefinition(scopeQualifier, NetworkClient::class, null, InstanceCreator(20), Kind.Singleton, secondaryTypes)))
                return Unit
            }
        }
    }
}
