package app.koin.modules

import dsl.Module

import instance.SingletonProvider

/**
 * Pairs a module with its registered provider so option lambdas can reach both.
 */
data class KoinDefinition(val module: Module, val factory: SingletonProvider)
