/*
 * Maps a styled action to link text view data, passing the title through and converting the action
 * only when one is present; null input gives all-null fields.
 */
package selvozo

import app.ad.model.StyledActionData
import app.mapper.action.SelraNoMapper
import au.com.sollatra.basemodule.util.BaseMapper
import au.com.sollatra.retailbasemodule.common.viewdata.selvozo.LinkTextViewData

class LinkTextViewDataMapper(
    private val selraNoMapper: SelraNoMapper
) : BaseMapper<LinkTextViewData, StyledActionData?> {
    override fun executeMapping(type: StyledActionData?): LinkTextViewData =
        LinkTextViewData(
            type?.title,
            type?.action?.let { selraNoMapper.executeMapping(it) }
        )

}
