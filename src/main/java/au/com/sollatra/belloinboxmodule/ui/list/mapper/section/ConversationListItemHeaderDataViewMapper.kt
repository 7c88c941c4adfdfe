/*
 * Maps a conversation list header section and its nested rows into view models. Header fields are
 * copied and tracking goes through the tracking mapper. Each child row goes through
 * sectionDataViewMapper, which is assigned after construction and has to be set before a header
 * with items is mapped.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.section

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.list.ConversationListItemHeaderSectionData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.SectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemHeaderSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemSectionDataView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ConversationListItemHeaderDataViewMapper(
    private val trackingDataViewMapper: TrackingViewDataMapper,
) : Mapper<ConversationListItemHeaderSectionDataView, ConversationListItemHeaderSectionData> {

    /**
     * This is assigned from outside rather than injected through the constructor. Child rows are
     * converted only through it, and each result is cast to a row view.
     */
    var sectionDataViewMapper: SectionDataViewMapper? = null

    /**
     * A null input throws NullPointerException at type!!, so callers are expected to pass a
     * header.
     */
    override fun executeMapping(type: ConversationListItemHeaderSectionData?): ConversationListItemHeaderSectionDataView? {
        // Items keep their order and are collected into a mutable list. A null items list stays
        // null rather than becoming empty.
        return ConversationListItemHeaderSectionDataView(
            sectionType = type?.sectionType,
            isFormSection = type!!.isFormSection,
            trackingViewData = type.tracking?.let { trackingDataViewMapper.executeMapping(it) },
            backgroundColour = type.backgroundColour,
            paddingType = type.paddingType,
            separatorType = type.separatorType,
            separatorColour = type.separatorColour,
            imageUrl = type.imageUrl,
            title = type.title,
            subtitle = type.subtitle,
            viewTrackingUrl = type.viewTrackingUrl,
            items = type.items?.map { sectionDataViewMapper?.executeMapping(it) as ConversationListItemSectionDataView }?.toMutableList()
        )
    }
}
