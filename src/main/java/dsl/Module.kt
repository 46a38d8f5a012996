package dsl

typealias Module = org.koin.core.module.Module
