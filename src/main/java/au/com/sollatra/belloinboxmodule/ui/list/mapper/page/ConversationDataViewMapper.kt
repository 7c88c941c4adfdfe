/*
 * Converts one conversation's API data into the view model for a chat page, and returns null when
 * given null. Simple fields are copied as they are. Each nested action, paging, report-code,
 * call-button and tracking block goes to its own injected mapper, and the next-steps and
 * make-an-offer actions go to two function-typed mappers. Sections (items, addMessage, attachFile)
 * depend on sectionDataViewMapper, a settable property. Before the attach-file action is mapped,
 * this mapper hands that property on to baseActionDataViewMapper. The nested verification status
 * is flattened into separate tooltip and badge fields.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.page

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ConversationData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.bellobasemodule.util.orFalse
import au.com.sollatra.belloinboxmodule.data.model.MakeAnOfferActionData
import au.com.sollatra.belloinboxmodule.data.model.NextStepsActionData
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.PagingDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.model.MakeAnOfferAction
import au.com.sollatra.belloinboxmodule.ui.chat.model.NextStepsAction
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.ReportCodeMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.BaseActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.CallButtonViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.FormDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.SectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationDataView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ConversationDataViewMapper(
    private val formDataViewMapper: FormDataViewMapper,
    private val baseActionDataViewMapper: BaseActionDataViewMapper,
    private val pagingDataViewMapper: PagingDataViewMapper,
    private val popupConversationActionDataViewMapper: PopupConversationActionDataViewMapper,
    private val reportCodeMapper: ReportCodeMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper,
    private val callButtonViewDataMapper: CallButtonViewDataMapper,
    nextStepsActionMapper: (NextStepsActionData) -> NextStepsAction,
    makeAnOfferActionMapper: (MakeAnOfferActionData) -> MakeAnOfferAction
) : Mapper<ConversationDataView?, ConversationData?> {

    /**
     * Assigned from outside after construction. While it is null, items becomes an empty list
     * (mapNotNull drops every null result) and addMessage becomes null, but a non-null attachFile
     * needs it to be set.
     */
    var sectionDataViewMapper: SectionDataViewMapper? = null
    private val nextStepsActionMapper: (NextStepsActionData) -> NextStepsAction
    private val makeAnOfferActionMapper: (MakeAnOfferActionData) -> MakeAnOfferAction
    override fun executeMapping(type: ConversationData?): ConversationDataView? {
        // A null input gives a null page here, whereas the list-page mappers build a page with
        // null fields instead.
        type ?: return null
        val viewAdActionView = type.viewAdAction?.let { formDataViewMapper.executeMapping(it) }
        // Delete and report both go through the popup mapper, so each carries its popup content.
        // View-ad and back-button go through the form mapper instead.
        val deleteConversationActionView =
            type.deleteConversationAction?.let { popupConversationActionDataViewMapper.executeMapping(it) }
        val reportConversationActionView =
            type.reportConversationAction?.let { popupConversationActionDataViewMapper.executeMapping(it) }
        val backButtonView = type.backButton?.let { formDataViewMapper.executeMapping(it) }
        return ConversationDataView(
            pageType = type.pageType,
            conversationId = type.conversationId,
            autoRefreshInterval = type.autoRefreshInterval,
            fromName = type.fromName,
            toName = type.toName,
            contactPhoneNumber = type.contactPhoneNumber,
            itemImageUrl = type.itemImageUrl,
            itemTitle = type.itemTitle,
            itemPrice = type.itemPrice,
            readOnly = type.readOnly.orFalse(),
            viewAdAction = viewAdActionView,
            deleteConversationAction = deleteConversationActionView,
            reportConversationAction = reportConversationActionView,
            backButton = backButtonView,
            items = type.items?.mapNotNull { item -> sectionDataViewMapper?.executeMapping(item) },
            addMessage = type.addMessage?.let { sectionDataViewMapper?.executeMapping(it) },
            attachFile = type.attachFile?.let { attachFile ->
                baseActionDataViewMapper.sectionDataViewMapper = sectionDataViewMapper!!
                // This line runs only when attachFile is present, after the line above has pushed
                // this mapper's section mapper into baseActionDataViewMapper. Named arguments are
                // evaluated in written order, so messageReadAction below is mapped by the same
                // base mapper after that assignment.
                baseActionDataViewMapper.executeMapping(attachFile)
            },
            messageReadAction = type.messageReadAction?.let { baseActionDataViewMapper.executeMapping(it) },
            callButtonAction = callButtonViewDataMapper.executeMapping(type.callButtonAction),
            paging = pagingDataViewMapper.executeMapping(type.paging),
            reportReasonCode = reportCodeMapper.executeMapping(type.reportReasonCodes),
            verificationType = type.verificationStatus?.type,
            displayText = type.verificationStatus?.displayText,
            badgeName = type.verificationStatus?.badgeName,
            tooltipTitle = type.verificationStatus?.tooltip?.title,
            tooltipMessage = type.verificationStatus?.tooltip?.message,
            learnMoreLink = type.verificationStatus?.tooltip?.learnMoreLink,
            learnMoreCaption = type.verificationStatus?.tooltip?.learnMoreCaption,
            nextStepsAction = type.nextStepsAction?.let { nextStepsActionMapper.invoke(it) },
            makeAnOfferAction = type.makeAnOfferAction?.let { makeAnOfferActionMapper.invoke(it) },
            trackingViewData = trackingViewDataMapper.executeMapping(type.trackingData)
        )
    }

    /**
     * The two function-typed fields are vals with no initialiser, so this block is what gives them
     * the constructor parameters of the same names.
     */
    init {
        this.nextStepsActionMapper = nextStepsActionMapper
        this.makeAnOfferActionMapper = makeAnOfferActionMapper
    }
}
