/*
 * Gson-mapped record of one call event, holding display text, icon, status, duration, caption and
 * an optional collection statement link.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.call

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.common.MessageMetaLinkData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Kotlin callers must always pass status and collectionStatement, because only those two have no
 * default; status is a raw string that CallStatus.from can map.
 */
data class CallEvent(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("status")
    val status: String,
    @SerializedName("duration")
    val duration: String? = null,
    @SerializedName("caption")
    val caption: String? = null,
    @SerializedName("collectionStatement")
    val collectionStatement: MessageMetaLinkData?,
) : Serializable
