/*
 * Decides when to show the Google Play in-app review dialog and runs it, using counters and a
 * last-request date kept in Environment2. publishEvent adds one to both the period and total
 * significant-event counters, logs them and posts the event to the shared events LiveData.
 * maybeRequestReview reads those counters and checks the 7-day gap from the stored date. When both
 * gates pass, or the dialog is forced, it stamps today, clears both counters and starts the Play
 * review flow. Failures of the flow reach the caller as an error code with an optional message.
 */
package app.inappreview

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import appevents.ReviewPromptEvent
import au.com.sollatra.basemodule.AppStrings
import au.com.sollatra.basemodule.util.DateUtils
import au.com.sollatra.basemodule.util.LogLevel
import au.com.sollatra.basemodule.util.log
import app.events.Event
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.model.ReviewErrorCode
import app.extensions.emptyString
import app.events2.EventState
import app.environment.Environment2
import com.google.android.play.core.review.ReviewManagerFactory

class InAppReviewManager {

    /**
     * All state sits in the companion, so every caller shares the same LiveData and the same
     * Environment2-backed counters.
     */
    companion object {

        /**
         * Events go out through postValue, so publishing works from any thread. If several are
         * posted before delivery, observers receive only the latest.
         */
        val events = MutableLiveData<Event<EventState>>()

        /** The answers given to the review prompt. */
        private val reviewPromptEvents = MutableLiveData<Event<ReviewPromptEvent>>()

        /**
         * Exposes the private stream as read-only LiveData, so outside code can observe it but not
         * post to it.
         */
        fun reviewPromptEvents(): LiveData<Event<ReviewPromptEvent>> = reviewPromptEvents

        /**
         * Run once at start: with no review request date stored yet, today is stored, so the
         * 7-day wait of maybeRequestReview counts from the first start.
         */
        fun init() {
            if (Environment2.getLastReviewRequestDate() == null) {
                Environment2.setLastReviewRequestDate(DateUtils.getCurrentDate("yyyy-MM-dd"))
            }
        }

        /**
         * Besides logging, adds one to both counters. For example, counts of 4 and 24 become 5 and
         * 25, the exact values that pass both thresholds in maybeRequestReview.
         */
        private fun logEventCounts(){
            val beforeSignificantEv = "[BEFORE] SignificantEventsCount: ${Environment2.getSignificantEventsCount()}\n"
            val beforeTotalSignificantEv = "[BEFORE] TotalSignificantEventsCount: ${Environment2.getTotalSignificantEventsCount()}\n"
            Environment2.setSignificantEventsCount(Environment2.getSignificantEventsCount() + 1)
            Environment2.setTotalSignificantEventsCount(Environment2.getTotalSignificantEventsCount() + 1)
            val afterSignificantEv = "[AFTER] SignificantEventsCount: ${Environment2.getSignificantEventsCount()}\n"
            val afterTotalSignificantEv = "[AFTER] TotalSignificantEventsCount: ${Environment2.getTotalSignificantEventsCount()}\n"
            log(
                "InAppReviewManager",
                "--------------------------------------------------\n" +
                        "$beforeSignificantEv" +
                        "$beforeTotalSignificantEv" +
                        "$afterSignificantEv" +
                        "$afterTotalSignificantEv" +
                        "--------------------------------------------------"
            )
        }

        /**
         * Runs the two Play steps: requestReviewFlow fetches a ReviewInfo, and launchReviewFlow
         * shows it on the activity. A null context or a null activity only logs an error, and no
         * callback fires in either case.
         */
        private fun requestReviewFlow(
            context: Context?,
            activity: Activity?,
            onReviewProcessCompleted: (() -> Unit)?,
            onReviewProcessError: (Int, String?) -> Unit
        ) {

            context?.let { ctx ->
                val manager = ReviewManagerFactory.create(ctx)
                manager.requestReviewFlow().addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val reviewInfo = task.result

                        if (activity != null) {
                            val flow = manager.launchReviewFlow(activity, reviewInfo)
                            // The launch task completes whether or not the user actually reviewed,
                            // so onReviewProcessCompleted only means the flow ended.
                            flow.addOnCompleteListener { notifyCompleted(onReviewProcessCompleted, it) }
                        } else {
                            log(
                                "InAppReviewManager",
                                "The activity is null",
                                LogLevel.ERROR
                            )
                        }

                    } else {
                        var exMessage: String? = null
                        // INVALID_REQUEST and PLAY_STORE_NOT_FOUND carry a localized message.
                        // Other ReviewException codes pass through with a null message, and any
                        // other exception gives -3 with an empty message.
                        val exCode = when (task.exception) {
                            is ReviewException -> {
                                val errorCode = (task.exception as ReviewException).errorCode
                                when (errorCode) {
                                    ReviewErrorCode.INVALID_REQUEST -> {
                                        exMessage = ctx.getString(AppStrings.inAppReviewInvalidRequest)
                                        ReviewErrorCode.INVALID_REQUEST
                                    }
                                    ReviewErrorCode.PLAY_STORE_NOT_FOUND -> {
                                        exMessage = ctx.getString(AppStrings.inAppReviewNotAvailable)
                                        ReviewErrorCode.PLAY_STORE_NOT_FOUND
                                    }
                                    else -> {
                                        errorCode
                                    }
                                }
                            }
                            else -> {
                                exMessage = String.emptyString()
                                -3
                            }
                        }
                        onReviewProcessError.invoke(exCode, exMessage)
                    }
                }
            } ?: log(
                "InAppReviewManager",
                "The context is null",
                LogLevel.ERROR
            )

        }

        private fun notifyCompleted(
            onReviewProcessCompleted: (() -> Unit)?,
            task: Task<*>
        ) {
            onReviewProcessCompleted?.invoke()
        }

        /**
         * Clears both counters, whereas clearSignificantEvents clears only the period count.
         */
        private fun resetReviewCounters() {
            Environment2.resetSignificantEventsCount()
            Environment2.resetTotalSignificantEventsCount()
        }

        // Shows the review flow once enough significant events have been recorded and at least
        // 7 days have passed since the last request, unless the dialog is forced.
        fun maybeRequestReview(
            context: Context?,
            activity: Activity?,
            forceReviewDialog: Boolean,
            onReviewProcessCompleted: (() -> Unit)? = null,
            onReviewProcessError: (Int, String?) -> Unit
        ) {
            // Counts of 5 and 25 pass this gate, while 4 and 30 do not. Forcing skips this gate
            // and the date gate below.
            val exceededMinimumEvents = Environment2.getSignificantEventsCount() >= 5
            val exceededTotalMinimumEvents = Environment2.getTotalSignificantEventsCount() >= 25
            var enabled =
                if (forceReviewDialog) true else exceededMinimumEvents && exceededTotalMinimumEvents

            if (enabled) {
                val currentDate = DateUtils.getCurrentDate("yyyy-MM-dd")
                // A missing date is filled with today, which gives a diff of 0, so an unforced
                // request then waits seven more days.
                var lastExecutionDate : String = Environment2.getLastReviewRequestDate() ?: currentDate.also {Environment2.setLastReviewRequestDate(it)}
                val maxDays = 7L
                val diff = DateUtils.getDaysBetween(lastExecutionDate, currentDate,"yyyy-MM-dd")

                // With the last request seven days before today, diff is 7 and passes; a diff of 6
                // fails.
                enabled = if (forceReviewDialog) true else diff >= maxDays

                if (enabled) {
                    // The date and counters are stamped before the flow runs, so a flow that fails
                    // or never launches still restarts the 7-day wait and the event counting.
                    Environment2.setLastReviewRequestDate(currentDate)
                    resetReviewCounters()

                    requestReviewFlow(context, activity,onReviewProcessCompleted,onReviewProcessError)
                }

            }

        }

        /**
         * Call once per significant event, since each call adds one to both counters through
         * logEventCounts.
         */
        fun publishEvent(inAppReviewEvent: EventState) {
            logEventCounts()
            events.postValue(Event(inAppReviewEvent))
        }

        /**
         * Clears only the period count; the total keeps growing until a review request resets it.
         */
        fun clearSignificantEvents() {
            Environment2.resetSignificantEventsCount()
        }

    }

}
