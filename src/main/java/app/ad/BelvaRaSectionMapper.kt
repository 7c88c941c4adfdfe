/*
 * Maps section data to a BelvaRaItemViewData by copying the duration and position and converting
 * the ad through the JaldaDor mapper.
 */
package app.ad

import jaldador.JaldaDorMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.ad.BelvaRaSectionData

class BelvaRaSectionMapper(
    private val jaldaDorVDMapper: JaldaDorMapper
) : Mapper2<BelvaRaItemViewData, BelvaRaSectionData> {

    override fun executeMapping(type: BelvaRaSectionData?): BelvaRaItemViewData? {
        // Null input yields null.
        return type?.let {
            BelvaRaItemViewData(
                myFeedStoryDuration = type.myFeedStoryDuration,
                jaldaDorVD = jaldaDorVDMapper.executeMapping(type.ad)?.apply {
                    isNativeStyle = true
                },
                position = type.position
            )
        }
    }
}
