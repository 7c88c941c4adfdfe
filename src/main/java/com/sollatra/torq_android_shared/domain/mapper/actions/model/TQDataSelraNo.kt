/*
 * A serializable data class holds the payload of one action: urls, post-back fields, modal and
 * popup text, buttons, images, permissions and message fields. Every constructor field has a
 * default, null for most, an empty string for silo and 0 for positionGallery, so an instance can
 * be built with any subset of values. The var properties let callers fill in ids, post-back urls,
 * buttons or close handlers after construction.
 */
package com.sollatra.torq_android_shared.domain.mapper.actions.model

import app.screen.ActionButton
import com.sollatra.torq_android_shared.utils.emptyString
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Because it implements Serializable, an instance can be put whole into a Bundle or Intent extra,
 * as long as every value it holds can also be serialized.
 */
@Instrumented
data class TQDataSelraNo(
    val url: String? = null,
    val silo: String = String.emptyString(),
    val predicate: String? = null,
    var id: String? = null,
    var formId: String? = null,
    var postBack: String? = null,
    val openInExternalBrowser: Boolean? = null,
    val shouldAuthenticate: Boolean? = null,
    val searchContext: String? = null,
    val shouldPushAndView: Boolean? = null,
    var postBackUrl: String? = null,
    val presentation: TQPresentationViewData? = null,
    val shouldShowEnquiryFormOnLoad: Boolean? = null,
    val partialsKey: String? = null,
    val targetUrl: String? = null,
    val method: String? = null,
    val presentationType: String? = null,
    val googleMapsQuery: String? = null,
    val redirectPath: String? = null,
    val title: String? = null,
    val text: String? = null,
    val description: String? = null,
    var confirmButtonText: String? = null,
    var cancelButtonText: String? = null,
    var itemId: String? = null,
    var screenId: String? = null,
    var path: String? = null,
    var onCloseModal: TQOnCloseModalViewData? = null,
    var onClosePopUp: TQOnCloseModalViewData? = null,
    val dismissCurrentModal: Boolean? = null,
    val dismissCurrentView: Boolean? = null,
    val guid: String? = null,
    val clientStoreScope: String? = null,
    val baseUrl: String? = null,
    var buttons: List<ActionButton>? = null,
    val swipeIcon: String? = null,
    val swipeMessage: String? = null,
    val images: List<String>? = null,
    var positionGallery: Int = 0,
    val apiParams: String? = null,
    val postData: JsonElement? = null,
    val username: String? = null,
    val item: String? = null,
    val permissionsRequired: List<DataActionRequiredPermission>? = null,
    val conversationId: String? = null,
    val isSeller: Boolean? = null,
    val tabKey: String? = null,
    val message: String? = null,
    val options: List<ActionButton>? = null,
    /** The data source a reload-save-item submit refreshes (item id joined with the post-back url). */
    val dataSourceId: String? = null,
) : Serializable {
    // Declared in the body rather than the constructor, so the generated equals, hashCode,
    // toString and copy ignore it, and copy() resets it to null.
    var newValue: String? = null
    // Like newValue, it stays null until a caller assigns it, and copy() does not carry it over.
    var refinementEvent: RefinementEvent? = null
    // Whether the action can be taken; read by the inbox message actions. Null when the payload
    // does not say.
    var isEnabled: Boolean? = null
}
