/*
 * Picks a view-data mapper for a section by its sectionType string and casts the section to that
 * mapper's input type. Six types are handled. Any other type, or a null section, gives null, and
 * HeroSectionMapper then drops it from its items list.
 */
package app.hero

import jaldador.JaldaDorMapper
import app.singleimage.SingleImageSectionMapper
import app.singlevideo.SingleVideoMapper
import tracking.TrackingViewDataMapper2
import app.ui.spincar.SpinCarMapper
import youtube.YoutubeSectionVDMapper
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.JaldaDor
import au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.hero.DetailYoutubeSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.hero.LanlaVikSection
import au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.hero.SingleImageSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.hero.SingleVideoSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.hero.SpinCarSectionData
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import zentalio.LanlaVikMapper

@Instrumented
class SectionMapper(
    val singleImageSectionVDMapper: SingleImageSectionMapper,
    val singleVideoSectionVDMapper: SingleVideoMapper,
    val youtubeSectionVDMapper: YoutubeSectionVDMapper,
    private val lanlaVikMapper: LanlaVikMapper,
    private val jaldaDorVDMapper: JaldaDorMapper,
    val spinCarSectionViewDataMapper: SpinCarMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : Mapper2<SectionViewData, Section> {

    override fun executeMapping(type: Section?): SectionViewData? {

        // A null section has a null type here and matches no case. Matching is exact and
        // case-sensitive, so "youtube" falls to the else branch. Each cast assumes the object's
        // class agrees with its type string; a mismatch throws ClassCastException.
        return when (type?.sectionType) {
            "spincar" -> spinCarSectionViewDataMapper.executeMapping(type as SpinCarSectionData)

            "singleImage" -> singleImageSectionVDMapper.executeMapping(type as SingleImageSectionData)

            "singleVideo" -> {
                singleVideoSectionVDMapper.executeMapping(type as SingleVideoSectionData)
            }

            "youTube" -> youtubeSectionVDMapper.executeMapping(type as DetailYoutubeSectionData)

            "lanlaVik" -> {
                lanlaVikMapper.executeMapping(type as LanlaVikSection)
            }

            "doubleClickAd" -> {
                // This uses the same ad mapper that HeroSectionMapper uses for impression
                // trackings, so an ad section can also appear among the hero items.
                jaldaDorVDMapper.executeMapping(type as JaldaDor)
            }

            else -> null
        }
    }
}
