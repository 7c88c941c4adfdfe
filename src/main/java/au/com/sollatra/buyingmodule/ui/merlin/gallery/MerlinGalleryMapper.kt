/*
 * Converts nullable MerlinGalleryData into MerlinGalleryViewData, or returns null when there is no
 * input. Metadata entries, the main component data and each partial pass through the injected
 * mappers. The main data is flattened into a list, and ad metadata and page-level ad targeting are
 * pushed into its items. Configuration calls on the shared mappers (setScreenName, setItemMapper)
 * come before the map calls that follow them, so their order matters when editing.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery

import app.metadata.mapper.MetaDataMapper
import app.navigation.NavigationBarMapper
import app.bralevan.PaddingTranslator
import app.buyscreen.AdMetaDataInjector
import au.com.sollatra.basemodule.util.mapNavigationBars
import au.com.sollatra.buyingmodule.ui.merlin.buildPartialViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.gallery.MerlinGalleryData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData
import com.sollatra.torq_android_shared.widget.form.FormManagerCollector
import com.sollatra.torq_android_shared.widget.brivifen.TQBriviFenViewData
import com.sollatra.torq_android_shared.widget.bralevan.TQBraleVanViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import config.Environment
import torq.mapper.ComponentMapper

@Instrumented
class MerlinGalleryMapper(
    private val managerMapper: ComponentMapper,
    private val metaDataMapper: MetaDataMapper,
    private val navigationBarMapper: NavigationBarMapper,
) {

    fun toViewData(data: MerlinGalleryData?): MerlinGalleryViewData? {
        if (data == null) return null

        // Entries are filtered by raw type before mapping, and entries the mapper turns into null
        // are dropped.
        val trackingMetaData = data.metaData.filter { it.type == "TrackingMetaData" }.mapNotNull {
            metaDataMapper.map(
                it
            )
        }.toMutableList()

        // The first tracking entry whose item is "gallery" is picked, or null if none matches.
        val metaData = trackingMetaData.firstOrNull { it.tracking?.item == "gallery" }

        managerMapper.setScreenName(Environment.screenName())

        val baseManager = managerMapper.map(data.data)
        navigationBarMapper.setItemMapper(managerMapper)
        val nav = data.nav?.mapNavigationBars(navigationBarMapper)
        val partial = HashMap<String, TQTypeBase>()
        // The return@forEach skips any partial whose mapped value is null, so the map holds only
        // non-null components.
        data.partials?.mapValues { managerMapper.map(it.value) }
            ?.forEach { partial[it.key] = it.value ?: return@forEach }

        val viewManagers = PaddingTranslator.flatten(baseManager).toMutableList()

        AdMetaDataInjector.injectIntoChildren(viewManagers, data.metaData)
        // The first flattened item is taken as the gallery, and an empty list gives a null
        // gallery.
        val galleryItem = viewManagers.firstOrNull()
        val galleryViewData = when (galleryItem) {
            is TQBraleVanViewData -> galleryItem.getViewData() as? TQBriviFenViewData
            is TQBriviFenViewData -> galleryItem
            else -> null
        }
        // Every entry is mapped here, so tracking entries are mapped a second time.
        val allMetadata = data.metaData.mapNotNull {
            metaDataMapper.map(
                it
            )
        }
        val adTargeting = HashMap<String, String>()
        // putAll lets later AdTargetMetaData entries overwrite earlier keys: {"a":"1"} then
        // {"a":"2"} leaves "2".
        allMetadata
            .filter { it.type == "AdTargetMetaData" }
            .forEach { it.pageLevelTarget?.let { map -> adTargeting.putAll(map) } }
        val applyAdTargeting: (TQTypeBase) -> Unit = { vm ->
            if (vm is TQAdsViewData) {
                // All TQAdsViewData instances receive the same HashMap instance, not a copy.
                vm.adPageLevelTarget = adTargeting
            }
        }

        viewManagers.forEach {
            PaddingTranslator.traverse(it, applyAdTargeting)

        }
        val partialData = partial.buildPartialViewData(nav)

        return MerlinGalleryViewData(
            data = baseManager,
            dataList = viewManagers,
            nav = nav,
            trackingMetaData = metaData,
            metaData = allMetadata,
            additionalTrackingMetaData = trackingMetaData,
            partials = partialData,
            gallery = galleryViewData
        ).also { FormManagerCollector.attachFormManagers(it) }
    }

    companion object
}
