package app.di

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

/**
 * Reaches an entry point of the application's dependency graph from any context.
 */
object EntryPointLookup {
    fun <T : Any> get(context: Context, entryPoint: Class<T>): T =
        EntryPointAccessors.fromApplication(context, entryPoint)
}
