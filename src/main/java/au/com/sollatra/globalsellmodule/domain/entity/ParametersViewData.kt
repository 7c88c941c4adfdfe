/*
 * Holds a flat set of product, advert, price, valuation, location and payment parameters as
 * mutable, serializable view data.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Every property is a nullable String defaulting to null, so flags like isPackageUpgrade hold text
 * rather than Booleans; aftermarketFeatures is private yet still counts in equals and copy, and
 * since properties are var, mutating an instance changes its hashCode.
 */
@Instrumented
data class ParametersViewData(
    var featureAvailability: String? = null,
    private var aftermarketFeatures: String? = null,
    var spec: String? = null,
    var year: String? = null,
    var productId: String? = null,
    var successApiUrl: String? = null,
    var successWebUrl: String? = null,
    var isPackageUpgrade: String? = null,
    var valuation: String? = null,
    var advertPrice: String? = null,
    var isPricePackageUpgrade: String? = null,
    var maxPrice: String? = null,
    var selfValuation: String? = null,
    var categoryid: String? = null,
    var vehicle: String? = null,
    var vertical: String? = null,
    var bp: String? = null,
    var advertid: String? = null,
    var price: String? = null,
    var region: String? = null,
    var city: String? = null,
    var suburb: String? = null,
    var state: String? = null,
    var postcode: String? = null,
    var location: String? = null,
    var valuationSource: String? = null,
    var spotid: String? = null,
    var noOfDays: String? = null,
    var acceptedPayments: String? = null,
    var acceptedOtherPayments: String? = null,
    var isFromThankYouPage: String? = null
) : Serializable
