package alnoRa

import finance.ActionButtonsData
import au.com.sollatra.basemodule.util.Mapper2
import contactseller.mapping.ButtonContactSellerMapper
import bramelor.BrameLorVD

class ActionButtonsMapper(
    private val buttonVDMapper: ButtonContactSellerMapper
) : Mapper2<BrameLorVD, ActionButtonsData> {
    override fun executeMapping(type: ActionButtonsData?): BrameLorVD? {

        type ?: return null

        // Null input returns null. Arguments are positional, so the three mapped buttons and four
        // finance fields must follow BrameLorVD's constructor order.
        return BrameLorVD(
            buttonVDMapper.executeMapping(type.yesButton),
            buttonVDMapper.executeMapping(type.noButton),
            buttonVDMapper.executeMapping(type.closeButton),
            type.title,
            type.url,
            type.disclaimer,
            type.financeMessageContent,
        )

    }
}
