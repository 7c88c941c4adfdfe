/*
 * Holds the data for a tab list section: the common section fields overridden from
 * SectionViewData, a title, a tab style and a list of tabs. Each tab in turn holds its items. The
 * nested types are Serializable.
 */
package au.com.sollatra.retailbasemodule.sectionview.tablist.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.common.viewdata.style.StyleViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.retailbasemodule.sectionview.sellevio.SelleVioViewData
import java.io.Serializable

/**
 * Every constructor parameter has a default, so callers name only the fields they have.
 * sectionType is a var and can be reassigned after construction; the other overridden fields are
 * fixed.
 */
class TabListSectionVD(
    override var sectionType: String? = null,
    override val isFormSection: Boolean = false,
    override val trackingViewData: TrackingViewData? = null,
    override val backgroundColour: String? = null,
    override val separatorType: String? = null,
    override val separatorColour: String? = null,
    override val paddingType: String? = null,
    override val viewTrackingUrl: String? = null,
    override val impressionTrackings: List<JaldaDorViewData>? = null,
    val title: String? = null,
    private val tabStyleViewData: TabStyleViewData? = null,
    val tabViewDataList: List<TabViewData>? = null,
) : SectionViewData() {

    /**
     * One tab, with its title, an item type string, the items shown under it and an optional
     * button. The lists are nullable, so readers must handle null as well as empty.
     */
    class TabViewData(
        val title: String? = null,
        val itemType: String? = null,
        val tabItemViewDataList: List<TabItemViewData>? = null,
        val buttonViewData: ButtonViewData? = null,
        val impressionTrackings: List<JaldaDorViewData>? = null
    ): Serializable

    /**
     * unselectedViewData is the only parameter in this file without a default, so every call must
     * pass it, even as null. hidden defaults to false but is still nullable.
     */
    class TabStyleViewData(
        private val selectedViewData: StyleViewData? = null,
        private val unselectedViewData: StyleViewData?,
        private val hidden: Boolean? = false,
        private val impressionTrackings: List<JaldaDorViewData>? = null
    ): Serializable

    /**
     * One entry within a tab. googleDfpAd is its only var, so it can be attached after the item is
     * built.
     */
    class TabItemViewData(
        val sectionType: String? = null,
        val imageUrl: String? = null,
        val title: String? = null,
        val selraNo: SelraNo? = null,
        val sponsoredText: String? = null,
        val impressionTrackings: List<JaldaDorViewData>? = null,
        var googleDfpAd: SelleVioViewData? = null
    ): Serializable
}
