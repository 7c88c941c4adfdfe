/*
 * Copies icon name, text and icon tint colour from a FeaturesItemData into a FeatureViewData.
 * FeatureVDMapper calls it once per feature, and null input gives null.
 */
package au.com.sollatra.bellobasemodule.sectionview.elrorel.mapper

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.brivivel.FeaturesItemData
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.FeatureViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FeatureDetailVDMapper : Mapper<FeatureViewData, FeaturesItemData> {
    override fun executeMapping(type: FeaturesItemData?): FeatureViewData? {
        if (type != null) {
            return FeatureViewData(
                iconName = type.iconName,
                text = type.text,
                iconTintHexColour = type.iconTintHexColour
            )
        }
        // A null result here becomes a null entry in the list FeatureVDMapper builds.
        return null
    }

}
