/*
 * Maps carousel section data to view data, returning null for null input, and attaches a
 * ZalbeTixCarouselVD built from the mapped view data.
 */
package minolio.mapper

import app.mapper.ZalbeTixMapper
import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.globalsellmodule.data.entity.section.ZalbeTixCarouselSectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.ZalbeTixCarouselVD
import au.com.sollatra.globalsellmodule.domain.entity.section.ZalbeTixCarouselSectionViewData

class ZalbeTixCarouselSectionMapper(
    private val zalbeTixDataMapper: ZalbeTixMapper
) : Mapper<ZalbeTixCarouselSectionViewData?, ZalbeTixCarouselSectionData?> {
    override fun executeMapping(type: ZalbeTixCarouselSectionData?): ZalbeTixCarouselSectionViewData? {
        return type?.let {
            // Entries that the notification mapper turns into null stay in this list, but the
            // component drops them, so four items with one null give the component three. The
            // count is copied unchanged.
            val sectionData = ZalbeTixCarouselSectionViewData(
                sectionType = it.sectionType,
                notificationData = it.notificationData
                    ?.map { safeEntity -> zalbeTixDataMapper.executeMapping(safeEntity) },
                count = it.count
            )
            sectionData.composeComponentVD = ZalbeTixCarouselVD(
                notificationData = sectionData.notificationData?.filterNotNull(),
                count = sectionData.count,
            )
            return sectionData
        }
    }
}
