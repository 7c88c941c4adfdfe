/*
 * Maps a nullable OpenWithPageActionData to an OpenWithPageSelraNo. apiUrl goes through
 * normalizeSellerApiUrl, the page through PageMapper and tracking through TrackingViewDataMapper,
 * and the remaining fields are copied. A null input returns null.
 */
package minolio.action.mapper

import app.mapping.result.Mapper
import app.ui2.normalizeSellerApiUrl
import au.com.sollatra.globalsellmodule.data.entity.action.OpenWithPageActionData
import au.com.sollatra.globalsellmodule.domain.entity.action.OpenWithPageSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented
import app.sell.mapper.PageMapper
import tracking.TrackingViewDataMapper

@Instrumented
class OpenWithPageSelraNoMapper(
    private val pageMapper: PageMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper
) : Mapper<OpenWithPageSelraNo, OpenWithPageActionData?> {
    override fun executeMapping(type: OpenWithPageActionData?): OpenWithPageSelraNo? =
        type?.let {
            // Unlike the basic action mapping, this result carries a title and tracking data but
            // no url, advertId or popup flag.
            OpenWithPageSelraNo(
                actionType = it.actionType,
                webUrl = it.webUrl,
                apiUrl = type.apiUrl.normalizeSellerApiUrl(),
                method = it.method,
                page = pageMapper.executeMapping(it.page),
                title = it.title,
                openLinkInNewWindow = it.openLinkInNewWindow,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
            )
        }
}
