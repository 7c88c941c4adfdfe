/*
 * A list row holder that finds its child views once, then on each bind recolours them and shows
 * exactly one of three areas: the hero component, the media component or the secondary image. The
 * hero branch wins whenever hero data exists; the media branch needs both a media section and
 * media view data; otherwise the secondary image is shown. List index and event observers come
 * from setters and are read only inside bind, so they must be set before it. Hero zoom events
 * return through onHeroEvent and reach the click listener as item presses, while the getters let
 * outside code fill the text and images.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.adapter.viewHolder

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import app.events.EventObserver2
import app.extensions.emptyString
import app.extensions.setGone
import app.extensions.setVisible
import app.lifecycle.PendingLiveData
import app.resources2.ColorResources
import app.resources2.ViewIds
import app.sectionview4.SectionViewActionsHolder
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter
import au.com.sollatra.retailbasemodule.sectionview.hero.viewcomponent.HeroViewComponent
import au.com.sollatra.retailbasemodule.sectionview.media.viewcomponent.MediaViewComponent
import au.com.sollatra.retailbasemodule.utils.CircularProgressBar
import au.com.sollatra.ugvmodule.section.hero.adapter.BaseHeroAdapter

import com.google.android.material.card.MaterialCardView
import com.newrelic.agent.android.instrumentation.Instrumented

import colors.ColorResolver

import de.hdodenhof.circleimageview.CircleImageView

import herosection.HeroEvent
import herosection.HeroEventHandler

import mediagallery3.MediaDetailAction

import stock.StockItemViewData

import video.VideoStateListener

/**
 * Shows a stock listing item with its hero section, its media section or, when neither is available,
 * a fallback image.
 */
