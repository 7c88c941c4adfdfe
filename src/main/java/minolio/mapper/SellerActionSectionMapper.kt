/*
 * Maps the seller action section: title and description go through SectionViewMapper, the
 * mark-as-sold and pause buttons both go through the ControlListSectionMapper held as
 * markAsSoldMapper, and the cancel button goes through LinkControlMapper. It then gathers these
 * into a FormGroupComponentVD in display order.
 */
package minolio.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.section.SellerActionSectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.FormGroupComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerActionSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import minolio.control.mapper.LinkControlMapper

@Instrumented
class SellerActionSectionMapper(
    private val markAsSoldMapper: ControlListSectionMapper,
    private val linkControlMapper: LinkControlMapper,
    private val sectionMapper: SectionViewMapper
) : Mapper2<SellerActionSectionViewData, SellerActionSectionData> {
    override fun executeMapping(type: SellerActionSectionData?): SellerActionSectionViewData? {
        return type?.run {
            // Inside run, type and this are the same object; the non-null receiver is used for all
            // reads.
            val sectionViewData = SellerActionSectionViewData(
                sectionType = type.sectionType,
                isFormSection = type.isFormSection,
                title = sectionMapper.executeMapping(type.title),
                desc = sectionMapper.executeMapping(type.desc),
                markAsSoldBtn = markAsSoldMapper.executeMapping(type.markAsSoldBtn),
                pauseBtn = markAsSoldMapper.executeMapping(type.pauseBtn),
                cancelBtn = linkControlMapper.executeMapping(type.cancelBtn)
            )

            // Display order differs from field order: pause comes before mark-as-sold. Entries
            // whose mapping returned null are left out.
            sectionViewData.composeComponentVD = FormGroupComponentVD(
                items = listOfNotNull(
                    sectionViewData.title,
                    sectionViewData.desc,
                    sectionViewData.pauseBtn,
                    sectionViewData.markAsSoldBtn,
                    sectionViewData.cancelBtn
                )
            )

            // Null input returns null; otherwise the same view data instance comes back with its
            // component set.
            sectionViewData
        }
    }
}
