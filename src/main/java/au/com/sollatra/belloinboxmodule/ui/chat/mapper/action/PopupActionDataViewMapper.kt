/*
 * Maps a nullable PopupActionData to a PopupActionDataView. Plain fields are copied, and tracking
 * goes through the injected TrackingViewDataMapper. Each content section is converted by a
 * SectionDataViewMapper, which callers assign through a property after construction.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.mapper.action

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.chat.PopupActionData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.chat.model.action.PopupActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.SectionDataViewMapper
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PopupActionDataViewMapper(private val trackingDataViewMapper: TrackingViewDataMapper) :
    Mapper<PopupActionDataView, PopupActionData> {

    /**
     * Stays null until assigned, and the content sections are only converted once it is set; while
     * it is null, content is still produced, but every element in it is null.
     */
    var sectionDataViewMapper: SectionDataViewMapper? = null

    override fun executeMapping(type: PopupActionData?): PopupActionDataView =
        PopupActionDataView(
            actionType = type?.actionType,
            clickTrackingUrls = type?.clickTrackingUrls,
            target = type?.target,
            trackingViewData = trackingDataViewMapper.executeMapping(type?.tracking),
            content = type?.content?.map {
                // Keeps one entry per input section, so three sections always map to three
                // entries, each null when no section mapper is set. Null content stays null rather
                // than becoming an empty list.
                sectionDataViewMapper?.executeMapping(it)
            }
        )
}
