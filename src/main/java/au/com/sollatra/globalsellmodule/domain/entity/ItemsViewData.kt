/*
 * Describes one item entry through Gson's @SerializedName annotations, which map each property to
 * the JSON key of the same name, and extends SectionViewData so it can be passed wherever that
 * type is expected.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every property is a val defaulting to null, so a JSON key that is missing leaves the property
 * null; iconUrls and type are private but still count in equals and copy.
 */
@Instrumented
data class ItemsViewData(
    @SerializedName("iconUrls")
    private val iconUrls: IconUrlsViewData? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subTitle")
    val subTitle: String? = null,
    @SerializedName("buttonText")
    val buttonText: String? = null,
    @SerializedName("action")
    val action: MinoLioSelraNo? = null,
    @SerializedName("type")
    private val type: String? = null
) : SectionViewData()
