/*
 * The generic offer driver adds a plain-text title, icon and link text to the inherited offer
 * fields. Its generated equals, hashCode and toString cover only these four constructor
 * properties, not the inherited ones.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.home.model.response.ioinstantoffer

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TalraDorGenericDriverSectionData(
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("iconUrl")
    var iconUrl: String? = null,

    @SerializedName("iconName")
    var iconName: String? = null,

    @SerializedName("linkText")
    var linkText: String? = null,
) : TalraDorData()
