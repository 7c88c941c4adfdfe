/*
 * Action data holding a single source string. Its data-class equality and hash code come only from
 * source, not from anything BaseActionData holds.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SelteRelActionData(
    @SerializedName("source")
    var source: String? = null
) : BaseActionData()
