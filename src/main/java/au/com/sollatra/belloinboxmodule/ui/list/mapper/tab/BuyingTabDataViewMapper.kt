/*
 * Builds the buying tab's view model, passing each content section through the shared section
 * mapper and the tab's tracking through the tracking mapper. No state is kept between calls.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.tab

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.tab.BuyingTabData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.SectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.model.tab.BuyingTabDataView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BuyingTabDataViewMapper(
    private val sectionDataViewMapper: SectionDataViewMapper,
    private val trackingDataViewMapper: TrackingViewDataMapper,
) :
    Mapper<BuyingTabDataView, BuyingTabData> {
    /**
     * A null input still returns a tab view, with every field null. Null content stays null and an
     * empty list maps to an empty list. Each section's mapped result is force-unwrapped, so a null
     * from the section mapper throws NullPointerException.
     */
    override fun executeMapping(type: BuyingTabData?): BuyingTabDataView {
        return BuyingTabDataView(
            tabKey = type?.tabKey,
            tabText = type?.tabText,
            selected = type?.selected,
            content = type?.content?.let { content ->
                content.map { section -> sectionDataViewMapper.executeMapping(section)!! }.toList()
            },
            trackingData = type?.trackingData?.let { trackingData ->
                trackingDataViewMapper.executeMapping(
                    trackingData
                )
            }
        )
    }
}
