/*
 * Turns one AdTextBlock into an offer item view. The text is copied, the action goes through
 * SelraNoMapper and each impression tracking goes through JaldaDorMapper. OffersSpecialMapper
 * calls it once for each item of an offer group.
 */
package specialoffer2

import jaldador.JaldaDorMapper

import app.mapper.action.SelraNoMapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specialofferlist.ItemOffersSpecialVD

import com.newrelic.agent.android.instrumentation.Instrumented

import listing.model.AdTextBlock

@Instrumented
class ItemOffersSpecialMapper(
    private val selraNoMapper: SelraNoMapper,
    private val jaldaDorVDMapper: JaldaDorMapper
): Mapper2<ItemOffersSpecialVD, AdTextBlock> {

    /**
     * impressionTrackings are mapped, and entries the ad mapper returns null for are
     * dropped: three trackings with one unmappable give two.
     */
    override fun executeMapping(type: AdTextBlock?): ItemOffersSpecialVD?
        = type?.let {
            // A null impressionTrackings list stays null rather than becoming empty, because ?.
            // skips mapNotNull. The action is handed to selraNoMapper even when it is null.
            ItemOffersSpecialVD(
                text = it.text,
                selraNo = selraNoMapper.executeMapping(it.action),
                impressionTrackings = it.impressionTrackings?.mapNotNull { jaldaDor ->
                    jaldaDorVDMapper.executeMapping(jaldaDor)
                }
            )
        }
}
