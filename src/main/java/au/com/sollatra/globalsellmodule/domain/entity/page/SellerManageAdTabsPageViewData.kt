/*
 * Holds a tabs page's type, title and nullable list of tab sections.
 */
package au.com.sollatra.globalsellmodule.domain.entity.page

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.component.TabsComponentVD

data class SellerManageAdTabsPageViewData(
    override val pageType: String? = null,
    override val title: String? = null,
    val tabs: List<SectionViewData>? = null
) : MinoLioPageViewData() {
    /**
     * This is a mutable body property, so it is excluded from data class equality and copy, and it
     * stays null until assigned.
     */
    var tabsComponentVD: TabsComponentVD? = null
}
