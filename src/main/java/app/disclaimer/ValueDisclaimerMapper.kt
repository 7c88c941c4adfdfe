/*
 * Copies a ValueDisclaimerData's value and styling id into a ValuesDisclaimerViewData with no
 * other change to either field, returning null for null input; ContentDisclaimerMapper calls it
 * for each disclaimer value.
 */
package app.disclaimer

import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.myCarSection.ValueDisclaimerData
import au.com.sollatra.basemodule.common.viewdata.disclaimer.ValuesDisclaimerViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ValueDisclaimerMapper : Mapper2<ValuesDisclaimerViewData?, ValueDisclaimerData?> {
    override fun executeMapping(type: ValueDisclaimerData?): ValuesDisclaimerViewData? {
        return type?.let {
            val value = type.value
            val stylingId = type.stylingId

            return ValuesDisclaimerViewData(value, stylingId)
        }
    }
}
