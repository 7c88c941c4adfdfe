/*
 * Holds the data for one conversation screen as a single immutable-by-default value: the
 * participants, the item being discussed, the message sections, paging, and the actions the screen
 * can offer. Every constructor parameter has a default, so it can be built with any subset of
 * fields, and unset ones stay null, except readOnly (false) and triggeredByPDFFileSent (false).
 */
package au.com.sollatra.belloinboxmodule.ui.list.model.page

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.belloinboxmodule.ui.chat.model.MakeAnOfferAction
import au.com.sollatra.belloinboxmodule.ui.chat.model.NextStepsAction
import au.com.sollatra.belloinboxmodule.ui.chat.model.PagingDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.action.ReportReasonCodeViewData
import au.com.sollatra.belloinboxmodule.ui.list.model.call.CallButtonViewData
import au.com.sollatra.belloinboxmodule.ui.list.model.common.FormDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.PageDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Because this is a data class, equality, hashCode and copy cover every constructor property,
 * including the three var ones (pageType, triggeredByPDFFileSent, reportReasonCode), which can
 * change after construction and so change equality. Java serialization of an instance fails with
 * NotSerializableException if any non-null nested value, such as a SectionDataView in items, is
 * not itself Serializable at runtime.
 */
@Instrumented
data class ConversationDataView(
        override var pageType: String? = null,
        val conversationId: String? = null,
        val autoRefreshInterval: Int? = null,
        val fromName: String? = null,
        val toName: String? = null,
        val contactPhoneNumber: String? = null,
        val itemImageUrl: String? = null,
        val itemTitle: String? = null,
        val itemPrice: String? = null,
        val itemStatus: String? = null,
        val readOnly: Boolean = false,
        val viewAdAction: FormDataView? = null,
        val viewPrefAction: FormDataView? = null,
        val deleteConversationAction: PopupConversationActionDataView? = null,
        val reportConversationAction: PopupConversationActionDataView? = null,
        val backButton: FormDataView? = null,
        val items: List<SectionDataView>? = null,
        val addMessage: SectionDataView? = null,
        val attachFile: SelraNo? = null,
        val messageReadAction: SelraNo? = null,
        val callButtonAction: CallButtonViewData? = null,
        val paging: PagingDataView? = null,
        var triggeredByPDFFileSent: Boolean? = false,
        var reportReasonCode: ReportReasonCodeViewData? = null,
        val verificationType: String? = null,
        val displayText: String? = null,
        val badgeName: String? = null,
        val tooltipTitle: String? = null,
        val tooltipMessage: String? = null,
        val learnMoreLink: String? = null,
        val learnMoreCaption: String? = null,
        val nextStepsAction: NextStepsAction? = null,
        val makeAnOfferAction: MakeAnOfferAction? = null,
        val trackingViewData: TrackingViewData? = null) : PageDataView(), Serializable
