package tasks.coroutines

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Await the successful completion (or cancellation) of this [Task] non-blockingly,
 * returning the resulting object, or throwing the resulting exception.
 *
 * This function can be cancelled to return early.
 *
 * If the [Task] completes with an exception, that exception will be thrown.
 * If the [Task] is canceled, a [CancellationException] will be thrown and the
 * coroutine will also be cancelled.
 */
suspend fun <T> Task<T>.await(): T =
    awaitInternal(/* cancellationTokenSource= */ null)

private suspend fun <T> Task<T>.awaitInternal(
    cancellationTokenSource: CancellationTokenSource?
): T {
  // An already finished task is answered at once, without suspending.
  if (isComplete) {
    @Suppress("RHS_SHOULD_BE_IMPLICIT_IF_IMPLIED_BY_NONNULL")
    return if (exception != null) {
      throw exception!!
    } else if (isCanceled) {
      throw CancellationException("Task $this was cancelled normally.")
    } else {
      @Suppress("INCOMPATIBLE_TYPES")
      result
    }
  }

  return suspendCancellableCoroutine {
    // With DirectExecutor, the listener runs on whichever thread completes the task.
    addOnCompleteListener(DirectExecutor, OnCompleteListener { task ->
      val exception = task.exception
      @Suppress("RHS_SHOULD_BE_IMPLICIT_IF_IMPLIED_BY_NONNULL")
      if (exception == null) {
        if (task.isCanceled) {
          // A canceled task with no exception cancels the awaiting coroutine.
          it.cancel()
        } else {
          it.resume(task.result)
        }
      } else {
        it.resumeWithException(exception)
      }
    })
    // await passes null, so cancelling the coroutine leaves the task running.
    if (cancellationTokenSource != null) {
      it.invokeOnCancellation {
        cancellationTokenSource.cancel()
      }
    }
  }
}
