/*
 * Holds feature on/off states in an in-memory map, serving as both FeatureReader and
 * FeatureWriter.
 */
package config2

import au.com.sollatra.retailbasemodule.common.viewdata.config.ConfigFeatures

class FeatureToggleStore : FeatureReader, FeatureWriter {
    private val featureStates: MutableMap<ConfigFeatures, Boolean> = mutableMapOf()

    /**
     * A feature that was never set reads as disabled.
     */
    override fun isFeatureEnabled(feature: ConfigFeatures): Boolean = featureStates[feature] ?: false

    override fun setFeatureEnabled(feature: ConfigFeatures, enabled: Boolean) {
        featureStates[feature] = enabled
    }
}
