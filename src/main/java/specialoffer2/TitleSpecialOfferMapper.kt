/*
 * Maps a ColouredTextBlock title into title view data and is shared by the group and section
 * mappers. The text and both colours are copied, and impression trackings go through
 * JaldaDorMapper.
 */
package specialoffer2

import jaldador.JaldaDorMapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specialofferlist.TitleSpecialOfferVD

import com.newrelic.agent.android.instrumentation.Instrumented

import listing.model.ColouredTextBlock

@Instrumented
class TitleSpecialOfferMapper(
    private val jaldaDorVDMapper: JaldaDorMapper
) : Mapper2<TitleSpecialOfferVD, ColouredTextBlock> {

    /**
     * Colours are passed through as given, with no parsing or defaults. impressionTrackings are
     * mapped, and unmappable entries are dropped.
     */
    override fun executeMapping(type: ColouredTextBlock?): TitleSpecialOfferVD?
        = type?.let {
            // Null input returns null before any tracking is mapped. A null impressionTrackings
            // list stays null rather than becoming empty.
            TitleSpecialOfferVD(
                text = it.text,
                textColour = it.textColour,
                bgColour = it.bgColour,
                impressionTrackings = it.impressionTrackings?.mapNotNull { jaldaDor ->
                    jaldaDorVDMapper.executeMapping(jaldaDor)
                }
            )
        }
}
