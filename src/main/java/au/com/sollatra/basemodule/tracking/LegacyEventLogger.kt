package au.com.sollatra.basemodule.tracking

/**
 * The logger of the app's older events, handed to [AnalyticsTracker] at start beside
 * [EventLogger]; the tracker keeps it for the whole process.
 */
class LegacyEventLogger
