/*
 * Starts coroutines through the dispatcher in their context and runs the first step with a Unit
 * result, using the cancellable resume. Each of the three entry points wraps that start in
 * try/catch. Anything thrown while starting is sent to the completion as a failure by
 * handleFatalException, then rethrown to the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * The failure goes to fatalCompletion, not to the continuation being started. That continuation
 * may already be the completion's own inner step.
 */
fun Continuation<Unit>.startCoroutineCancellable(fatalCompletion: Continuation<*>) = try {
    intercepted().resumeCancellableWith(Result.success(Unit))
} catch (e: Throwable) {
    handleFatalException(fatalCompletion, e)
}

public fun <T> (suspend () -> T).startCoroutine(completion: Continuation<T>) = try {
    // createCoroutineUnintercepted builds a new continuation whose context comes from completion.
    // intercepted then wraps it so the first step runs on that context's dispatcher.
    createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
} catch (e: Throwable) {
    handleFatalException(completion, e)
}

public fun <R, T> (suspend R.() -> T).startCoroutineWithReceiver(
    receiver: R, completion: Continuation<T>
) = try {
    createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit))
} catch (e: Throwable) {
    handleFatalException(completion, e)
}

// Reports the failure to the completion and then rethrows it
private fun handleFatalException(completion: Continuation<*>, e: Throwable) {
    // The completion is told first, so it still sees the failure even though the caller also gets
    // the exception from the rethrow.
    completion.resumeWith(Result.failure(e))
    throw e
}
