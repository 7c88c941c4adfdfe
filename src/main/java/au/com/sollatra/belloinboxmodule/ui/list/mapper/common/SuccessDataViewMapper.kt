/*
 * Wraps the success flag of a SuccessData in a SuccessDataView.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.common

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.SuccessData
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SuccessDataView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SuccessDataViewMapper : Mapper<SuccessDataView, SuccessData> {
    /**
     * Always builds a view. A null input gives a SuccessDataView whose success is null.
     */
    override fun executeMapping(type: SuccessData?): SuccessDataView {
        return SuccessDataView(success = type?.success)
    }
}
