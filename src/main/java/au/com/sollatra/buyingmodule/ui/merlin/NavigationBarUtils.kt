/*
 * Extension helpers that pick navigation bars out of a list and build per-partial view data. Bars
 * with a null partialId count as screen-wide and are found by the two find functions.
 * mapManagerTypes turns raw components into typed ones, and buildPartialViewData pairs each typed
 * component with the bars carrying its key as partialId.
 */
package au.com.sollatra.buyingmodule.ui.merlin

import com.sollatra.torq_android_shared.utils.isNonEmpty
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.navigationbar.NavigationBarVariant
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import torq.mapper.ComponentMapper
import app.model3.BaseComponent

fun List<TQNavigationBarViewData>?.findDefaultBottomBar(): TQNavigationBarViewData? {
    // Only a bottom bar with at least one feature item qualifies, and a null list gives null.
    return this?.find { navData ->
        navData.variant == NavigationBarVariant.BOTTOM && navData.partialId == null && navData.featureItems.isNonEmpty()
    }
}

fun List<TQNavigationBarViewData>?.findTopBar(returnDefaultIfMissing: Boolean = false): TQNavigationBarViewData? {
    var result = this?.find { navData ->
        navData.variant == NavigationBarVariant.TOP && navData.partialId == null
    }

    // With no match, the flag makes the function return a fresh top bar instead of null.
    if (result == null && returnDefaultIfMissing) {
        result = TQNavigationBarViewData(variant = NavigationBarVariant.TOP)
    }

    return result
}

fun HashMap<String, BaseComponent>?.mapManagerTypes(
    managerMapper: ComponentMapper
): HashMap<String, TQTypeBase> {
    // Components that the mapper maps to null are dropped, and a null map gives an empty HashMap.
    return HashMap((this?.mapValues { managerMapper.map(it.value) }?.filterValues { it != null }
        ?.mapValues { it.value!! }).orEmpty())
}

fun HashMap<String, TQTypeBase>?.buildPartialViewData(navList: List<TQNavigationBarViewData>?): HashMap<String, TQPartialViewData> {
    return HashMap((this?.mapValues { entry ->
        val partialId = entry.key
        val managerComponent = entry.value

        val navPartialDataList = navList?.filter { nav ->
            nav.partialId == partialId
        }

        val topBarViewData = navPartialDataList?.find { it.variant == NavigationBarVariant.TOP }
        // Changes the bar object held in navList itself, so anyone holding that list sees the
        // arrow turned off.
        topBarViewData?.showBackArrow = false
        val bottomBarViewData =
            navPartialDataList?.find { it.variant == NavigationBarVariant.BOTTOM }

        TQPartialViewData(
            topNavBar = topBarViewData,
            content = managerComponent,
            bottomNavBar = bottomBarViewData,
            partialId = partialId
        )
    }).orEmpty())
}
