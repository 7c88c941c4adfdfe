/*
 * Maps nullable widget model data to view data, returning null for null input. Scalar fields are
 * copied across, and features are mapped one by one, dropping any the feature mapper turns into
 * null.
 */
package zenveto

import app.brivivel.FeatureDetailMapper
import app.mapper.action.SelraNoMapper
import app.mapping.result.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.zenveto.WidgetModelZenveToData
import au.com.sollatra.retailbasemodule.sectionview.zenveto.model.WidgetModelZenveToViewData

class WidgetModelZenveToViewDataMapper(
    private val featureDetailVDMapper: FeatureDetailMapper,
    private val selraNoMapper: SelraNoMapper
) : Mapper2<WidgetModelZenveToViewData?, WidgetModelZenveToData?> {
    override fun executeMapping(
        type: WidgetModelZenveToData?
    ): WidgetModelZenveToViewData? =
        type?.let {
            // The action goes to selraNoMapper even when it is null, with no guard.
            WidgetModelZenveToViewData(
                type.sectionType,
                type.separatorType,
                type.paddingType,
                type.features?.mapNotNull { featureDetailVDMapper.executeMapping(it) },
                type.title,
                type.footerImageUrl,
                selraNoMapper.executeMapping(type.action)
            )
        }
}
