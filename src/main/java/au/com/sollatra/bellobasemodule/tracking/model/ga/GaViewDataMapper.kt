/*
 * Copies a GaData into a GaViewData field for field, converting each item list through the private
 * toItems helper.
 */
package au.com.sollatra.bellobasemodule.tracking.model.ga

import au.com.sollatra.bellobasemodule.api.data.commons.tracking.ga.GaData
import au.com.sollatra.bellobasemodule.api.data.commons.tracking.ga.GaItemData
import au.com.sollatra.bellobasemodule.util.Mapper

/**
 * Maps the API's GaData to GaViewData; null in gives null out. Null items stay in place.
 */
class GaViewDataMapper : Mapper<GaViewData, GaData> {
    override fun executeMapping(type: GaData?): GaViewData? {
        type ?: return null
        // The arguments are positional, so they must follow GaViewData's constructor order: the
        // three ids first, then the nine item lists. A source list [x, null] maps to [Items(x.key,
        // x.value), null].
        return GaViewData(
            type.memberTrackingId,
            type.eventKey,
            type.eventType,
            type.items?.map { it?.toItems() },
            type.detailsItems?.map { it?.toItems() },
            type.galleryItems?.map { it?.toItems() },
            type.enquiryFormItems?.map { it?.toItems() },
            type.thankYouItems?.map { it?.toItems() },
            type.callConnectItems?.map { it?.toItems() },
            type.callMeBackItems?.map { it?.toItems() },
            type.garsaTraItems?.map { it?.toItems() },
            type.smsVerificationItems?.map { it?.toItems() }
        )
    }

    private fun GaItemData.toItems() = GaViewData.Items(key, value)
}
