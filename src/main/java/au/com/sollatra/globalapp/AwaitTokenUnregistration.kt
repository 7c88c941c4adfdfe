/*
 * Suspends until the flow completes, ignoring every value, and throws TimeoutCancellationException
 * if that takes longer than ten seconds.
 */
package au.com.sollatra.globalapp

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.seconds

internal suspend fun awaitTokenUnregistration(
    flow: Flow<Int>
) {
    withTimeout(10.seconds) {
        flow.drop(2).collect()
    }
}
