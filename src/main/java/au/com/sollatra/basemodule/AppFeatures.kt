package au.com.sollatra.basemodule

/** The features the remote config turns on or off. */
object AppFeatures {
    /** Whether the in-app review prompt may be shown. */
    fun isInAppReviewEnabled(): Boolean = AppConfig.AppEnvironment.isInAppRateEnabled()
}
