/*
 * Turns editorial detail data into view data: it maps the root component, splits it into padded
 * partials, injects ad metadata, picks out the inline gallery and then tunes layout sizes on the
 * padded content. The adjust helpers change the partials in place, walking nested stacks
 * recursively. mapToViewData sets the screen name before the root is mapped and hands the
 * component mapper to the navigation mapper before the nav items are mapped.
 */
package editorial.detail

import app.buyscreen.AdMetaDataInjector
import app.environment.Environment2
import app.metadata.mapper.MetaDataMapper
import app.navigation.NavigationBarMapper
import app.bralevan.PaddingTranslator
import app.widget.render.BraleVanUnwrapper
import au.com.sollatra.basemodule.util.mapWith
import au.com.sollatra.buyingmodule.ui.merlin.editorialDetail.model.MerlinEditorialDetailViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.editorialDetail.MerlinEditorialDetailData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.cards.TQCardViewData
import com.sollatra.torq_android_shared.widget.carousel.TQCarouselViewData
import com.sollatra.torq_android_shared.widget.galleryInline.TQGalleryInlineViewData
import com.sollatra.torq_android_shared.widget.link.TQLinkViewData
import com.sollatra.torq_android_shared.widget.bralevan.TQBraleVanViewData
import com.sollatra.torq_android_shared.widget.patterns_card.TQAlriNiaType
import com.sollatra.torq_android_shared.widget.patterns_card.TQAlriNiaViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import torq.mapper.ComponentMapper

@Instrumented
class EditorialDetailMapper(
        private val managerMapper: ComponentMapper,
        private val metaDataMapper: MetaDataMapper,
        private val navigationBarMapper: NavigationBarMapper) {

    /**
     * Split-card pattern cards get a height of 470 and plain cards get 191; other cards and a null
     * cardList are left unchanged.
     */
    private fun adjustCarouselCardHeights(carousel: TQCarouselViewData) {
        carousel.cardList?.forEach { card ->
            when (card) {
                is TQAlriNiaViewData -> {
                    if (card.type == TQAlriNiaType.SPLIT_CARD.id) {
                       card.height = 470.0f
                    }
                }

                is TQCardViewData -> {
                    card.height = 191.0f

                }

                else -> {}
            }
        }

    }

    /**
     * Entries that are not TQBraleVanViewData give a null actual and fall to the empty branch, so
     * they are skipped.
     */
    private fun adjustPaddedBoxes(partials: List<TQTypeBase>?) {
        partials?.forEach { partial ->
            // Only the content of padded boxes is adjusted.
            val actual = (partial as? TQBraleVanViewData)?.viewData
            when (actual) {
                is TQStackViewData -> adjustStackLayout(actual)
                is TQAlriNiaViewData -> applySplitCardRatio(actual)
                else -> {
                }
            }
        }
    }

    /**
     * Only split cards get the width share, which is stored as the string "0.5".
     */
    private fun applySplitCardRatio(card: TQAlriNiaViewData) {
        if (card.type == TQAlriNiaType.SPLIT_CARD.id) {
            card.screenWidthPercent = "0.5"
        }
    }

    /**
     * A stack whose only child is a link gets weight "0.9", and its child is not visited.
     * Otherwise only stack and carousel children are followed, so a pattern card inside a stack
     * keeps its size.
     */
    private fun adjustStackLayout(stack: TQStackViewData) {
        if (stack.childrenList?.size == 1 && stack.childrenList?.first() is TQLinkViewData) {
            stack.setWeight("0.9")
        } else {
            stack.childrenList?.forEach { child ->
                when (child) {
                    is TQStackViewData -> adjustStackLayout(child)
                    is TQCarouselViewData -> adjustCarouselCardHeights(child)
                    else -> {}
                }
            }
        }
    }

    /**
     * A null input returns null. The returned view data holds the same partials that the adjust
     * helpers changed.
     */
    fun mapToViewData(data: MerlinEditorialDetailData?): MerlinEditorialDetailViewData? {
        return data?.let {
            // Only the first TrackingMetaData entry becomes metaData. trackingMetaDataList keeps
            // every TrackingMetaData entry and allMetaDataList every entry; both drop null results.
            val metaData = metaDataMapper.map(data.metaData.firstOrNull { it.type == "TrackingMetaData" })
            val adTargetingMetaData = metaDataMapper.map(data.metaData.firstOrNull { it.type == "AdTargetMetaData" })
            val pageTitle = metaDataMapper.map(data.metaData.firstOrNull { it.key == "tracking/page/title" })
            val trackingMetaDataList = data.metaData.filter { it.type == "TrackingMetaData" }.mapNotNull { metaDataMapper.map(it) }
            val allMetaDataList = data.metaData.mapNotNull { metaDataMapper.map(it) }
            // The screen name must be set before the root is mapped at the next step.
            managerMapper.setScreenName(Environment2.currentScreenName())
            val base = managerMapper.map(data.data)
            val bases = arrayOf<TQTypeBase?>(base)
            // This must happen before the nav items are mapped with navigationBarMapper.
            navigationBarMapper.setItemMapper(managerMapper)
            val partials = PaddingTranslator.translate(*bases)
            // Metadata is injected before the gallery lookup and the size changes, so both see the
            // injected children.
            AdMetaDataInjector.injectIntoChildren(partials, data.metaData)
            // The first partial whose unwrapped content is an inline gallery is used; with none,
            // the gallery is null.
            val galleryInlineData = partials.firstOrNull {BraleVanUnwrapper.unwrap(it) is TQGalleryInlineViewData}?.let { BraleVanUnwrapper.unwrap(it) as TQGalleryInlineViewData }
            adjustPaddedBoxes(partials)
            // A null nav gives a null nav list.
            val dataList = data.nav?.mapWith(navigationBarMapper)
            MerlinEditorialDetailViewData(
                    data = base,
                    dataList = partials,
                    nav = dataList,
                    trackingMetaData = metaData,
                    metaData = allMetaDataList,
                    additionalTrackingMetaData = trackingMetaDataList,
                    gallery = galleryInlineData,
            )
        }
    }

    companion object
}
