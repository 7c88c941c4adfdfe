/*
 * Converts a ContentDisclaimerData into a ContentDisclaimerViewData by copying sectionType and
 * passing each value entry to the injected ValueDisclaimerViewDataMapper.
 */
package au.com.sollatra.bellobasemodule.viewdata.disclaimer

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.myCarSection.ContentDisclaimerData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ContentDisclaimerViewDataMapper constructor(
    private val valueDisclaimerViewDataMapper: ValueDisclaimerViewDataMapper
): Mapper<ContentDisclaimerViewData, ContentDisclaimerData> {
    /**
     * A null input yields null. A null values list stays null rather than becoming empty. An entry
     * the value mapper maps to null stays as a null element, so the list keeps the source's size
     * and order.
     */
    override fun executeMapping(type: ContentDisclaimerData?): ContentDisclaimerViewData? {
        return type
            ?.let {
                ContentDisclaimerViewData(
                    sectionType = it.sectionType,
                    values = it.values?.map { valueDisclaimer ->
                        valueDisclaimerViewDataMapper.executeMapping(valueDisclaimer)
                    }
                )
            }
    }
}
