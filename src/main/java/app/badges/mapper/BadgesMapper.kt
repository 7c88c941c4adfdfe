/*
 * Maps a nullable BadgesData into BadgesVD for display. Styles go through StyleMapper, the action
 * through SelraNoRouter and the logo through LogoMapper, and a BadgeComponentVD built from the
 * finished view data is attached last. The section mapper stored by setSectionMapper is handed to
 * the router as its listener at the start of every mapping, so it has to be set before
 * executeMapping to take effect.
 */
package app.badges.mapper

import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.header.BadgesData
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.basemodule.common.viewdata.action.showTooltip.ShowTooltipActionVD
import au.com.sollatra.basemodule.compose.domain.model.components.BadgeComponentVD
import au.com.sollatra.basemodule.sectionview.approved.model.ValueViewData
import au.com.sollatra.basemodule.sectionview.elrorel.model.StylingIDType
import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import app.detail.action.SelraNoRouter
import app.mapper.style.StyleMapper
import app.section.viewdata.SectionViewDataMapper

class BadgesMapper(
    private val styleVDMapper: StyleMapper,
    private val selraNoMapper: SelraNoRouter,
    private val logoVDMapper: LogoMapper,
) : Mapper2<BadgesVD?, BadgesData?> {

    /**
     * Null until setSectionMapper is called; passed to the router as it is, null included.
     */
    private var sectionMapper: SectionViewDataMapper? = null

    override fun executeMapping(type: BadgesData?): BadgesVD? {
        // Runs even when type is null, before the null check below.
        selraNoMapper.setListener(sectionMapper)
        return type?.let { event ->
            val isCompact = event.type == "premiumPlusCompact" || event.type == "premiumCompact"
            // composeComponentVD is built from the constructed BadgesVD, so it carries the derived
            // stylingId rather than the raw one.
            BadgesVD(
                sectionType = event.sectionType,
                type = event.type,
                text = event.text,
                value = event.value,
                badgeStyle = styleVDMapper.executeMapping(event.badgeStyle),
                iconStyle = styleVDMapper.executeMapping(event.iconStyle),
                color = event.color,
                iconImageUrl = event.iconImageUrl,
                // Compact badges without an action show their tooltip content instead
                action = selraNoMapper.executeMapping(event.action) ?: event
                    .takeIf { isCompact && event.tooltipContent.isNotNullOrEmpty() }
                    ?.run {
                        val viewType = StylingIDType.TOOLTIP_BODY_TEXT
                        // Example: type "premiumCompact", no mapped action and tooltipContent
                        // "Info" give a tooltip with one section holding one value "Info"; type
                        // "premium" with the same data leaves action null.
                        ShowTooltipActionVD(
                            sections = listOf(
                                DalsaVoSectionViewData(
                                    values = listOf(
                                        ValueViewData(
                                            value = tooltipContent,
                                            stylingId = viewType.stylingId,
                                        ),
                                    ),
                                    stylingId = viewType.stylingId,
                                ),
                            ),
                        )
                    },
                suffix = event.suffix,
                price = event.price,
                logo = event.logo?.let { logoVDMapper.executeMapping(it) },
                secondaryText = event.secondaryText,
                stylingId = event.stylingId ?: if (isCompact) {
                    // With no stylingId, a compact badge uses its own type as styling id, e.g.
                    // "premiumCompact".
                    event.type
                } else {
                    null
                },
            ).also { badgesVD ->
                badgesVD.composeComponentVD = BadgeComponentVD(
                    text = badgesVD.text,
                    stylingId = badgesVD.stylingId,
                )
            }
        }
    }

    fun setSectionMapper(sectionMapper: SectionViewDataMapper?) {
        this.sectionMapper = sectionMapper
    }
}
