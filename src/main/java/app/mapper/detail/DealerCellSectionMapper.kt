/*
 * Turns a dealer-cell enquiry section response into view data: text fields and the logo url are
 * copied straight across, and the button, tracking and impression-tracking parts go to three
 * injected mappers. A null section gives null. Each nested mapper gets the raw field, so its own
 * null handling decides what that part of the view data holds.
 */
package app.mapper.detail

import jaldador.JaldaDorMapper
import app.button.mapping.ButtonViewDataMapper2
import app.mapper.tracking.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.dealerCellEnquire.DealerCellSectionData
import au.com.sollatra.retailbasemodule.common.viewdata.detail.dealerCellEnquire.DealerCellSectionVD

class DealerCellSectionMapper(
    private val buttonViewDataMapper: ButtonViewDataMapper2,
    private val trackingViewDataMapper: TrackingViewDataMapper2,
    private val jaldaDorVDMapper: JaldaDorMapper
) : Mapper2<DealerCellSectionVD, DealerCellSectionData> {

    override fun executeMapping(type: DealerCellSectionData?): DealerCellSectionVD? {
        // Inside run the response is the receiver, so every this.x read here comes from the
        // response and not from the mapper.
        return type?.run {
            // Null ad sections stay null rather than empty, and
            // entries that map to null are dropped.
            DealerCellSectionVD(
                sectionType = this.sectionType,
                title = this.title,
                text = this.text,
                disclaimer = this.disclaimer,
                logoUrl = this.logoUrl,
                viewButton = buttonViewDataMapper.executeMapping(this.viewButton),
                trackingViewData = trackingViewDataMapper.executeMapping(this.tracking),
                impressionTrackings = this.jaldaDor?.mapNotNull { jaldaDorVDMapper.executeMapping(it) }
            )
        }
    }
}
