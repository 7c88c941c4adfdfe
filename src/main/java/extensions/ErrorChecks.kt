package extensions

import kotlin.coroutines.cancellation.CancellationException

/**
 * True for an error the screen shows nothing for: a request that was cancelled.
 */
fun Throwable?.isSilentError(): Boolean = this is CancellationException
