/*
 * Maps an enquiry response's contact-seller button data into view data, copying each field as is,
 * through the shared Mapper interface.
 */
package au.com.sollatra.bellobasemodule.viewdata.section.contactNorbeNia

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.enquiry.model.response.section.ActionButtonContactSellerData
import au.com.sollatra.bellobasemodule.util.Mapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ActionContactSellerButtonVDMapper : Mapper<ActionContactSellerViewData, ActionButtonContactSellerData> {
    @Suppress("MoveLambdaOutsideParentheses")
    override fun executeMapping(type: ActionButtonContactSellerData?): ActionContactSellerViewData? {
        // The safe call returns null for a null input, so callers get no view data rather than an
        // object with empty fields.
        return type?.let { dataType ->
            ActionContactSellerViewData(
                contactName =
                dataType.contactName,
                actionType = dataType.actionType
            )
        }
    }
}
