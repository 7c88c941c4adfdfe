package au.com.sollatra.belloinboxmodule.model.call

import au.com.sollatra.bellobasemodule.timeSource
import kotlin.time.ComparableTimeMark
import kotlin.time.Duration

sealed class CallStatus {
    data class Started(
        val startTimeInMillis: Long = System.currentTimeMillis(),
        val startTime: ComparableTimeMark = timeSource.markNow(),
        val forUpdatingTimer: Boolean = false,
    ) : CallStatus() {
        /**
         * Recomputed from startTime on every read, so the value keeps growing while the call
         * lasts.
         */
        val elapsedTime: Duration
            get() = timeSource.markNow() - startTime

        // Equality uses the start mark and the elapsed time read at comparison time, so a copy made
        // for a timer tick differs from the status before it; a status always equals itself.
        override fun equals(other: Any?): Boolean =
            this === other || other is Started && startTime == other.startTime && elapsedTime == other.elapsedTime

        /**
         * Uses only the start mark, which equal statuses share, since the elapsed time changes as
         * time passes; startTimeInMillis and forUpdatingTimer take part in neither.
         */
        override fun hashCode(): Int = startTime.hashCode()
    }

    /**
     * Every Ended subtype, including Ended.Incoming, counts as not engaged in isEngaged.
     */
    sealed class Ended : CallStatus() {
        data object Incoming : Ended()
        data object Ongoing : Ended()
        data object ErrorShown : Ended()
        data class WithError(val error: Throwable) : Ended()
    }

    data class DismissUI(val previousStatus: CallStatus) : CallStatus()
    data object CreatingSession : CallStatus()
    data object SessionCreated : CallStatus()
    data object SessionNotCreated : CallStatus()
    data object JoinSession : CallStatus()
    data object Incoming : CallStatus()
    data object Answer : CallStatus()
    data object Unanswered : CallStatus()
    data object WaitingForOthers : CallStatus()
}
