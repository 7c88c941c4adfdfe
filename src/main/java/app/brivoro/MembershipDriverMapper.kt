/*
 * Converts a membership driver section response into view data for display, or returns null when
 * the response is null. The layout fields and title are copied unchanged. Tracking and the sign-in
 * button go through their injected mappers. Each listed item becomes a text-and-icon pair.
 */
package app.brivoro

import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.home.model.response.brivoro.MembershipDriverSectionData
import au.com.sollatra.retailbasemodule.sectionview.brivoro.model.MembershipDriverViewData
import app.button.mapping.ButtonViewDataMapper
import app.tracking.TrackingViewDataMapper
import common.icon.TextWithIcon
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MembershipDriverMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
    private val buttonViewDataMapper: ButtonViewDataMapper
) : Mapper<MembershipDriverViewData, MembershipDriverSectionData> {

    override fun executeMapping(type: MembershipDriverSectionData?): MembershipDriverViewData? {
        return type?.let {
            MembershipDriverViewData(
                sectionType = type.sectionType,
                trackingViewData = trackingViewDataMapper.executeMapping(type.tracking),
                separatorType = type.separatorType,
                paddingType = type.paddingType,
                title = type.title,
                items = type.brivoRoItems.map {
                    // A null entry is kept as a TextWithIcon holding two nulls rather than
                    // dropped, so items matches the source list in size and order.
                    TextWithIcon(it?.getText(), it?.getIconName())
                },
                signInButton = buttonViewDataMapper.executeMapping(type.button)
            )
        }
    }
}
