/*
 * Turns a LogoData into a LogoVD. It copies type, text, iconImageUrl and iconPosition directly and
 * sends the badge style and the action through their own mappers.
 */
package au.com.sollatra.bellobasemodule.viewdata.badges

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.header.LogoData
import au.com.sollatra.bellobasemodule.renlevan.action.RenleVanBaseActionMapper
import au.com.sollatra.bellobasemodule.viewdata.style.StyleViewDataMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class LogoVDMapper(private val styleVDMapper: StyleViewDataMapper,
                   private val selraNoMapper: RenleVanBaseActionMapper) :
    Mapper<LogoVD?, LogoData?> {
    /**
     * No sectionViewDataMapper is assigned here, so the action mapper uses whatever value that
     * instance already holds.
     */
    override fun executeMapping(from: LogoData?): LogoVD? {

        // A null input returns null without calling either mapper.
        return from?.let {
            LogoVD(
                type = from.type,
                text = from.text,
                badgeStyle = from.badgeStyle?.let {
                    // The style is mapped only when it is present; otherwise badgeStyle stays
                    // null.
                    styleVDMapper.executeMapping(it)
                },
                iconImageUrl = from.iconImageUrl,
                action = selraNoMapper.executeMapping(from.action),
                iconPosition = from.iconPosition
            )
        }
    }
}
