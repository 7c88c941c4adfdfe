/*
 * Turns a MediaCard into TQCardViewData. The card's child is mapped by a shared ComponentMapper,
 * and then the widths of stack children are adjusted. The base mapper and source name come from
 * the setters and must be set before toCardViewData is called; without a base mapper every call
 * returns null. The source name is given to the base mapper as the page title just before each
 * child is mapped.
 */
package app.mapper.card

import actions.SelraNoMapper
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.size_devices.SizeDeviceUtils
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.cards.CardTypeID
import com.sollatra.torq_android_shared.widget.cards.CardVariant
import com.sollatra.torq_android_shared.widget.cards.RoundCornersEnum
import com.sollatra.torq_android_shared.widget.cards.TQCardViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQFormViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import torq.mapper.ComponentMapper
import app.model3.MediaCard
import java.util.UUID

class CardViewMapper constructor(private val actionMapper: SelraNoMapper) {
    /**
     * Stays null until setBaseMapper is called, and a null here makes toCardViewData return null.
     */
    private var baseMapper: ComponentMapper? = null
    private var sourceName: String? = null

    /// Only Filled Variant of the Card is supported
    private fun getColor(fromVariant: String?): ColorBackgrounds? = fromVariant?.let {
            // An empty variant gives null, as does any variant other than FILLEDCOLOUR, so only
            // filled cards get the SURFACE background.
            if (it.isEmpty()) { return null }
            if (it == CardVariant.FILLEDCOLOUR.id) ColorBackgrounds.SURFACE else null
        }

    /**
     * Returns null when mediaCard is null, when no base mapper is set, or when the child maps to
     * null. An unknown variant falls back to OUTLINED but gets no colorBackgrounds.
     */
    fun toCardViewData(mediaCard: MediaCard?): TQCardViewData? {
        mediaCard?.let {

                // Give the child section the card's ID
                it.child?.let { section ->
                    section.identifier = mediaCard.id ?: UUID.randomUUID().toString()
                }

                // The page title is set before the child is mapped, so mapping the child can use
                // the current source name.
                baseMapper?.setPageTitle(this.sourceName)
                baseMapper?.map(it.child)?.let { child ->
                    return TQCardViewData(
                        type = it.type,
                        id = it.id ?: UUID.randomUUID().toString(),
                        backgroundColor = it.backgroundColor,
                        backgroundImage = it.backgroundImage,
                        withBottomGradient = it.withBottomGradient,
                        variant = CardVariant.findById(it.variant) ?: CardVariant.OUTLINED,
                        size = SizeTranslate.findByValue(it.size),
                        borderRadius = SizeTranslate.findByValue(it.borderRadius),
                        aspectRatio = it.aspectRatio,
                        child = child,
                        cardType = CardTypeID.findById(it.id),
                        action = actionMapper.mapSelraNo(it.action),
                        withoutPadding = it.withoutPadding,
                        colorBackgrounds = this.getColor(fromVariant = it.variant),
                        roundedCorners = RoundCornersEnum.findById(it.roundedCorners)
                    ).also {

                        // The `also` block runs before the return, so the stack adjustments are
                        // already in place when the caller receives the card.
                        if (child is TQStackViewData) {
                            // The card's stack takes the full width unless its last child is a form
                            val viewData = child.getChildrenList().lastOrNull()
                            // An empty children list makes lastOrNull return null, which is not a
                            // form, so an empty stack also gets full width.
                            if (viewData !is TQFormViewData) {
                                child.setResponsiveWidth(SizeDeviceUtils.ofAll(SizeType.FULL.id))
                            }

                            // A single nested stack takes the full width as well
                            if (child.getChildrenList().count() == 1 && viewData is TQStackViewData) {
                                viewData.setResponsiveWidth(SizeDeviceUtils.ofAll(SizeType.FULL.id))
                            }
                        }
                    }

                }
        }
        // Reached when mediaCard is null or the child did not map.
        return null
    }


    fun setSourceName(pageType: String?) {
        this.sourceName = pageType
    }

    fun setBaseMapper(mapper: ComponentMapper) {
        this.baseMapper = mapper
    }
}
