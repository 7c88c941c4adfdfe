/*
 * Maps a JSON object with three text fields and three lists onto a Section subtype; Gson fills
 * each property by its key and leaves absent keys null.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.prompt

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.IconTextItemsSectionData
import app.data.form.ComponentStyleData
import dalnonix.DalnoNixData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor; Java serialization
 * of an instance still needs each list element type to be Serializable.
 */
@Instrumented
data class PromptData(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("subtitle")
    var subtitle: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("dalnoNix")
    val dalnoNix: List<DalnoNixData>? = null,
    @SerializedName("buttons")
    val buttons: List<ComponentStyleData>? = null,
    @SerializedName("items")
    val items: List<IconTextItemsSectionData>? = null
) : Section(), Serializable
