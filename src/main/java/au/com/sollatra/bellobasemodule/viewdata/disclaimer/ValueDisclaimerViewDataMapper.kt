/*
 * Turns one ValueDisclaimerData into a ValuesDisclaimerViewData by copying its value and stylingId
 * unchanged.
 */
package au.com.sollatra.bellobasemodule.viewdata.disclaimer

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.myCarSection.ValueDisclaimerData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ValueDisclaimerViewDataMapper constructor(): Mapper<ValuesDisclaimerViewData, ValueDisclaimerData> {
    /**
     * Returns null only when the input is null; null fields are carried over as null.
     */
    override fun executeMapping(type: ValueDisclaimerData?): ValuesDisclaimerViewData? {
        return type
            ?.let {
                ValuesDisclaimerViewData(
                    value = it.value,
                    stylingId = it.stylingId
                )
            }
    }

}
