/*
 * Copies the display and value of an OptionCodeData into an OptionCodeViewData. ReportCodeMapper
 * uses it for the default option and for each reason code.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.action

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.list.OptionCodeData
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.list.model.action.OptionCodeViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class OptionCodeMapper : Mapper<OptionCodeViewData, OptionCodeData> {

    /**
     * A null input gives a null output, and no empty option is built in its place.
     */
    override fun executeMapping(type: OptionCodeData?): OptionCodeViewData? = type?.let {
        OptionCodeViewData(
            display = it.display,
            value = it.value
        )
    }
}
