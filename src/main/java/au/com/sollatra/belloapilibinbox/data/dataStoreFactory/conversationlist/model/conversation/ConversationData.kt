/*
 * Holds one conversation page as Gson parses it from JSON: its id, both party names, the listed
 * item's title, price, status and image, message sections, paging, tracking, and the actions for
 * viewing, deleting, reporting, calling and making offers. Each JSON key maps to one constructor
 * property by @SerializedName, and extending PageData lets it stand where a page model is
 * expected.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.FormData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.list.ReportReasonCodeData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.list.VerificationStatus
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.call.CallButtonData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.common.PagingData
import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import au.com.sollatra.bellobasemodule.api.data.commons.PageData
import au.com.sollatra.bellobasemodule.api.data.commons.Section
import au.com.sollatra.bellobasemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.belloinboxmodule.data.model.MakeAnOfferActionData
import au.com.sollatra.belloinboxmodule.data.model.NextStepsActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ConversationData(

	@field:SerializedName("conversationId")
	val conversationId: String? = null,

	@field:SerializedName("autoRefreshInterval")
	val autoRefreshInterval: Int? = null,

	@field:SerializedName("fromName")
	val fromName: String? = null,

	@field:SerializedName("toName")
	val toName: String? = null,

	@field:SerializedName("contactPhoneNumber")
	val contactPhoneNumber: String? = null,

	@field:SerializedName("itemImageUrl")
	val itemImageUrl: String? = null,

	@field:SerializedName("itemTitle")
	val itemTitle: String? = null,

	@field:SerializedName("itemPrice")
	val itemPrice: String? = null,

	@field:SerializedName("itemStatus")
	val itemStatus: String? = null,

	@field:SerializedName("readOnly")
	val readOnly: Boolean? = null,

	@field:SerializedName("viewAdAction")
	val viewAdAction: FormData? = null,

	@field:SerializedName("deleteConversationAction")
	val deleteConversationAction: PopupConversationActionData? = null,

	@field:SerializedName("reportConversationAction")
	val reportConversationAction: PopupConversationActionData? = null,

	@field:SerializedName("backButton")
	val backButton: FormData? = null,

	@field:SerializedName("items")
	val items: List<Section>? = null,

	@field:SerializedName("addMessage")
	val addMessage: Section? = null,

	@field:SerializedName("attachFile")
	val attachFile: BaseActionData? = null,

	@field:SerializedName("messageReadAction")
	val messageReadAction: BaseActionData? = null,

	@field:SerializedName("callButtonAction")
	val callButtonAction: CallButtonData? = null,

	@field:SerializedName("paging")
	val paging: PagingData? = null,

	@field:SerializedName("reportReasonCodes")
	val reportReasonCodes: ReportReasonCodeData? = null,

	@field:SerializedName("verificationStatus")
	val verificationStatus: VerificationStatus? = null,

	@field:SerializedName("trackingData")
	val trackingData: TrackingData? = null,

	@field:SerializedName("nextStepsAction")
	val nextStepsAction: NextStepsActionData? = null,

	@field:SerializedName("makeAnOfferAction")
	val makeAnOfferAction: MakeAnOfferActionData? = null

) : PageData()
