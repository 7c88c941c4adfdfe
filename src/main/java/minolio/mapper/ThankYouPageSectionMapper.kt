/*
 * Maps thank-you page section data into view data. The title and the four hints go through the
 * section view mapper, the main action control goes through the control mapper, and the FAQ info
 * goes through the FAQ info mapper. Section type, payment method and the rating-invitation flag
 * are copied as sent. No compose component is set here. A null input returns null.
 */
package minolio.mapper

import au.com.sollatra.globalsellmodule.data.entity.section.ThankYouPageSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.ThankYouPageSectionViewData
import controlmapper.ControlMapper
import app.mapper.FaqInfoMapper
import mapping.DataMapper

class ThankYouPageSectionMapper(private val sectionMapper: SectionViewMapper,
                                private val controlMapper: ControlMapper,
                                private val faqInfoMapper: FaqInfoMapper) :
    DataMapper<ThankYouPageSectionViewData, ThankYouPageSectionData> {

    override fun executeMapping(type: ThankYouPageSectionData?): ThankYouPageSectionViewData? {
        var thankYouPage: ThankYouPageSectionViewData? = null
        type?.let {
            val key = it.sectionType
            val paymentMethod = it.paymentMethod
            val title = sectionMapper.executeMapping(it.title)
            val referenceHint = sectionMapper.executeMapping(it.referenceHint)
            val publishHint = sectionMapper.executeMapping(it.publishHint)
            val upgradeAdvert = sectionMapper.executeMapping(it.upgradeAdvert)
            val mainActionControl = controlMapper.executeMapping(it.mainActionControl)
            val faqInfo = faqInfoMapper.executeMapping(it.faqInfo)
            val controlHint = sectionMapper.executeMapping(it.controlHint)
            val showRatingInvitation = it.showRatingInvitation
            
            // Arguments are positional up to faqInfo, and controlHint is passed before publishHint
            // although it is mapped later above. The order must follow the view data constructor,
            // not the mapping order. A swap of two same-typed values would still compile.
            thankYouPage = ThankYouPageSectionViewData(key,
                paymentMethod,
                title,
                referenceHint,
                controlHint,
                publishHint,
                upgradeAdvert,
                mainActionControl,
                faqInfo,
                showRatingInvitation = showRatingInvitation)
        }
        return thankYouPage
    }
}
