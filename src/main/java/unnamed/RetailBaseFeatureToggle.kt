/*
 * Lists retail feature toggles, each answering per build environment whether it is on; both
 * entries return true for debug, staging, preprod, QA and release.
 */
package unnamed

import au.com.sollatra.basemodule.featuretoggle.FeatureToggle
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class RetailBaseFeatureToggle : FeatureToggle {

    /**
     * TalroVikView checks this to decide whether the full-insights button may show.
     */
    PRICE_INSIGHT {
        override fun isDebug(): Boolean = true

        override fun isStaging(): Boolean = true

        override fun isPreprod(): Boolean = true

        override fun isQa(): Boolean = true

        override fun isRelease(): Boolean = true
    },

    IMPERFECTION_PHOTOS {
        override fun isDebug(): Boolean = true

        override fun isStaging(): Boolean = true

        override fun isPreprod(): Boolean = true

        override fun isQa(): Boolean = true

        override fun isRelease(): Boolean = true
    },
}
