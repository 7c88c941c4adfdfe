/*
 * Maps LocationOptionsData into PostcodeLookupData by copying the postcode and info text and
 * rebuilding each option as a SelectOption. A null input returns null.
 */
package app.viewdata.mapper

import app.form.data.PostcodeLookupData
import app.form.data.SelectOption
import app.mapping.result.Mapper
import com.newrelic.agent.android.instrumentation.Instrumented
import questionnaire.LocationOptionsData

@Instrumented
class ItemListViewDataMapper : Mapper<PostcodeLookupData, LocationOptionsData> {

    override fun executeMapping(type: LocationOptionsData?): PostcodeLookupData? {
        return type?.let { options ->
            PostcodeLookupData(
                postcode = options.postcode,
                infoText = options.infoText,
                options = options.options?.map {
                    // This uses a plain map, so every option yields a SelectOption and a null
                    // options list stays null.
                    SelectOption(
                        displayValue = it.displayValue,
                        value = it.value,
                        postcode = it.postcode
                    )
                }
            )
        }
    }
}
