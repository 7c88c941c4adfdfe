/*
 * Gives coroutine dispatchers for I/O work and for UI work.
 */
package threading

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {

    val io: CoroutineDispatcher
    val ui: CoroutineDispatcher
}
