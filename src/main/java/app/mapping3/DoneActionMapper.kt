/*
 * Maps DoneActionData to DoneActionVD: null input gives null, the title is copied, and the action
 * goes through mapper, which stays null unless assigned first, leaving the action null.
 */
package app.mapping3

import app.detail.action.SelraNoRouter
import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.DoneActionData
import au.com.sollatra.basemodule.common.viewdata.action.showContact.DoneActionVD

class DoneActionMapper: Mapper2<DoneActionVD, DoneActionData> {

    var mapper : SelraNoRouter? = null

    override fun executeMapping(type: DoneActionData?): DoneActionVD? {
        return type?.let {
            DoneActionVD(
                action = mapper?.executeMapping(type.action),
                title = type.title
            )
        }
    }


}
