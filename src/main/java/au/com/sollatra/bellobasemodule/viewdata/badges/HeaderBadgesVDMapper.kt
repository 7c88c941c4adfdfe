/*
 * Converts a BadgesData response into a BadgesVD by copying plain fields across. It sends both
 * styles through StyleViewDataMapper, the action through RenleVanBaseActionMapper and the logo
 * through LogoVDMapper. Set sectionViewDataMapper before calling executeMapping, because each call
 * hands it to the action mapper first.
 */
package au.com.sollatra.bellobasemodule.viewdata.badges

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.header.BadgesData
import au.com.sollatra.bellobasemodule.renlevan.action.RenleVanBaseActionMapper
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.bellobasemodule.viewdata.section.BaseSectionVDMapper
import au.com.sollatra.bellobasemodule.viewdata.style.StyleViewDataMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class HeaderBadgesVDMapper(private val styleVDMapper: StyleViewDataMapper,
                           private val selraNoMapper: RenleVanBaseActionMapper,
                           private val logoVDMapper: LogoVDMapper) :
    Mapper<BadgesVD?, BadgesData?> {

    /**
     * Set by the caller; a null value is allowed and is passed on as null.
     */
    var sectionViewDataMapper: BaseSectionVDMapper? = null

    override fun executeMapping(from: BadgesData?): BadgesVD? {
        // Runs on every call, even when from is null, so the action mapper holds this mapper's
        // current value before it maps the action.
        selraNoMapper.sectionViewDataMapper = sectionViewDataMapper
        // A null input returns null without calling any sub-mapper.
        return from?.let {
            BadgesVD(
                sectionType = from.sectionType,
                type = from.type,
                text = from.text,
                value = from.value,
                badgeStyle = styleVDMapper.executeMapping(from.badgeStyle),
                iconStyle =  styleVDMapper.executeMapping(from.iconStyle),
                iconImageUrl = from.iconImageUrl,
                color = from.color,
                action = selraNoMapper.executeMapping(from.action),
                suffix = from.suffix,
                price = from.price,
                logo = from.logo?.let {
                    // Runs only for a non-null logo; a missing logo leaves logo null.
                    logoVDMapper.executeMapping(it)
                },
                secondaryText = from.secondaryText,
                stylingId = from.stylingId
            )
        }
    }
}
