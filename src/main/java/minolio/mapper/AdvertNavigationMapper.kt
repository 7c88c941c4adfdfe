/*
 * Maps advert navigation data into view data. The action goes through the action mapper, every
 * button and link goes through the base control mapper, and title, status and the drop-down label
 * are copied. The three buttons, plus a drop-down pairing the label with the links that are
 * present, are then grouped into an AdvertNavigationComponentVD. A null input returns null.
 */
package minolio.mapper

import minolio.action.mapper.MinoLioSelraNoMapper
import au.com.sollatra.globalsellmodule.data.entity.section.AdvertNavigationData
import au.com.sollatra.globalsellmodule.domain.entity.AdvertNavigationViewData
import au.com.sollatra.globalsellmodule.domain.entity.component.AdvertNavigationComponentVD
import controlmapper.BaseControlMapper
import mapping.DataMapper

class AdvertNavigationMapper(private val actionMapper: MinoLioSelraNoMapper,
                             private val baseControlMapper: BaseControlMapper) :
    DataMapper<AdvertNavigationViewData, AdvertNavigationData> {

    override fun executeMapping(type: AdvertNavigationData?): AdvertNavigationViewData? {
        var advertNavigation: AdvertNavigationViewData? = null
        type?.let {
            val title = it.title
            val status = it.status
            val action = actionMapper.executeMapping(it.action)
            val markAsSoldBtn = baseControlMapper.executeMapping(it.markAsSoldBtn)
            val resumeAdBtn = baseControlMapper.executeMapping(it.resumeAdBtn)
            val restoreBtn = baseControlMapper.executeMapping(it.restoreBtn)
            val dropDownOptionLabel = it.dropDownOptionLabel
            val markAsSoldLink = baseControlMapper.executeMapping(it.markAsSoldLink)
            val pauseAdLink = baseControlMapper.executeMapping(it.pauseAdLink)
            val removeAdLink = baseControlMapper.executeMapping(it.removeAdLink)
            val messagesLink = baseControlMapper.executeMapping(it.messagesLink)
            val transactionHistoryLink = baseControlMapper.executeMapping(it.transactionHistoryLink)
            
            advertNavigation = AdvertNavigationViewData(title,
                status,
                action,
                markAsSoldBtn,
                resumeAdBtn,
                restoreBtn,
                dropDownOptionLabel,
                markAsSoldLink,
                pauseAdLink,
                removeAdLink,
                messagesLink,
                transactionHistoryLink)
            // Links that mapped to null are left out. The order here sets the drop-down order:
            // mark as sold, pause, remove, messages, transaction history. For example, if only
            // pauseAdLink and messagesLink are non-null, the list holds just those two, in that
            // order.
            val dropDownControls = listOfNotNull(advertNavigation?.markAsSoldLink,
                advertNavigation?.pauseAdLink,
                advertNavigation?.removeAdLink,
                advertNavigation?.messagesLink,
                advertNavigation?.transactionHistoryLink)
            
            // A null label becomes an empty string, so the drop-down pair always has a non-null
            // label, even with an empty control list. Title, status and action are not part of the
            // component.
            advertNavigation?.composeComponentVD = AdvertNavigationComponentVD(resumeAdBtn = advertNavigation?.resumeAdBtn,
                restoreBtn = advertNavigation?.restoreBtn,
                markAsSoldBtn = advertNavigation?.markAsSoldBtn,
                manageAdDropDown = advertNavigation?.dropDownOptionLabel.orEmpty() to dropDownControls)
        }
        return advertNavigation
    }
}
