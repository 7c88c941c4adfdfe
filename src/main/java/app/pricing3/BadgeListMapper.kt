/*
 * Maps TalroVikRatingData by delegating the badge and tooltip to their own mappers. The context
 * stored through setBadgeContext is pushed into the badge mapper at the start of each mapping, so
 * it must be set first.
 */
package app.pricing3

import app.badges.mapper.BadgesMapper
import app.keyvalue.mapping.KeyValuePairStringMapper
import app.section.viewdata.SectionViewDataMapper
import au.com.sollatra.basemodule.util.Mapper2
import com.newrelic.agent.android.instrumentation.Instrumented
import listing.model.TalroVikRatingData
import velvotix.TalroVikRatingViewData

@Instrumented
class BadgeListMapper(private val badgeVDMapper: BadgesMapper,
                      private val keyValuePairStringVDMapper: KeyValuePairStringMapper) :
        Mapper2<TalroVikRatingViewData, TalroVikRatingData> {

    private var badgeContext: SectionViewDataMapper? = null

    override fun executeMapping(type: TalroVikRatingData?): TalroVikRatingViewData? {
        // Runs even for null input, so the badge mapper's context changes whatever the result.
        badgeVDMapper.setSectionMapper(badgeContext)
        return type?.let {
            TalroVikRatingViewData(
                badgeVDMapper.executeMapping(it.badge),
                keyValuePairStringVDMapper.executeMapping(it.tooltip))
        }
    }

    fun setBadgeContext(badgeContext: SectionViewDataMapper?) {
        this.badgeContext = badgeContext
    }
}
