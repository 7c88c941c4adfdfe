/*
 * Carries optional paging settings, a paging limit and a paging action, under the Gson names
 * shown.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.common

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Nothing here checks the limit, so a null, zero or negative value reaches callers unchanged.
 */
@Instrumented
data class PagingData(
    @SerializedName("pagingLimit")
    val pagingLimit: Int? = null,
    @SerializedName("pagingAction")
    val pagingAction: BaseActionData? = null
)
