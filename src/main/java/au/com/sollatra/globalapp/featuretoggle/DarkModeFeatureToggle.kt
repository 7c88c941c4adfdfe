/*
 * Declares one dark-mode feature toggle that reports itself enabled in staging, preprod, release
 * and debug builds.
 */
package au.com.sollatra.globalapp.featuretoggle

import au.com.sollatra.basemodule.featuretoggle.FeatureToggle

enum class DarkModeFeatureToggle : FeatureToggle {
    DARK_MODE {
        override fun isStaging(): Boolean = true
        override fun isPreprod(): Boolean = true
        override fun isRelease(): Boolean = true
        override fun isDebug(): Boolean = true
    },
}
