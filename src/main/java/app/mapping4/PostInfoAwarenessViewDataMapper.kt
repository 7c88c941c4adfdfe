package app.mapping4

import app.button.mapping.ButtonViewDataMapper2
import app.postinfo.PostInfoAwarenessData
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.buyingmodule.ui.stock.listing.model.PostInfoAwarenessViewData

class PostInfoAwarenessViewDataMapper constructor(
    private val buttonViewDataMapper: ButtonViewDataMapper2
) : Mapper2<PostInfoAwarenessViewData, PostInfoAwarenessData> {

    /**
     * A null input yields null. A null button list stays null. Buttons keep their order; those
     * that map to null are dropped.
     */
    override fun executeMapping(type: PostInfoAwarenessData?): PostInfoAwarenessViewData? =
        type?.run {
            PostInfoAwarenessViewData(
                buttons = this.buttons?.mapNotNull { buttonViewDataMapper.executeMapping(it) }
            )
        }
}
