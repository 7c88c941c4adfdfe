/*
 * Maps the manage-ad tabs page in two passes. First each tab is mapped as a section, then the
 * mapped sections are read back to build a tabs component that is set on the view data. Null input
 * gives null and skips the second pass.
 */
package app.sell.mapper

import au.com.sollatra.basemodule.util.ViewDataMapper
import au.com.sollatra.globalsellmodule.data.entity.page.SellerManageAdTabsPageData
import au.com.sollatra.globalsellmodule.domain.entity.component.TabItemComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.TabsComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerManageAdTabsPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerTabsSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import minolio.mapper.SectionViewMapper

@Instrumented
class SellerManageAdTabsPageMapper(
    private val sectionMapper: SectionViewMapper
) : ViewDataMapper<SellerManageAdTabsPageViewData?, SellerManageAdTabsPageData?> {
    public override fun executeMapping(type: SellerManageAdTabsPageData?): SellerManageAdTabsPageViewData? {
        return type?.let { data ->
            SellerManageAdTabsPageViewData(
                pageType = data.pageType,
                title = data.title,
                tabs = data.tabs?.mapNotNull { it ->
                    sectionMapper.executeMapping(it)
                }
            )
        }?.let {
            val tabs = it.tabs
            // One tab item per tab section; tabs that are not seller tab sections give an empty item.
            val items = mutableListOf<TabItemComponentVD>()
            // Items follow the mapped list, from which mapNotNull already dropped null sections.
            // Three mapped tabs whose second is not a seller tab section give three items, the
            // second with all null values.
            tabs?.forEach { tabsSectionViewData ->
                val tabSection = tabsSectionViewData as? SellerTabsSectionViewData
                items.add(
                    TabItemComponentVD(
                        title = tabSection?.title,
                        selected = tabSection?.selected,
                        action = tabSection?.action
                    )
                )
            }
            // With null tabs the component is still built, with no items. type is non-null here
            // because this let runs only after the first one.
            val tabsComponentVD = TabsComponentVD(
                title = type?.title,
                tabs = items
            )
            it.tabsComponentVD = tabsComponentVD
            it
        }
    }
}
