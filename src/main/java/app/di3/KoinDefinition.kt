package app.di3

import app.module.Module
import org.koin.core.instance.InstanceFactory

/**
 * Pairs a Module with an InstanceFactory for the same type R.
 */
data class KoinDefinition<R>(
        val module: Module,
        val factory: InstanceFactory<R>
)
