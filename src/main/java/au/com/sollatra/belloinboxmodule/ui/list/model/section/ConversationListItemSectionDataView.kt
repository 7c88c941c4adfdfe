/*
 * Holds the display data for one conversation row in a sectioned list, extending SectionDataView
 * by overriding its layout and tracking properties. Every constructor value has a default, so a
 * row can be built from partial data. Row content and the action objects are nullable, while the
 * swipe and collapse flags stay mutable.
 */
package au.com.sollatra.belloinboxmodule.ui.list.model.section

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.belloinboxmodule.ui.list.model.action.DeleteActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.action.ReportActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * hasUnreadMessages is a nullable Boolean that defaults to false, so callers must handle null
 * separately from false.
 */
@Instrumented
data class ConversationListItemSectionDataView(
        override var sectionType: String? = null,
        override var isFormSection: Boolean = false,
        override var trackingViewData: TrackingViewData? = null,
        override var backgroundColour: String? = null,
        override var separatorType: String? = null,
        override var separatorColour: String? = null,
        override var paddingType: String? = null,
        override var viewTrackingUrl: String? = null,
        val conversationId: String? = null,
        val title: String? = null,
        var subTitle: String? = null,
        var subTitleTextColor: String? = null,
        var lastUpdated: String? = null,
        var hasUnreadMessages: Boolean? = false,
        var imageUrl: String? = null,
        val action: SelraNo? = null,
        val deleteAction: DeleteActionDataView? = null,
        val reportAction: ReportActionDataView? = null,
        var isSwipeAction: Boolean = false,
        var isCollapse:Boolean = false,
        var parentSection: Int =0,
        var headerID:String? = null
) : SectionDataView() {
    /**
     * This is declared in the body rather than the constructor, so the generated equals, hashCode
     * and copy ignore it. A copy() starts at false, and two rows that differ only in this flag
     * compare equal.
     */
    var isSwipeExpanded = false
}
