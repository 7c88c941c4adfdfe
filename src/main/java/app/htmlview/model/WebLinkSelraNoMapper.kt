package app.htmlview.model

import au.com.sollatra.basemodule.api.data.renlevan.action.weblink.WebLinkAction
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.viewdata.renlevan.action.weblink.WebLinkActionVD
import tracking.TrackingViewDataMapper

/**
 * Maps a web link action to its view data, keeping everything the link needs to open: the url,
 * where to open it, whether the user must sign in first, and its tracking.
 */
open class WebLinkSelraNoMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper = TrackingViewDataMapper()
) : Mapper2<WebLinkActionVD, WebLinkAction> {

    override fun executeMapping(type: WebLinkAction?): WebLinkActionVD? =
        type?.let {
            WebLinkActionVD(
                actionType = it.actionType,
                target = it.target,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking),
                clickTrackingUrls = it.clickTrackingUrls,
                url = it.url,
                shouldAuthenticate = it.shouldAuthenticate,
                openInExternalBrowser = it.openInExternalBrowser,
                key = it.key,
            )
        }
}
