/*
 * Converts a my-account button from the domain model into view data. Title and styleType pass
 * through unchanged, and the action is delegated to selraNoMapper.
 */
package myaccount.mapping

import app.mapping.viewdata.MyAccountActionMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.button.MyAccountButtonData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.MyAccountButtonViewData

class MyAccountButtonMapper (private val selraNoMapper: MyAccountActionMapper):
    Mapper2<MyAccountButtonViewData, MyAccountButtonData> {

    /**
     * A null button yields null. The action is handed to selraNoMapper even when it is null, so
     * that mapper's result decides the action field.
     */
    override fun executeMapping(type: MyAccountButtonData?): MyAccountButtonViewData? =
        type?.let {
            MyAccountButtonViewData(
                title = it.title,
                action = selraNoMapper.executeMapping(it.action),
                styleType = it.styleType)
        }

}
