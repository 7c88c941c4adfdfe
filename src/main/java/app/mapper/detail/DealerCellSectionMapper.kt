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

    /**
     * Returns null only for null input; the nested button, tracking and ad-section mappings may
     * each still yield null fields.
     */
    override fun executeMapping(type: DealerCellSectionData?): DealerCellSectionVD? {
        return type?.run {
            // The source's text becomes subTitle. Null adSections stay null rather than empty, and
            // entries that map to null are dropped.
            DealerCellSectionVD(
                sectionType = this.sectionType,
                title = this.title,
                subTitle = this.text,
                disclaimer = this.disclaimer,
                dealerLogoUrl = this.logoUrl,
                viewButton = buttonViewDataMapper.executeMapping(this.viewButton),
                trackingViewData = trackingViewDataMapper.executeMapping(this.tracking),
                adSections = this.adSections?.mapNotNull { jaldaDorVDMapper.executeMapping(it) }
            )
        }
    }
}
