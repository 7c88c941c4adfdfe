package threading

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Injected so the I/O and UI dispatchers can be replaced without changing callers.
 */
interface DispatcherProvider {

    fun getIo(): CoroutineDispatcher
    fun getUi(): CoroutineDispatcher
}
