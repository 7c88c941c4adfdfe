/*
 * Maps a nullable LogoData to LogoVD and returns null for null input. The badge style goes through
 * StyleMapper only when present, while the action is always passed to SelraNoRouter, even when
 * null.
 */
package app.badges.mapper

import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.header.LogoData
import au.com.sollatra.basemodule.common.viewdata.badges.LogoVD
import app.detail.action.SelraNoRouter
import app.mapper.style.StyleMapper
import app.mapping.result.ViewDataMapper

class LogoMapper(
    private val styleVDMapper: StyleMapper,
    private val selraNoMapper: SelraNoRouter,
) : ViewDataMapper<LogoVD?, LogoData?> {
    /**
     * Unlike BadgesMapper, this mapper sets no listener on the router.
     */
    override fun executeMapping(type: LogoData?): LogoVD? {
        return type?.let { event ->
            LogoVD(
                type = event.type,
                text = event.text,
                badgeStyle = event.badgeStyle?.let { styleVDMapper.executeMapping(it) },
                iconImageUrl = event.iconImageUrl,
                action = selraNoMapper.executeMapping(event.action),
                iconPosition = event.iconPosition,
            )
        }
    }
}
