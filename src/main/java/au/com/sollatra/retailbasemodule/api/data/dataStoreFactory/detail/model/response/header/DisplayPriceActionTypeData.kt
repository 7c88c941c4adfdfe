package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.header

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import app.pricing2.PriceDetails

@Instrumented
class DisplayPriceActionTypeData : BaseActionData() {
    /**
     * Null when "evteRex" is absent, but an empty array gives an empty list.
     */
    @SerializedName("evteRex")
    var evteRex: List<PriceDetails>? = null
        private set
}
