/*
 * Converts garage button data to view data. The title and style type are copied, and the action
 * goes through the injected action mapper even when it is null. A null input returns null without
 * calling that mapper.
 */
package app.garage.mapping

import app.mapping.viewdata.MyAccountActionMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.ActionGarageButtonData
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.ActionGarageButtonVD

class ActionGarageButtonMapper(
        private val selraNoMapper: MyAccountActionMapper
) : Mapper2<ActionGarageButtonVD, ActionGarageButtonData> {
    override fun executeMapping(type: ActionGarageButtonData?): ActionGarageButtonVD? {
        return if (type != null) {
            ActionGarageButtonVD(
                    type.title,
                    selraNoMapper.executeMapping(type.action),
                    type.styleType
            )
        } else null
    }
}
