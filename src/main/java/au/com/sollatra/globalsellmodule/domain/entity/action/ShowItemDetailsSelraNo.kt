/*
 * Describes a show-item-details action made of a url, a network id, tracking data and a private
 * new-window flag.
 */
package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/**
 * The class is open so subclasses may extend it. Here openLinkInNewWindow defaults to false,
 * whereas OpenWithPageSelraNo defaults it to null.
 */
open class ShowItemDetailsSelraNo(
    override var actionType: String? = null,
    override var url: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    private val openLinkInNewWindow: Boolean? = false,
    val networkId: String? = null
) : MinoLioSelraNo()
