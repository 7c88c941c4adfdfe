package au.com.sollatra.basemodule.tracking

/**
 * The app's event logger as handed to [AnalyticsTracker] at start; the tracker keeps it for the
 * whole process (see AnalyticsTracker.getAppEventLogger).
 */
class EventLogger
