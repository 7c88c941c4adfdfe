/*
 * Builds the selling tab's view model the same way, mapping content sections with the section
 * mapper and tracking with the tracking mapper.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.tab

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.tab.SellingTabData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.SectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.model.tab.SellingTabDataView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellingTabDataViewMapper(
    private val sectionDataViewMapper: SectionDataViewMapper,
    private val trackingDataViewMapper: TrackingViewDataMapper,
) :
    Mapper<SellingTabDataView, SellingTabData> {
    override fun executeMapping(type: SellingTabData?): SellingTabDataView {
        // Arguments are positional, so their order must match the SellingTabDataView constructor:
        // key, text, selected, content, tracking. A null input gives a view whose fields are all
        // null. A null mapped section makes the force-unwrap throw.
        return SellingTabDataView(
            type?.tabKey,
            type?.tabText,
            type?.selected,
            type?.content?.let { content ->
                content.map { section -> sectionDataViewMapper.executeMapping(section)!! }
                    .toList()
            },
            type?.trackingData?.let { trackingData ->
                trackingDataViewMapper.executeMapping(
                    trackingData
                )
            }
        )
    }
}
