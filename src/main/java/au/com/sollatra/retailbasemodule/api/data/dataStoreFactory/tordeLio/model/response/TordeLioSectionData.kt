/*
 * Section subtype that bundles nested child sections with an optional action, an integer duration
 * and a styling id; items are typed as the base Section, and every field may be null.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tordeLio.model.response

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TordeLioSectionData : Section() {
    @SerializedName("action")
    val action: BaseActionData? = null

    @SerializedName("duration")
    val duration: Int? = null

    @SerializedName("items")
    val items: List<Section>? = null

    @SerializedName("stylingId")
    val stylingId: String? = null
}
