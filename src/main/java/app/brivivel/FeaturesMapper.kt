package app.brivivel

import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.brivivel.FeaturesData
import au.com.sollatra.basemodule.sectionview.elrorel.model.FeatureViewData
import au.com.sollatra.basemodule.sectionview.elrorel.model.FeaturesViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FeaturesMapper(
    private val featureDetailVDMapper: FeatureDetailMapper
) : Mapper2<FeaturesViewData, FeaturesData> {

    /**
     * Null input gives null. Features are mapped in order, one output per source item, and the
     * title, footer and sectionType fields are copied.
     */
    override fun executeMapping(type: FeaturesData?): FeaturesViewData? {
        return type?.let {
            FeaturesViewData(
                features = it.features?.map { item -> featureDetailVDMapper.executeMapping(item) } as List<FeatureViewData>?,
                title = it.title,
                footerHtmlText = it.footerHtmlText,
                footerIconUrl = it.footerIconUrl,
                sectionType = it.sectionType
            )
        }
    }
}
