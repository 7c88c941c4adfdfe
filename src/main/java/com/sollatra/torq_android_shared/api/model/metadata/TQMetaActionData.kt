package com.sollatra.torq_android_shared.api.model.metadata

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Defines meta action object which contains details of action associated with element
 * @property id Id of the action
 * @property targetUrl The URL the action will be targeted at
 * @property presentationType The type of presentation UI to use for this action
 * @property dismissCurrentView A boolean indicating whether subsequent navigation should pop the previous screen or modal off
 * the stack
 * @property method The network method to use
 * @property partialsKey The partials key to use for this action's navigation
 * @property itemId Id of the item on which action is defined
 * @property screenId Id of the screen on the which the item resides
 * @property postBackUrl postBackUrl for form submit action
 * @property isSaved whether the item is saved
 * @property dismissCurrentModal optional key which specifies to dismiss the current modal
 */
@Instrumented
open class TQMetaActionData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("targetUrl") val targetUrl: String? = null,
    @SerializedName("presentationType") val presentationType: String? = null,
    @SerializedName("dismissCurrentView") val dismissCurrentView: Boolean? = null,
    @SerializedName("method") val method: String? = null,
    @SerializedName("partialsKey") val partialsKey: String? = null,
    @SerializedName("itemId") val itemId: String? = null,
    @SerializedName("screenId") val screenId: String? = null,
    @SerializedName("postBackUrl") val postBackUrl: String? = null,
    @SerializedName("isSaved") val isSaved: String? = null,
    @SerializedName("dismissCurrentModal") val dismissCurrentModal: Boolean? = null
) : Serializable
