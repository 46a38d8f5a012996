/*
 * Pairs a Koin module with one singleton factory registered in it.
 */
package app.koin.modules

import org.koin.core.module.Module

import org.koin.core.instance.SingleInstanceFactory

data class KoinDefinition(val module: Module, val factory: SingleInstanceFactory<Any>)
