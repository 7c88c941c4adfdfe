/*
 * Converts a ButtonFooterBannerData into a ButtonFooterBannerViewData. The title, icon fields and
 * authentication flag are copied directly, and only the action is delegated to the injected
 * SelraNoMapper.
 */
package app.mapping4

import app.viewdata.ButtonFooterBannerViewData
import app.banner.model.ButtonFooterBannerData
import app.mapper.action.SelraNoMapper
import au.com.sollatra.basemodule.util.Mapper2

class ActionItemViewDataMapper constructor(private val actionVDMapper: SelraNoMapper) :
    Mapper2<ButtonFooterBannerViewData, ButtonFooterBannerData> {

    /**
     * A null input yields null without calling the action mapper. What a null action becomes is
     * decided by SelraNoMapper.
     */
    override fun executeMapping(type: ButtonFooterBannerData?): ButtonFooterBannerViewData? =
        type?.let {
            ButtonFooterBannerViewData(
                title = it.title,
                iconName = it.iconName,
                iconUrl = it.iconUrl,
                iconPosition = it.iconPosition,
                isAuthenticated = it.isAuthenticated,
                selraNo = actionVDMapper.executeMapping(it.action)
            )
        }
}
