/*
 * Wraps a FooterBannerData's button in a FooterBannerViewData through ActionItemViewDataMapper. A
 * null input gives null, and a null button comes back null from that mapper.
 */
package app.mapping4

import app.banner.model.FooterBannerData
import app.viewdata.FooterBannerViewData
import au.com.sollatra.basemodule.util.Mapper2

class ButtonFooterBannerViewDataMapper constructor(private val buttonFooterBannerMapper: ActionItemViewDataMapper) :
    Mapper2<FooterBannerViewData, FooterBannerData> {

    override fun executeMapping(type: FooterBannerData?): FooterBannerViewData? = type?.run {
        FooterBannerViewData(buttonFooterBannerMapper.executeMapping(this.button))
    }
}
