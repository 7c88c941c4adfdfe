/*
 * Shows one list, items, as RecyclerView rows, plus one loading-footer row after it while
 * showLoadingFooter is set. getItemViewType turns each item's class or itemType into a
 * ResultItemType ordinal, onCreateViewHolder turns that back into a holder, and onBindViewHolder
 * binds by holder class: listing cards through bindListing, articles through bindEditorial, ads
 * and header titles directly. Card taps come back through openItem to the click listeners. Rows
 * share state: savedNetworkIds can override each card's saved flag, currentPlayer tracks the last
 * video player, and every card observes visibleFragment.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import altabex.JaldaDorResultItem
import app.databinding.SectionDetailBinding
import app.lifecycle.PendingLiveData
import app.resources2.R
import app.viewdata.CapabilityViewData
import app.viewdata.ListingItemViewData
import app.viewdata.ResultItemViewData
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.viewHolder.AdsHolder
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.viewHolder.BuyResultItemViewHolder
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.viewHolder.BuyResultViewHolder
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.viewHolder.PlainViewHolder
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType
import au.com.sollatra.retailbasemodule.sectionview.sellevio.Record3rdPartyTrackingListener
import au.com.sollatra.ugvmodule.section.hero.adapter.BaseHeroAdapter
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoPlayerListener
import com.newrelic.agent.android.instrumentation.Instrumented
import editorial.EditorialItemViewData
import ui.badges.BadgeView
import javax.inject.Inject
import stockresult.ResultItemData2

/**
 * The rows of a listing screen (search results, saved cars, editorial results): listing cards,
 * ads between them and a loading footer while the next page loads. Each row reports its taps to
 * the listeners the screen sets; a listener that is not set drops them.
 */
