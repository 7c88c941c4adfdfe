/*
 * Converts distance-from-stock action data into a QuaveRelSelraNo built from its action type and
 * seller postcode.
 */
package app.distance2

import au.com.sollatra.basemodule.api.data.dataStoreFactory.distancefromstock.model.QuaveRelActionData
import au.com.sollatra.basemodule.common.viewdata.action.quaverel.QuaveRelSelraNo
import au.com.sollatra.basemodule.util.Mapper2

class DistanceActionMapper : Mapper2<QuaveRelSelraNo, QuaveRelActionData> {
    override fun executeMapping(type: QuaveRelActionData?): QuaveRelSelraNo? {
        // A null input gives a null result, not an empty object.
        return type?.let {
            QuaveRelSelraNo(
                it.actionType,
                it.sellerPostcode
            )
        }
    }
}
