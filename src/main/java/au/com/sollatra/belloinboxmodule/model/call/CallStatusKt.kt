/*
 * Classifies call statuses as engaged and runs a survey callback only for started calls lasting at
 * least five seconds.
 */
@file:JvmName("CallStatusKt")

package au.com.sollatra.belloinboxmodule.model.call

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

fun CallStatus.isEngaged() = this !is CallStatus.SessionNotCreated && this !is CallStatus.Unanswered &&
    this !is CallStatus.Ended

suspend fun CallStatus.Started.ifSurveyFeasible(showSurvey: suspend (Duration) -> Unit) {
    // Elapsed time is read again for the callback.
    if (elapsedTime >= 5.seconds) {
        showSurvey(elapsedTime)
    }
}
