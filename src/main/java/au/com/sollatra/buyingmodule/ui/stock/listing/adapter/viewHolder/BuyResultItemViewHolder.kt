/*
 * Binds one listing result into a card in a recycler list. bind copies the view data into the
 * data-bound layout, builds a media pager adapter from the result's hero or photo items, and wires
 * the card's buttons to the listener callbacks it receives. Afterwards, the hero event callbacks
 * and the pager's page callback keep currentImagePosition, the result's stored position and the
 * header views in step as the user swipes or plays video. The hero click handlers act only once
 * bind has set currentResult, which is also when the lateinit click lambdas they call are
 * assigned. Private helpers each fill one section of the card, such as badges, key features, the
 * facts footer, the rating indicator and the bottom panel fade.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.adapter.viewHolder

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.SectionDetailBinding
import app.detail.button.ActionCallbacks
import app.detail.button.loadImageTarget
import app.detail.button.loadImageWithSize
import app.detail.button.notifyFlavorListener
import app.detail.button.setViewMargins
import colors.resolve
import androidx.core.content.ContextCompat as ContextDrawables
import app.extensions.disableBriefly
import app.extensions.emptyString
import app.extensions.fadeInAndShow
import app.extensions.fadeOutAndHide
import app.extensions.isNotNullOrEmpty
import app.extensions.normalizeHexColor
import app.extensions.setDebouncedClickListener
import app.extensions.setGone
import app.extensions.setVisible
import app.lifecycle.PendingLiveData
import app.resources2.ColorResources
import app.resources2.ColorResources2
import app.resources2.ViewIds
import app.cache.DrawableRes
import app.viewdata.ListingItemViewData
import video.VideoStateListener
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.setTextEnabled
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter
import au.com.sollatra.retailbasemodule.sectionview.hero.viewcomponent.HeroViewComponent
import au.com.sollatra.retailbasemodule.sectionview.mivinix.viewcomponent.RatingIndicatorView
import au.com.sollatra.retailbasemodule.utils.setGradientBackground
import au.com.sollatra.ugvmodule.section.hero.adapter.BaseHeroAdapter
import au.com.sollatra.ugvmodule.section.singleimage.model.SingleImageViewData
import au.com.sollatra.ugvmodule.section.singlevideo.model.SingleVideoViewData
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoPlayerListener
import alteno.HeroEventListener
import herosection.HeroEvent
import herosection.HeroEventHandler
import ui.badges.BadgeView
import ui.badges.createBadgeView
import ui.badges.createTitleView

/**
 * The holder serves as the hero view's event handler and listener and as a video state listener,
 * so it reacts both to clicks forwarded from the hero and to changes in video play state.
 */
