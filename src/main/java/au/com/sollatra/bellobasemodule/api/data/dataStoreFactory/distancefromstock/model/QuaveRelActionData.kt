/*
 * Carries a seller postcode as an action payload, and as a BaseActionData subclass it can fill any
 * field typed with that base.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.distancefromstock.model

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class QuaveRelActionData(@SerializedName("sellerPostcode") val sellerPostcode: String? = null) : BaseActionData()
