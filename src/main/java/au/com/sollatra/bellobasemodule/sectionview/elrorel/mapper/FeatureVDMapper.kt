/*
 * Maps FeaturesData to FeaturesViewData by converting each feature with FeatureDetailVDMapper and
 * copying the title, footer icon URL, footer HTML text and sectionType. Null input gives null.
 */
package au.com.sollatra.bellobasemodule.sectionview.elrorel.mapper

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.brivivel.FeaturesData
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.FeatureViewData
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.FeaturesViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FeatureVDMapper(private val featureDetailVDMapper: FeatureDetailVDMapper) :
    Mapper<FeaturesViewData, FeaturesData> {

    override fun executeMapping(type: FeaturesData?): FeaturesViewData? {
        if (type != null) {
            // A null features list stays null rather than becoming empty. Otherwise features map
            // one to one, keeping count and order.
            val vd = type.features?.map { featureDetailVDMapper.executeMapping(it) } as List<FeatureViewData>?
            return FeaturesViewData(
                features = vd,
                title = type.title,
                footerIconUrl = type.footerIconUrl,
                footerHtmlText = type.footerHtmlText,
                sectionType = type.sectionType
            )
        }
        return null
    }

}
