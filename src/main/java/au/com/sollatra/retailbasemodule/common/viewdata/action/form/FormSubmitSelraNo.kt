package au.com.sollatra.retailbasemodule.common.viewdata.action.form

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Only actionType is handed to SelraNo; the other arguments are not stored.
 */
@Instrumented
class FormSubmitSelraNo(
    actionType: String?,
    id: String?,
    formId: String?,
    postBack: String?,
    data: TQDataSelraNo?
): SelraNo(actionType) {

}