@Instrumented
class BuyResultViewHolder(itemView: View) : BuyResultAdapter.LifecycleViewHolder(itemView), VideoStateListener,
    HeroEventHandler {
    /**
     * Stays 0 until setListIndex is called, and is passed as the index to both the hero and the
     * media bind.
     */
    private var listIndex: Int = 0
    /**
     * Null until setMediaEventLiveData; bind hands whatever is held at that moment to the media
     * view model's gallery observer.
     */
    private var mediaEventLiveData: EventObserver2<MediaDetailAction>? = null
    /**
     * Null until setHeroEventLiveData; bind passes the value held at that moment to the hero view
     * model's forever observer.
     */
    private var heroEventLiveData: EventObserver2<HeroEvent>? = null
    /**
     * Replaced on every bind; when it is null, zoom events from onHeroEvent are dropped by the
     * safe call.
     */
    private var actionListener: BuyResultAdapter.ItemClickListener? = null
    /**
     * The view fields below are all assigned in init from itemView, so they are ready before the
     * first bind.
     */
    private lateinit var titleText: TextView
    private lateinit var subtitleText: TextView
    private lateinit var priceText: TextView
    private lateinit var badgeText: TextView
    private lateinit var detailText: TextView
    private lateinit var footerText: TextView
    private lateinit var primaryImage: ImageView
    private lateinit var avatarImage: CircleImageView
    private lateinit var logoImage: ImageView
    private lateinit var contentLayout: ConstraintLayout
    private lateinit var progressBar: CircularProgressBar
    private lateinit var statusText: TextView
    private lateinit var cardView: MaterialCardView
    private lateinit var thumbnailImage: ImageView
    private lateinit var counterText: TextView
    private lateinit var mediaView: MediaViewComponent
    private lateinit var heroView: HeroViewComponent
    private lateinit var secondaryImage: ImageView
    private val rootView: View = itemView
    /**
     * Set on every bind; onHeroEvent dereferences it with !!, so a zoom event arriving before the
     * first bind throws a NullPointerException.
     */
    private var boundResult: StockItemViewData? = null
    private var badgeSource: SectionViewActionsHolder? = null
    /**
     * Starts as "" in init and is overwritten by each bind with the item's text, or emptyString
     * when that text is null.
     */
    private lateinit var lastText: String
    /**
     * Runs at the start of every bind and resolves each colour against the row's current context.
     * Title and status share the primary text colour, and footer and detail share the secondary
     * colour; price and counter text are not recoloured here.
     */
    private fun applyTextColors() {
        val ctx = rootView.context
        statusText.setTextColor(
            ColorResolver.resolve(
                ctx,
                ColorResources.primaryTextColor
            )
        )

        cardView.setCardBackgroundColor(
            ColorResolver.resolve(
                ctx,
                ColorResources.cardBackgroundColor
            )
        )
        titleText.setTextColor(
            ColorResolver.resolve(
                ctx,
                ColorResources.primaryTextColor
            )
        )

        badgeText.setTextColor(
            ColorResolver.resolve(
                ctx,
                ColorResources.badgeTextColor
            )
        )
        subtitleText.setTextColor(
            ColorResolver.resolve(
                ctx,
                ColorResources.subtitleTextColor
            )
        )

        footerText.setTextColor(
            ColorResolver.resolve(
                ctx,
                ColorResources.secondaryTextColor
            )
        )
        detailText.setTextColor(
            ColorResolver.resolve(
                ctx,
                ColorResources.secondaryTextColor
            )
        )
    }

    /**
     * Badge clicks that reach this holder as a HeroEventHandler are ignored.
     */
    override fun onBadgeItemClick(badgeItem: BadgesVD) {
    }

    /**
     * Video state changes reported to this holder have no effect.
     */
    override fun onVideoStateChanged(isVideo: Boolean) {
    }

    /**
     * Each child view is looked up once per holder rather than once per bind.
     */
    init {
        lastText = ""
        titleText = itemView.findViewById(ViewIds.titleText)
        subtitleText = itemView.findViewById(ViewIds.subtitleText)
        priceText = itemView.findViewById(ViewIds.priceText)
        detailText = itemView.findViewById(ViewIds.detailText)
        footerText = itemView.findViewById(ViewIds.footerText)
        avatarImage = itemView.findViewById(ViewIds.avatarImage)
        logoImage = itemView.findViewById(ViewIds.logoImage)
        contentLayout = itemView.findViewById(ViewIds.contentLayout)
        badgeText = itemView.findViewById(ViewIds.badgeText)
        progressBar = itemView.findViewById(ViewIds.progressBar)
        statusText = itemView.findViewById(ViewIds.statusText)
        cardView = itemView.findViewById(ViewIds.cardView)
        mediaView = itemView.findViewById(ViewIds.mediaView)
        heroView = itemView.findViewById(ViewIds.heroView)
        primaryImage = itemView.findViewById(ViewIds.primaryImage)
        secondaryImage = itemView.findViewById(ViewIds.secondaryImage)
        thumbnailImage = itemView.findViewById(ViewIds.thumbnailImage)
        counterText = itemView.findViewById(ViewIds.counterText)
    }


    /**
     * Shows one of three areas for the item and sets no text on the getter-exposed views. The hero
     * path returns early, so the media and fallback branches run only when the item has no hero
     * data.
     */
    fun bind(
        result: StockItemViewData,
        actionListener: BuyResultAdapter.ItemClickListener?,
        activity: Activity?,
        lifeCycle: Lifecycle?,
        lifecycleOwner: LifecycleOwner,
        lifeCycleLiveData: PendingLiveData<Lifecycle.Event>,
        networkID: String,
        cycleAdapterVideo: BaseHeroAdapter.NetworkListener,
        isVisibleFragmentLiveData: MutableLiveData<Boolean>?
    ) {
        // Colours are reapplied on every bind because a recycled holder can be rebound under a
        // different context.
        applyTextColors()
        // Both values are kept so onHeroEvent can report the item this holder currently shows.
        this.actionListener = actionListener
        this.boundResult = result
        lastText = result.text ?: String.emptyString()
        result.heroSectionViewData.let {

            if (it != null) {
                // Each branch hides the other two areas explicitly, because a recycled holder may
                // still show whatever the previous item made visible.
                secondaryImage.setGone()
                mediaView.setGone()
                heroView.setVisible()
                // Uses the holder's own lifecycle; the leading arguments are positional
                heroView.bind(
                    it,
                    false,
                    0,
                    listIndex,
                    lifecycle,
                    isFromDetail = false,
                    isAutoworksRecord = false,
                    heroEventLiveData = lifeCycleLiveData,
                    lifecycleOwner = lifecycleOwner,
                    networkID = networkID,
                    notifyAdapter = cycleAdapterVideo,
                    heroActionListener = this,
                    hostActivity = activity,
                    stickerContainerSize = 0,
                    isVisibleFragmentLiveData = isVisibleFragmentLiveData,
                    isSingleImage = false,
                    testDrivenImageArrangeMode = true
                )

                heroView.heroViewModel?.observeHeroEventsForever(heroEventLiveData)
                // The holder passes itself as the listener, so the empty onVideoStateChanged and
                // onBadgeItemClick callbacks may receive these calls.
                heroView.setShowTypeListener(this)
                return

            }
        }
        // Copying into a local lets the null check below smart-cast it for bindData.
        val mediaViewData = result.mediaViewData
        // For example, an item with a media section but null media view data falls through to the
        // fallback image.
        if (result.mediaSection != null && mediaViewData != null) {
            secondaryImage.setGone()
            heroView.setGone()
            mediaView.setVisible()
            // Unlike the hero bind, this call is given the lifecycle owner and not a Lifecycle,
            // and isFromList is true.
            mediaView.bindData(
                mediaViewData,
                false,
                0,
                listIndex,
                isFromList = true,
                lifecycleOwner = lifecycleOwner,
                activity = activity,
                networkID = networkID
            )
            mediaView.detailMediaViewModel?.observeGallery(mediaEventLiveData)
        } else {
            // With neither hero nor usable media data, only the secondary image stays visible.
            heroView.setGone()
            mediaView.setGone()
            secondaryImage.setVisible()
        }
    }

    fun getProgressBar(): CircularProgressBar {
        return progressBar
    }

    /**
     * These getters expose child views so the adapter can fill or style them; bind never writes
     * their content.
     */
    fun getPriceText() = priceText
    fun getDetailText() = detailText
    fun getCardView() = cardView
    fun getContentLayout() = contentLayout
    fun getFooterText() = footerText
    fun getStatusTextView() = priceText
    /**
     * Only HeroOpenMediaZoom is forwarded, as a press on the bound item with the adapter position
     * used for both position arguments. Every other hero event is ignored.
     */
    override fun onHeroEvent(heroEvent: HeroEvent) {
        when (heroEvent) {
            is HeroEvent.HeroOpenMediaZoom -> actionListener?.onItemPressed(
                boundResult!!,
                position,
                listPosition = position
            )
            else -> {

            }
        }
    }

    fun getBadgeText() = badgeText
    fun getTitleText() = titleText
    fun getAvatarImage() = avatarImage
    fun getLogoImage() = logoImage
    fun getSubtitleText() = subtitleText
    fun getCounterText() = counterText
    fun getPrimaryImage() = primaryImage
    /**
     * Takes effect only on the next bind, since listIndex is read only there.
     */
    fun setListIndex(index: Int) {
        this.listIndex = index
    }

    /**
     * Must be set before bind, because bind reads the field once when it registers the observer.
     */
    fun setHeroEventLiveData(heroEventLiveData: EventObserver2<HeroEvent>?) {
        this.heroEventLiveData = heroEventLiveData
    }

    /**
     * Must be set before bind, because bind reads the field once when it registers the gallery
     * observer.
     */
    fun setMediaEventLiveData(mediaEventLiveData: EventObserver2<MediaDetailAction>?) {
        this.mediaEventLiveData = mediaEventLiveData
    }

    fun setBadgeSource(holder: SectionViewActionsHolder?) {
        this.badgeSource = holder
    }

}
