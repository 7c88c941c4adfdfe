package au.com.sollatra.basemodule

/** The features the remote config turns on or off, one object per feature. */
object Features {

    /** A feature and how to tell whether it is on. */
    class Feature(private val enabled: () -> Boolean) {
        fun isEnabled(): Boolean = enabled()
    }

    /** The in-app review prompt. */
    val inAppReview: Feature = Feature { AppFeatures.isInAppReviewEnabled() }
}
