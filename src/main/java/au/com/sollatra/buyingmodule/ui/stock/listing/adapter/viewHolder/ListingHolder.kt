/*
 * Binds a photo listing item into a recycled card. The card shows a hero media section when the
 * item has hero data, and otherwise a placeholder image. Below that it shows up to four detail
 * rows and up to three price rows. The holder also handles the hero section's events and turns a
 * media-zoom event into an item press on the stored click listener. setPosition and setHeroEvents
 * only store state that bind later hands to the hero section, so call them before bind.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.adapter.viewHolder

import app.events.EventObserver2
import app.extensions.emptyString
import app.extensions.setGone
import app.extensions.setVisible
import app.lifecycle.PendingLiveData
import app.resources2.ViewIds
import app.viewdata.PhotoListingItemViewData

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import au.com.sollatra.basemodule.api.data.commons.KeyValuePairString
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter
import au.com.sollatra.retailbasemodule.sectionview.hero.viewcomponent.HeroViewComponent
import au.com.sollatra.retailbasemodule.sectionview.media.viewcomponent.MediaViewComponent

import herosection.HeroEvent
import herosection.HeroEventHandler

class ListingHolder(
    itemView: View
) : BuyResultAdapter.LifecycleViewHolder(itemView), HeroEventHandler {

    /**
     * Replaced on each bind. While it is null, hero events are handled but no press is reported.
     */
    private var actionListener: BuyResultAdapter.ItemClickListener? = null
    private val placeholderImage: ImageView = itemView.findViewById(ViewIds.placeholderImage)
    val imageView: ImageView = itemView.findViewById(ViewIds.image)
    val card: CardView = itemView.findViewById(ViewIds.card)
    val titleView: TextView = itemView.findViewById(ViewIds.title)
    private val heroView: HeroViewComponent = itemView.findViewById<HeroViewComponent>(ViewIds.heroView)
    /**
     * Hidden in both branches of bind, so this holder never shows it.
     */
    private val mediaView: MediaViewComponent = itemView.findViewById<MediaViewComponent>(ViewIds.mediaView)

    private val detailRow1: LinearLayout = itemView.findViewById(ViewIds.detailRow1)
    private val detailRow2: LinearLayout = itemView.findViewById(ViewIds.detailRow2)
    private val detailRow3: LinearLayout = itemView.findViewById(ViewIds.detailRow3)
    private val detailRow4: LinearLayout = itemView.findViewById(ViewIds.detailRow4)

    private val detailText1: TextView = itemView.findViewById(ViewIds.detailText1)
    private val detailText2: TextView = itemView.findViewById(ViewIds.detailText2)
    private val detailText3: TextView = itemView.findViewById(ViewIds.detailText3)
    private val detailText4: TextView = itemView.findViewById(ViewIds.detailText4)

    private val priceLabel1: TextView = itemView.findViewById(ViewIds.priceLabel1)
    private val priceValue1: TextView = itemView.findViewById(ViewIds.priceValue1)
    private val priceLabel2: TextView = itemView.findViewById(ViewIds.priceLabel2)
    private val priceValue2: TextView = itemView.findViewById(ViewIds.priceValue2)
    private val priceLabel3: TextView = itemView.findViewById(ViewIds.priceLabel3)
    private val priceValue3: TextView = itemView.findViewById(ViewIds.priceValue3)

    /**
     * Last bound item. onHeroEvent dereferences it with !!, so a zoom event that arrives before
     * the first bind throws.
     */
    private var result: PhotoListingItemViewData? = null
    /**
     * Stays 0 until setPosition is called. bind passes it to the hero view as its position.
     */
    private var itemPosition: Int = 0
    /**
     * Observer that bind hands to the hero view model. It is null if setHeroEvents was not called
     * first.
     */
    private var heroEvents: EventObserver2<HeroEvent>? = null

    /**
     * Delegates straight to the default implementation in HeroEventHandler and adds nothing.
     */
    override fun onBadgeItemClick(vd: BadgesVD) {
        super.onBadgeItemClick(vd)
    }

    /**
     * Populates up to four detail rows. Each [String] in the list is bound
     * to the row at its index. Rows with no value are hidden.
     */
    private fun bindDetails(result: PhotoListingItemViewData) {
        // A null list, or one shorter than four, leaves the remaining rows hidden. Entries past
        // index 3 are ignored.
        listOf(detailRow1, detailRow2, detailRow3, detailRow4).forEach { it.setGone() }
        // For example, keyDetails of ["4 beds", "", "2 baths"] shows rows 1 and 3 and leaves rows
        // 2 and 4 hidden.
        result.keyDetails?.forEachIndexed { index, detail ->
            when (index) {
                0 -> {
                    if (!detail.isNullOrEmpty()) {
                        detailRow1.setVisible()
                        detailText1.text = detail
                    } else {
                        detailRow1.setGone()
                    }
                }

                1 -> {
                    if (!detail.isNullOrEmpty()) {
                        detailRow2.setVisible()
                        detailText2.text = detail
                    } else {
                        detailRow2.setGone()
                    }
                }

                2 -> {
                    if (!detail.isNullOrEmpty()) {
                        detailRow3.setVisible()
                        detailText3.text = detail
                    } else {
                        detailRow3.setGone()
                    }
                }

                3 -> {
                    if (!detail.isNullOrEmpty()) {
                        detailRow4.setVisible()
                        detailText4.text = detail
                    } else {
                        detailRow4.setGone()
                    }
                }
            }
        }
    }

    /**
     * Binds up to three pricing rows. Each [KeyValuePairString] in the list
     * is bound to the row at its index.
     */
    private fun bindPrices(prices: List<KeyValuePairString>?) {
        // A null or short list leaves the remaining price rows empty, and
        // entries past index 2 are ignored. These rows are never hidden here.
        listOf(priceLabel1, priceValue1, priceLabel2, priceValue2, priceLabel3, priceValue3).forEach { it.text = String.emptyString() }
        // For example, two prices fill label and value pairs 1 and 2, while pair 3 keeps the empty
        // text set above.
        prices?.forEachIndexed { index, price ->
            when (index) {
                0 -> {
                    priceLabel1.text = price.key
                    priceValue1.text = price.value
                }

                1 -> {
                    priceLabel2.text = price.key
                    priceValue2.text = price.value
                }

                2 -> {
                    priceLabel3.text = price.key
                    priceValue3.text = price.value
                }
            }
        }
    }

    fun bind(
        result: PhotoListingItemViewData,
        actionListener: BuyResultAdapter.ItemClickListener?,
        activity: Activity?,
        lifecycle: Lifecycle?,
        lifecycleOwner: LifecycleOwner,
        lifeCycleLiveData: PendingLiveData<Lifecycle.Event>,
        isVisibleFragmentLiveData: MutableLiveData<Boolean>?
    ) {

        // Stored before the hero view is bound with this holder as its handler, so events reaching
        // onHeroEvent see the current item and listener.
        this.actionListener = actionListener
        this.result = result

        // With hero data, the hero view replaces the placeholder. It receives this holder as
        // heroActionListener, the stored itemPosition as position, a fixed pageIndex of 0, and the
        // item's title or empty text when the title is null.
        result.heroSectionViewData?.let { heroSectionViewData ->
            placeholderImage.setGone()
            mediaView.setGone()
            heroView.setVisible()

            heroView.bind(
                heroSectionViewData,
                isCompactModel = false,
                pageIndex = 0,
                position = this.itemPosition,
                lifecycle = this.lifecycle,
                playVideoOnBind = false,
                heroEventLiveData = lifeCycleLiveData,
                lifecycleOwner = lifecycleOwner,
                titleText = result.title ?: String.emptyString(),
                heroActionListener = this,
                isVisibleFragmentLiveData = isVisibleFragmentLiveData,
                darkTheme = true
            )
            // Runs on every bind that has hero data. If the hero view model is null, nothing is
            // registered.
            heroView.heroViewModel?.observeHeroEventsForever(heroEvents)

        } ?: run {
            // Without hero data, both media views are hidden and only the static placeholder image
            // shows.
            heroView.setGone()
            mediaView.setGone()
            placeholderImage.setVisible()
        }

        // Details and prices are bound in both branches, and each resets its own rows first, so a
        // recycled row never keeps values from the previous item.
        bindDetails(result)
        bindPrices(result.prices)
    }

    /**
     * Only HeroOpenMediaZoom is acted on, as a press on the stored item; every other hero event is
     * ignored. The position reported is the holder's inherited position, not the itemPosition
     * field set through setPosition.
     */
    override fun onHeroEvent(heroEvent: HeroEvent) {
        when (heroEvent) {
            is HeroEvent.HeroOpenMediaZoom -> {
                actionListener?.onItemPressed(result!!, position)
            }
            else -> {}
        }
    }

    /**
     * Takes effect only on the next bind, which reads itemPosition when it binds the hero view.
     */
    fun setPosition(position: Int) {
        this.itemPosition = position
    }

    /**
     * Takes effect only on the next bind that has hero data, which hands this observer to the hero
     * view model.
     */
    fun setHeroEvents(heroEvents: EventObserver2<HeroEvent>?) {
        this.heroEvents = heroEvents
    }
}
