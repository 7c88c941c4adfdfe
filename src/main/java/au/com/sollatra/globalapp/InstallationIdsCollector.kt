/*
 * Registers a received installation ID and messaging token with two services, each in its own
 * coroutine launched in the given scope.
 */
package au.com.sollatra.globalapp

import app.evvovo.getAnalyticsService
import app.evvovo.getInboxService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

internal class InstallationIdsCollector(
    private val scope: CoroutineScope,
    private val application: GlobalRetailApplication
) : FlowCollector<Pair<String, String>> {

    /**
     * Returns right after launching both jobs, so the caller never waits on or sees the outcome of
     * either registration.
     */
    override suspend fun emit(value: Pair<String, String>) {
        val (firebaseInstallationId, fcmToken) = value

        // Installation ID registration with the inbox service
        scope.launch {
            try {
                // Each call gets 10 seconds; a timeout or any other exception is logged and
                // recorded, and it does not cancel the other job.
                withTimeout(10.seconds) {
                    // When getInboxService returns null, the safe call skips registration without
                    // logging anything.
                    application.getInboxService()?.registerInstallationId(firebaseInstallationId)
                }
            } catch (e: Exception) {
                LogInstrumentation.e("FCM", "Failed to register installation ID", e)
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // FCM token registration
        scope.launch {
            try {
                withTimeout(10.seconds) {
                    application.getAnalyticsService()?.notificationService?.postToken(fcmToken)
                }
            } catch (e: Exception) {
                LogInstrumentation.e("FCM", "Failed to register FCM token", e)
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
