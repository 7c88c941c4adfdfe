package app.config7

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Provides the coroutine dispatchers used by the SDK.
 */
interface CoroutineDispatchers {
    /**
     * Components receive their dispatchers through this interface instead of referencing
     * Dispatchers directly.
     */
    val main: CoroutineDispatcher
    val default: CoroutineDispatcher
    val io: CoroutineDispatcher
}
