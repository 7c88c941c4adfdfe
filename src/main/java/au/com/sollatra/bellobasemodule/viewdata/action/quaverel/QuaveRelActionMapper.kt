/*
 * Builds QuaveRelSelraNo from QuaveRelActionData, carrying over only the action type and seller
 * postcode. A null input gives null.
 */
package au.com.sollatra.bellobasemodule.viewdata.action.quaverel

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.distancefromstock.model.QuaveRelActionData
import au.com.sollatra.bellobasemodule.util.Mapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class QuaveRelActionMapper :
        Mapper<QuaveRelSelraNo, QuaveRelActionData> {

    override fun executeMapping(type: QuaveRelActionData?): QuaveRelSelraNo? {
        return type?.let {
            // The section view data and used postcode are left null, to be assigned later.
            QuaveRelSelraNo(
                    type.actionType,
                    type.sellerPostcode
            )

        }
    }
}
