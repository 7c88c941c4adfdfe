package app.di3

import app.module.Module
import org.koin.core.instance.c_2

/**
 * Pairs a Module with a c_2 value for the same type R.
 */
data class KoinDefinition<R>(
        val module: Module,
        val factory: c_2<R>
)
