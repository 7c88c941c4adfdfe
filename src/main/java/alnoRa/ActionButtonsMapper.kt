package alnoRa

import actionbuttons.ActionButtonsData
import au.com.sollatra.basemodule.util.Mapper2
import contactseller.mapping.ButtonContactSellerMapper
import bramelor.BrameLorVD2

class ActionButtonsMapper(
    private val buttonVDMapper: ButtonContactSellerMapper
) : Mapper2<BrameLorVD2, ActionButtonsData> {
    override fun executeMapping(type: ActionButtonsData?): BrameLorVD2? {

        type ?: return null

        // Null input returns null. Arguments are positional, so the three mapped buttons and four
        // finance fields must follow BrameLorVD2's constructor order.
        return BrameLorVD2(
            buttonVDMapper.executeMapping(type.firstButton),
            buttonVDMapper.executeMapping(type.secondButton),
            buttonVDMapper.executeMapping(type.thirdButton),
            type.financeType,
            type.price,
            type.type,
            type.yearsTerm,
        )

    }
}