@Instrumented
open class BuyResultAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** A row with a lifecycle of its own: resumed while on screen, back to created once it leaves. */
    abstract class LifecycleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LifecycleOwner {

        /**
         * Starts at CREATED, so LiveData observed with this holder as owner stays inactive until
         * the row is attached, because LiveData only delivers at STARTED or later.
         */
        private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }

        override val lifecycle: Lifecycle
            get() = registry

        fun markAttached() {
            registry.currentState = Lifecycle.State.RESUMED
        }

        /**
         * Goes back to CREATED rather than DESTROYED: a destroyed LifecycleRegistry cannot come
         * back, and a recycled holder is attached again.
         */
        fun markDetached() {
            registry.currentState = Lifecycle.State.CREATED
        }
    }

    /** The payload of a rebind that only follows a change of the signed-in state. */
    data class LoggedInPayload(val isLoggedIn: Boolean)

    /** Taps on a listing card. */
    interface ItemClickListener {
        /**
         * The one method implementers must write; onItemPressed routes to it, filling isGTS and
         * silo from a ListingItemViewData, or with false and an empty string otherwise.
         */
        fun onRefreshWithItem(item: ResultItemViewData, currentItem: Int, isGTS: Boolean, silo: String, adapterPosition: Int)

        /** A card's media was opened at [position]; [listPosition] is the card's row. */
        fun onItemPressed(item: ResultItemViewData, position: Int, listPosition: Int = position) =
            onRefreshWithItem(item, position, (item as? ListingItemViewData)?.isGts == true, (item as? ListingItemViewData)?.silo.orEmpty(), listPosition)

        fun getOptionListener(item: ResultItemViewData, position: Int) {}

        fun onSortRequested(item: ResultItemViewData, position: Int) {}
    }

    /** Taps on a listing card of the search results. */
    interface ClickListener {
        fun onItemClick(item: ResultItemViewData, currentItem: Int, isGTS: Boolean, silo: String, adapterPosition: Int)
    }

    /** Taps on a card of the editorial results, and cards coming into view. */
    interface OnItemClickListener {
        fun onItemClicked(item: ResultItemViewData, currentItem: Int, isGTS: Boolean, silo: String, adapterPosition: Int)

        fun onItemViewed(item: ResultItemViewData, position: Int) {}

        fun onLinkButtonClicked(action: SelraNo?, externalUrl: String?) {}
    }

    /** The save (favourite) button of a card. */
    interface ItemUpdateListener {
        /**
         * Defaults to onSaveClicked; bindListing sends a card's double tap here, so a listener
         * that overrides only onSaveClicked still gets double taps.
         */
        fun onItemPositionChanged(item: ResultItemViewData, position: Int) = onSaveClicked(item, position)

        fun onSaveClicked(item: ResultItemViewData, position: Int) {}

        fun onItemChanged(item: ResultItemViewData) {}
    }

    /** Quick actions of a card (media, chat badge). */
    interface ActionTracker {
        fun onActionTracked(selraNo: SelraNo?)
    }

    /** The enquiry link of a card. */
    interface StockItemListener {
        /**
         * Defaults to onEnquiryClicked, so overriding either one is enough.
         */
        fun onStockItemAction(item: ListingItemViewData) = onEnquiryClicked(item)

        fun onEnquiryClicked(item: ListingItemViewData) {}
    }

    /** Actions a card asks the screen to run (price info, facts report, footer banner). */
    interface ActionHandler {
        fun onActionRequested(action: SelraNo)
    }

    /** Actions the screen hands on to be run. */
    interface ActionDispatcher {
        fun dispatchAction(selraNo: SelraNo)
    }

    /** The distance-from-home label of a card. */
    interface ListingCallbacks {
        fun onDistanceRequested(item: ListingItemViewData) {}
    }

    /** Cards that open a link or an external viewer. */
    interface ActionViewListener {
        fun onActionOpenExternal(selraNo: SelraNo, externalUrl: String?)
    }

    /** The save button when the screen saves through its own flow. */
    interface StockBuyListener {
        fun onStockSaveClicked(item: ResultItemViewData, position: Int)
    }

    /** The ad rows and the sticky footer. */
    interface CardCallback {
        fun onAdImpression(impressionUrl: String) {}

        fun onStickyFooterClosed() {}
    }

    /**
     * The row data, one row per entry in order; code that edits it directly must send the notify
     * call itself, as only the methods below do.
     */
    val items: MutableList<ResultItemViewData> = mutableListOf()

    /** The urls whose impression was already reported, so a row reports it once. */
    val trackedImpressions: MutableSet<String> = mutableSetOf()

    /**
     * Each listener is null until its setter runs. bindListing passes the current reference to
     * each card, so a card bound before a setter keeps the old one until it is bound again;
     * openItem reads the click listeners at tap time.
     */
    private var itemClickListener: ItemClickListener? = null
    private var clickListener: ClickListener? = null
    private var onItemClickListener: OnItemClickListener? = null
    private var itemUpdateListener: ItemUpdateListener? = null
    private var actionTracker: ActionTracker? = null
    private var stockItemListener: StockItemListener? = null
    private var actionHandler: ActionHandler? = null
    private var actionDispatcher: ActionDispatcher? = null
    private var listingCallbacks: ListingCallbacks? = null
    private var actionViewListener: ActionViewListener? = null
    private var cardCallback: CardCallback? = null
    private var badgeClickListener: BadgeView.BadgeClickListener? = null
    /** Told the impression urls of the custom-rendered ads. */
    private var selleVioTrackingListener: Record3rdPartyTrackingListener? = null
    /** What the listing offers; a listing without distance from the postcode shows no distance label. */
    private var listingConfig: CapabilityViewData? = null

    private var lifecycle: Lifecycle? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var hostFragment: Fragment? = null
    private var activity: Activity? = null
    private var recyclerView: RecyclerView? = null

    /**
     * One stream handed to every listing and editorial row.
     */
    private val lifecycleEvents = PendingLiveData<Lifecycle.Event?>()
    /**
     * Starts true; onOpenSearch posts false and onNavigateBack posts true, and postValue delivers
     * later on the main thread, not at once.
     */
    private val visibleFragment = MutableLiveData(true)

    private var listingType: String? = null
    private var silo: String? = null
    private var isFavouriteEnabled = false
    private var isLoggedIn = false
    private var isEditMode = false
    private var isSavedItemList = false
    /**
     * Ads and card grids are sized from it; setAdapterWidth and setItemWidth both write it, so the
     * last call wins; it is 0 until one runs.
     */
    private var adapterWidth = 0
    private var photoPosition = 0
    private var showLoadingFooter = false
    /**
     * The last player a card created or started; clearPendingState pauses it and forgets it.
     */
    private var currentPlayer: ExoPlayer? = null
    private val selectedPositions = mutableSetOf<Int>()
    /**
     * While empty, each card keeps its own saved flag; once filled, bindListing sets every card's
     * flag from membership in this set.
     */
    private val savedNetworkIds = mutableSetOf<String>()

    /**
     * Counts items only; the loading footer does not make the list non-empty.
     */
    val isEmpty: Boolean?
        get() = items.isEmpty()

    /**
     * The property items already yields a JVM getter named getItems, so this function takes
     * another JVM name to avoid the clash.
     */
    @JvmName("getItemList")
    fun getItems(): MutableList<ResultItemViewData> = items

    /**
     * Entries are copied into the adapter's own list, so later changes to newItems do not show;
     * passing the adapter's own list empties it, as clear runs before addAll.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: MutableList<ResultItemViewData>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Only the new range is announced: with 20 items and 10 new ones, inserts at 20 to 29 are
     * notified, and a shown footer moves from 20 to 30.
     */
    fun appendItems(newItems: List<ResultItemViewData>) {
        val start = items.size
        items.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newItems: MutableList<ResultItemViewData>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * A position outside the list appends instead: with 5 items, position 7 adds the item at index
     * 5 and announces an insert there.
     */
    fun updateItemAt(position: Int, item: ResultItemViewData) {
        if (position in items.indices) {
            items[position] = item
            notifyItemChanged(position)
        } else {
            items.add(item)
            notifyItemInserted(items.size - 1)
        }
    }

    fun removeItem(item: ResultItemViewData) {
        // indexOf finds the first entry equal to item; no match leaves the list and the rows
        // unchanged.
        val index = items.indexOf(item)
        if (index >= 0) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun indexOfItem(item: ResultItemViewData): Int = items.indexOf(item)

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshItems() = notifyDataSetChanged()

    @SuppressLint("NotifyDataSetChanged")
    fun refreshAllItems() = notifyDataSetChanged()

    /**
     * With a holder and an in-range position, the holder is rebound at once without a change
     * animation, and position is taken to be the holder's own. Otherwise the item's first matching
     * row is notified, and nothing happens when the item is absent.
     */
    fun rebindStockItem(item: ResultItemViewData, holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder != null && position in items.indices) {
            onBindViewHolder(holder, position)
        } else {
            val index = items.indexOf(item)
            if (index >= 0) notifyItemChanged(index)
        }
    }

    fun toggleItemWithAnimation(item: ResultItemViewData, holder: RecyclerView.ViewHolder?, index: Int, showAnimation: Boolean) {
        // An out-of-range index changes nothing, not even the saved flag.
        if (index !in items.indices) return
        // The card's save state flips; its heart is drawn from it when the card is bound again
        item.updateSavedState(item.isSaved != true)
        (item as? ListingItemViewData)?.networkId?.let { id ->
            if (savedNetworkIds.isNotEmpty()) {
                // Keeps the set in step with the flip: bindListing resets isSaved from a non-empty
                // set, so without this the rebind from notifyItemChanged below would undo the
                // toggle.
                if (item.isSaved == true) savedNetworkIds.add(id) else savedNetworkIds.remove(id)
            }
        }
        if (showAnimation && holder != null) {
            // Dims the card to half opacity, then fades it back.
            holder.itemView.animate().alpha(0.5f).withEndAction { holder.itemView.animate().alpha(1f) }.start()
        }
        notifyItemChanged(index)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelections() {
        // Skips a full rebind when nothing was selected.
        if (selectedPositions.isEmpty()) return
        selectedPositions.clear()
        notifyDataSetChanged()
    }

    /**
     * The range covers itemCount, footer included, and each listing card's flag is reset from the
     * set on rebind; an empty list turns the override off.
     */
    fun setSavedItems(networkIds: MutableList<String>) {
        savedNetworkIds.clear()
        savedNetworkIds.addAll(networkIds)
        notifyItemRangeChanged(0, itemCount)
    }

    fun resetSavedItems() {
        savedNetworkIds.clear()
        // Only listing cards have their flag cleared; other rows keep theirs.
        items.filterIsInstance<ListingItemViewData>().forEach { it.isSaved = false }
        notifyItemRangeChanged(0, itemCount)
    }

    fun showLoadingFooter() {
        // The guard keeps getItemCount and the announced rows in step; a second insert would
        // announce a row that does not exist.
        if (showLoadingFooter) return
        showLoadingFooter = true
        // The footer sits right after the last item: with 20 items it is inserted at 20, and
        // itemCount becomes 21.
        notifyItemInserted(items.size)
    }

    fun hideLoadingFooter() {
        if (!showLoadingFooter) return
        showLoadingFooter = false
        // As the footer is always last, items.size is still its position even if items were
        // appended while it showed.
        notifyItemRemoved(items.size)
    }

    fun clearImpressions() = trackedImpressions.clear()

    fun clearPendingState() {
        selectedPositions.clear()
        // Paused before the reference is dropped, so the tracked player is not left running.
        currentPlayer?.pause()
        currentPlayer = null
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetViewState() {
        clearPendingState()
        notifyDataSetChanged()
    }

    fun resetScrollState() {
        // Does nothing until attachRecyclerView has run.
        recyclerView?.scrollToPosition(0)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetLayout() = notifyDataSetChanged()

    @SuppressLint("NotifyDataSetChanged")
    fun notifyConfigChanged() = notifyDataSetChanged()

    fun attachRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    fun setItemClickListener(listener: ItemClickListener?) { itemClickListener = listener }
    fun setItemClickListener(listener: ClickListener?) { clickListener = listener }
    fun setItemClickListener(listener: OnItemClickListener?) { onItemClickListener = listener }
    fun setItemUpdateListener(listener: ItemUpdateListener?) { itemUpdateListener = listener }
    fun setActionTracker(listener: ActionTracker?) { actionTracker = listener }
    fun setStockItemListener(listener: StockItemListener?) { stockItemListener = listener }
    fun setActionHandler(listener: ActionHandler?) { actionHandler = listener }
    fun setActionDispatcher(listener: ActionDispatcher?) { actionDispatcher = listener }
    fun setListingCallbacks(listener: ListingCallbacks?) { listingCallbacks = listener }
    fun setActionViewListener(listener: ActionViewListener?) { actionViewListener = listener }
    fun setCardCallback(listener: CardCallback?) { cardCallback = listener }
    fun setActionListener(listener: BadgeView.BadgeClickListener?) { badgeClickListener = listener }
    fun setSelleVioConfig(listener: Record3rdPartyTrackingListener?) { selleVioTrackingListener = listener }
    fun setListingConfig(config: CapabilityViewData?) { listingConfig = config }

    fun setLifecycle(lifecycle: Lifecycle?) { this.lifecycle = lifecycle }
    fun setLifecycleOwner(owner: LifecycleOwner?) { lifecycleOwner = owner }
    fun setHostFragment(fragment: Fragment?) { hostFragment = fragment }
    fun setFragmentHostForBadges(fragment: Fragment?) { hostFragment = fragment }
    fun setActivity(activity: Activity?) { this.activity = activity }
    fun setListingType(type: String?) { listingType = type }
    fun setSilo(silo: String?) { this.silo = silo }
    /** Takes the sort choices made from the list (the editorial results). */
    fun setSortListener(listener: au.com.sollatra.buyingmodule.ui.stock.sortMethods.ShowGroupItemListener?) { sortListener = listener }
    private var sortListener: au.com.sollatra.buyingmodule.ui.stock.sortMethods.ShowGroupItemListener? = null
    /**
     * Also sets the signed-in state, which a LoggedInPayload rebind can change later.
     */
    fun setFavouriteEnabled(enabled: Boolean) { isFavouriteEnabled = enabled; isLoggedIn = enabled }
    fun setFullyLoaded(loaded: Boolean) { isSavedItemList = loaded }
    fun setPhotoPosition(position: Int) { photoPosition = position }
    fun setAdapterWidth(width: Int) { adapterWidth = width }
    fun setItemWidth(width: Int) { adapterWidth = width }

    /** The screen is back in front: rows go on playing and showing ads. */
    fun onOpenSearch() = visibleFragment.postValue(false)

    fun onNavigateBack() = visibleFragment.postValue(true)

    override fun getItemCount(): Int = items.size + if (showLoadingFooter) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // Positions past the items belong to the loading footer.
        if (position >= items.size) return ResultItemType.FOOTER.ordinal
        val item = items[position]
        return when {
            // Ads are tested before listing cards; other items use their own itemType, or HEADER
            // when it is null.
            item is JaldaDorResultItem -> ResultItemType.ADS.ordinal
            item is ListingItemViewData -> ResultItemType.ITEM.ordinal
            else -> (item.itemType ?: ResultItemType.HEADER).ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Reverses getItemViewType; an unknown type gets an empty placeholder View.
        return when (ResultItemType.fromOrdinal(viewType)) {
            // An editorial listing's cards, and the related editorials of a stock listing, are articles.
            ResultItemType.ITEM_EDITORIAL_RELATED -> BuyResultViewHolder(inflater.inflate(R.layout.view_item_buy_result_editorial, parent, false))
            // A listing card gets the article layout when the adapter's silo, or listingType if
            // silo is null, is "editorial".
            ResultItemType.ITEM -> if ((silo ?: listingType) == "editorial") BuyResultViewHolder(inflater.inflate(R.layout.view_item_buy_result_editorial, parent, false))
                else BuyResultItemViewHolder(SectionDetailBinding.inflate(inflater, parent, false))
            ResultItemType.ADS -> AdsHolder(inflater.inflate(R.layout.view_item_buy_result_ads, parent, false))
            ResultItemType.FOOTER -> PlainViewHolder(inflater.inflate(R.layout.item_list_footer, parent, false))
            // The results title above the cards.
            ResultItemType.HEADER -> PlainViewHolder(inflater.inflate(R.layout.header_layout, parent, false))
            else -> PlainViewHolder(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // When several payloads were merged, the last LoggedInPayload wins; the row is then bound
        // in full, as without payloads.
        val loggedIn = payloads.filterIsInstance<LoggedInPayload>().lastOrNull()
        if (loggedIn != null) {
            isLoggedIn = loggedIn.isLoggedIn
        }
        onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer position has no item, so the footer is never bound and never reported as
        // viewed.
        val item = items.getOrNull(position) ?: return
        // The casts rely on getItemViewType and onCreateViewHolder having paired each item class
        // with this holder class.
        when (holder) {
            is BuyResultItemViewHolder -> bindListing(holder, item as ListingItemViewData, position)
            is BuyResultViewHolder -> bindEditorial(holder, item as EditorialItemViewData, position)
            is AdsHolder -> holder.addAdView((item as JaldaDorResultItem).getJaldaDorViewData(), adapterWidth)
            is PlainViewHolder -> (item as? ResultItemData2)?.let {
                holder.itemView.findViewById<TextView>(R.id.headerTitle)?.text = it.itemHeaderTitle
            }
        }
        // Runs on every bind, rebinds from notify calls included, so one position can be reported
        // many times.
        onItemClickListener?.onItemViewed(item, position)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? LifecycleViewHolder)?.markAttached()
    }

    /**
     * Marked detached before the superclass call, the mirror of attaching, which is marked after
     * it.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? LifecycleViewHolder)?.markDetached()
        super.onViewDetachedFromWindow(holder)
    }

    private fun bindListing(holder: BuyResultItemViewHolder, item: ListingItemViewData, position: Int) {
        if (savedNetworkIds.isNotEmpty()) {
            // Only a non-empty set overrides the card's own flag; a card missing from the set
            // becomes unsaved.
            item.isSaved = savedNetworkIds.contains(item.networkId)
        }
        // A card falls back to its own row lifecycle when the screen set no owner.
        val owner = lifecycleOwner ?: holder
        // Taps read bindingAdapterPosition when they happen, so they stay right after rows move;
        // it is -1 for a removed row. The distance label needs listingCallbacks and a config that
        // is null or allows distance. The silo falls back from the item to the adapter's silo,
        // then to listingType.
        holder.bind(
            result = item,
            actionListener = itemClickListener,
            activity = activity,
            lifeCycle = lifecycle,
            lifecycleOwner = owner,
            lifeCycleLiveData = lifecycleEvents,
            networkID = item.networkId.orEmpty(),
            cycleAdapterVideo = object : BaseHeroAdapter.NetworkListener {
                override fun onNetworkSelected(networkID: String) {
                    // Selecting the card's network opens it at page 0.
                    openItem(item, 0, holder.bindingAdapterPosition)
                }
            },
            stateEditMode = isEditMode,
            multipleSavedCarClickListener = { isEditMode = !isEditMode },
            itemBadgesListener = badgeClickListener,
            itemFavoriteActionListener = itemUpdateListener,
            itemQuickActionsListener = actionTracker,
            itemClickAction = { listing, page -> openItem(listing, page, holder.bindingAdapterPosition) },
            itemDoubleClickAction = { listing, _ -> itemUpdateListener?.onItemPositionChanged(listing, holder.bindingAdapterPosition) },
            itemWithAdapterPositionClickAction = { listing, adapterPosition -> openItem(listing, 0, adapterPosition) },
            itemOptionsEnquiry = stockItemListener,
            canShowDistanceFromHomeLabel = listingCallbacks != null && listingConfig?.haveDistanceFromPostcode != false,
            itemDistanceFromMeListener = listingCallbacks,
            itemCallToActionListener = actionHandler,
            silo = item.silo ?: silo ?: listingType,
            isSavedItemList = isSavedItemList,
            isLoggedIn = isLoggedIn,
            gridWidth = adapterWidth,
            isVisibleFragmentLiveData = visibleFragment,
            exoPlayerInterface = object : SingleVideoPlayerListener {
                override fun onPlayerCreated(simpleExoPlayer: ExoPlayer) {
                    // A newly created player becomes current; currentPlayVideo below also pauses
                    // the previous player when a different one starts, so only the latest stays
                    // tracked.
                    currentPlayer = simpleExoPlayer
                }
            },
            currentPlayVideo = { _, player ->
                if (player != currentPlayer) currentPlayer?.pause()
                currentPlayer = player
            },
        )
    }

    /**
     * lifecycleEvents holds nullable events; the cast lets it pass where the holder expects
     * non-null ones.
     */
    @Suppress("UNCHECKED_CAST")
    private fun bindEditorial(holder: BuyResultViewHolder, item: EditorialItemViewData, position: Int) {
        holder.setListIndex(position)
        val openArticle = object : BaseHeroAdapter.NetworkListener {
            override fun onNetworkSelected(networkID: String) = openItem(item, 0, holder.bindingAdapterPosition)
        }
        holder.bind(item, itemClickListener, activity, lifecycle, lifecycleOwner ?: holder,
            lifecycleEvents as PendingLiveData<Lifecycle.Event>, item.networkId.orEmpty(), openArticle, visibleFragment)
        // These text views are filled after bind, so these fields replace anything bind wrote in
        // them.
        holder.getTitleText().text = item.headline
        holder.getSubtitleText().text = item.subHeading
        holder.getDetailText().text = item.dateAvailable
        holder.getFooterText().text = item.authorName
        // A tap anywhere on the card takes the same path as selecting its network: openItem at
        // page 0.
        holder.itemView.setOnClickListener { openArticle.onNetworkSelected(item.networkId.orEmpty()) }
    }

    /** Hands a tapped card to whichever click listener the screen set. */
    private fun openItem(item: ResultItemViewData, page: Int, adapterPosition: Int) {
        val listing = item as? ListingItemViewData
        val isGts = listing?.isGts == true
        // Silo falls back from the card's own to the adapter's silo, then listingType, then an
        // empty string. An article whose adapter silo is unset and whose listingType is
        // "editorial" reports "editorial".
        val itemSilo = listing?.silo ?: silo ?: listingType.orEmpty()
        // Every click listener that is set receives the tap, so a screen that set more than one is
        // told more than once.
        clickListener?.onItemClick(item, page, isGts, itemSilo, adapterPosition)
        onItemClickListener?.onItemClicked(item, page, isGts, itemSilo, adapterPosition)
        itemClickListener?.onRefreshWithItem(item, page, isGts, itemSilo, adapterPosition)
    }
}
