/*
 * Pairs a title with a BaseActionData action for one section; both come from JSON keys action and
 * title and default to null when absent.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.colesexpress

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ColesExpressSectionData(
    @SerializedName("action")
    val action: BaseActionData? = null,
    @SerializedName("title")
    val title: String? = null
) : Section()
