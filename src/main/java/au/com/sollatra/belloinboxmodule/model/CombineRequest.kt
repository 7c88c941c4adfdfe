/*
 * Gson body pairing an optional content type with file attachments under the JSON keys
 * "Content-Type" and "Files".
 */
package au.com.sollatra.belloinboxmodule.model

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.InboxPostFileAttachData
import com.google.gson.annotations.SerializedName

data class CombineRequest(
    @SerializedName(value = "Content-Type")
    val contentType: String? = null,
    @SerializedName(value = "Files")
    val filesList: List<InboxPostFileAttachData>?
)
