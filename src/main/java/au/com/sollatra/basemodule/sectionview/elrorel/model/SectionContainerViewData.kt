/*
 * Section that nests other sections and turns its widgetId and stylingId strings into enum types
 * once, when the object is built.
 */
package au.com.sollatra.basemodule.sectionview.elrorel.model

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

class SectionContainerViewData(
    val items: List<SectionViewData>? = null,
    override var sectionType: String? = null,
    override val backgroundColour: String? = null,
    val widgetId: String? = null,
    private val hasTradeInItem: Boolean? = null,
    val vehicleId: String? = null,
    val stylingId: String? = null,
    val stackDirectionHint: String? = null,
    val title: String? = null,
    val isCollapsible: Boolean? = null,
    var collapsed: Boolean? = null
) : SectionViewData() {
    /**
     * Null when widgetId is null or matches no SectionContainerType; "selectAboutTheDealer" gives
     * SELECT_ABOUT_THE_DEALER.
     */
    val widgetType: SectionContainerType? = widgetId?.let { SectionContainerType.fromWidgetId(it) }
    /**
     * stylingId is a val, so this never goes stale; an absent or unknown id gives null, and
     * "infoSection" gives INFO_SECTION.
     */
    val stylingType: StylingIDType? = stylingId?.let { StylingIDType.fromStylingId(it) }
}
