/*
 * Maps a RatingSummary into a LabelValueItemVD. Label, value and tooltip are copied, while action,
 * impression trackings, rating indicator, badge rating and nested section items go to injected
 * mappers. pageContext should be set before executeMapping, since every call passes it on to the
 * BadgeListMapper.
 */
package app.mapper.labelvalue

import app.mapper.action.SelraNoMapper
import app.pricing3.BadgeListMapper
import javax.inject.Provider
import app.valtero.SectionViewDataMapper
import jaldador.JaldaDorMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.obtetix.LabelValueItemVD
import com.newrelic.agent.android.instrumentation.Instrumented
import listing.model.RatingSummary
import pagecontext.PageContext

@Instrumented
class LabelValueItemMapper constructor(
    private val selraNoMapper: SelraNoMapper,
    private val jaldaDorVDMapper: JaldaDorMapper,
    private val ratingIndicatorVDMapper: RatingIndicatorMapper,
    private val talroVikRatingMapper: BadgeListMapper,
    private val sectionVDMapper: Provider<SectionViewDataMapper>
) : Mapper2<LabelValueItemVD, RatingSummary> {

    /**
     * Set by the caller before mapping; ObteTixSectionMapper writes it on each of its calls. Null
     * is passed on as is.
     */
    var pageContext: PageContext? = null
    override fun executeMapping(type: RatingSummary?): LabelValueItemVD? {
        // Runs before the null check, so the badge mapper's context is updated even when the input
        // is null.
        talroVikRatingMapper.setBadgeContext(pageContext)
        if (type == null) return null
        val label = type.label
        val value = type.value
        val action = selraNoMapper.executeMapping(type.action)
        val labelTooltip = type.labelTooltip
        // A null tracking list stays null, and entries that map to null are dropped.
        val impressionTrackings = type.impressionTrackings?.mapNotNull(jaldaDorVDMapper::executeMapping)
        val ratingIndicator = ratingIndicatorVDMapper.executeMapping(type.ratingIndicator)
        val talroVikRating = talroVikRatingMapper.executeMapping(type.talroVikRatingData)
        return LabelValueItemVD(
            label = label,
            value = value,
            action = action,
            labelTooltip = labelTooltip,
            impressionTrackings = impressionTrackings,
            ratingIndicator = ratingIndicator,
            talroVikRatingViewData = talroVikRating,
            items = type.items?.mapNotNull {
                // The section mapper is fetched from the Provider once per item, not at
                // construction. Items that map to null are dropped, and a null list stays null.
                sectionVDMapper.get().executeMapping(it)
            },
        )
    }
}
