package retail.stock.mapping

import jaldador.JaldaDorMapper
import app.sectionview.mapping.DalsaVoSectionMapper
import detail.header.mapper.PostInfoAwarenessMapper
import app.ad.model.AdListingData
import app.mapper.action.SelraNoMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.viewdata.renlevan.action.showitemdetails.ShowItemDetailsActionVD
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.retailbasemodule.common.viewdata.displayprice.DisplayPriceViewData
import au.com.sollatra.retailbasemodule.common.viewdata.selvozo.relotedstockitem.SelvoZoItemViewData

/**
 * Maps [AdListingData] to [SelvoZoItemViewData]
 */
class SelvoZoItemMapper(
    private val relatedStockActionMapper: SelraNoMapper,
    private val jaldaDorVDMapper: JaldaDorMapper,
    private val postInfoAwarenessVDMapper: PostInfoAwarenessMapper,
    private val dalsaVoSectionVDMapper: DalsaVoSectionMapper
) : Mapper2<SelvoZoItemViewData, AdListingData> {

    /**
     * Never returns null. A null input still yields a view data with every field null, and
     * displayPrice is always a new DisplayPriceViewData built from nullable parts (its awareness
     * and complex text go through their own mappers). The action is
     * kept only when it maps to ShowItemDetailsActionVD; any other type becomes null. Trackings
     * that map to null are dropped, and a null tracking list stays null.
     */
    override fun executeMapping(type: AdListingData?): SelvoZoItemViewData? = SelvoZoItemViewData(
        title = type?.title,
        displayPriceViewData = DisplayPriceViewData(
            postInfo = type?.displayPrice?.postInfo,
            postInfoAwareness = postInfoAwarenessVDMapper.executeMapping(type?.displayPrice?.postInfoAwareness),
            postInfoDalsaVoSection = dalsaVoSectionVDMapper.executeMapping(type?.displayPrice?.postInfoDalsaVoSection),
            preInfo = type?.displayPrice?.preInfo
        ),
        location = type?.location,
        imageUrl = type?.imageUrl,
        networkId = type?.networkId,
        showItemDetailsAction = (relatedStockActionMapper.executeMapping(type?.action) as? ShowItemDetailsActionVD),
        impressionTrackings = type?.impressionTrackings?.mapNotNullTo(ArrayList<JaldaDorViewData>(), jaldaDorVDMapper::executeMapping)
    )
}
