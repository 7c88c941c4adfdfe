/*
 * Copies a Ga5Data into a Ga5ViewData field for field; the event and all attribute maps pass
 * through without conversion.
 */
package au.com.sollatra.bellobasemodule.tracking.model.ga5

import au.com.sollatra.bellobasemodule.api.data.commons.tracking.ga5.Ga5Data
import au.com.sollatra.bellobasemodule.util.Mapper

/**
 * Maps the API's Ga5Data to Ga5ViewData; null in gives null out.
 */
class Ga5ViewDataMapper : Mapper<Ga5ViewData, Ga5Data> {
    override fun executeMapping(type: Ga5Data?): Ga5ViewData? {
        type ?: return null
        // The arguments are positional: event, attributes, then the six screen maps, in
        // Ga5ViewData's order, or values land in the wrong fields.
        return Ga5ViewData(
            type.event,
            type.attributes,
            type.detailsAttributes,
            type.galleryAttributes,
            type.callConnectAttributes,
            type.callMeBackAttributes,
            type.garsaTraAttributes,
            type.smsVerificationAttributes
        )
    }
}
