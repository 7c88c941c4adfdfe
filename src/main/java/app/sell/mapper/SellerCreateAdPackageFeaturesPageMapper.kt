/*
 * Converts a package features payload into view data, copying the text fields and mapping each
 * feature section through the section mapper.
 */
package app.sell.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdPackageFeaturesPageData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPackageFeaturesPageViewData
import minolio.mapper.SectionViewMapper

class SellerCreateAdPackageFeaturesPageMapper(
    private val sectionMapper: SectionViewMapper
) : Mapper2<SellerCreateAdPackageFeaturesPageViewData, SellerCreateAdPackageFeaturesPageData> {
    override fun executeMapping(type: SellerCreateAdPackageFeaturesPageData?): SellerCreateAdPackageFeaturesPageViewData? {
        return type?.run {
            // Feature sections the section mapper turns into null are dropped. A null features
            // list stays null instead of becoming empty, and heading is copied without falling
            // back to the title.
            SellerCreateAdPackageFeaturesPageViewData(
                pageType = pageType,
                isFormSection = isFormSection,
                title = title,
                heading = heading,
                subtitle = subtitle,
                features = features?.mapNotNullTo(ArrayList(), sectionMapper::executeMapping)
            )
        }
    }
}
