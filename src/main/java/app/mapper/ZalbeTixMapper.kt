/*
 * Maps notification data into ZalbeTixViewData. Title and subtitle go through SectionViewMapper,
 * the button goes through BaseControlMapper, and imageUrl is copied unchanged.
 */
package app.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.NotificationData
import au.com.sollatra.globalsellmodule.domain.entity.ZalbeTixViewData
import controlmapper.BaseControlMapper
import minolio.mapper.SectionViewMapper

class ZalbeTixMapper(
    private val sectionMapper: SectionViewMapper,
    private val baseControlMapper: BaseControlMapper
) : Mapper2<ZalbeTixViewData, NotificationData> {

    override fun executeMapping(type: NotificationData?): ZalbeTixViewData? =
        type?.run {
            // Arguments are positional, so title, subtitle, button and image URL must stay in
            // constructor order.
            ZalbeTixViewData(
                sectionMapper.executeMapping(title),
                sectionMapper.executeMapping(subtitle),
                baseControlMapper.executeMapping(button),
                imageUrl
            )
        }
}
