/*
 * Converts SelleVioData into SelleVioViewData by copying each field unchanged, one to one.
 */
package app.mapper.sellevio

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.sellevio.SelleVioData
import au.com.sollatra.retailbasemodule.sectionview.sellevio.SelleVioViewData

class SelleVioMapper : Mapper2<SelleVioViewData, SelleVioData> {
    override fun executeMapping(type: SelleVioData?): SelleVioViewData? {
        // A null input yields null; otherwise every field is passed through with no conversion or
        // defaulting, so nulls inside the data stay null.
        return type?.let {
            SelleVioViewData(
                sectionType = it.sectionType,
                templateId = it.templateId,
                platform = it.platform,
                placement = it.placement,
                renderingMode = it.renderingMode,
                templates = it.templates,
                position = it.position
            )
        }
    }
}
