/*
 * Holds the display state of one message in a list section, adding message content to the styling
 * and tracking fields it overrides from SectionDataView. Content covers text, template payloads,
 * media URLs, file details, a call record, an ad model and preference links. The type string picks
 * which kind of content applies through the predicate methods below. Every property has a default,
 * so callers set only what a message needs.
 */
package au.com.sollatra.belloinboxmodule.ui.list.model.section

import android.net.Uri
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.common.ManagePreferencesModel
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.belloinboxmodule.model.TextSource
import au.com.sollatra.belloinboxmodule.model.message.template.MessageTemplate
import au.com.sollatra.belloinboxmodule.ui.chat.model.CallRecord
import au.com.sollatra.belloinboxmodule.ui.chat.model.MessageMetaLinkViewData
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.StyleDataView
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * As a data class, equals, hashCode and copy use every constructor property, including mutable
 * ones such as isLoading and hasBeenRead, so changing them changes equality.
 */
@Instrumented
data class MessageSectionDataView(
    override var sectionType: String? = null,
    override var isFormSection: Boolean = false,
    override var trackingViewData: TrackingViewData? = null,
    override var backgroundColour: String? = null,
    override var separatorType: String? = null,
    override var separatorColour: String? = null,
    override var paddingType: String? = null,
    override var viewTrackingUrl: String? = null,
    val messageId: String? = null,
    var dateCreated: String? = null,
    var dateLastUpdated: String? = null,
    val iconUrl: String? = null,
    val fromName: String? = null,
    var message: String? = null,
    var messageWithTitledListAndActions: MessageTemplate.TitledListAndActions? = null,
    var templateName: String? = null,
    var owner: Boolean? = null,
    var type: String? = null,
    val thumbnailUrl: String? = null,
    val attachmentUrl: String? = null,
    val streamUrl: String? = null,
    var style: StyleDataView? = null,
    var isLoading: Boolean = false,
    var imageUri: Uri? = null,
    var hasBeenRead: Boolean = false,
    var readText: String? = null,
    var fromInitial: String? = null,
    var fileName: TextSource = TextSource.PlainString(""),
    var fileType: TextSource = TextSource.PlainString(""),
    var fileSize: String = "",
    val callRecord: CallRecord? = null,
    val tqAdModel: TQAdsViewData? = null,
    val managePreferences: ManagePreferencesModel? = null,
    val collectionStatement: MessageMetaLinkViewData? = null
) : SectionDataView(){

    // A PDF, gamAd, template or null type still counts as text only, since only image, video and
    // call types are excluded.
    fun isTextOnly() = !hasImagePreview() && !hasVideoPreview() && !hasCallRecord()

    // Matches are exact and case-sensitive, and a null type makes every predicate false.
    fun hasCallRecord() = type == "callEvent"
    fun hasDocumentPreivew() = type == "application/pdf"
    // Only JPEG and PNG count, so "image/gif" is treated as text only.
    fun hasImagePreview() = type in listOf("image/jpeg", "image/png")
    fun hasVideoPreview() = type in listOf("video/mp4", "video/mpeg", "video/quicktime")
    fun hasGamAd() = type == "gamAd"
    fun isTemplateMessage() = type == "template"

}
