/*
 * Converts a text-plus-action block into link view data, turning the block's action into web-link
 * view data through the injected mapper. A null block maps to null.
 */
package app.mapper.quatalio

import app.mapper.weblink.WebLinkActionVDMapper
import au.com.sollatra.basemodule.api.data.renlevan.action.weblink.WebLinkAction
import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.retailbasemodule.common.viewdata.quatalio.LinkExternalSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import listing.model.TextActionBlock

@Instrumented
class LinkExternalSectionMapper(
    private val webLinkActionVDMapper: WebLinkActionVDMapper
) : Mapper<LinkExternalSectionVD, TextActionBlock> {
    override fun executeMapping(type: TextActionBlock?): LinkExternalSectionVD? {
        return type?.let {
            // The action must be null or a WebLinkAction; any other action type makes this cast
            // throw.
            LinkExternalSectionVD(it.text, webLinkActionVDMapper.executeMapping(it.action as WebLinkAction?))
        }
    }
}
