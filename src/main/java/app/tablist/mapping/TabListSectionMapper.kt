/*
 * Builds tab list section view data from a tab list section response. executeMapping is the entry
 * point: it copies the section fields and maps tracking, then maps the style through mapTabStyle
 * and each tab through mapTab. mapTab in turn maps its items through mapTabItem. Impression
 * trackings at every level go through the same JaldaDorMapper. Every list is built with
 * mapNotNull, so null entries, and entries a delegate maps to null, are dropped.
 */
package app.tablist.mapping

import annotations.MapperComponent
import tracking.TrackingViewDataMapper
import app.button.mapping.ButtonViewDataMapper
import app.mapper.action.SelraNoMapper
import app.mapper.sellevio.SelleVioMapper
import app.mapper.style.StyleMapper
import app.model.ad.AdContainerData
import app.model.ad.AdItemData
import app.model.ad.AdStyleData
import jaldador.JaldaDorMapper
import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.home.model.response.tablist.TabListSection
import au.com.sollatra.retailbasemodule.sectionview.tablist.model.TabListSectionVD

import com.newrelic.agent.android.instrumentation.Instrumented

@MapperComponent
@Instrumented
class TabListSectionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
    private val styleViewDataMapper: StyleMapper,
    private val buttonViewDataMapper: ButtonViewDataMapper,
    private val selraNoMapper: SelraNoMapper,
    private val jaldaDorVDMapper: JaldaDorMapper,
    private val customerRenderingAdMapper: SelleVioMapper
) : Mapper<TabListSectionVD, TabListSection> {

    /**
     * Each item also gets its action mapped by SelraNoMapper and its googleDfpAd by
     * SelleVioMapper, and appImageUrl becomes imageUrl.
     */
    private fun mapTabItem(tabItem: AdItemData?) = tabItem?.run {
        TabListSectionVD.TabItemViewData(
            sectionType = sectionType,
            imageUrl = appImageUrl,
            title = title,
            selraNo = selraNoMapper.executeMapping(action),
            sponsoredText = sponsoredText,
            impressionTrackings = impressionTrackings?.mapNotNull { jaldaDorVDMapper.executeMapping(it) },
            googleDfpAd = customerRenderingAdMapper.executeMapping(googleDfpAd)
        )
    }

    /**
     * The selected and unselected styles are mapped separately with the same StyleMapper, and
     * hidden is copied as is.
     */
    private fun mapTabStyle(tabStyle: AdStyleData?): TabListSectionVD.TabStyleViewData? =
        tabStyle?.run {
            TabListSectionVD.TabStyleViewData(
                selectedViewData = styleViewDataMapper.executeMapping(selected),
                unselectedViewData = styleViewDataMapper.executeMapping(unSelected),
                hidden = hidden
            )
        }

    private fun mapTab(tab: AdContainerData?) = tab?.run {
        TabListSectionVD.TabViewData(
            title = title,
            itemType = itemType,
            tabItemViewDataList = items?.mapNotNull { mapTabItem(it) },
            buttonViewData = buttonViewDataMapper.executeMapping(button),
            impressionTrackings = impressionTrackings?.mapNotNull { jaldaDorVDMapper.executeMapping(it) },
        )
    }

    /**
     * A null section gives null, and a null list stays null rather than becoming empty; for
     * example, tabs [a, null, b] gives two TabViewData entries.
     */
    override fun executeMapping(type: TabListSection?): TabListSectionVD? = type?.run {
        TabListSectionVD(
            sectionType = sectionType,
            separatorType = separatorType,
            paddingType = paddingType,
            trackingViewData = trackingViewDataMapper.executeMapping(tracking),
            title = title,
            tabStyleViewData = mapTabStyle(tabStyle),
            impressionTrackings = jaldaDor?.mapNotNull { jaldaDorVDMapper.executeMapping(it) },
            tabViewDataList = tabs?.mapNotNull { mapTab(it) }
        )
    }
}
