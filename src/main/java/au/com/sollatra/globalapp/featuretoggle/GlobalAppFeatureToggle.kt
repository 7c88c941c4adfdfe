/*
 * Declares one toggle for the Swrve integration, returning true for staging, preprod, release and
 * debug; isQa is not overridden here.
 */
package au.com.sollatra.globalapp.featuretoggle

import au.com.sollatra.basemodule.featuretoggle.FeatureToggle

enum class GlobalAppFeatureToggle : FeatureToggle {
    SWRVE_INTEGRATION {
        override fun isStaging(): Boolean = true
        override fun isPreprod(): Boolean = true
        override fun isRelease(): Boolean = true
        override fun isDebug(): Boolean = true
    },
}
