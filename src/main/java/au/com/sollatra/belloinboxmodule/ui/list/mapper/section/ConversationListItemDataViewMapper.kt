/*
 * Maps a data-layer conversation row into its view model. Layout, content and unread fields are
 * copied directly. Tracking, the tap action and the report and delete actions are handed to the
 * injected mappers. A null input gives null; any other input yields exactly one view object.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.section

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.list.ConversationListItemSectionData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.DeleteActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.ReportActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.BaseActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemSectionDataView
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Each constructor mapper converts one nested part of the row. The class holds only these
 * read-only references, so one instance can map any number of rows.
 */
@Instrumented
class ConversationListItemDataViewMapper(
    private val baseActionDataViewMapper: BaseActionDataViewMapper,
    private val trackingDataViewMapper: TrackingViewDataMapper,
    private val reportActionDataViewMapper: ReportActionDataViewMapper,
    private val deleteActionDataViewMapper: DeleteActionDataViewMapper,
) : Mapper<ConversationListItemSectionDataView, ConversationListItemSectionData> {

    /**
     * Tracking and the tap action are mapped only when present. Report and delete data go to their
     * mappers even when null, so whatever those mappers return for null lands in the view.
     */
    override fun executeMapping(type: ConversationListItemSectionData?): ConversationListItemSectionDataView? {
        // The let block returns from the function itself, so the elvis branch runs only when type
        // is null.
        type?.let {
            // Subtitle text and its colour both come from complexSubtitle, so a missing
            // complexSubtitle leaves both view fields null while the other fields are still
            // filled.
            return ConversationListItemSectionDataView(
                sectionType = type.sectionType,
                isFormSection = type.isFormSection,
                trackingViewData = type.tracking?.let { trackingDataViewMapper.executeMapping(it) },
                backgroundColour = type.backgroundColour,
                separatorType = type.separatorType,
                separatorColour = type.separatorColour,
                paddingType = type.paddingType,
                viewTrackingUrl = type.viewTrackingUrl,
                conversationId = type.conversationId,
                title = type.title,
                subTitle = type.complexSubtitle?.text,
                subTitleTextColor = type.complexSubtitle?.style?.textColour,
                lastUpdated = type.lastUpdated,
                imageUrl = type.imageUrl,
                hasUnreadMessages = type.hasUnreadMessages,
                action = type.action?.let { baseAction -> baseActionDataViewMapper.executeMapping(baseAction) },
                reportAction = reportActionDataViewMapper.executeMapping(type.reportActionData),
                deleteAction = deleteActionDataViewMapper.executeMapping(type.deleteActionData),
            )
        } ?: return null
    }
}
