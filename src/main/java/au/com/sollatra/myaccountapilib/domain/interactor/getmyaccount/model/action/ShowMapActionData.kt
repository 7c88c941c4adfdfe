/*
 * Action data holding a single map link string, typed as BaseActionData so it can go anywhere an
 * action is accepted.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ShowMapActionData(
    @SerializedName("googleLink")
    val googleLink: String? = null
): BaseActionData()
