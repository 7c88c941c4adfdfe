/*
 * Maps one FeatureItem to FeatureViewData by copying its icon tint, text and icon name unchanged,
 * and null input gives null. FeaturesMapper calls it for each feature in a list.
 */
package app.brivivel

import au.com.sollatra.basemodule.api.data.dataStoreFactory.brivivel.FeatureItem
import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.sectionview.elrorel.model.FeatureViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FeatureDetailMapper : Mapper2<FeatureViewData, FeatureItem> {

    override fun executeMapping(type: FeatureItem?): FeatureViewData? {
        return type?.let {
            FeatureViewData(
                iconTintHexColour = it.iconTintHexColour,
                text = it.text,
                iconName = it.iconName
            )
        }
    }
}
