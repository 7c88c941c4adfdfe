/*
 * Wraps a success response's result flag in view data; unlike the other mappers here, it
 * implements DataMapper rather than Mapper.
 */
package preferences.mapper

import mapping.DataMapper
import au.com.sollatra.myaccountmodule.ui.preferences.model.SuccessViewData
import app.subscription.SuccessData

class SuccessViewDataMapper : DataMapper<SuccessViewData, SuccessData> {
    override fun executeMapping(type: SuccessData?): SuccessViewData? = type?.let { successData ->
        SuccessViewData(
            success = successData.result
        )
    }
}
