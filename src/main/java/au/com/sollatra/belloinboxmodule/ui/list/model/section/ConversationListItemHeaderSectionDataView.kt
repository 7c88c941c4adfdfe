/*
 * Models a conversation list header section: the shared section display and tracking properties,
 * plus a title, subtitle, image URL, optional nested item sections and an expanded flag that
 * starts true.
 */
package au.com.sollatra.belloinboxmodule.ui.list.model.section

import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Only constructor properties take part in the generated equals, hashCode, toString and copy, so
 * id is ignored by them.
 */
@Instrumented
data class ConversationListItemHeaderSectionDataView(
    override var sectionType: String? = null,
    override var isFormSection: Boolean = false,
    override var trackingViewData: TrackingViewData? = null,
    override var backgroundColour: String? = null,
    override var separatorType: String? = null,
    override var separatorColour: String? = null,
    override var paddingType: String? = null,
    override var viewTrackingUrl: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val imageUrl: String? = null,
    val items: MutableList<ConversationListItemSectionDataView>? = null,
    var isExpanded: Boolean = true
) : SectionDataView() {
    /**
     * Starts empty and can only be assigned after construction; copy() leaves it empty on the new
     * instance.
     */
    var id = ""
}
