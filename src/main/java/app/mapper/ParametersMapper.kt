/*
 * Turns ParametersData from the API into ParametersViewData for the screens; its one method copies
 * field by field and does no checks or conversions.
 */
package app.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.ParametersData
import au.com.sollatra.globalsellmodule.domain.entity.ParametersViewData

/**
 * Holds no state, so one instance can serve any number of calls.
 */
class ParametersMapper : Mapper2<ParametersViewData, ParametersData> {

    /**
     * Null input gives null. Every parameter the view data has is copied unchanged by name; the
     * accepted payment lists, which the API does not send, stay null.
     */
    override fun executeMapping(type: ParametersData?): ParametersViewData? =
        type?.run {
            // Inside run each bare name reads the ParametersData property of that name; the
            // arguments are named, so their order does not matter, but a field added to
            // ParametersData reaches the view data only once it is named here.
            ParametersViewData(
                featureAvailability = featureAvailability,
                aftermarketFeatures = aftermarketFeatures,
                spec = spec,
                year = year,
                productId = productId,
                successApiUrl = successApiUrl,
                successWebUrl = successWebUrl,
                isPackageUpgrade = isPackageUpgrade,
                valuation = valuation,
                advertPrice = advertPrice,
                isPricePackageUpgrade = isPricePackageUpgrade,
                maxPrice = maxPrice,
                selfValuation = selfValuation,
                categoryid = categoryid,
                vehicle = vehicle,
                vertical = vertical,
                bp = bp,
                advertid = advertid,
                price = price,
                region = region,
                city = city,
                suburb = suburb,
                state = state,
                postcode = postcode,
                location = location,
                valuationSource = valuationSource,
                spotid = spotid,
                noOfDays = noOfDays,
                isFromThankYouPage = isFromThankYouPage
            )
        }
}
