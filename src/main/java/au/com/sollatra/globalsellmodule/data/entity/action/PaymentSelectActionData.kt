/*
 * Payment selection action whose "page" is a Section rather than PageData; it extends
 * BaseActionData directly, so it has none of MinoLioActionData's fields.
 */
package au.com.sollatra.globalsellmodule.data.entity.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PaymentSelectActionData(
        @SerializedName("page")
        val page: Section? = null) : BaseActionData()
