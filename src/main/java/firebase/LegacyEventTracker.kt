package firebase

/**
 * The tracker of the app's older Firebase events. [au.com.sollatra.basemodule.tracking.AnalyticsTracker]
 * hands none out, so no code logs through it.
 */
class LegacyEventTracker
