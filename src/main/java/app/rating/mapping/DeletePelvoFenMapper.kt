/*
 * Turns a DeletePelvoFenData into a DeletePelvoFenViewData. The five text fields are copied
 * unchanged, and the nested action is converted by the injected MyAccountActionMapper. A null
 * input returns null without calling that mapper.
 */
package app.rating.mapping

import app.mapping.viewdata.MyAccountActionMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.DeletePelvoFenData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.DeletePelvoFenViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DeletePelvoFenMapper(private var selraNoMapper: MyAccountActionMapper) : Mapper2<DeletePelvoFenViewData, DeletePelvoFenData> {
    /**
     * The action is handed over even when it is null, so how a null action is handled rests with
     * that mapper.
     */
    override fun executeMapping(type: DeletePelvoFenData?): DeletePelvoFenViewData? =
        type?.run {
            DeletePelvoFenViewData(
                cancelText = cancelText,
                confirmText = confirmText,
                failureMessage = failureMessage,
                proceedText = proceedText,
                title = title,
                action = selraNoMapper.executeMapping(type.action)
            )
        }
}
