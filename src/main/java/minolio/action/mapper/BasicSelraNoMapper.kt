/*
 * Converts a nullable BasicActionData into a MinoLioSelraNo. Most fields are copied directly,
 * apiUrl is passed through normalizeSellerApiUrl, and the page goes through the injected
 * PageMapper. A null input yields null.
 */
package minolio.action.mapper

import app.mapping.result.Mapper
import app.ui2.normalizeSellerApiUrl
import au.com.sollatra.globalsellmodule.data.entity.action.BasicActionData
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented
import app.sell.mapper.PageMapper

@Instrumented
class BasicSelraNoMapper(
    private val pageMapper: PageMapper
) : Mapper<MinoLioSelraNo, BasicActionData?> {
    override fun executeMapping(type: BasicActionData?): MinoLioSelraNo? {

        return type?.let {
            // openInPopup is set to true for every mapped action, whatever the input holds. apiUrl
            // reads from type, which inside let is the same non-null object as it.
            MinoLioSelraNo(
                actionType = it.actionType,
                url = it.url,
                webUrl = it.webUrl,
                apiUrl = type.apiUrl.normalizeSellerApiUrl(),
                advertId = it.advertId,
                method = it.method,
                page = pageMapper.executeMapping(it.page),
                openLinkInNewWindow = it.openLinkInNewWindow,
                thankYouUrl = it.thankYouUrl,
                openInPopup = true,
                openInExternalBrowser = it.openInExternalBrowser,
                shouldAuthenticate = it.shouldAuthenticate,
            )
        }

    }
}
