/*
 * Write side of the feature toggles: records whether a ConfigFeatures entry is switched on.
 */
package config2

import au.com.sollatra.retailbasemodule.common.viewdata.config.ConfigFeatures

interface FeatureWriter {
    fun setFeatureEnabled(feature: ConfigFeatures, enabled: Boolean)
}
