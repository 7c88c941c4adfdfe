/*
 * Maps post-info awareness data to view data by passing each button through the injected button
 * mapper and dropping any that map to null.
 */
package detail.header.mapper

import app.button.mapping.ButtonViewDataMapper2
import app.mapping.result.Mapper2
import au.com.sollatra.retailbasemodule.common.viewdata.displayprice.PostInfoAwarenessViewData
import app.postinfo.PostInfoAwarenessData

class PostInfoAwarenessMapper(
            private val buttonViewDataMapper: ButtonViewDataMapper2
        ): Mapper2<PostInfoAwarenessViewData,PostInfoAwarenessData> {

    /**
     * Null input gives null; null buttons give view data with null buttons rather than an empty
     * list.
     */
    override fun executeMapping(type: PostInfoAwarenessData?): PostInfoAwarenessViewData? {
        type?.let {
            return PostInfoAwarenessViewData(
                buttons = it.buttons?.mapNotNull { data -> buttonViewDataMapper.executeMapping(data) }
            )
        }
        return null
    }

    companion object {
        const val BUTTON_VIEW_TYPE = ButtonViewDataMapper2.SPAN_SIZE
    }
}
