/*
 * Converts ContentDisclaimerData into ContentDisclaimerViewData, keeping the section type and
 * mapping each value through the injected ValueDisclaimerMapper; null input gives null.
 */
package app.disclaimer

import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.myCarSection.ContentDisclaimerData
import au.com.sollatra.basemodule.common.viewdata.disclaimer.ContentDisclaimerViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ContentDisclaimerMapper(private val valueDisclaimerViewDataMapper: ValueDisclaimerMapper)
    : Mapper2<ContentDisclaimerViewData?, ContentDisclaimerData?> {

    override fun executeMapping(type: ContentDisclaimerData?): ContentDisclaimerViewData? {

        return type?.let {
            val sectionType = type?.sectionType
            val values = type?.values
            // Using map rather than mapNotNull keeps null results, so the list can hold nulls and
            // keeps the input's length and order.
            val valuesMapped = values?.map{valueDisclaimerViewDataMapper.executeMapping(it)}

            return ContentDisclaimerViewData(sectionType, valuesMapped)
        }
    }
}
