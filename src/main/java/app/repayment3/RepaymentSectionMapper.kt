/*
 * Maps RepaymentSectionData to RepaymentSectionViewData. Most fields are copied by name; tracking,
 * each JaldaDor entry, the repayment style and the action go to injected mappers. Null input gives
 * null output. Entries whose mapping returns null are dropped, so the mapped list can be shorter
 * than the source list.
 */
package app.repayment3

import app.mapper.action.SelraNoMapper
import app.tracking.TrackingViewDataMapper2
import jaldador.JaldaDorMapper
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.section.repayment.RepaymentSectionData
import au.com.sollatra.retailbasemodule.common.viewdata.section.repayment.RepaymentSectionViewData

class RepaymentSectionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2,
    private val selraNoMapper: SelraNoMapper,
    private val repaymentStyleSectionVDMapper: RepaymentStyleMapper,
    private val jaldaDorVDMapper: JaldaDorMapper
) :
    Mapper2<RepaymentSectionViewData, RepaymentSectionData> {

    override fun executeMapping(type: RepaymentSectionData?): RepaymentSectionViewData? {
        return type?.let {
            // The tracking field is passed to the mapper as it is, even when it is null.
            val trackingVData: TrackingViewData? = trackingViewDataMapper.executeMapping(type.tracking)
            val jaldaDor = type.jaldaDor
            // A null jaldaDor list stays null, while a non-null list always yields a list; for
            // example, three entries with one null mapping give two items.
            val adSectionsVd = jaldaDor?.let {
                ArrayList<JaldaDorViewData>().apply {
                    it.forEach {
                        val section = jaldaDorVDMapper.executeMapping(it)

                        section?.let {
                            this.add(it)
                        }
                    }
                }
            }

            // The filtered JaldaDor list is stored as impressionTrackings.
            RepaymentSectionViewData(
                sectionType = type.sectionType,
                isFormSection = type.isFormSection,
                trackingViewData = trackingVData,
                backgroundColour = type.backgroundColour,
                separatorType = type.separatorType,
                separatorColour = type.separatorColour,
                paddingType = type.paddingType,
                viewTrackingUrl = type.viewTrackingUrl,
                impressionTrackings = adSectionsVd,
                linkImageUrl = type.linkImageUrl,
                linkText = type.linkText,
                linkColour = type.linkColour,
                disclaimerText = type.disclaimerText,
                disclaimerLinkText = type.disclaimerLinkText,
                repayment = repaymentStyleSectionVDMapper.executeMapping(type.repayment),
                action = type.action?.let {
                    // This mapper is called only for a non-null action; otherwise action stays
                    // null.
                    selraNoMapper.executeMapping(it)
                }

            )
        }
    }
}
