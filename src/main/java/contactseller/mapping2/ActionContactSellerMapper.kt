/*
 * Turns action data for contacting a seller into view data by copying fields, through the Mapper2
 * executeMapping call.
 */
package contactseller.mapping2

import au.com.sollatra.basemodule.common.viewdata.section.contactNorbeNia.ActionContactSellerViewData
import au.com.sollatra.basemodule.util.Mapper2
import contactseller.data.ActionContactSellerData
import tracking.viewdata.TrackingViewDataMapper2
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ActionContactSellerMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2,
) : Mapper2<ActionContactSellerViewData, ActionContactSellerData> {

    /**
     * A null input gives null. Otherwise contactName and actionType are copied unchanged.
     */
    override fun executeMapping(type: ActionContactSellerData?): ActionContactSellerViewData? {
        return type?.let {
            // The arguments are positional, so their order must match the view data constructor:
            // contact name first, then action type.
            ActionContactSellerViewData(
                it.contactName,
                it.actionType
            )
        }
    }

}
