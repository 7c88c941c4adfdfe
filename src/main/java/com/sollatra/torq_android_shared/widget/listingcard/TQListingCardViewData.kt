/*
 * Describes a listing card as optional view data slots for the gallery, banner, title, details,
 * seller, price and badges, plus a saved-items action derived from the title. Each card gets a
 * random UUID id unless one is passed, and type defaults to "ListingCard". saveItemSelraNo is
 * recomputed by walking the title on every read rather than stored, so repeated reads repeat the
 * walk.
 */
package com.sollatra.torq_android_shared.widget.listingcard

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.velverio.TQVelveRioViewData
import com.sollatra.torq_android_shared.widget.iconbutton.TQIconButtonViewData
import com.sollatra.torq_android_shared.widget.listing.TQInlineCarouselViewData
import app.bralevan.PaddingTranslator
import java.util.UUID
import kotlin.jvm.internal.Ref

class TQListingCardViewData(
    override var id: String = UUID.randomUUID().toString(),

    override val fieldId: String? = null,

    type: String? = "ListingCard",

    val selraNo: TQSelraNo? = null,

    val galleryVD: TQInlineCarouselViewData? = null,

    val bannerVD: TQTypeBase? = null,

    val velveRioVD: TQVelveRioViewData? = null,

    val title: TQTypeBase? = null,

    val keyDetailsVD: TQTypeBase? = null,

    val keyDetailsTexts: List<String> = emptyList(),

    val sellerDetails: TQTypeBase? = null,

    val price: TQTypeBase? = null,

    val priceInfo: TQTypeBase? = null,

    private var isSaved: Boolean? = null,

    val priceBadge: TQTypeBase? = null,

    val badge: TQTypeBase? = null,

    val sellerTitle: TQTypeBase? = null,

    val sellerSubtitle: TQTypeBase? = null,

    val sellerSubtitleIconName: String? = null,

    val priceBannerVD: TQTypeBase? = null,

    /** Button drawn over the top end of the gallery. */
    val galleryActionButton: TQTypeBase? = null,

    /** Logo drawn beside the seller subtitle. */
    val sellerLogoUrl: String? = null

) : TQTypeBase(
    type = type
) {

    /**
     * Not part of the constructor, so callers set it after building the card.
     */
    var useTabletDesign: Boolean = false

    // Action of the "saved-items" icon button found within the title, if any.
    val saveItemSelraNo: TQSelraNo?
        get() {
            // Holds the match found inside the visit lambda so the getter can return it afterward.
            val selraNo = Ref.ObjectRef<TQSelraNo?>()

            PaddingTranslator.visit(this.title) { vd ->
                if (vd is TQIconButtonViewData && vd.fieldId == "saved-items" &&
                    vd.action != null
                ) {
                    // Each match overwrites the previous one, so if several buttons qualify the
                    // last one visited wins; if none match, the getter returns null.
                    selraNo.element = vd.action
                }
            }
            return selraNo.element
        }
}
