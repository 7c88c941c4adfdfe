/*
 * Maps a link-text response, the title plus an optional action, into its view data.
 */
package fenvino

import app.mapper.action.SelraNoMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.author.FenviNoLinkTextData
import au.com.sollatra.retailbasemodule.sectionview.author.model.FenviNoLinkTextViewData

class FenviNoLinkTextMapper(
    private val selraNoMapper: SelraNoMapper
) : Mapper2<FenviNoLinkTextViewData, FenviNoLinkTextData> {

    /**
     * A null input still gives a view object, not null, with both the title and the action set to
     * null.
     */
    override fun executeMapping(type: FenviNoLinkTextData?): FenviNoLinkTextViewData? {
        return with(type) {
            FenviNoLinkTextViewData(
                this?.title, action = this?.action?.let { selraNoMapper.executeMapping(it) }
            )
        }
    }
}
