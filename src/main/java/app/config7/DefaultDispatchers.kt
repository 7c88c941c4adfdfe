/*
 * Supplies the global kotlinx.coroutines Main, Default and IO dispatchers for normal runtime use.
 */
package app.config7

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Default implementation that uses the standard dispatchers.
 */
class DefaultDispatchers : CoroutineDispatchers {
    /**
     * Narrows the interface's type to MainCoroutineDispatcher, which Kotlin allows for an
     * overriding val.
     */
    override val main: MainCoroutineDispatcher = Dispatchers.Main
    override val default: CoroutineDispatcher = Dispatchers.Default
    override val io: CoroutineDispatcher = Dispatchers.IO
}
