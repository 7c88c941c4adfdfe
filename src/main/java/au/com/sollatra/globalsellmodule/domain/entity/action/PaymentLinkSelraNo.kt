/*
 * Describes a payment-link action whose request is built from an API url, a method and a
 * parameters map, plus tracking data.
 */
package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/**
 * As a data class, equals and copy cover all seven constructor properties, including the private
 * advertId and otherData.
 */
data class PaymentLinkSelraNo(
    override var actionType: String? = null,
    private val advertId: String? = null,
    override val apiUrl: String? = null,
    override val method: String? = null,
    val parameters: HashMap<String, String>? = null,
    private val otherData: Map<String, String>? = null,
    override var trackingViewData: TrackingViewData? = null
) : MinoLioSelraNo()
