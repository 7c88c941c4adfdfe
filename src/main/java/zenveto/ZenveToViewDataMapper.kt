/*
 * Maps onboarding data to view data, returning null for null input and passing the widget model to
 * the widget mapper.
 */
package zenveto

import app.mapping.result.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.zenveto.ZenveToData
import au.com.sollatra.retailbasemodule.sectionview.zenveto.model.ZenveToViewData

class ZenveToViewDataMapper(
    private val widgetModelZenveToVDMapper: WidgetModelZenveToViewDataMapper
) : Mapper2<ZenveToViewData?, ZenveToData?> {
    override fun executeMapping(type: ZenveToData?): ZenveToViewData? =
        type?.let {
            // A missing widget model leaves the field null without calling the widget mapper.
            ZenveToViewData(
                type.onboardingType,
                type.widgetModel?.let { widgetModelZenveToVDMapper.executeMapping(it) }
            )
        }
}
