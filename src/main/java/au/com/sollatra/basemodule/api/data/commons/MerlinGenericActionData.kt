/*
 * Holds the nested action that BaseActionData carries under "actionData": an id, a target URL and
 * its method, a presentation type and a list of client store scopes.
 */
package au.com.sollatra.basemodule.api.data.commons

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class MerlinGenericActionData : TypeData() {

    @SerializedName("id")
    val id: String? = null

    @SerializedName("targetUrl")
    val targetUrl: String? = null

    @SerializedName("method")
    val method: String? = null

    @SerializedName("presentationType")
    val presentationType: String? = null

    @SerializedName("clientStoreScopes")
    val clientStoreScopes: List<String>? = null
}
