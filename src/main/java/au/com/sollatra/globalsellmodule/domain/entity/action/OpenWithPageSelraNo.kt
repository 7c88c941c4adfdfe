/*
 * Carries an open-with-page action made of a title, web and API urls, a method string, an embedded
 * PageViewData and tracking data.
 */
package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.PageViewData

/**
 * Every argument defaults to null, so callers can name only the fields they have. As a plain
 * class, two instances compare by identity.
 */
class OpenWithPageSelraNo(
    override var actionType: String? = null,
    override val title: String? = null,
    override val webUrl: String? = null,
    override val apiUrl: String? = null,
    override val page: PageViewData? = null,
    override val method: String? = null,
    private val openLinkInNewWindow: Boolean? = null,
    override var trackingViewData: TrackingViewData? = null
) : MinoLioSelraNo()
