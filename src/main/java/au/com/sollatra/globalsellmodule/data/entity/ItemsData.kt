package au.com.sollatra.globalsellmodule.data.entity

import au.com.sollatra.globalsellmodule.data.entity.action.MinoLioActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * One entry of the sell landing page: icon, titles, button text and the action it runs.
 */
@Instrumented
data class ItemsData(@SerializedName("iconUrls")
                     val iconUrls: IconUrlsData? = null,
                     @SerializedName("iconUrl")
                     val iconUrl: String? = null,
                     @SerializedName("title")
                     val title: String? = null,
                     @SerializedName("subTitle")
                     val subTitle: String? = null,
                     @SerializedName("buttonText")
                     val buttonText: String? = null,
                     @SerializedName("action")
                     val action: MinoLioActionData? = null,
                     @SerializedName("type")
                     val type: String? = null) : Serializable
