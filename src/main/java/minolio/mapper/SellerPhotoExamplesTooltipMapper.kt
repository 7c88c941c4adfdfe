/*
 * Maps the photo examples tooltip data to view data, returning null for null input. The help text
 * and form flag are copied as they are, and the injected base control mapper converts only the
 * pop-up link.
 */
package minolio.mapper

import controlmapper.BaseControlMapper
import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.globalsellmodule.data.entity.section.SellerPhotoExamplesTooltipData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerPhotoExamplesTooltipViewData

class SellerPhotoExamplesTooltipMapper(
    private val baseControlMapper: BaseControlMapper
) : Mapper<SellerPhotoExamplesTooltipViewData?, SellerPhotoExamplesTooltipData?> {
    override fun executeMapping(type: SellerPhotoExamplesTooltipData?): SellerPhotoExamplesTooltipViewData? {
        return type?.let {
            SellerPhotoExamplesTooltipViewData(
                helpText = it.helpText,
                photoExamplesPopUpLink = baseControlMapper.executeMapping(it.photoExamplesPopUpLink),
                isFormSection = it.isFormSection
            )
        }
    }
}
