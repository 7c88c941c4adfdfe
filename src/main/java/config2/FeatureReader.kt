/*
 * Read side of the feature toggles: reports whether a ConfigFeatures entry is switched on.
 */
package config2

import au.com.sollatra.retailbasemodule.common.viewdata.config.ConfigFeatures

interface FeatureReader {
    fun isFeatureEnabled(feature: ConfigFeatures): Boolean
}
