/*
 * Defines a closed set of ad lifecycle and diagnostic events, each holding a context, a log level
 * and a creation timestamp. Subclasses supply only text. describe() joins the context, the current
 * thread name and the text into a pipe-separated debug line. log() sends the text and that line to
 * Logger2 according to both the event's level and the logger's threshold. Most events default to
 * DEBUG; AdLoadedEvent and AdLoadErrorEvent use INFO, and LogEvent takes whatever level it is
 * given.
 */
package com.jalsalin.mobile.shared.ui.events

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.error.FuseAdViewPlatformException
import com.jalsalin.mobile.shared.utils.currentThreadName
import logging.Logger2

/**
 * The timestamp defaults to the moment of construction, so an event built inside
 * FuseEventProducer's coroutine carries the time it ran, not the time emitEvent was called.
 */
@Instrumented
sealed class FuseEvent(
    private val context: FuseEventContext,
    private val level: FuseLogLevel = FuseLogLevel.DEBUG,
    private val timestamp: Instant = Clock.System.now()
) {

    abstract val text: String

    open fun describe(): String = StringBuilder("|")
        .append(context.code)
        .append("|")
        .append(currentThreadName())
        .append("|")
        .append(context.instanceId ?: "<none>")
        .append("|")
        .append(context.debugInfo ?: "<none>")
        .append("|")
        .append(text)
        .toString()

    /**
     * Logs nothing unless the logger threshold admits this event's level. An event above DEBUG
     * logs its short text at its own level, and the full description is added at DEBUG whenever
     * the threshold also admits DEBUG. Example: an INFO event with threshold DEBUG logs both; with
     * threshold INFO it logs only the text. A DEBUG event logs only describe().
     */
    fun log() {
        if (Logger2.level <= level) {
            if (level > FuseLogLevel.DEBUG) {
                Logger2.log(level, text)
            }
            if (Logger2.level <= FuseLogLevel.DEBUG) {
                Logger2.log(FuseLogLevel.DEBUG, describe())
            }
        }
    }

    /**
     * Shows class name, creation timestamp and text; for a LogEvent this runs the message builder
     * again.
     */
    override fun toString() = "${this::class.simpleName}($timestamp, $text)"

    companion object

    class AdLoadStartedEvent(eventContext: FuseEventContext) : FuseEvent(eventContext) {
        override val text = "Starting to load ad"
    }

    class AdLoadedEvent(eventContext: FuseEventContext) : FuseEvent(eventContext, FuseLogLevel.INFO) {
        override val text = "Loaded ad for [${eventContext.code}]"
    }

    /**
     * Logged at the default DEBUG level, whereas AdLoadErrorEvent uses INFO.
     */
    class AdErrorEvent(eventContext: FuseEventContext, val error: Throwable) : FuseEvent(eventContext) {
        override val text = "Error displaying ad for [${eventContext.code}]: ${error.message}"
    }

    class AdLoadErrorEvent(eventContext: FuseEventContext, val error: Throwable) :
        FuseEvent(eventContext, FuseLogLevel.INFO) {
        override val text = "Error loading ad for [${eventContext.code}]: ${error.message}"
        /**
         * Computed once at construction. This works only because text is declared above it, so
         * super.describe() reads an initialized text. The thread name recorded is the constructing
         * thread's. For a FuseAdViewPlatformException, the origin follows on a new line.
         */
        private val description =
            StringBuilder(super.describe())
                .append(if (error !is FuseAdViewPlatformException) "" else "\n${error.origin}")
                .toString()

        override fun describe() = description
    }

    class LogEvent(
        eventContext: FuseEventContext,
        logLevel: FuseLogLevel,
        private val msgBuilder: () -> String
    ) : FuseEvent(eventContext, logLevel) {
        /**
         * Re-evaluated on every read, so the message is built only when the event is logged or
         * printed, and it is built again for each such use.
         */
        override val text: String
            get() = msgBuilder()
    }

    class AdDisplayingEvent(eventContext: FuseEventContext) : FuseEvent(eventContext) {
        override val text = "Displaying ad"
    }

    class AdOpenedEvent(eventContext: FuseEventContext) : FuseEvent(eventContext) {
        override val text = "The ad was opened"
    }

    class ImpressionEvent(eventContext: FuseEventContext) : FuseEvent(eventContext) {
        override val text = "The ad recorded an impression"
    }

    class AdClickedEvent(eventContext: FuseEventContext) : FuseEvent(eventContext) {
        override val text = "The ad was clicked"
    }

    class AdDismissedEvent(eventContext: FuseEventContext) : FuseEvent(eventContext) {
        override val text = "The ad is being dismissed"
    }

    class RewardEvent(eventContext: FuseEventContext, val type: String, val amount: Double) : FuseEvent(eventContext) {
        override val text = "Reward received ($amount of $type)"
    }

    class AdClosedEvent(eventContext: FuseEventContext) : FuseEvent(eventContext) {
        override val text = "The ad was closed"
    }

    class AdTimeoutEvent(eventContext: FuseEventContext) : FuseEvent(eventContext) {
        override val text = "Ad display timed out"
    }

    class AppEvent(eventContext: FuseEventContext, private val name: String, private val info: String) :
        FuseEvent(eventContext) {
        override val text = "Received app event [$name]: $info"
    }

    /**
     * valueMicros is printed raw, with no conversion to whole currency units.
     */
    class PaidEvent(
        eventContext: FuseEventContext,
        private val valueMicros: Long,
        private val currencyCode: String,
        private val precisionType: Int
    ) : FuseEvent(eventContext) {
        override val text = "Paid event: $valueMicros $currencyCode (precision: $precisionType)"
    }

    class RequestLoadingEvent(
        eventContext: FuseEventContext,
        private val network: String,
        private val requestInfo: String
    ) : FuseEvent(eventContext) {
        override val text = "Loading $network request: $requestInfo"
    }

    class RequestLoadedEvent(
        eventContext: FuseEventContext,
        private val network: String,
        private val result: String
    ) : FuseEvent(eventContext) {
        override val text = "Loaded $network request: $result"
    }

    /**
     * error may be any object and appears through its toString().
     */
    class RequestFailedEvent(
        eventContext: FuseEventContext,
        private val network: String,
        private val error: Any
    ) : FuseEvent(eventContext) {
        override val text = "$network request failed to load: $error"
    }
}
