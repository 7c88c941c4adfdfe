/*
 * Turns nullable home-screen data into MerlinHomeViewData, or returns null when the input is null.
 * Nav bars and partials are mapped first through the shared ComponentMapper. A fresh component
 * cache is then set before the root component is mapped, padded and given ad metadata. Form
 * managers are attached to the result before it is returned.
 */
package mapping.merlinhome

import app.buyscreen.AdMetaDataInjector
import app.merlin.home.MerlinHomeData
import app.metadata.mapper.MetaDataMapper
import app.navbar.NavBarModelMapper
import app.navigation.NavigationBarMapper
import app.bralevan.PaddingTranslator
import au.com.sollatra.basemodule.util.mapAppBars
import au.com.sollatra.buyingmodule.ui.merlin.buildPartialViewData
import au.com.sollatra.buyingmodule.ui.merlin.home.model.MerlinHomeViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.form.FormManagerCollector
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import com.sollatra.torq_android_shared.widget.stacksection.TQStackSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import environment.Environment
import torq.mapper.ComponentMapper

@Instrumented
class MerlinHomeViewDataMapper(private val managerMapper: ComponentMapper,
                               private val metaDataMapper: MetaDataMapper,
                               private val nativeNavBarMapper: NavBarModelMapper,
                               private val navigationBarMapper: NavigationBarMapper) {

    fun mapToViewData(data: MerlinHomeData?) = data?.let {
        // Set before mapAppBars runs so the navigation bar mapper has the component mapper when it
        // maps bars.
        navigationBarMapper.setItemMapper(managerMapper)
        val navBars = data.nav?.mapAppBars(navigationBarMapper)
        val partialViewData = HashMap<String, TQTypeBase>()

        // Partials whose mapping yields null are dropped, so partialViewData keeps only non-null
        // view data under the input keys.
        data.partials
            ?.mapValues { managerMapper.map(it.value) }
            ?.forEach { (key, viewData) -> viewData?.let { partialViewData[key] = it } }

        // The new cache is set only after nav bars and partials are mapped, so only the root
        // mapping below uses it.
        managerMapper.setComponentCache(Environment.createComponentCache())
        val renderedRoot = managerMapper.map(data.data)

        val paddedChildren = PaddingTranslator.translator.translate(renderedRoot)

        // A null metadata list is passed as empty so injection still runs.
        AdMetaDataInjector.injectIntoChildren(paddedChildren, data.metaData ?: emptyList())

        // the raw nav bar marked "native" is mapped separately into the native bar model and its actions
        val nativeNavBar = nativeNavBarMapper.mapNavBar(data.nav?.firstOrNull { it.variant == "native" })

        val onlyStackSections = ArrayList<TQStackSectionViewData>()
        // Turns false on the first child that is not a stack section; e.g. children [section,
        // section, banner] give null for dataListStack. A root that is not a TQStackViewData, or
        // has no children, leaves it true, giving an empty list.
        var onlyStackSectionChildren = true

        (renderedRoot as? TQStackViewData)?.childrenList?.forEach { child ->
            if (child is TQStackSectionViewData) {
                onlyStackSections.add(child)
            } else {
                onlyStackSectionChildren = false
            }
        }

        // nativeNavBar is a pair of bar model and actions map; both fields are null when mapNavBar
        // returns null.
        MerlinHomeViewData(
                data = renderedRoot,
                dataList = paddedChildren.toMutableList(),
                partials = partialViewData.buildPartialViewData(navBars),
                nav = navBars,
                metaData = data.metaData?.mapNotNull { metaDataMapper.map(it) },
                dataListStack = if (onlyStackSectionChildren) onlyStackSections else null,
                nativeNavigationBar = nativeNavBar?.first,
                actionsMap = nativeNavBar?.second).also { FormManagerCollector.attachFormManagers(it) }
    }
}
