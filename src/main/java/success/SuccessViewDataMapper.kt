/*
 * Turns a success response into view data that holds only its isSuccess flag. A null response
 * gives null rather than a false flag.
 */
package success

import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.common.viewdata.success.SuccessViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import network.model.SuccessResponse

@Instrumented
class SuccessViewDataMapper :
    Mapper2<SuccessViewData, SuccessResponse>{

    override fun executeMapping(type: SuccessResponse?): SuccessViewData? {
        return type?.let {
            SuccessViewData(it.isSuccess)
        }
    }

}