internal class BuyResultItemViewHolder(private val binding: SectionDetailBinding) :
    BuyResultAdapter.LifecycleViewHolder(binding.root), VideoStateListener, HeroEventHandler,
    HeroEventListener {
    /**
     * Badge item clicks arriving through this interface are received and ignored here.
     */
    override fun onBadgeItemClick(badgeItem: BadgesVD) {

    }

    /**
     * Replaced on every bind with the listener passed in.
     */
    private var actionListener: BuyResultAdapter.ItemClickListener? = null
    /**
     * Result from the latest bind. Hero callbacks do nothing while it is null, and CurrentPosition
     * events write the pager index back into it.
     */
    private var currentResult: ListingItemViewData? = null
    /**
     * Looked up once from itemView when the holder is created. It can be read from outside but is
     * set only here.
     */
    var ratingIndicator: RatingIndicatorView =
        itemView.findViewById(ViewIds.ratingIndicator)
        private set
    /**
     * Looked up once when the holder is created. releaseHeroView clears its adapter.
     */
    private var heroView: HeroViewComponent = itemView.findViewById(ViewIds.heroView)


    /**
     * Assigned in bind. A hero event arriving before the first bind finds currentResult null, so
     * it never reaches this uninitialized lambda.
     */
    private lateinit var itemClickAction: (ListingItemViewData, Int) -> Unit
    /**
     * Double-click counterpart of itemClickAction, set in the same bind call and guarded in the
     * same way by currentResult.
     */
    private lateinit var itemDoubleClickVCAction: (ListingItemViewData, Int) -> Unit
    /**
     * Width from the latest bind, handed to each new MediaSectionAdapter.
     */
    private var gridWidth: Int = 0
    /**
     * Only the image and video sections shown in the pager. The page callback and the
     * manufacturer-logo check index into this list by pager position.
     */
    private var heroItems: List<SectionViewData>? = null
    /**
     * Rebuilt on every bind and set to null by releaseHeroView.
     */
    private var heroAdapter: MediaSectionAdapter? = null
    /**
     * Kept so the next bind can unregister it before registering a new one. Otherwise a recycled
     * holder would accumulate callbacks that still write into earlier results.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Stored by setViewPool.
     */
    private var viewPool: RecyclerView.RecycledViewPool? = null
    /**
     * Last selected pager index. bind seeds it from the stored position, and the page callback and
     * CurrentPosition events update it.
     */
    var currentImagePosition: Int = 0
    /**
     * The onDismiss callback in bind replaces a silo name containing concesionariaLabel with
     * automotoraLabel.
     */
    val concesionariaLabel: String = "Concesionaria"
    val automotoraLabel: String = "Automotora"
    /**
     * Copied from bind's networkID argument. It can be read from outside but is written only here.
     */
    var networkId: String = ""
        private set
    /**
     * Holds the regular badges. bind hides it first, and addBadges shows it again only when there
     * are badges to add.
     */
    private val badgesContainer: LinearLayout =
        itemView.findViewById(ViewIds.badgesContainer)

    /**
     * Only double clicks are handled here. They go to the double-click action along with the
     * hero's page position; every other event is ignored.
     */
    override fun onHeroSecondary(heroEvent: HeroEvent) {
        if (heroEvent is HeroEvent.HeroDoubleClick) {
            currentResult?.let { result ->
                itemDoubleClickVCAction.invoke(
                    result,
                    heroEvent.position
                )
            }
        }
    }

    /**
     * Only simple clicks are handled here. They open the item through itemClickAction at the
     * clicked page; every other event is ignored.
     */
    override fun onHeroPrimary(heroEvent: HeroEvent) {
        if (heroEvent is HeroEvent.HeroSimpleClick) {
            currentResult?.let { result ->
                itemClickAction.invoke(
                    result,
                    heroEvent.position
                )
            }
        }
    }

    /**
     * Routes hero events. Simple clicks and media zoom both open the item through itemClickAction,
     * and double clicks go to the double-click action. Video play state toggles the header views,
     * and CurrentPosition records the pager index. Any other event is ignored.
     */
    override fun onHeroEvent(heroEvent: HeroEvent) {
        when (heroEvent) {
            is HeroEvent.HeroSimpleClick -> {
                currentResult?.let { result ->
                    itemClickAction.invoke(result, heroEvent.position)
                }
            }

            is HeroEvent.HeroOpenMediaZoom -> {
                currentResult?.let { result ->
                    itemClickAction.invoke(result, heroEvent.position)
                }
            }

            is HeroEvent.HeroDoubleClick -> {
                currentResult?.let { result ->
                    itemDoubleClickVCAction.invoke(result, heroEvent.position)
                }
            }

            is HeroEvent.HeroSingleVideoInPlayModeChanged -> {
                // The header views stay hidden for as long as the single video is in play mode,
                // and they reappear when it leaves play mode.
                if (heroEvent.inPlayMode) {
                    hideHeaderViews()
                } else {
                    showHeaderViews()
                }
            }

            is HeroEvent.HeroOnSnapPositionChange -> {
                // Snapping to a page brings the header back, unless the snap lands on a single
                // video that is playing.
                if (heroEvent.isSingleVideoSectionViewComponent) {
                    if (heroEvent.isVideoPlaying) {
                        hideHeaderViews()
                    } else {
                        showHeaderViews()
                    }
                } else {
                    showHeaderViews()
                }
            }

            is HeroEvent.CurrentPosition -> {
                currentImagePosition = heroEvent.index
                // The index is also stored on the view data. A later bind of the same result falls
                // back to result.position when the hero's currentImageInPager is absent.
                currentResult?.position = heroEvent.index
            }

            else -> {}
        }
    }

    /**
     * Resets and fills the whole card for one result. Most sections set their views both ways
     * (visible or gone, listener or null), so state left by a previous result on a recycled holder
     * is overwritten.
     */
    fun bind(
        result: ListingItemViewData,
        actionListener: BuyResultAdapter.ItemClickListener?,
        activity: Activity?,
        lifeCycle: androidx.lifecycle.Lifecycle?,
        lifecycleOwner: LifecycleOwner,
        lifeCycleLiveData: PendingLiveData<Lifecycle.Event?>,
        networkID: String,
        cycleAdapterVideo: BaseHeroAdapter.NetworkListener,
        stateEditMode: Boolean,
        multipleSavedCarClickListener: () -> Unit,
        itemBadgesListener: BadgeView.BadgeClickListener?,
        itemFavoriteActionListener: BuyResultAdapter.ItemUpdateListener?,
        itemQuickActionsListener: BuyResultAdapter.ActionTracker?,
        itemClickAction: (ListingItemViewData, Int) -> Unit,
        itemDoubleClickAction: (ListingItemViewData, Int) -> Unit,
        itemWithAdapterPositionClickAction: (ListingItemViewData, Int) -> Unit,
        itemOptionsEnquiry: BuyResultAdapter.StockItemListener?,
        canShowDistanceFromHomeLabel: Boolean?,
        itemDistanceFromMeListener: BuyResultAdapter.ListingCallbacks?,
        itemCallToActionListener: BuyResultAdapter.ActionHandler?,
        silo: String?,
        isSavedItemList: Boolean,
        isLoggedIn: Boolean,
        gridWidth : Int,
        isVisibleFragmentLiveData: MutableLiveData<Boolean>?,
        exoPlayerInterface: SingleVideoPlayerListener?,
        currentPlayVideo: (String, ExoPlayer) -> Unit
    ) {
        // Colours are reapplied on every bind, using the root view's current context.
        applyColors()
        // Drives the layout's data-binding expressions. executePendingBindings at the end applies
        // them before bind returns.
        binding.item = result
        binding.isExpanded = stateEditMode
        this.actionListener = actionListener
        // Set before any listener is wired, so hero events arriving after this point act on the
        // new result.
        this.currentResult = result;
        networkId = networkID
        this.gridWidth = gridWidth
        this.itemClickAction = itemClickAction
        this.itemDoubleClickVCAction = itemDoubleClickAction

        // A recycled holder may still have these views faded out by onVideoStateChanged(true), so each
        // bind starts with them visible.
        binding.informationContainer.fadeInAndShow()
        // The favourite and counter views are restored in the same way as the information
        // container above.
        binding.favoriteSave.fadeInAndShow()
        binding.counterAndOtherContainer.fadeInAndShow()

        // Hidden up front. The badge branch below shows it again only when there are badges to
        // show.
        badgesContainer.setGone()

        // The adapter callbacks capture this bind's result and lambdas. Video clicks open the item
        // and image clicks use the double-click action; both pass the hero's current page, or 0
        // when the hero has no stored page.
        val listener = object : MediaSectionAdapter.MediaSectionListener {
            override fun onVideoClick() {
                itemClickAction.invoke(result, result.heroSectionViewData?.currentImageInPager ?: 0)
            }

            override fun onImageClick() {
                itemDoubleClickAction.invoke(
                    result,
                    result.heroSectionViewData?.currentImageInPager ?: 0
                )
            }

            override fun onPlayerReady(exoPlayer: ExoPlayer) {
                // Reports the ready player under the result's title, or under String.emptyString()
                // when the title is null.
                currentPlayVideo.invoke(result.title ?: String.emptyString(), exoPlayer)
            }
        }

        // When hero data is present, only its image and video sections are kept. For example, hero
        // items [image, other section, video] give heroItems [image, video]. Without hero data,
        // each photo URL becomes an image section with no tracking data.
        if (result.heroSectionViewData != null) {
            val mediaItems = result.heroSectionViewData?.items
            heroItems = mediaItems?.let {
                mediaItems.filter { it is SingleImageViewData || it is SingleVideoViewData }
                    .mapNotNull { it }
            }
            heroAdapter = MediaSectionAdapter(heroItems ?: emptyList(), this.gridWidth, listener)
            updateImageCounts(heroItems)
        } else {
            heroItems =
                result.mediaViewData?.photoList?.map { SingleImageViewData(url = it, trackingViewData = null) }
            heroAdapter = MediaSectionAdapter(heroItems ?: emptyList(), this.gridWidth, listener)
            updateImageCounts(heroItems)
        }
        // The pager gets a fresh adapter on every bind, so pages from the previous result are
        // dropped.
        binding.imagePager?.adapter = heroAdapter
        binding.imagePager?.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // The starting page prefers the hero's stored page, then result.position, then 0. For
        // example, with no hero data and a position of 2, the pager opens on page 2.
        val currentPosition =
            result.heroSectionViewData?.currentImageInPager ?: result.position ?: 0
        currentImagePosition = currentPosition
        // Passing false jumps without animation, so a rebound card opens directly on its page.
        binding.imagePager.setCurrentItem(currentPosition, false)

        try {
            // get throws when the stored page is past the end of heroItems, for example page 3 of
            // two items. The catch then logs the error and leaves the name and logo visibility
            // unchanged. When heroItems is null, isVideo is simply false.
            val isVideo = heroItems?.get(currentImagePosition) is SingleVideoViewData
            setVideoVisibility(isVideo)
        } catch (e: Exception) {
            Log.e("nameModelVisibleError", "${e.message}")
        }

        // Removes the previous bind's callback before registering this bind's callback.
        pageChangeCallback?.let { binding.imagePager?.unregisterOnPageChangeCallback(it) }
        val pageCallback = object : ViewPager2.OnPageChangeCallback() {
            // Each page selection stores the page in the hero data and in currentImagePosition,
            // then hides the model name and certification logo while a video page is showing.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                result.heroSectionViewData?.currentImageInPager = position
                currentImagePosition = position
                try {
                    val isVideo = heroItems?.get(position) is SingleVideoViewData
                    setVideoVisibility(isVideo)
                } catch (e: Exception) {
                    Log.e("nameModelVisibleError", "${e.message}")
                }
            }
        }
        pageChangeCallback = pageCallback
        binding.imagePager?.registerOnPageChangeCallback(pageCallback)

        // In edit mode, a tap on the top panel reports to multipleSavedCarClickListener. Outside
        // edit mode, the listener is removed and clickable is turned off explicitly, because
        // View.setOnClickListener makes a view clickable even when given null.
        if (stateEditMode) {
            val onCheckedChangeListener = View.OnClickListener {
                multipleSavedCarClickListener.invoke()
            }
            binding.topPanel.setOnClickListener(onCheckedChangeListener)
        } else {
            binding.topPanel.setOnClickListener(null)
            binding.topPanel.isClickable = false
        }

        // Regular badges are added only when the list is non-empty and a badge listener was
        // supplied; otherwise the container stays gone.
        if (result.badges?.isNotNullOrEmpty() == true && itemBadgesListener != null) {
            addBadges(
                badgesContainer,
                itemBadgesListener,
                result.badges,
                binding.root.context
            )
        } else {
            badgesContainer.setGone()
        }

        // Premium badges go through the same addBadges path, but into the special-offer container.
        if (result.premiumBadges?.isNotNullOrEmpty() == true && itemBadgesListener != null) {
            addBadges(
                binding.containerSpecialOffer,
                itemBadgesListener,
                result.premiumBadges,
                binding.root.context
            )
        } else {
            binding.containerSpecialOffer.setGone()
        }

        // The tag is reset before the icon is set from result.isSaved. A null isSaved counts as
        // not saved.
        binding.favoriteSave.tag = false
        setFavoriteState(result.isSaved == true)
        binding.mediaButton.setOnClickListener {
            // Reports the lorriTecButton action, which may be null when the result has no such
            // button.
            itemQuickActionsListener?.onActionTracked(
                result.lorriTecButton?.selraNo
            )
        }
        binding.actionButton?.setOnClickListener {
            itemQuickActionsListener?.onActionTracked(
                result.c2cBadgeButton?.selraNo
            )
        }
        binding.favoriteSave.setOnClickListener {
            // Disabled briefly to absorb repeated taps. The report uses adapterPosition as it is
            // at click time, not as it was at bind time.
            binding.favoriteSave.disableBriefly()
            itemFavoriteActionListener?.onItemPositionChanged(
                result, this@BuyResultItemViewHolder.adapterPosition
            )
        }

        // A tap on the card always opens page 0, whatever page the pager is showing.
        binding.cardView.setOnClickListener {
            it.disableBriefly()
            itemClickAction.invoke(result, 0)
        }
        // The price link is the postInfoAwareness button whose title equals the displayed price.
        // When no button matches, the subtitle is styled as disabled and its click does nothing.
        val postInfoButtonViewData = result.displayPrice?.postInfoAwareness?.buttons?.find {
            it?.title == result.displayPrice?.price
        }
        binding.subtitleText.setTextEnabled(
            postInfoButtonViewData != null,
            ColorResources.textLink
        )
        binding.subtitleText.setDebouncedClickListener {
            postInfoButtonViewData?.selraNo?.let {
                itemCallToActionListener?.onActionRequested(it)
            }
        }
        result.displayPrice?.postInfoAwareness?.apply {
            binding.complexTitleText.apply {
                // The second button, at index 1, drives complexTitleText. With a null list or a
                // list of one button, the view is hidden.
                if (buttons != null && buttons.size > 1) {
                    text =
                        buttons[1]?.title
                    this.setVisible()
                    this.setDebouncedClickListener {
                        buttons[1]?.selraNo?.let {
                            itemCallToActionListener?.onActionRequested(it)
                        }
                    }
                } else {
                    this.setGone()
                }
            }
        }
        val postInfoDalsaVoSection =
            result.displayPrice?.postInfoDalsaVoSection
        // A postInfoDalsaVo section takes the place of the drive layout and the price text. If
        // either displayPrice or the section is missing, the two are restored and the section view
        // is hidden.
        if (result.displayPrice == null || postInfoDalsaVoSection == null) {
            binding.postInfoDalsaVo.setGone()
            binding.layoutDrive.setVisible()
            binding.priceText.setVisible()
        } else {
            binding.layoutDrive.setGone()
            binding.priceText.setGone()
            binding.postInfoDalsaVo.setVisible()
            binding.postInfoDalsaVo.updateContent(
                dalsaVoSectionViewData = postInfoDalsaVoSection,
                textViewParentLayoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            ) {
                // Actions from updateContent are forwarded only when they are non-null.
                if (it != null) {
                    itemCallToActionListener?.onActionRequested(it)
                }
            }
        }
        val externalLinkAction = result.externalLinkAction
        // The year text becomes a link only when the result carries an external link action;
        // otherwise its listener is cleared.
        if (externalLinkAction != null) {
            binding.yearText.setOnClickListener {
                itemCallToActionListener?.onActionRequested(externalLinkAction)

            }
        } else {
            binding.yearText.setOnClickListener(null)
        }
        val enquiryUrl = result.enquiryUrl
        // The location text opens an enquiry, passing the whole result, only when enquiryUrl is
        // non-empty.
        if (!enquiryUrl.isNullOrEmpty()) {
            binding.locationText.setOnClickListener {
                itemOptionsEnquiry?.onStockItemAction(result)
            }
        } else {
            binding.locationText.setOnClickListener(null)
        }
        // Of the three callbacks, only onDismiss acts. It rewrites the whole silo name: any name
        // containing "Concesionaria" becomes exactly "Automotora".
        notifyFlavorListener(object : ActionCallbacks {
            override fun onPrimaryAction() {
                // No-op
            }

            override fun onSecondaryAction() {
                // No-op
            }

            override fun onDismiss() {
                if (result.siloTypeFriendlyName?.contains(concesionariaLabel) == true) {
                    result.siloTypeFriendlyName = automotoraLabel
                }
            }
        })
        // Sponsored items get the external link icon and the primary button click. Non-sponsored
        // items instead get the silo colour and the dealer logo.
        if (result.isSponsoredItem) {
            val externalLinkLinkText = result.externalLinkLinkText
            val ctaText = result.ctaText
            if (!externalLinkLinkText.isNullOrEmpty()) {
                // The icon goes in the end (right) compound drawable slot, and only when there is
                // link text to sit beside it.
                if (result.showExternalLinkIcon) binding.yearText.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    ColorResources2.externalLinkIcon,
                    0
                )
                else binding.yearText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            if (ctaText.isNotNullOrEmpty()) {
                // The primary button opens page 0, like the card tap, after the same brief
                // disable.
                binding.primaryButton.setOnClickListener {
                    it.disableBriefly()
                    itemClickAction.invoke(result, 0)
                }
            }
        } else {
            result.siloTypeColour?.let {
                // The colour string is normalized before it is parsed with Color.parseColor.
                binding.footerNoteText.setTextColor(Color.parseColor(it.normalizeHexColor()))
            }
            val dealerBrandingLogoUrl = result.dealerBrandingLogoUrl
            // The dealer logo is loaded only when its URL is non-empty.
            if (!dealerBrandingLogoUrl.isNullOrEmpty()) {
                result.dealerBrandingLogoUrl?.let {
                    binding.buyResultBrandingLogo.loadImageTarget(it)
                }
            }
        }

        // The placeholder logo is reset on every bind.
        binding.mediaPrevImage.setImageResource(DrawableRes.placeholderLogo)

        // The end guideline sits at 30% of the width for the stock silo on the SOLLATRA tenant and
        // at 50% otherwise. The silo match ignores case, so "Stock" counts.
        binding.endGuideline.setGuidelinePercent(if ("stock".equals(silo, ignoreCase = true) && AppConfig.tenant() == TenantForAppType.SOLLATRA.tenant) .3f else .5f)
        // The facts footer and its constraint changes apply only in the saved-items list.
        if (isSavedItemList) {
            bindFactsFooter(result, itemCallToActionListener)
        }
        // The info icon forwards its action only when that action is non-null. Whether the
        // indicator is shown at all is decided by bindRatingIndicator on the next line.
        binding.ratingIndicatorView.bind(
            result.ratingIndicatorViewData,
            object : RatingIndicatorView.InfoIconClickListener {
                override fun onInfoIconClick(selraNo: SelraNo?) {
                    if (selraNo != null) {
                        itemCallToActionListener?.onActionRequested(selraNo)
                    }
                }
            })
        bindRatingIndicator(this, result, isLoggedIn)
        // The certification logo starts hidden when the starting page is a video. getOrNull makes
        // an out-of-range page count as not a video, so the logo shows. Without certifications,
        // the logo is hidden and its image is cleared.
        if (result.manufacturerCertifications?.isNotEmpty()  == true) {
            binding.manufacterCertifiedImageView.visibility =
                if (heroItems?.getOrNull(currentImagePosition) is SingleVideoViewData) View.GONE else View.VISIBLE
            result.manufacturerCertifications?.firstOrNull()?.url?.let {
                binding.manufacterCertifiedImageView.loadImageTarget(it)
            }
        } else {
            binding.manufacterCertifiedImageView.visibility = View.GONE
            binding.manufacterCertifiedImageView.setImageDrawable(null)
        }
        bindKeyFeatures(result)
        val topBannerVD = result.topBannerOverlayViewData
        // Both colours must parse to form a left-to-right gradient. If either is missing or
        // unparseable, the background is cleared, but the banner still shows its text and icon.
        if (topBannerVD != null) {
            val startColor = topBannerVD.style?.backgroundColour?.let {
                runCatching { Color.parseColor(it.normalizeHexColor()) }.getOrNull()
            }
            val endColor = topBannerVD.style?.getBackgroundColour2()?.let {
                runCatching { Color.parseColor(it.normalizeHexColor()) }.getOrNull()
            }
            if (startColor != null && endColor != null) {
                val twoColors = intArrayOf(startColor, endColor)
                binding.containerTopBanner.setGradientBackground(
                    twoColors,
                    GradientDrawable.Orientation.LEFT_RIGHT
                )
            } else {
                binding.containerTopBanner.background = null
            }
            binding.footerPriceText.text = topBannerVD.text
            topBannerVD.iconUrl?.let {
                binding.icoLeftTitle.loadImageWithSize(it)
            }
            binding.containerTopBanner.setVisible()
        } else {
            binding.containerTopBanner.setGone()
        }
        val footerBannerVD = result.footerBannerViewData
        // The footer banner's click forwards the action of its button, and its subtitle shows the
        // button title.
        if (footerBannerVD != null) {
            binding.containerFooterBanner.setOnClickListener {
                onFooterBannerClicked(result, itemCallToActionListener, it)
            }
            binding.footerSubtitleText.text =
                footerBannerVD.buttonFooterBannerViewData?.title
            binding.containerFooterBanner.setVisible()
            val buttonFooterBanner = footerBannerVD.buttonFooterBannerViewData
            val iconPosition = buttonFooterBanner?.iconPosition
            // A match on "left" or "right" implies buttonFooterBanner is non-null, so its iconUrl
            // is read without a safe call. Any other value, including null, hides both icons.
            when (iconPosition) {
                "left" -> {
                    binding.iconLeftFooter.setVisible()
                    binding.iconRightFooter.setGone()
                    buttonFooterBanner.iconUrl?.let {
                        binding.iconLeftFooter.loadImageWithSize(it)
                    }
                }

                "right" -> {
                    binding.iconLeftFooter.setGone()
                    binding.iconRightFooter.setVisible()
                    buttonFooterBanner.iconUrl?.let {
                        binding.iconRightFooter.loadImageWithSize(it)
                    }
                }

                else -> {
                    binding.iconLeftFooter.setGone()
                    binding.iconRightFooter.setGone()
                }
            }
        } else {
            binding.containerFooterBanner.setGone()
        }
        // Applies the data-binding changes from this bind immediately instead of on the next
        // frame, so the card draws with the new result's values.
        binding.executePendingBindings()
    }

    fun noOp() {

    }

    fun registerPageChangeListener() {
        // The registered callback overrides nothing, so page changes trigger nothing through it,
        // and the callback is not stored.
        binding.imagePager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
    }

    /**
     * Drops both the hero view's adapter and the media adapter reference. The next bind builds a
     * new adapter.
     */
    fun releaseHeroView() {
        heroView.clearAdapter()
        heroAdapter = null
    }

    /**
     * Reaches the RecyclerView that ViewPager2 keeps as its first child and looks only at adapter
     * position 1. If that page is not laid out, the lookup returns null and nothing happens; if it
     * is bound as a video, that video is paused.
     */
    fun refreshNestedHolder(holder: au.com.sollatra.buyingmodule.ui.stock.listing.adapter.viewHolder.BuyResultItemViewHolder) {
        val rv = binding.imagePager?.getChildAt(0) as? RecyclerView
        val nestedHolder = rv?.findViewHolderForAdapterPosition(
            1
        )
        if (nestedHolder is MediaSectionAdapter.VideoViewHolder) {
            nestedHolder.pauseVideo()
        }
    }

    /**
     * Stores the pool only; the other methods here do not use it.
     */
    fun setViewPool(viewPool: RecyclerView.RecycledViewPool) {
        this.viewPool = viewPool
    }

    /**
     * Fades the information, favourite and counter views out while a video plays and back in when
     * it stops. bind also fades them in, so a recycled card never starts with them hidden.
     */
    override fun onVideoStateChanged(isVideo: Boolean) {
        if (isVideo) {
            binding.informationContainer.fadeOutAndHide()
            binding.favoriteSave.fadeOutAndHide()
            binding.counterAndOtherContainer.fadeOutAndHide()
        } else {
            binding.informationContainer.fadeInAndShow()
            binding.favoriteSave.fadeInAndShow()
            binding.counterAndOtherContainer.fadeInAndShow()
        }
    }

    /**
     * Up to four key details fill keySpect1 to keySpect4 in order. All four are hidden first, so a
     * shorter list leaves the remaining slots gone, and entries past the fourth are dropped. For
     * example, ["A", "", "C"] shows only keySpect1 and keySpect3.
     */
    private fun bindKeyFeatures(result: ListingItemViewData) {
        if (!result.keyDetails.isNullOrEmpty()) {
            binding.buyResultKeyFeaturesContainer.setVisible()
            binding.separatorPriceAndInfo.setVisible()
            listOf(binding.keySpect1, binding.keySpect2, binding.keySpect3, binding.keySpect4).forEach { it.setGone() }
            result.keyDetails?.forEachIndexed { index, s ->
                when (index) {
                    0 -> {
                        binding.keySpect1.apply {
                            if (s.isNullOrEmpty()) {
                                setGone()
                            } else {
                                setVisible()
                                text = s
                            }
                        }
                    }

                    1 -> {
                        binding.keySpect2.apply {
                            if (s.isNullOrEmpty()) {
                                setGone()
                            } else {
                                setVisible()
                                text = s
                            }
                        }
                    }

                    2 -> {
                        binding.keySpect3.apply {
                            if (s.isNullOrEmpty()) {
                                setGone()
                            } else {
                                setVisible()
                                text = s
                            }
                        }
                    }

                    3 -> {
                        binding.keySpect4.apply {
                            if (s.isNullOrEmpty()) {
                                setGone()
                            } else {
                                setVisible()
                                text = s
                            }
                        }
                    }
                }
            }
        } else {
            binding.buyResultKeyFeaturesContainer.setGone()
            binding.separatorPriceAndInfo.setGone()
        }
    }

    /**
     * A null or empty list hides the whole gallery. Example: five image sections with no video
     * sections, two of them with matching URLs, show 5 images and 2 videos.
     */
    private fun updateImageCounts(imageUrlList: List<SectionViewData>?) {
        if (imageUrlList.isNullOrEmpty()) {
            binding.galleryLayout?.setGone()
            return
        }
        val imageCount = imageUrlList.filterIsInstance<SingleImageViewData>().size
        // Without video items, images hosted on the video service count as videos
        val videoCount = imageUrlList.filterIsInstance<SingleVideoViewData>().size.takeIf { it != 0 }
            ?: (imageUrlList.filterIsInstance<SingleImageViewData>()
                .filter {
                    it.url?.contains("vxcrush") == true
                }).size

        // A zero count hides its row. The video row hides together with the divider in front of
        // it.
        if (imageCount == 0) {
            binding.detailsLayout?.setGone()
        } else {
            binding.detailsLayout?.setVisible()
            binding.heroCaptionText?.text = imageCount.toString()
        }

        if (videoCount == 0) {
            binding.sellerLayout?.setGone()
            binding.firstDivider?.setGone()
        } else {
            binding.firstDivider?.setVisible()
            binding.sellerLayout?.setVisible()
            binding.detailText?.text = videoCount.toString()
        }

        binding.galleryLayout?.setVisible()
    }

    /**
     * Clears the container and rebuilds it. A 4 dp spacer goes before every badge after the first,
     * so three badges get two spacers. The spacer is added even when createBadgeView returns null
     * for that badge. A badge with secondaryText gets a title view right after it.
     */
    private fun addBadges(
        badgesContainer: LinearLayout,
        itemBadgesListener: BadgeView.BadgeClickListener,
        badgesList: List<BadgesVD>?,
        context: Context
    ) {
        badgesContainer.removeAllViews()
        badgesContainer.setVisible()
        badgesList?.forEachIndexed { index, badgesVD ->
            if (index >= 1) {
                val spacerSmall = View(context)
                val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    dpToPx(4)
                )
                spacerSmall.layoutParams = layoutParams
                badgesContainer.addView(spacerSmall)
            }
            val view = createBadgeView(
                badgesVD,
                context,
                itemBadgesListener
            )

            if (view != null) {
                badgesContainer.addView(view)
                badgesVD.secondaryText?.apply {
                    badgesContainer.addView(createTitleView(context, this))
                }
                badgesContainer.setVisible()
            }
        }
    }

    /**
     * Hides the gc footer and moves nameCity to the parent's top and end. Its start constraint is
     * cleared, and it gets an 8 dp top margin. Cloning and applying the ConstraintSet changes only
     * the constraints of nameCity.
     */
    private fun bindFactsFooter(
        result: ListingItemViewData,
        itemCallToActionListener: BuyResultAdapter.ActionHandler?
    ) {
        binding.gcFooterContainer.setGone()
        ConstraintSet().apply {
            clone(binding.contentLayout)
            clear(binding.nameCity.id, ConstraintSet.START)
            clear(binding.nameCity.id, ConstraintSet.TOP)
            connect(
                binding.nameCity.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP
            )
            connect(
                binding.nameCity.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END
            )
            applyTo(binding.contentLayout)
        }
        binding.nameCity.setViewMargins(0, dpToPx(8), 0, 0)
        binding.titleText.text = result.carFactsHistoryReportViewData?.linkText
        // The icon is cleared when there is no URL, so a recycled card does not keep the previous
        // result's icon.
        if (result.carFactsHistoryReportViewData?.iconUrl != null) {
            result.carFactsHistoryReportViewData?.iconUrl?.let { binding.carFactsReportIcon.loadImageWithSize(it) }
        } else {
            binding.carFactsReportIcon.setImageDrawable(null)
        }
        // With a report action, both the title and the icon send it. Without one, both listeners
        // are cleared.
        result.carFactsHistoryReportViewData?.action?.let { viewData ->
            binding.titleText.setOnClickListener {
                onFactsReportClicked(itemCallToActionListener, viewData, it)
            }
            binding.carFactsReportIcon.setOnClickListener {
                onFactsIconClicked(itemCallToActionListener, viewData, it)
            }
        } ?: run {
            binding.titleText.setOnClickListener(null)
            binding.carFactsReportIcon.setOnClickListener(null)
        }
    }

    /**
     * Each colour is resolved through the root view's context, so it follows the resources that
     * context carries at bind time.
     */
    private fun applyColors() {
        val context = binding.root.context

        with(binding) {
            cardView.setBackgroundColor(context.resolve(ColorResources.cardBackground))
            complexBodyText.setTextColor(context.resolve(ColorResources.textHeading))
            dateText.setTextColor(context.resolve(ColorResources.textSecondary))
            priceText.setTextColor(context.resolve(ColorResources.textSecondary))
            subtitleText.setTextColor(context.resolve(ColorResources.textLink))
            complexTitleText.setTextColor(context.resolve(ColorResources.textLink))
            separatorPriceAndInfo.setBackgroundColor(context.resolve(ColorResources.divider))
            keySpect1.setTextColor(context.resolve(ColorResources.textSecondary))
            keySpect2.setTextColor(context.resolve(ColorResources.textSecondary))
            keySpect3.setTextColor(context.resolve(ColorResources.textSecondary))
            keySpect4.setTextColor(context.resolve(ColorResources.textSecondary))
            nameCity.setTextColor(context.resolve(ColorResources.textSecondary))
            headlineText.setTextColor(context.resolve(ColorResources.textPrimary))
            titleText.setTextColor(context.resolve(ColorResources.textPrimary))
            locationText.setTextColor(context.resolve(ColorResources.textPrimary))

            mediaButton.setBackground(
                ContextDrawables.getDrawable(
                    context,
                    ColorResources2.buttonBackground
                )
            )
            actionButton?.setBackground(
                ContextDrawables.getDrawable(
                    context,
                    ColorResources2.actionButtonBackground
                )
            )
            primaryButton.setBackground(
                ContextDrawables.getDrawable(
                    context,
                    ColorResources2.buttonBackground
                )
            )

            thirdDivider.setBackgroundColor(
                context.resolve(
                    ColorResources.divider
                )
            )
            divider.setBackgroundColor(
                context.resolve(
                    ColorResources.divider
                )
            )
            secondDivider.setBackgroundColor(
                context.resolve(
                    ColorResources.divider
                )
            )

            yearText.setTextColor(context.resolve(ColorResources.textAction))

            footerSubtitleText.setTextColor(context.resolve(ColorResources.textSecondary))
            footerTitleText.setTextColor(context.resolve(ColorResources.textPrimary))
        }
    }

    /**
     * Sends the action of the footer banner's button, doing nothing when that action or the
     * handler is null.
     */
    private fun onFooterBannerClicked(
        result: ListingItemViewData,
        itemCallToActionListener: BuyResultAdapter.ActionHandler?,
        view: View
    ) {
        result.footerBannerViewData?.buttonFooterBannerViewData?.selraNo?.let {
            itemCallToActionListener?.onActionRequested(action = it)
        }
    }

    /**
     * The facts report title and icon forward the same action in the same way.
     */
    private fun onFactsReportClicked(
        actionHandler: BuyResultAdapter.ActionHandler?,
        selraNo: SelraNo,
        view: View
    ) {
        actionHandler?.onActionRequested(action = selraNo)
    }

    private fun onFactsIconClicked(
        actionHandler: BuyResultAdapter.ActionHandler?,
        selraNo: SelraNo,
        view: View
    ) {
        actionHandler?.onActionRequested(action = selraNo)
    }

    /**
     * Only the model name and the certification logo toggle on page changes. The favourite and
     * counter views are driven by hero events and onVideoStateChanged instead.
     */
    private fun setVideoVisibility(videoIsShowing: Boolean) {
        binding.apply {
            if (videoIsShowing) {
                nameModelCar.setGone()
                manufacterCertifiedImageView?.setGone()
            } else {
                nameModelCar.setVisible()
                manufacterCertifiedImageView?.setVisible()
            }
        }
    }

    /**
     * Hides at once with no fade, unlike onVideoStateChanged, and also takes the model name and
     * certification logo.
     */
    private fun hideHeaderViews() {
        binding.apply {
            favoriteSave.setGone()
            nameModelCar.setGone()
            manufacterCertifiedImageView.setGone()
            counterAndOtherContainer.setGone()
        }
    }

    /**
     * Shows the same four views at once, again with no fade.
     */
    private fun showHeaderViews() {
        binding.apply {
            favoriteSave.setVisible()
            nameModelCar.setVisible()
            manufacterCertifiedImageView.setVisible()
            counterAndOtherContainer.setVisible()
        }
    }

    private fun bindRatingIndicator(
        viewHolder: BuyResultItemViewHolder,
        item: ListingItemViewData?,
        isLoggedIn: Boolean
    ) {
        // Hidden when there is no rating, or when it is members-only and the user is logged out
        if (item?.ratingIndicatorViewData == null || item.ratingIndicatorViewData?.isMemberOnly.isNonNullTrue() && isLoggedIn == false) {
            binding.ratingIndicatorView.setGone()
        } else {
            binding.ratingIndicatorView.setVisible()
        }
    }

    /**
     * Animates the alpha of bottomPanel to the target value over durationMillis. The
     * ViewPropertyAnimator end action runs the follow-up step once that animation finishes.
     */
    private fun animateAlpha(
        durationMillis: Long,
        alpha: Float,
        function: () -> Unit
    ) {
        binding.bottomPanel.animate().apply {
            duration = durationMillis
            alpha(alpha)
            withEndAction {
                function.invoke()
            }
        }.start()
    }

    /**
     * Runs as a chain: the panel fades from 0 to 0.9 alpha over 600 ms, then down to 0 over 200
     * ms, and then becomes INVISIBLE, about 800 ms in all. The media icon is set to 0.9 alpha and
     * its animation starts only if its drawable is an AnimatedVectorDrawable.
     */
    fun showTopBannerAnimated() {
        binding.mediaIcon.alpha = 0.9f
        (binding.mediaIcon.drawable as? AnimatedVectorDrawable)?.start()
        val myTargetView = binding.bottomPanel
        myTargetView.visibility = View.VISIBLE
        myTargetView.clearAnimation()
        myTargetView.alpha = 0.0f // Start the fade-in from fully transparent
        animateAlpha(600, 0.9f) {
            fadeOutThenHide(myTargetView)
        }
    }

    /**
     * Second step of the chain in showTopBannerAnimated, started by the fade-in's end action.
     */
    private fun fadeOutThenHide(view: View) {
        animateAlpha(200, 0.0f) {
            hideLayout(view)
        }
    }

    private fun hideLayout(view: View) {
        // INVISIBLE keeps the panel's layout space, unlike the GONE used elsewhere on the card.
        view.visibility = View.INVISIBLE
    }

    /**
     * Changes only the icon. result.isSaved is left untouched, so a later bind draws whatever the
     * view data holds.
     */
    fun setFavoriteState(isSaved: Boolean) {
        if (isSaved) {
            binding.favoriteSave.setImageResource(ColorResources2.favoriteSaved)
        } else {
            binding.favoriteSave.setImageResource(ColorResources2.favoriteUnsaved)
        }
    }

}
