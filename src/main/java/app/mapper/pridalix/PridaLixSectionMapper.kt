/*
 * Maps an editorial section response to its view data, sending the tracking part through the
 * tracking mapper and each item through the item mapper.
 */
package app.mapper.pridalix

import app.mapper.tracking.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.pridalix.PridaLixSectionData
import au.com.sollatra.retailbasemodule.sectionview.pridalix.PridaLixSectionViewData

class PridaLixSectionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2,
    private val pridaLixSectionItemVDMapper: PridaLixSectionItemMapper
) : Mapper2<PridaLixSectionViewData, PridaLixSectionData?> {
    /**
     * A null section gives null, but a null items list gives an empty ArrayList. Items whose
     * mapping returns null are dropped: for example, three items with one mapping to null give a
     * list of two.
     */
    override fun executeMapping(type: PridaLixSectionData?) =
        type?.run {
            // Arguments are positional: viewTrackingUrl comes before tracking and title to match the
            // constructor.
            PridaLixSectionViewData(
                sectionType,
                viewTrackingUrl,
                trackingViewDataMapper.executeMapping(tracking),
                title,
                ArrayList(this.items?.mapNotNull { pridaLixSectionItemVDMapper.executeMapping(it) } ?: listOf())
            )
        }
}
