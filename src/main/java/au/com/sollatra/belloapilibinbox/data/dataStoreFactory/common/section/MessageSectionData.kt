/*
 * Models one message as a Section subtype that Gson deserializes, holding its id, timestamps,
 * sender details, text, media URLs, style, read state and payload. Timestamps stay raw strings, so
 * the caller does any parsing or ordering. templateContent maps string keys to
 * MessageTemplateData, and templateName is kept alongside it as a separate field.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section

import au.com.sollatra.bellobasemodule.api.data.commons.style.StyleData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.common.PayloadData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.message.template.MessageTemplateData
import au.com.sollatra.bellobasemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName

/**
 * Only readText lacks a default and a nullable type, so Kotlin callers must always supply it.
 * Every other argument may be omitted and then defaults to null. The generated equals and copy
 * cover only these constructor fields, not state inherited from Section.
 */
data class MessageSectionData(
    @SerializedName("messageId")
    val messageId: String? = null,

    @SerializedName("dateCreated")
    val dateCreated: String? = null,

    @SerializedName("dateLastUpdated")
    val dateLastUpdated: String? = null,

    @SerializedName("iconUrl")
    val iconUrl: String? = null,

    @SerializedName("fromName")
    val fromName: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("templateContent")
    val templateContent: Map<String, MessageTemplateData>? = null,

    @SerializedName("templateName")
    val templateName: String? = null,

    @SerializedName("owner")
    val owner: Boolean? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String? = null,

    @SerializedName("streamUrl")
    val streamUrl: String? = null,

    @SerializedName("attachmentUrl")
    val attachmentUrl: String? = null,

    @SerializedName("style")
    val style: StyleData? = null,

    @SerializedName("hasBeenRead")
    val hasBeenRead: Boolean? = null,

    @SerializedName("readText")
    val readText: String,

    @SerializedName("fromInitial")
    val fromInitial: String? = null,
    
    @SerializedName("payload")
    val payload: PayloadData? = null
) : Section()
