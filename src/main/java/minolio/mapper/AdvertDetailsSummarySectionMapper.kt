/*
 * Maps an advert details summary into view data. The key details and ID details go through the
 * details mapper, the action goes through the action mapper, and title, image URL, more/less names
 * and status are copied. A DorsaToComponentVD built from the title, image, key details and action
 * is then attached as the compose component. A null input returns null.
 */
package minolio.mapper

import minolio.action.mapper.MinoLioSelraNoMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.section.AdvertDetailsSummaryData
import au.com.sollatra.globalsellmodule.domain.entity.component.DorsaToComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.AdvertDetailsSummaryViewData

class AdvertDetailsSummarySectionMapper(private val actionMapper: MinoLioSelraNoMapper,
                                        private val detailsMapper: DetailsMapper) :
    Mapper2<AdvertDetailsSummaryViewData, AdvertDetailsSummaryData> {

    override fun executeMapping(type: AdvertDetailsSummaryData?): AdvertDetailsSummaryViewData? {
        var advertDetailsSummary: AdvertDetailsSummaryViewData? = null
        type?.let {
            val title = it.title
            val imageUrl = it.imageUrl
            // Null entries are removed before mapping, and so is a null returned by the details
            // mapper. A null list stays null.
            val keyDetails = it.keyDetails?.filterNotNull()?.mapNotNull(detailsMapper::executeMapping)
            // The ID details are a single value mapped directly, unlike the key details list. They
            // stay in the view data but are not passed to the compose component.
            val idDetails = detailsMapper.executeMapping(it.idDetails)
            val moreName = it.moreName
            val lessName = it.lessName
            val status = it.status
            val action = actionMapper.executeMapping(it.action)
            
            advertDetailsSummary = AdvertDetailsSummaryViewData(title,
                imageUrl,
                keyDetails,
                idDetails,
                moreName,
                lessName,
                status,
                action)
            // The fields are read back from the built view data. ID details, the more/less names
            // and status are left out of the component.
            advertDetailsSummary?.composeComponentVD = DorsaToComponentVD(title = advertDetailsSummary?.title,
                imageUrl = advertDetailsSummary?.imageUrl,
                keyDetails = advertDetailsSummary?.keyDetails,
                actionVD = advertDetailsSummary?.action)
        }
        return advertDetailsSummary
    }
}
