/*
 * Turns an ad label/value pair into view data: label becomes title and value passes through. Each
 * impression tracking entry is converted by jaldaDorVDMapper.
 */
package sellerinfo.mapping

import jaldador.JaldaDorMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.sellerinfo.LabelValueItemViewData
import network.model.AdLabelValue

class LabelValueItemViewDataMapper(private val jaldaDorVDMapper: JaldaDorMapper) :
    Mapper2<LabelValueItemViewData, AdLabelValue> {

    override fun executeMapping(type: AdLabelValue?): LabelValueItemViewData? =
        type?.let {
            // A null impressionTrackings stays null rather than becoming an empty list.
            LabelValueItemViewData(
                title = type.label,
                value = type.value,
                impressionTrackings = type.impressionTrackings?.mapNotNull {
                    // mapNotNull drops every entry this mapper returns null for. Three entries
                    // with one unmappable yield a list of two.
                    jaldaDorVDMapper.executeMapping(it)
                },
            )
        }
}
