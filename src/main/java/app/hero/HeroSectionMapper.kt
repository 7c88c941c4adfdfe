/*
 * Builds hero view data by handing each part of the hero section to its own child mapper: media
 * counts, nested sections, action, buttons, badges, ad sections and full-screen ad. The badges
 * mapper first takes badgeInput at the start of each call, so badgeInput must be set before
 * executeMapping.
 */
package app.hero

import jaldador.JaldaDorMapper
import app.badges.mapper.BadgesMapper
import app.button.mapping.ButtonViewDataMapper2
import app.mapper.action.SelraNoMapper
import app.section.viewdata.SectionViewDataMapper
import au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.hero.HeroSectionData
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.sectionview.hero.model.HeroSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import fullscreenmedia.FullScreenMediaAdMapper

@Instrumented
class HeroSectionMapper(
    private val mediaInfoVDMapper: MediaInfoMapper,
    val ugvSectionMapper: SectionMapper,
    private val jaldaDorVDMapper: JaldaDorMapper,
    private val selraNoMapper: SelraNoMapper,
    private val buttonViewDataMapper: ButtonViewDataMapper2,
    private val headerBadgesVDMapper: BadgesMapper,
    private val fullScreenMediaAdVDMapper: FullScreenMediaAdMapper
) : Mapper2<HeroSectionViewData, HeroSectionData> {

    /**
     * This is passed to the badges mapper on every executeMapping call, even for a null input, so
     * a new value takes effect on the next call.
     */
    var badgeInput: SectionViewDataMapper? = null

    override fun executeMapping(type: HeroSectionData?): HeroSectionViewData? {
        headerBadgesVDMapper.setSectionMapper(badgeInput)
        // A null input gives null. Null lists stay null, and entries whose mapper returns null are
        // dropped, so a list can come out shorter or empty.
        return type?.run {
            HeroSectionViewData(
                sectionType = sectionType,
                name = name,
                mediaInfo = mediaInfoVDMapper.executeMapping(mediaCounts),
                items = sections?.mapNotNull { ugvSectionMapper.executeMapping(it) },
                selraNo = selraNoMapper.executeMapping(action),
                buttonListViewData = buttons?.mapNotNull { buttonViewDataMapper.executeMapping(it) },
                saleStatusBadge = headerBadgesVDMapper.executeMapping(badges),
                impressionTrackings = adSections?.mapNotNull { jaldaDorVDMapper.executeMapping(it) },
                fullScreenMediaAd = fullScreenMediaAdVDMapper.executeMapping(fullScreenMediaAd)
            )
        }
    }
}
