/*
 * Fetches the Firebase installation ID and messaging token, retrying with growing delays until
 * both are non-blank, then emits them once as a pair.
 */
package au.com.sollatra.globalapp

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlin.math.pow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.tasks.await

suspend fun FlowCollector<Pair<String, String>>.collectFirebaseInstallationIds() {
    var retryCount = 0
    while (currentCoroutineContext().isActive) {
        try {
            val id = FirebaseInstallations.getInstance().id.await()
            val token = FirebaseMessaging.getInstance().token.await()

            // A null or blank result is not treated as an error, but it still leads to another
            // delay and retry.
            if (!id.isNullOrBlank() && !token.isNullOrBlank()) {
                emit(Pair(id, token))
                break // success
            }
        } catch (ex: Exception) {
            LogInstrumentation.e("FCM", "Failed to fetch Firebase IDs on attempt ${retryCount + 1}", ex)
            FirebaseCrashlytics.getInstance().log("FCM fetch attempt ${retryCount + 1} failed: ${ex.message}")
        }
        // After the first failure retryCount is 1, giving a 1000 ms delay; the 60 s cap takes over
        // from retryCount 7, where the raw value would be 64000 ms.
        retryCount++
        // Exponential backoff, capped at 60 seconds
        delay(minOf(500.0 * 2.0.pow(retryCount), 60_000.0).toLong())
    }
}
