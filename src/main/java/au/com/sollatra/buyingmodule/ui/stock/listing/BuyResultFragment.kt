/*
 * Shows paged listing results (stock, valuation, editorial or showroom) in a grid and moves the
 * screen between loading, list, empty and error views as ListingViewModel posts ViewResult states.
 * onCreate copies the fragment arguments into ListingViewModel. onViewCreated builds the toolbar,
 * the recycler and the observers, then either fetches page 1 or replays the result the view model
 * already holds. A scroll listener asks for later pages, and each Success appends items to both
 * the adapter list and the view model's item list. Saved-car state comes from SavedCarViewModel,
 * the profile's saved list and the detail screen's result, and is matched to cards by networkId. A
 * sticky footer ad comes from the header LiveData and stays hidden on the day it was closed, keyed
 * by the ad's make.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing

import app.action.ActionCallback
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.ObservableInt
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import appevents.ReviewPromptEvent
import appevents.SavedCarsEvents
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppFeatures
import au.com.sollatra.basemodule.appContext
import au.com.sollatra.basemodule.applyColorSchema
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.basemodule.util.EndlessScrollListener
import au.com.sollatra.basemodule.util.currentOrientationInt
import au.com.sollatra.basemodule.util.decodeEncoded
import au.com.sollatra.basemodule.util.disableSetRecyclableForChildren
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.basemodule.util.encodeQuery
import au.com.sollatra.basemodule.util.firstNotEmpty
import au.com.sollatra.basemodule.util.fragmentBottomOffset
import au.com.sollatra.basemodule.util.getSerializableCompat
import au.com.sollatra.basemodule.util.hasValue
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.layoutManager.WrapContentWithoutPredictiveAnimationsGridLayoutManager
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.basemodule.util.safeValue
import au.com.sollatra.basemodule.util.showErrorDialog
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.widget.adapter.CustomSpanSize
import au.com.sollatra.buyingmodule.navigationmanager.launchIntent
import au.com.sollatra.buyingmodule.navigationmanager.navigateToAction
import au.com.sollatra.buyingmodule.navigationmanager.router
import au.com.sollatra.buyingmodule.ui.editorial.sortmethod.SortEditorialFragment
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa.SavedCarViewModel
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa.model.BuyingSavedCarType
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailsModel
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingDataView
import au.com.sollatra.buyingmodule.ui.stock.listing.model.PromptViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType
import au.com.sollatra.buyingmodule.ui.stock.listing.viewmodel.ListingViewModel
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.BuySearchActivity
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.viewmodel.RefinementViewModel
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.viewmodel.SearchViewModel
import au.com.sollatra.buyingmodule.ui.stock.savedCar.SavedSearchDialogFragment
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.ShowGroupItemListener
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.SortMethodFragment
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.ShowGroupItem
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.viewmodel.SortMethodViewModel
import au.com.sollatra.retailbasemodule.sectionview.sellevio.SelleVioViewData
import app.sellevio.model.SelleVioItemViewData
import au.com.sollatra.retailbasemodule.sectionview.sellevio.GalvaTorViewModel
import au.com.sollatra.retailbasemodule.sectionview.sellevio.Record3rdPartyTrackingListener
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.VideoPlayerListener
import ui.badges.BadgeAction
import ui.badges.BadgeView
import ui.badges.BadgeViewModel
import app.resources2.ProfileAccessor
import buying.R
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.detail.button.StockUiUtils
import app.detail.button.showInfoBottomSheet
import app.detail.button.tintMenuItemIcon as tintIcon
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ScreenLayoutBinding
import dialogs.showSafely as showDialog
import dialogs.startSignInActivity
import editorial.EditorialListingItem
import app.checkagain.CheckAgainListener
import errorhandling.ErrorListener
import app.events.EventObserver2
import listingitems.ListingItem
import listingitems.StockListingItem
import listingitems.ValuationListingItem
import app.result.ViewResult
import app.inappreview.InAppReviewManager
import app.navigation.routes.NavRoute
import app.data.savedItem.SavedSuccessData as DeleteCarResult
import app.data.savedItem.SaveASavedItemData as SaveCarResult
import app.prefs.getStickyBuyFooterAdCloseDate as getStickyFooterCloseDate
import app.prefs.setStickyBuyFooterAdCloseDate as setStickyFooterCloseDate
import theme.resolveColor
import app.extensions.empty
import app.extensions.setGone as hide
import app.extensions.hideKeyboard
import app.extensions.setupToolbar as initActionBar
import app.extensions.setupToolbarWithoutUp as initActionBarTablet
import app.extensions.invisible
import app.extensions.observeSafely as observeFragment
import app.extensions.setRefreshColors as setupSwipeRefresh
import adapters.show
import au.com.sollatra.bellobasemodule.extension.toast
import app.extensions.visible
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Request code for BuySearchActivity, started by the OpenSearch event. onActivityResult reads
 * key_predicate and key_silo back under this code.
 */
private const val REFINE_SEARCH_CODE = 900

/**
 * Request code given to SavedSearchDialogFragment as its target. An OK result under it calls
 * refreshSearchState after 100 ms.
 */
private const val SAVE_SEARCH_CODE = 3000

/**
 * An OK result under this code refetches page 1 with the current query.
 */
private const val FILTER_CODE = 3001

/**
 * Bundle key under which onSaveInstanceState stores bookmarkPressed.
 */
private const val IS_FROM_MENU_BOOKMARK = "isMenuItemBookmarkPressed"

/**
 * Hilt injects resultAdapter. setupRecyclerView hands this fragment to the adapter for each of its
 * listener and callback roles, so card clicks, saves, actions and ad events all come back here.
 */
@AndroidEntryPoint
class BuyResultFragment :
    Hilt_BuyResultFragment(),
    BuyResultAdapter.ClickListener,
    ShowGroupItemListener,
    ErrorListener,
    CheckAgainListener,
    BuyResultAdapter.ItemUpdateListener,
    BuyResultAdapter.CardCallback,
    BuyResultAdapter.ActionViewListener,
    BuyResultAdapter.ActionHandler,
    BadgeView.BadgeClickListener,
    VideoPlayerListener,
    Record3rdPartyTrackingListener,
    ActionCallback,
    BuyResultAdapter.StockBuyListener,
    BuyResultAdapter.ActionDispatcher,
    BuyResultAdapter.ListingCallbacks,
    BuyResultAdapter.ActionTracker {
    /**
     * Last measured width of the fragment view, in pixels. updateWidthOnLayout rebuilds the layout
     * only when the width changes, and computeItemWidth derives the card width from this value.
     */
    private var listWidth: Int = 0

    /**
     * Set in onCreateView and cleared in onDestroyView. Every access uses a safe call, so a
     * callback that arrives after the view is gone changes nothing.
     */
    private var binding: ScreenLayoutBinding? = null

    /**
     * Prompt sheet that is dismissed before a new prompt is shown, when a prompt fails, and when
     * applyThemeColors runs.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    @Inject
    lateinit var resultAdapter: BuyResultAdapter

    /**
     * Written to the saved state under "viewWidth".
     */
    private var viewWidth: Int = 0

    // Make of the sticky footer ad, used as the key of its stored close date
    private var closeDate: String? = null

    /**
     * Set from fragmentBottomOffset each time the sticky footer is updated.
     */
    var listOffset = 0

    /**
     * Replaced by createLayoutManager whenever setupRecyclerView or setupAdapterAndLayout runs.
     * The endless-scroll listener keeps the instance it was built with, so setupScrollListener
     * runs again after each replacement.
     */
    var layoutManager: WrapContentWithoutPredictiveAnimationsGridLayoutManager? = null

    /**
     * Set from the toolbar menu in onCreateOptionsMenu and null before that. Save is disabled
     * while a prompt loads, and every prompt outcome enables it again, so a second tap cannot
     * start another request meanwhile.
     */
    private var searchMenuItem: MenuItem? = null
    private var saveMenuItem: MenuItem? = null
    private var filterMenuItem: MenuItem? = null
    private var shareMenuItem: MenuItem? = null
    /**
     * True once a save flow starts while signed out. resetSessionState clears it.
     */
    private var bookmarkPressed: Boolean = false

    /**
     * The last player reported by onPlayerReady. It is paused when another player takes over,
     * stopped in onPause and onStop, and released in onDestroy.
     */
    private var player: ExoPlayer? = null

    /**
     * Registered in onViewCreated. It is passed to the router when a stock detail opens, so that
     * screen's result reaches handleSavedCarResult.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Fragment-scoped view models live and die with this fragment.
     */
    private val sortMethodViewModel: SortMethodViewModel by viewModels()
    /**
     * Shared with the activity. Only savePredicate is called on it here.
     */
    private val refinementViewModel: RefinementViewModel by activityViewModels()
    val listingViewModel: ListingViewModel by viewModels()
    /**
     * Fragment-scoped search view model that drives the save-search prompt. It is a separate
     * instance from activitySearchViewModel below.
     */
    private val fragmentSearchViewModel: SearchViewModel by viewModels()
    private val badgeViewModel: BadgeViewModel by viewModels()
    private val galvaTorViewModel: GalvaTorViewModel by viewModels()
    /**
     * Activity-scoped search state. It is reset before the first fetch of a fresh listing.
     */
    private val activitySearchViewModel: SearchViewModel by activityViewModels()
    /**
     * Activity-scoped, so saves, deletes and prompt results are shared with other screens in the
     * same activity.
     */
    private val savedCarViewModel: SavedCarViewModel by activityViewModels()

    private var scrollPosition: Int? = 0

    /**
     * Kept as a field so that the same instance can be removed in onDestroyView and onDestroy. It
     * fires on every layout pass, and updateWidthOnLayout filters out passes where the width did
     * not change.
     */
    private val globalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            updateWidthOnLayout()
        }

    /**
     * Keeps save disabled until handleSecondaryState receives the prompt result for a single saved
     * item.
     */
    internal fun saveItem() {
        saveMenuItem?.isEnabled = false
        savedCarViewModel.getPromptDialogSavedItem("saveItem")
    }

    /**
     * Keeps save disabled until handlePromptState receives the save-search prompt result.
     */
    internal fun saveSearch() {
        saveMenuItem?.isEnabled = false
        fragmentSearchViewModel.getPromptDialogSavedSearch("saveSearch")
    }

    /**
     * Clears old listeners first, so a rebuilt layout manager does not leave a listener bound to
     * the previous one. layoutManager!! requires a manager to be set already, and both callers set
     * one just before calling this.
     */
    private fun setupScrollListener() {
        binding?.carListingRecycler?.clearOnScrollListeners()

        // Loads the next page when the end of the list is reached
        binding?.carListingRecycler?.addOnScrollListener(
            object : EndlessScrollListener(layoutManager!!) {
                // The listing is treated as complete once ListingViewModel reports no more pages.
                override fun isLastPage(): Boolean = !listingViewModel.hasMorePages()

                override fun isLoading(): Boolean = listingViewModel.isStockLoading()

                override fun loadMoreItems() {
                    // Guards against starting a second page request while one is in flight. The
                    // page number comes from the current listing request, and ListingViewModel
                    // decides which page that number names.
                    if (!listingViewModel.isStockLoading()) {
                        listingViewModel.setShowLoading()
                        listingViewModel.fetchListingData(
                            true,
                            listingViewModel.getListingRequest().pageNumber,
                            false,
                            requireContext(),
                        )
                    }
                }

                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Records the first visible position as both the list offset and the scroll
                    // offset. setupAdapterAndLayout and updateListAfterLoad later scroll back to
                    // these values.
                    val gridLayoutManager = layoutManager ?: return
                    val visibleItemCount = gridLayoutManager.childCount
                    val totalItemCount = gridLayoutManager.itemCount
                    val pastVisibleItems = gridLayoutManager.findFirstVisibleItemPosition()
                    listingViewModel.setListOffset(pastVisibleItems)
                    listingViewModel.setScrollOffset(pastVisibleItems)
                    // While the recycler has any item decoration, each scroll event removes the
                    // first one. The view just after the first visible position then gets a left
                    // padding of -1 and, if it is a RelativeLayout, top gravity.
                    val inflatedAdView = gridLayoutManager.findViewByPosition(pastVisibleItems + 1)
                    if (recyclerView.itemDecorationCount > 0) {
                        recyclerView.removeItemDecorationAt(0)
                        inflatedAdView?.setPadding(-1, 0, 0, 0)
                        val layout = inflatedAdView as? RelativeLayout
                        layout?.gravity = Gravity.TOP
                    }

                    // Loads more once the visible window reaches the end. For example, 5 visible
                    // children starting at position 15 with 20 items in total gives 5 + 15 = 20 ≥
                    // 20, so the next page is loaded. The pastVisibleItems >= 0 check excludes the
                    // -1 returned when no child is visible.
                    if (!isLoading() && !isLastPage() &&
                        visibleItemCount + pastVisibleItems >= totalItemCount && pastVisibleItems >= 0
                    ) {
                        loadMoreItems()
                    }
                }
            },
        )
    }

    /**
     * Makes the activity rebuild its options menu, which runs onCreateOptionsMenu again and
     * re-reads the menu items from the toolbar.
     */
    private fun refreshOptionsMenu() {
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * Unsaves a card: sends the delete through SavedCarViewModel and flips the card at once with
     * animation. Nothing happens when networkId is null or no stock item in the adapter has that
     * id.
     */
    private fun applySavedCarState(networkId: String?) {
        networkId ?: return
        findItemByNetworkId(networkId)?.let {
            savedCarViewModel.deleteASavedItem(it.networkId)
            updateItemSaveState(it, true)
        }
    }

    /**
     * The sort-enabled flag holds the last known login state. For example, after a user signs in
     * on another screen and comes back, onResume finds the flag false while the profile reports
     * logged in, so this method runs through. Any card tapped while signed out is then saved, and
     * the visible cards get the new favourite state.
     */
    private fun updateSaveMenu() {
        val sessionApi = context?.let { ProfileAccessor.get(it) }

        // Nothing changed since the last check
        if (sessionApi != null && listingViewModel.isSortEnabled() == (sessionApi.isLoggedInUser() == true)) {
            return
        }

        // Without a context or profile this resolves to false, which takes the signed-out path
        // below. isSortEnabled mirrors the profile's login status here.
        listingViewModel.setSortEnabled(context?.let { ProfileAccessor.get(it) }?.isLoggedInUser().orFalse())
        saveMenuItem?.isEnabled = true

        // On sign-out the pending save is dropped and the adapter clears its saved marks.
        if (!listingViewModel.isSortEnabled()) {
            listingViewModel.setFiltering(false)
            resultAdapter.resetSavedItems()
        } else if (listingViewModel.isFiltering()) {
            listingViewModel.setFiltering(false)
            onItemSaveClicked(listingViewModel.getSelectedItem())
        }

        resultAdapter.setFavouriteEnabled(listingViewModel.isSortEnabled().orFalse())

        // Only the visible items are rebound
        val first = layoutManager?.findFirstVisibleItemPosition() ?: -1
        val last = layoutManager?.findLastVisibleItemPosition() ?: -1
        // Rebinds only the visible positions, with a LoggedInPayload so holders can update their
        // save control without a full rebind. For example, first 3 and last 6 notify 4 items
        // starting at position 3.
        resultAdapter.notifyItemRangeChanged(
            first,
            (last - first) + 1,
            BuyResultAdapter.LoggedInPayload(listingViewModel.isSortEnabled().orFalse()),
        )
    }

    /**
     * Marks the first item with this networkId as unsaved in its model only. No adapter notify is
     * sent here.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun resetItemState(networkId: String?) {
        val listItem = resultAdapter.getItems().firstOrNull { it.networkId == networkId }
        listItem?.updateSavedState(false)
    }

    /**
     * Saves a card: posts the save through SavedCarViewModel and flips the card at once with
     * animation. A null id, or no stock item with that id, does nothing.
     */
    private fun saveCarFromNetwork(networkId: String?) {
        networkId ?: return
        findItemByNetworkId(networkId)?.let {
            savedCarViewModel.saveASavedItem(it.networkId)
            updateItemSaveState(it, true)
        }
    }

    /**
     * Shows the error view when the view model holds no listing data at all, and the empty view
     * when this page has no results. Otherwise the items go into both the adapter list and the
     * view model's item list, in the same order. The whole range is then notified and the menu is
     * rebuilt, so share and save visibility is checked again.
     */
    private fun appendListingData(listingDataView: ListingDataView) {
        if (listingViewModel.getListingDataView() == null) {
            showErrorView(getString(R.string.stock_loading_problem))
            return
        }

        if (listingDataView.resultList!!.isEmpty()) {
            showEmptyView()
            return
        }
        listingDataView.resultList?.let {
            resultAdapter.getItems().addAll(it)
            listingViewModel.getListingItemsLiveData().value?.addAll(it)
            listingViewModel.isFirstPage = true
        }
        resultAdapter.notifyItemRangeChanged(0, resultAdapter.itemCount)
        refreshOptionsMenu()
    }

    /**
     * Theme attributes are resolved at call time, so calling this again after a configuration
     * change, as onConfigurationChanged does, repaints with the current theme. It also rebuilds
     * the toolbar and closes any open prompt sheet.
     */
    private fun applyThemeColors() {
        val context = binding?.root?.context
        if (context != null) {
            binding?.let { safeBinding ->
                safeBinding.appBarLayout.setBackgroundColor(context.resolveColor(R.attr.standard1Grey))
                safeBinding.toolbarStock.setTitleTextColor(context.resolveColor(R.attr.standard4TextHeading))
                safeBinding.toolbarName?.setTextColor(context.resolveColor(R.attr.standard4TextHeading))
                safeBinding.toolbarDivider?.setBackgroundColor(context.resolveColor(R.attr.standard2NoDark))
                safeBinding.carListingContainer.setBackgroundColor(context.resolveColor(R.attr.standardBackground))
                safeBinding.carListingHeaderText.setTextColor(context.resolveColor(R.attr.standard4TextHeading))
                safeBinding.carListingEmptyView.setBackgroundColor(context.resolveColor(R.attr.standard2NoDark))
                safeBinding.actionImageView?.setImageResource(R.drawable.back_arrow)
                safeBinding.actionImageView?.imageTintList =
                    ColorStateList.valueOf(context.resolveColor(R.attr.standard3LinkAccent))

                filterMenuItem?.tintIcon(context.resolveColor(R.attr.standard3LinkAccent))
                shareMenuItem?.tintIcon(context.resolveColor(R.attr.standard3LinkAccent))
                searchMenuItem?.tintIcon(context.resolveColor(R.attr.standard3LinkAccent))
                saveMenuItem?.tintIcon(context.resolveColor(R.attr.standard3LinkAccent))

                initToolbar()
            }
        }
        if (bottomSheetDialog?.isShowing == true) {
            bottomSheetDialog?.dismiss()
        }
    }

    /**
     * A signed-in user goes straight to the saved-search dialog. Otherwise bookmarkPressed is set
     * and saveSearch requests the prompt shown to signed-out users.
     */
    private fun onSaveMenuClicked() {
        val sessionApi = context?.let { ProfileAccessor.get(it) }
        if (sessionApi != null && sessionApi.isLoggedInUser() == true) {
            showSavedSearchDialog()
            return
        }
        bookmarkPressed = true
        saveSearch()
    }

    /**
     * The ad's "make" tag, or "marca" when make is empty, becomes closeDate, the key under which
     * the footer's close date is stored. The footer widths are set for the orientation before the
     * footer is bound.
     */
    private fun updateStickyFooter(stickyFooterAd: SectionViewData) {
        val selleVioViewData = stickyFooterAd as? SelleVioViewData

        val makeValue =
            selleVioViewData
                ?.adTags
                ?.get("make")
                ?.toString()
        val marcaValue =
            selleVioViewData
                ?.adTags
                ?.get("marca")
                ?.toString()

        closeDate = firstNotEmpty(makeValue, marcaValue)
        updateLayoutWidths()

        binding?.let { safeBinding ->
            // The sticky footer is only shown when it was not closed recently and has content
            if (isCloseDatePassed()) {
                if (selleVioViewData?.nativeAd != null) {
                    // A fresh 56 dp ObservableInt becomes the binding's offset height. The layout
                    // listener below uses it as the recycler's bottom padding.
                    safeBinding.layoutOffsetHeightDimens = ObservableInt().apply { set(dpToPx(56f)) }
                    safeBinding.linearTruskinFooterLayout.show()

                    val footerAds = safeBinding.truskinFooterAds
                    footerAds.linkButtonListener = this
                    footerAds.bindAd(selleVioViewData, this)
                    // Tints the footer background with the brand colour parsed from the ad,
                    // falling back to the theme's footer background colour.
                    safeBinding.linearTruskinFooterLayout.background?.let { background ->
                        val wrappedBg = DrawableCompat.wrap(background)
                        DrawableCompat.setTint(
                            wrappedBg,
                            footerAds.parseBrandColor(
                                selleVioViewData,
                                requireContext().resolveColor(R.attr.standardFooterBackground),
                            ),
                        )
                    }
                    safeBinding.linearTruskinFooterLayout.show()
                    footerAds.visible()
                } else {
                    safeBinding.layoutOffsetHeightDimens = ObservableInt().apply { set(dpToPx(0f)) }
                    safeBinding.linearTruskinFooterLayout.hide()
                }
            } else {
                // Here the existing ObservableInt is set to 0 rather than replaced. If none exists
                // yet, the call does nothing and the listener below falls back to 0 padding.
                val height = dpToPx(0f)
                safeBinding.layoutOffsetHeightDimens?.set(height)
                safeBinding.linearTruskinFooterLayout.hide()
            }

            // Bottom offset of this fragment, stored in listOffset.
            listOffset = fragmentBottomOffset(this).toInt()
            // Re-applies the bottom padding on every layout of the recycler, so it follows the
            // current offset height.
            safeBinding.carListingRecycler.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
                // Keeps the last items clear of the sticky footer
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    safeBinding.layoutOffsetHeightDimens?.get() ?: 0,
                )
            }

            // Applies the changed binding variable now instead of on the next frame.
            safeBinding.executePendingBindings()
        }
    }

    /**
     * Called after the profile's saved list is applied. It shows the list container and hides the
     * empty, error and progress views.
     */
    private fun resetViewStates() {
        binding?.carListingSwipeRefreshLayout?.isRefreshing = false
        binding?.carListingContainer?.show()
        binding?.carListingEmptyView?.hide()
        binding?.carListingErrorView?.hide()
        binding?.carListingProgressBar?.hide()
    }

    /**
     * withNotification notifies items from itemPos onward. Otherwise, unless the first page is
     * loading, the list scrolls back to the saved scroll offset when it is above 0, or else to the
     * listing count. For example, a saved offset of 12 scrolls to position 12. Every call ends
     * with a full dataset notify.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateListAfterLoad(
        itemPos: Int,
        withNotification: Boolean,
    ) {
        binding?.let {
            it.carListingSwipeRefreshLayout.show()
            it.carListingSwipeRefreshLayout.isRefreshing = false
            it.carListingEmptyView.hide()
            it.carListingContainer.show()
            it.carListingProgressBar.hide()
            it.carListingErrorView.hide()
            it.carListingRecycler.show()
        }
        if (withNotification) {
            resultAdapter.notifyItemRangeChanged(
                itemPos,
                resultAdapter.itemCount,
            )
        } else if (!listingViewModel.isLoadingFirstPage()) {
            if (listingViewModel.getScrollOffset() > 0) {
                binding?.carListingRecycler?.scrollToPosition(listingViewModel.getScrollOffset())
            } else {
                binding?.carListingRecycler?.scrollToPosition(listingViewModel.getListingCount())
            }
        }
        listingViewModel.setNavigating(false)
        resultAdapter.notifyDataSetChanged()
    }

    /**
     * Only BadgeClickAction is handled: its selraNo is forwarded to ListingViewModel while the
     * fragment is attached. Every other badge action is ignored.
     */
    private fun createBadgeListener(): EventObserver2<BadgeAction> =
        EventObserver2 { badgeEvent ->
            when (badgeEvent) {
                is BadgeAction.BadgeClickAction -> {
                    if (context != null) {
                        listingViewModel.postSelraNo(badgeEvent.selraNo)
                    }
                }
                else -> {}
            }
        }

    /**
     * Tablet landscape gives half the list width minus 10 dp; any other tablet orientation gives
     * the full width minus 10 dp. For example, 1600 px at density 2 gives 1600 / 2 − 20 = 780 px.
     * Phones get the full listWidth. No branch returns null.
     */
    private fun computeItemWidth(): Int? {
        if (isTablet(appContext())) {
            return when (activity?.resources?.configuration?.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> listWidth / 2 - dpToPxInt(10)
                Configuration.ORIENTATION_PORTRAIT -> listWidth - dpToPxInt(10)
                else -> listWidth - dpToPxInt(10)
            }
        }
        return listWidth
    }

    /**
     * Pull-to-refresh calls refreshListing, which refetches page 1.
     */
    private fun setupRefreshListener(view: View) {
        binding?.carListingSwipeRefreshLayout?.setOnRefreshListener {
            refreshListing()
        }
    }

    /**
     * Refetches page 1 with the same arguments as onTryAgainClicked.
     */
    private fun refreshListing() {
        listingViewModel.fetchListingData(false, 1, false, requireContext(), true)
    }

    private fun observeViewModels() {
        // Delete and save results from SavedCarViewModel flip the matching cards.
        savedCarViewModel.getDeleteResultLiveData().observe(viewLifecycleOwner) { handleSavedChanges(it) }
        savedCarViewModel.getSaveResultLiveData().observe(viewLifecycleOwner) { handleFavouriteState(it) }

        // A held result is replayed by onViewCreated into the adapter that still holds its
        // items, so its first delivery here is skipped.
        var heldResult = listingViewModel.getResultLiveData().value.takeIf { resultAdapter.getItems().isNotEmpty() }
        listingViewModel.getResultLiveData().observe(viewLifecycleOwner) {
            // Compares by identity, so only that exact held object is skipped. Any newer result,
            // even an equal one, is handled.
            val isHeldReplay = it === heldResult
            heldResult = null
            if (!isHeldReplay) {
                handleListingState(it)
            }
        }
        badgeViewModel.observeAction(viewLifecycleOwner, createBadgeListener())

        // Item list replacements from the view model, with an optional index to rebind.
        listingViewModel
            .getItemsUpdateLiveData()
            .observe(viewLifecycleOwner) {
                updateItemsPair(it)
            }

        observeSectionData()

        // Syncs the login state once while the observers are being set up.
        updateSaveMenu()

        observeTracking()

        // Custom ad items are passed through loadGalvaTor and then appended to the adapter.
        listingViewModel
            .getCustomAdsLiveData()
            .observe(viewLifecycleOwner) {
                submitListing(it)
            }

        // Save-search prompt states for signed-out users.
        fragmentSearchViewModel.promptResult.observeFragment(viewLifecycleOwner) { state ->
            handlePromptState(state)
        }

        // Saved-item prompt states for signed-out users.
        savedCarViewModel.getPromptDialogLiveData().observeFragment(viewLifecycleOwner) { state ->
            handleSecondaryState(state)
        }

        // A delete result also marks the deleted item unsaved in its model, using the id carried
        // in the result's message.
        savedCarViewModel.getDeleteResultLiveData().observeFragment(this) { state ->
            handleSavedCarEvent(state)
        }
    }

    /**
     * On Success, each deleted networkId whose card still shows saved is flipped. The id list is
     * then cleared, so a later Success does not walk the same ids again. Idle resets the save
     * session.
     */
    private fun handleSavedChanges(savedState: ViewResult<*>) {
        when (savedState) {
            is ViewResult.Success -> {
                for (id in savedCarViewModel.getDeletedNetworkIds()) {
                    val item = findItemByNetworkId(id)
                    if (item != null && item.isSaved == true) {
                        updateItemSaveState(item)
                    }
                }
                savedCarViewModel.getDeletedNetworkIds().clear()
            }
            is ViewResult.Idle -> resetListing()
            else -> Unit
        }
    }

    /**
     * First adapter item with the given networkId. Returns null when there is no match or the
     * match is not a StockListingItem.
     */
    private fun findItemByNetworkId(networkId: String?): StockListingItem? =
        resultAdapter.getItems().firstOrNull { it.networkId == networkId } as? StockListingItem

    /**
     * On Success, flips the card for the last saved id only if that card still shows unsaved. Idle
     * resets the save session.
     */
    private fun handleFavouriteState(state: ViewResult<*>) {
        when (state) {
            is ViewResult.Idle -> resetListing()
            is ViewResult.Success -> {
                val saveCarResultModel = state.data as SaveCarResult?
                val item = findItemByNetworkId(saveCarResultModel?.lastSavedItemId)
                if (item != null && item.isSaved == false) {
                    updateItemSaveState(item)
                }
            }
            else -> Unit
        }
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so the grid manager used here matches the
     * first branch. Without a manager both ends are 0. ListingViewModel then adjusts both
     * positions with its own offsets.
     */
    private fun getVisibleRange(): Pair<Int, Int> {
        val layoutManager = binding?.carListingRecycler?.layoutManager
        val firstVisibleItem: Int
        val lastVisibleItem: Int
        when (layoutManager) {
            is GridLayoutManager -> {
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }
            is LinearLayoutManager -> {
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }
            else -> {
                firstVisibleItem = 0
                lastVisibleItem = 0
            }
        }
        return Pair(listingViewModel.offsetFirstVisibleItem(firstVisibleItem), listingViewModel.offsetLastVisibleItem(lastVisibleItem))
    }

    /**
     * Replaces the adapter's items with a mutable copy of the collection and, when an index is
     * given, rebinds that one position.
     */
    private fun updateItemsPair(pair: Pair<Collection<ListingItem>, Int?>?) {
        pair?.let { (items, index) ->
            resultAdapter.updateItems(items.toMutableList())
            index?.let { resultAdapter.notifyItemChanged(it) }
        }
    }

    /**
     * A null list does nothing. Items are loaded from position 0, and the callback appends the
     * resulting listing items.
     */
    private fun submitListing(listing: List<SelleVioItemViewData>?) {
        listing?.let {
            listingViewModel.loadGalvaTor(0, it) {
                submitItems(it)
            }
        }
    }

    /**
     * Builds the grid with getColumnCount columns. Header and footer take the full row; the listed
     * card and ad types take one column; other types get -1. For example, a tablet in landscape
     * has 2 columns: a header spans 2 and two cards share each row. On a phone every item spans 1.
     * The span index cache is enabled on the lookup.
     */
    private fun createLayoutManager(): WrapContentWithoutPredictiveAnimationsGridLayoutManager {
        val manager =
            WrapContentWithoutPredictiveAnimationsGridLayoutManager(
                requireActivity(),
                getColumnCount(),
            )
        manager.recycleChildrenOnDetach = true
        manager.spanSizeLookup =
            object : CustomSpanSize() {
                override fun getItemSpanSize(position: Int): Int {
                    val listType = resultAdapter.getItemViewType(position)
                    return when (listType) {
                        ResultItemType.HEADER.ordinal -> getColumnCount()
                        ResultItemType.FOOTER.ordinal -> getColumnCount()
                        ResultItemType.ADS.ordinal -> 1
                        ResultItemType.NATIVE_VIDEO_AD.ordinal -> 1
                        ResultItemType.NATIVE_STYLE_AD.ordinal -> 1
                        ResultItemType.CUSTOM_RENDERING_AD.ordinal -> 1
                        ResultItemType.ITEM.ordinal -> 1
                        ResultItemType.BUY_ONLINE_ONBOARDING.ordinal -> 1
                        ResultItemType.ITEM_EDITORIAL_RELATED.ordinal -> 1
                        ResultItemType.OWNER_DRIVER.ordinal -> 1
                        ResultItemType.AUTHOR_DISPLAY.ordinal -> 1
                        ResultItemType.PROMOTION_LISTING_ITEM.ordinal -> 1
                        else -> -1
                    }
                }
            }
        (manager.spanSizeLookup as CustomSpanSize).isSpanIndexCacheEnabled = true
        return manager
    }

    private fun submitItems(listItems: List<ListingItem>) {
        resultAdapter.appendItems(listItems)
    }

    /**
     * Each outcome that ends the request re-enables save. Success shows the prompt and posts idle,
     * and that Idle is then handled here by resetListing, which clears bookmarkPressed. Posting
     * idle also keeps the same prompt from being shown again when the observer re-attaches. The
     * error dialog's retry calls saveSearch again.
     */
    private fun handlePromptState(state: ViewResult<*>) {
        when (state) {
            is ViewResult.Start -> {
                binding?.carListingProgressBar?.show()
            }
            is ViewResult.Success -> {
                saveMenuItem?.isEnabled = true
                binding?.carListingProgressBar?.hide()
                showPrompt(state.data as PromptViewData?)
                fragmentSearchViewModel.promptResult.postValue(ViewResult.idle())
            }
            is ViewResult.Error -> {
                saveMenuItem?.isEnabled = true
                binding?.carListingProgressBar?.hide()
                bottomSheetDialog?.dismiss()
                parentFragmentManager.showErrorDialog(
                    state.error,
                    {
                        saveSearch()
                    },
                    true,
                )
                fragmentSearchViewModel.promptResult.postValue(ViewResult.idle())
            }
            is ViewResult.Idle -> {
                saveMenuItem?.isEnabled = true
                resetListing()
            }
            else -> {
            }
        }
    }

    /**
     * Same flow as handlePromptState for the saved-item prompt. The error dialog's retry calls
     * saveItem. The Idle branch does not enable save directly, because resetListing does that
     * through resetSessionState.
     */
    private fun handleSecondaryState(state: ViewResult<*>) {
        when (state) {
            is ViewResult.Start -> {
                binding?.carListingProgressBar?.show()
            }
            is ViewResult.Success -> {
                saveMenuItem?.isEnabled = true
                binding?.carListingProgressBar?.hide()
                showPrompt(state.data as PromptViewData?)
                savedCarViewModel.getPromptDialogLiveData().postValue(ViewResult.idle())
            }
            is ViewResult.Idle -> {
                resetListing()
            }
            is ViewResult.Error -> {
                saveMenuItem?.isEnabled = true
                binding?.carListingProgressBar?.hide()
                bottomSheetDialog?.dismiss()
                parentFragmentManager.showErrorDialog(
                    state.error,
                    {
                        saveItem()
                    },
                    true,
                )
                savedCarViewModel.getPromptDialogLiveData().postValue(ViewResult.idle())
            }
            else -> {
            }
        }
    }

    /**
     * For this delete result the message field holds the networkId, and the matching item is
     * marked unsaved when the id has a value. An error shows its message as a toast.
     */
    private fun handleSavedCarEvent(savedState: ViewResult<*>) {
        when (savedState) {
            is ViewResult.Success -> {
                val deleteResult = savedState.data as DeleteCarResult?
                if (deleteResult != null) {
                    val networkId = deleteResult.message
                    if (networkId != null && hasValue(networkId)) {
                        resetItemState(networkId)
                    }
                }
            }
            is ViewResult.Idle -> resetListing()
            is ViewResult.Error -> {
                context?.toast(savedState.errorMessage)
            }
            else -> Unit
        }
    }

    private fun setupEmptyView() {
        // Set the default listener only if none has been set yet
        if (binding?.carListingEmptyView?.emptyListener == null) {
            binding?.carListingEmptyView?.emptyListener = this
        }
        // The empty view's action image asks the view model to retry from the empty state.
        binding?.actionImageView?.setOnClickListener { onEmptyActionClick(it) }
    }

    private fun onEmptyActionClick(view: View) {
        listingViewModel.retryFromEmpty()
    }

    /**
     * Any previous sheet is dismissed first. Button 0 becomes the right button, which tracks its
     * action and opens sign-in; button 1 becomes the left button, which only tracks. Closing the
     * sheet re-enables save.
     */
    private fun showPrompt(promptViewData: PromptViewData?) {
        bottomSheetDialog?.dismiss()
        promptViewData?.let { data ->
            context?.let {
                it.showInfoBottomSheet(
                    title = data.title,
                    subTittle = data.subtitle,
                    message = data.message,
                    listDalnoNix = data.dalnoNix,
                    items = data.items,
                    dialogRightButton = data.buttons?.get(0)?.title,
                    dialogLeftButton = data.buttons?.get(1)?.title,
                    primaryRightCallback = { trackPrimaryAction(data) },
                    primaryLeftCallback = { trackSecondaryAction(data) },
                    closeDialogCallback = { dialog -> onPromptDismissed(dialog) },
                )
            }
        }
    }

    /**
     * The progress bar is made invisible rather than gone, so it keeps its space. Then the local
     * save-session flags and the view model's session state are reset.
     */
    private fun resetListing() {
        binding?.carListingProgressBar?.invisible()
        resetSessionState()
        listingViewModel.onSessionReset()
    }

    /** The save flow started from the menu is over, so the save item can be used again. */
    private fun resetSessionState() {
        bookmarkPressed = false
        saveMenuItem?.isEnabled = true
    }

    /** Tells the user that the session has expired; the caller then shows the listing again. */
    private fun showMessageCloseSessionExpired() {
        context?.toast(getString(R.string.profile_session_expired))
    }

    /**
     * Tracks the first button's tracking data, hides the keyboard, then starts sign-in.
     */
    private fun trackPrimaryAction(data: PromptViewData) {
        val trackingViewData = data.buttons?.get(0)?.action?.trackingViewData
        listingViewModel.baseTracker.trackAction(trackingViewData)
        activity?.hideKeyboard()
        context?.let { startSignInActivity(it, activity) }
    }

    /**
     * onCreateCall is true only for the replay from onViewCreated. With a listing count of 0
     * (first load or refresh), a refresh first clears both item lists and scrolls to the top, then
     * appends the new data. A non-zero count means a later page, which is appended directly. The
     * count is then set to the adapter's item count. For example, a first page of 20 sets the
     * count to 20, so page 2 takes the append branch.
     */
    private fun handleListingState(
        state: ViewResult<ListingDataView>,
        onCreateCall: Boolean = false,
    ) {
        when (state) {
            is ViewResult.Start -> showLoadingView()
            is ViewResult.Error -> {
                binding?.carListingErrorView?.show()
                binding?.carListingErrorView?.let { errorView ->
                    showApiError(
                        state.errorViewData,
                        true,
                        true,
                        errorView,
                        { activity?.onBackPressed() },
                        { retryListing() },
                    )
                }
            }

            is ViewResult.Success -> {
                // On a replay with the new listing enabled, the adapter still holds its items, so
                // only the views and the scroll position are restored.
                if (onCreateCall && listingViewModel.isNewVersionListingEnabled) {
                    updateListAfterLoad(listingViewModel.getListingCount(), false)
                } else {
                    if (listingViewModel.getListingCount() == 0) {
                        if (state.refresh) {
                            listingViewModel.getListingItemsLiveData().value?.clear()
                            resultAdapter.getItems().clear()
                            resultAdapter.notifyItemRangeChanged(
                                0,
                                resultAdapter.itemCount,
                            )
                            resultAdapter.setListingType(listingViewModel.getListingType())
                            binding?.carListingRecycler?.scrollToPosition(0)
                        }

                        appendListingData(state.data)
                        listingViewModel.setRefreshing(true)
                        updateListAfterLoad(listingViewModel.getListingCount(), true)
                    } else {
                        state.data.resultList?.let {
                            resultAdapter.getItems().addAll(it)
                            listingViewModel.getListingItemsLiveData().value?.addAll(it)
                            listingViewModel.isFirstPage = true
                        }
                        listingViewModel.setRefreshing(true)
                        updateListAfterLoad(listingViewModel.getListingCount(), true)
                    }
                    listingViewModel.setListingCount(resultAdapter.itemCount)
                }
                // Shows sorting again, and posts the ad refresh so it runs after the pending
                // layout.
                listingViewModel.updateSortVisibility(true)
                binding?.root?.post { refreshAdView() }
            }
            is ViewResult.SignOut -> {
                showMessageCloseSessionExpired()
                binding?.carListingEmptyView?.hide()
                binding?.carListingProgressBar?.hide()
                binding?.carListingErrorView?.hide()
                binding?.carListingContainer?.show()
            }
            is ViewResult.EmptyState -> {
                showEmptyView()
            }
            is ViewResult.Idle -> {
                resetListing()
            }
            else -> Unit
        }
    }

    /**
     * Tracks the second button's tracking data and hides the keyboard. No sign-in is started.
     */
    private fun trackSecondaryAction(data: PromptViewData) {
        val trackingViewData = data.buttons?.get(1)?.action?.trackingViewData
        listingViewModel.baseTracker.trackAction(trackingViewData)
        activity?.hideKeyboard()
    }

    /**
     * Closing the sheet any other way also re-enables save.
     */
    private fun onPromptDismissed(dialog: BottomSheetDialog) {
        dialog.dismiss()
        saveMenuItem?.isEnabled = true
    }

    /**
     * The stored search parameters are URL-decoded before being handed to the dialog, and a null
     * value or title becomes an empty string. Setting the target with SAVE_SEARCH_CODE routes the
     * dialog's result to onActivityResult.
     */
    private fun showSavedSearchDialog() {
        val url = URLDecoder.decode(listingViewModel.getSearchParameters() ?: "")
        val filterDialog = SavedSearchDialogFragment.newInstance(url, listingViewModel.getSearchTitle() ?: "")
        filterDialog.setTargetFragment(this, SAVE_SEARCH_CODE)
        filterDialog.show(
            requireFragmentManager(),
            filterDialog.tagName(),
        )
        requireActivity().hideKeyboard()
    }

    /**
     * Refetches page 1. It is used by the error view's retry.
     */
    private fun retryListing() {
        listingViewModel.fetchListingData(false, 1, true, requireContext(), true)
    }

    /**
     * With no make key, returns false, so the footer stays hidden. With a key but no stored date,
     * returns true. Otherwise returns true only when at least one day has passed: a date stored
     * the day before gives 1, the same day gives 0. LocalDate.parse reads the yyyy-MM-dd text
     * written by onStickyFooterClosed.
     */
    private fun isCloseDatePassed(): Boolean {
        val make = closeDate
        if (make != null && !make.isBlank()) {
            val savedCloseDate = getStickyFooterCloseDate(make)
            if (savedCloseDate != null && !savedCloseDate.isBlank()) {
                val daysPassed = ChronoUnit.DAYS.between(LocalDate.parse(savedCloseDate), LocalDate.now())
                Log.d(" Diff Days", daysPassed.toString())
                return daysPassed > 0L
            }
            return true
        }
        return false
    }

    /**
     * Refreshes the ad view only when refreshable() returns one.
     */
    private fun refreshAdView() {
        refreshable()?.refresh()
    }

    /**
     * The size check skips positions past the item list. For example, a range of 8..11 over 10
     * items notifies only 8 and 9.
     */
    private fun rebindVisibleItems() {
        val (first, last) = getVisibleRange()
        for (i in first..last) {
            if (i < resultAdapter.getItems().size) {
                resultAdapter.notifyItemChanged(i)
            }
        }
    }

    /**
     * A signed-in user toggles the card: a saved item is deleted, anything else is saved. A
     * signed-out user gets the sign-in prompt, and bookmarkPressed is set.
     */
    private fun onItemSaveClicked(item: ListingItem?) {
        val sessionApi = context?.let { ProfileAccessor.get(it) }
        if (sessionApi != null && sessionApi.isLoggedInUser() == true) {
            if (item?.isSaved.isTrue()) {
                applySavedCarState(item?.networkId)
                return
            }
            saveCarFromNetwork(item?.networkId)
            return
        }
        bookmarkPressed = true
        saveItem()
    }

    /**
     * Runs when the view width changes. The adapter gets the new card width before the new grid is
     * attached, then its view state is reset, the saved list offset is restored and the scroll
     * listener is rebound to the new manager.
     */
    private fun setupAdapterAndLayout() {
        resultAdapter.setAdapterWidth(computeItemWidth() ?: 0)

        val manager = createLayoutManager()
        layoutManager = manager

        binding?.carListingRecycler?.layoutManager = manager
        resultAdapter.resetViewState()
        layoutManager?.scrollToPosition(listingViewModel.getListOffset())
        setupScrollListener()
    }

    /**
     * Each entry holds a networkId, an operation and a flag. POST with true flips an unsaved card
     * and POST with false flips a saved one; DELETE with true flips a saved card and DELETE with
     * false flips an unsaved one. Ids with no stock card here are skipped.
     */
    private fun applySavedCarChanges(lanviRaItems: ArrayList<Triple<String, BuyingSavedCarType, Boolean>>) {
        for ((networkId, savedCarType, isSaved) in lanviRaItems) {
            val item = findItemByNetworkId(networkId) ?: continue
            when (savedCarType) {
                BuyingSavedCarType.POST -> {
                    if (isSaved) {
                        if (item.isSaved == false) updateItemSaveState(item)
                    } else {
                        if (item.isSaved == true) updateItemSaveState(findItemByNetworkId(networkId))
                    }
                }
                BuyingSavedCarType.DELETE -> {
                    if (isSaved) {
                        if (item.isSaved == true) updateItemSaveState(item)
                    } else {
                        if (item.isSaved == false) updateItemSaveState(findItemByNetworkId(networkId))
                    }
                }
            }
        }

        resetViewStates()
    }

    /**
     * The view holder is null when the card is off screen, and the adapter receives it either way
     * along with the index. Animation is off unless asked for.
     */
    private fun updateItemSaveState(
        item: StockListingItem?,
        showAnimation: Boolean = false,
    ) {
        item?.let {
            val index = resultAdapter.indexOfItem(it)
            val viewHolder = binding?.carListingRecycler?.findViewHolderForAdapterPosition(index)
            resultAdapter.toggleItemWithAnimation(
                item,
                viewHolder,
                index,
                showAnimation,
            )
        }
    }

    /**
     * Each header result updates the sticky footer.
     */
    private fun observeSectionData() {
        listingViewModel.getHeaderLiveData().observeFragment(viewLifecycleOwner) { jaldaDorResult ->
            jaldaDorResult?.let { updateStickyFooter(it) }
        }
    }

    /**
     * newInstance always puts sortByValue, even when it is null, so fragments built there never
     * call getPreFilledPostCode. A null or empty value applies no sort.
     */
    private fun applySortArgument(arguments: Bundle) {
        if (arguments.containsKey("sortByValue")) {
            val sortValue = arguments.getString("sortByValue", String.empty())
            // An empty sort value returns here, so no sort is applied and no postcode is
            // requested.
            if (sortValue.isNotEmpty()) {
                applySortMethod(sortValue)
            }
            return
        }
        listingViewModel.getPreFilledPostCode()
    }

    /**
     * Tablets get a toolbar without an up button. On phones, the editorial listing shows up only
     * when there is a previous navigation entry, and back then pops that entry; the callback is
     * tied to the view lifecycle. The toolbar title is cleared in every case; the editorial label
     * sits in toolbarName.
     */
    private fun initToolbar() {
        binding?.toolbarStock?.let { toolbar ->
            if (isTablet(requireActivity())) {
                toolbar.initActionBarTablet(requireActivity())
            } else {
                toolbar.initActionBar(requireActivity())

                if (listingViewModel.getListingType() == "editorial") {
                    val upButton = findNavController().previousBackStackEntry != null

                    (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(upButton)
                    binding?.toolbarName?.show()
                    binding?.toolbarName?.setText(R.string.editorial_listing)

                    if (upButton) {
                        val callback =
                            object : OnBackPressedCallback(true) {
                                override fun handleOnBackPressed() {
                                    findNavController().popBackStack()
                                }
                            }
                        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
                    }
                } else {
                    (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    binding?.toolbarName?.hide()
                }
                toolbar.setNavigationOnClickListener {
                    activity?.onBackPressed()
                }
            }
            toolbar.title = String.empty()
        }
    }

    /**
     * With a sort key selected, the showroom sort is marked by key and tracked. Otherwise the sort
     * is marked for the listing type and applied through the view model.
     */
    private fun applySortMethod(sortMethod: String) {
        if (listingViewModel.isSortKeySelected.safeValue()) {
            sortMethodViewModel.markShowroomSortByKey(sortMethod)
            listingViewModel.postSortTracking(sortMethod)
            return
        }
        sortMethodViewModel.markSortSelected(sortMethod, listingViewModel.getListingType())
        listingViewModel.updateSortMethod(sortMethod)
    }

    /**
     * One-off navigation events from ListingViewModel.
     */
    private fun observeEvents() {
        listingViewModel.getActionLiveData().observe(
            viewLifecycleOwner,
            EventObserver2 { event -> handleListingEvent(event) },
        )
    }

    /**
     * Ignores a zero width and an unchanged width. For example, rotation from 1080 to 1920 px
     * rebuilds the grid and the footer widths, while repeated passes at 1920 px do nothing.
     */
    private fun updateWidthOnLayout() {
        if ((view?.width ?: 0) > 0 && view?.width != listWidth) {
            listWidth = view?.width ?: 0
            setupAdapterAndLayout()
            updateLayoutWidths()
        }
    }

    /**
     * NavigateBack clears the adapter and RefreshItems refreshes it. The sort dialog depends on
     * the listing type: editorial uses SortEditorialFragment, while stock and showroom use
     * SortMethodFragment with their own filter. Other event types are ignored.
     */
    private fun handleListingEvent(event: ListingDestination) {
        when (event) {
            ListingDestination.NavigateBack -> {
                resultAdapter.clearItems()
            }

            ListingDestination.RefreshItems -> {
                resultAdapter.refreshItems()
            }

            is ListingDestination.OpenSortDestination -> {
                if (listingViewModel.getListingType() == "editorial") {
                    showSearchDialog(
                        SortEditorialFragment.newInstance(
                            event.trackingViewData,
                            this,
                            listingViewModel.getEditorialFilter(),
                        ),
                    )
                }
                if (listingViewModel.getListingType() == "stock") {
                    showSearchDialog(
                        SortMethodFragment.newInstance(
                            event.trackingViewData,
                            this,
                            arguments?.getBoolean("isFromSavedSearch"),
                            event.silo,
                            listingViewModel.getStockFilter(),
                        ),
                    )
                }
                if (listingViewModel.getListingType() == "showroom") {
                    showSearchDialog(
                        SortMethodFragment.newInstance(
                            event.trackingViewData,
                            this,
                            arguments?.getBoolean("isFromSavedSearch"),
                            event.silo,
                            listingViewModel.getShowroomFilter(),
                        ),
                    )
                }
            }

            ListingDestination.OpenSearch -> {
                // Passes the silo, the encoded query and the save flag. The result returns under
                // REFINE_SEARCH_CODE.
                val intent = Intent(requireContext(), BuySearchActivity::class.java)
                intent.putExtra("key_silo", listingViewModel.getListingType())
                intent.putExtra("key_predicate", encodeQuery(listingViewModel.getQuery()))
                intent.putExtra("key_should_save_predicate", listingViewModel.savePredicate)
                startActivityForResult(intent, REFINE_SEARCH_CODE)
            }

            is ListingDestination.ShareItemResult -> {
                launchIntent(StockUiUtils.createShareIntent(requireActivity(), event.text, event.subject), false)
            }

            is ListingDestination.OpenStockDetailDestination -> {
                // The router fills the intent through putMainDetails and uses
                // activityResultLauncher, so the detail screen's result reaches
                // handleSavedCarResult.
                router().routeActivity(
                    requireActivity(),
                    NavRoute.MainDetailStockRoute.routePair,
                    activityResultLauncher,
                    true,
                ) { intent ->
                    putMainDetails(intent, event)
                }
            }

            is ListingDestination.OpenListingAction -> {
                listingViewModel.onListingLatestSearchPerformed(event.selraNo)
                navigateToAction(
                    event.selraNo,
                    { showSearchDialog(it) },
                    this,
                )
            }

            is ListingDestination.RegisterCustomAdClick -> {
                // A key of "internalURL" opens the footer ad's internal link; any other key opens
                // its external link.
                if (event.key == "internalURL") {
                    binding?.truskinFooterAds?.openInternalUrl()
                } else {
                    binding?.truskinFooterAds?.openExternalUrl()
                }
            }

            else -> Unit
        }
    }

    /**
     * An item without a selraNo gets SelraNo("stockListingItemV1"). Valuation items always report
     * the silo "valuation". Only stock items carry a details URL; other items send an empty
     * string.
     */
    private fun putMainDetails(
        intent: Intent,
        event: ListingDestination.OpenStockDetailDestination,
    ) {
        val sessionApi = context?.let { ProfileAccessor.get(it) }
        val detailsEnabled = sessionApi?.isFeatureEnabled().orFalse()
        val navSelraNo = event.item.selraNo ?: SelraNo("stockListingItemV1")
        val networkId = event.item.networkId
        val siloType = if (event.item is ValuationListingItem) "valuation" else listingViewModel.getListingType()
        val isGts = event.isGTS
        val imagePosition = event.currentPosition
        val detailsUrl =
            if (event.item is StockListingItem) event.item.detailsUrl else String.empty()
        val refinedSearch = listingViewModel.getQuery()

        intent.putExtra(
            "mainActionType",
            MainDetailsModel(
                detailsEnabled,
                navSelraNo,
                networkId,
                siloType,
                isGts,
                refinedSearch,
                detailsUrl,
                imagePosition,
            ),
        )
    }

    /**
     * These four helpers all show the dialog on the parent fragment manager. They are used by the
     * different navigation entry points.
     */
    private fun showSearchDialog(dialogFragment: androidx.fragment.app.DialogFragment) {
        dialogFragment.showDialog(parentFragmentManager)
    }

    private fun showSavedDialog(dialogFragment: androidx.fragment.app.DialogFragment) {
        dialogFragment.showDialog(parentFragmentManager)
    }

    private fun showRefineDialog(dialogFragment: androidx.fragment.app.DialogFragment) {
        dialogFragment.showDialog(parentFragmentManager)
    }

    private fun showShareDialog(dialogFragment: androidx.fragment.app.DialogFragment) {
        dialogFragment.showDialog(parentFragmentManager)
    }

    /**
     * The filter item is not affected by this visibility flag. The observer is tied to the
     * fragment rather than its view.
     */
    private fun observeMenuVisibility() {
        listingViewModel.canShowItemMenuLiveData.observeFragment(this) { isVisible ->
            searchMenuItem?.isVisible = isVisible.orFalse()
            saveMenuItem?.isVisible = isVisible.orFalse()
            shareMenuItem?.isVisible = isVisible.orFalse()
        }
    }

    /**
     * Tracking results are only logged; other states are ignored.
     */
    private fun observeTracking() {
        galvaTorViewModel.trackingResult.observe(viewLifecycleOwner) {
            when (it) {
                is ViewResult.Success<*> -> Log.i("Record3rdPartyTracking", "Record3rdPartyTracking successfully sent")
                is ViewResult.Error<*> -> Log.e("Record3rdPartyTracking", it.errorMessage.toString())
                else -> {
                }
            }
        }
    }

    /**
     * Each pair holds a networkId and the result of a request for that card.
     */
    private fun observeSortPairs() {
        listingViewModel.getSearchStateLiveData().observe(viewLifecycleOwner) { sortPair ->
            handleSortPairResult(sortPair)
        }
    }

    /**
     * Also called when the silo changes in onActivityResult, so the adapter is reconfigured for
     * the new listing type. The adapter is attached after all its settings and listeners are set.
     */
    private fun setupRecyclerView() {
        val manager = createLayoutManager()
        layoutManager = manager

        binding?.carListingRecycler?.layoutManager = manager
        binding?.carListingRecycler?.setHasFixedSize(true)

        if (listingViewModel.getSavedSearch() == true) {
            resultAdapter.clearPendingState()
        }
        resultAdapter.setLifecycle(lifecycle)
        resultAdapter.setHostFragment(this)
        resultAdapter.setLifecycleOwner(viewLifecycleOwner)
        resultAdapter.setSelleVioConfig(this)
        resultAdapter.setActivity(requireActivity())
        resultAdapter.setFavouriteEnabled(
            context
                ?.let { ProfileAccessor.get(it) }
                ?.isLoggedInUser() ?: false,
        )

        // With PREVENT_WHEN_EMPTY, RecyclerView holds the restored scroll state until the adapter
        // has items, so the position survives while the first page loads.
        resultAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        resultAdapter.setListingType(listingViewModel.getListingType())
        resultAdapter.setItemClickListener(this)
        resultAdapter.setItemUpdateListener(this)
        resultAdapter.setCardCallback(this)
        resultAdapter.setListingCallbacks(this)
        resultAdapter.setActionViewListener(this)
        resultAdapter.setActionHandler(this)
        resultAdapter.setActionListener(this)
        resultAdapter.setActionTracker(this)
        resultAdapter.setActionDispatcher(this)
        resultAdapter.setPhotoPosition(activity?.let { currentOrientationInt(it) } ?: 0)
        resultAdapter.setListingConfig(listingViewModel.listingConfig)

        binding?.let {
            it.carListingRecycler.adapter = resultAdapter
            it.carListingRecycler.disableSetRecyclableForChildren()
        }
        setupScrollListener()

        // With change animations off, notifyItemChanged rebinds in place without a cross-fade.
        val animator = binding?.carListingRecycler?.itemAnimator
        if (animator is SimpleItemAnimator) {
            animator.supportsChangeAnimations = false
        }

        binding?.carListingRecycler?.let { resultAdapter.attachRecyclerView(it) }
    }

    /**
     * On an error for that networkId, the card is flipped once more and an error dialog is shown.
     * Other results are ignored.
     */
    private fun handleSortPairResult(sortPair: Pair<String, ViewResult<*>?>) {
        val result = sortPair.second
        if (result is ViewResult.Error) {
            val item = findItemByNetworkId(sortPair.first)
            if (item != null) {
                updateItemSaveState(item)
            }
            fragmentManager?.showErrorDialog(result.error)
        }
    }

    private fun refreshSearchState() {
        fragmentSearchViewModel.setSearchState(false)
    }

    /**
     * Only a positive or negative answer to the review prompt leads to a request for the in-app
     * review.
     */
    private fun handleDialogEvent(event: ReviewPromptEvent) {
        if (event is ReviewPromptEvent.PositiveClicked || event is ReviewPromptEvent.NegativeClicked) {
            InAppReviewManager.maybeRequestReview(
                context,
                activity,
                false,
                onReviewProcessError = { errorCode, errorMsg ->
                    logReviewError(errorCode, errorMsg)
                },
            )
        }
    }

    /**
     * In landscape the footer wraps its content and the icon margin is adjusted; in portrait it
     * fills the width; other orientations leave the width as it is. Assigning the params back
     * makes the views lay out again.
     */
    private fun updateLayoutWidths() {
        val footerLayoutParams = binding?.linearTruskinFooterLayout?.layoutParams
        val footerAdsLayoutParams = binding?.truskinFooterAds?.layoutParams

        when (activity?.resources?.configuration?.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                footerLayoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                footerAdsLayoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding?.truskinFooterAds?.adjustIconMargin()
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                footerLayoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                footerAdsLayoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            else -> {}
        }
        binding?.linearTruskinFooterLayout?.layoutParams = footerLayoutParams
        binding?.truskinFooterAds?.layoutParams = footerAdsLayoutParams
    }

    private fun logReviewError(
        errorCode: Int,
        errorMsg: String?,
    ) {
        Log.e("InAppReviewManager", "Error code $errorCode: ${errorMsg ?: ""}")
    }

    /**
     * Only an OK result is read. When the detail screen sends back a networkId, that card gets the
     * new saved state and the image position that was on screen, then it is rebound. A
     * saved-change flag is broadcast to other listeners.
     */
    private fun handleSavedCarResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                val networkId = it.getStringExtra("networkId")
                val isSaved = it.getBooleanExtra("is_saved", false)
                val isSavedChange = it.getBooleanExtra("saved_change", false)
                val imagePosition = it.getIntExtra("positionImage", 0)

                if (hasValue(networkId)) {
                    val item = resultAdapter.getItems().firstOrNull { listItem -> listItem.networkId == networkId }
                    val index = resultAdapter.getItems().indexOf(item)
                    item?.updateSavedState(isSaved)
                    (item as? StockListingItem)?.heroSection?.currentImageInPager = imagePosition
                    (item as? StockListingItem)?.setCurrentImagePosition(imagePosition)
                    resultAdapter.notifyItemChanged(index)
                }

                if (isSavedChange) {
                    SavedCarsEvents.postSavedChange(isSavedChange)
                }
            }
        }
    }

    private fun handleSavedList(lanviRaItems: ArrayList<Triple<String, BuyingSavedCarType, Boolean>>) {
        applySavedCarChanges(lanviRaItems)
    }

    /**
     * Only one player runs at a time: the previous player is paused when a different one reports
     * ready.
     */
    override fun onPlayerReady(simpleExoPlayer: ExoPlayer) {
        if (simpleExoPlayer != player) {
            player?.pause()
            player = simpleExoPlayer
        }
    }

    /**
     * Marks a save as pending and remembers the item, so that updateSaveMenu can finish it after
     * sign-in. The item is also handed to SavedCarViewModel as its pending stock item.
     */
    override fun onStockSaveClicked(
        item: ListingItem,
        position: Int,
    ) {
        listingViewModel.setFiltering(true)
        listingViewModel.setSelectedItem(item)
        savedCarViewModel.setPendingItem(item as StockListingItem)
        onItemSaveClicked(item)
    }

    /**
     * The sort is marked by listing type: showroom, then editorial. Otherwise a listing whose
     * predicate is not saved is marked as valuation, and stock is marked as stock. Any other type
     * is logged to Crashlytics. The group filter is applied in every case.
     */
    override fun onGroupItemSelected(showGroupItem: ShowGroupItem) {
        if (listingViewModel.getListingType() == "showroom" &&
            listingViewModel.getListingType().equals("showroom", true)
        ) {
            sortMethodViewModel.markShowroomSort(showGroupItem)
        }
        if (listingViewModel.getListingType().equals("editorial")) {
            if (listingViewModel.getListingType().equals("editorial", true)) {
                sortMethodViewModel.markEditorialSort(showGroupItem)
            }
        } else if (listingViewModel.savePredicate == false) {
            sortMethodViewModel.markValuationSort(showGroupItem)
        } else if (listingViewModel.getListingType().equals("stock", true)) {
            sortMethodViewModel.markStockSort(showGroupItem)
        } else {
            FirebaseCrashlytics.getInstance().log(listingViewModel.getListingType())
        }
        listingViewModel.setGroupFilterShow(showGroupItem, requireContext())
    }

    /**
     * A new predicate replaces the query and page 1 is fetched again.
     */
    override fun updatePredicate(predicate: String) {
        listingViewModel.setQuery(predicate)
        listingViewModel.fetchListingData(false, 1, true, requireContext(), true)
    }

    /**
     * Used for the deeplink action read from the arguments in onCreate.
     */
    fun navigateDeeplink(selraNo: SelraNo) {
        navigateToAction(
            selraNo,
            { it.showDialog(parentFragmentManager) },
            this,
        )
    }

    fun onActionReceived(selraNo: SelraNo) {
        navigateToAction(
            selraNo,
            { showSavedDialog(it) },
            this,
        )
    }

    /**
     * Two columns only on a tablet in landscape; one column in every other case.
     */
    fun getColumnCount(): Int {
        if (isTablet(requireActivity())) {
            if (activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                return 2
            }
        }
        return 1
    }

    fun onActionSelected(selraNo: SelraNo) {
        navigateToAction(
            selraNo,
            { showShareDialog(it) },
            this,
        )
    }

    override fun dispatchAction(selraNo: SelraNo) {
        navigateToAction(
            selraNo,
            { showRefineDialog(it) },
            this,
        )
    }

    /**
     * Both the request and the tracked action post the selraNo to ListingViewModel; a null one is
     * ignored.
     */
    override fun onActionRequested(selraNo: SelraNo) {
        listingViewModel.postSelraNo(selraNo)
    }

    override fun onActionTracked(selraNo: SelraNo?) {
        selraNo?.let { onActionRequested(it) }
    }

    override fun isFullScreen() = false

    override fun layoutId() = R.layout.screen_layout

    /**
     * Only OK results are handled. For a refined search, nothing happens unless the predicate or
     * silo changed. A new silo sets isSiloChanged and rebuilds the recycler for that type. The
     * editorial silo hides the up button and shows the label, and other silos do the reverse. Page
     * 1 is then fetched, and the predicate is stored when savePredicate is set.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REFINE_SEARCH_CODE -> {
                    if (data?.getStringExtra("key_predicate") != null) {
                        val newPredicate = data.getStringExtra("key_predicate") ?: ""
                        val newSilo = data.getStringExtra("key_silo") ?: ""
                        if (newPredicate != listingViewModel.getQuery() ||
                            data.getStringExtra("key_silo") != listingViewModel.getListingType()
                        ) {
                            listingViewModel.setQuery(newPredicate)

                            if (data.getStringExtra("key_silo") != listingViewModel.getListingType()) {
                                listingViewModel.setListingType(newSilo)
                                listingViewModel.isSiloChanged = true
                                setupRecyclerView()
                            } else {
                                listingViewModel.isSiloChanged = false
                            }

                            if (newSilo == "editorial") {
                                (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
                                binding?.toolbarName?.show()
                            } else {
                                (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                                binding?.toolbarName?.hide()
                            }

                            listingViewModel.fetchListingData(false, 1, true, context, true)
                            if (listingViewModel.savePredicate == true) {
                                refinementViewModel.savePredicate(listingViewModel.getQuery())
                            }
                        }
                    }
                }

                // The search state is reset 100 ms later, on the main looper.
                SAVE_SEARCH_CODE ->
                    Handler(Looper.getMainLooper())
                        .postDelayed(
                            {
                                refreshSearchState()
                            },
                            100L,
                        )

                FILTER_CODE -> {
                    listingViewModel.fetchListingData(false, 1, true, requireContext(), true)
                }
            }
        }
    }

    override fun onCheckAgainClicked() {
        onTryAgainClicked()
    }

    /**
     * The adapter is told about the new configuration, the visible cards are rebound, and theme
     * colours and the toolbar are reapplied for the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        resultAdapter.notifyConfigChanged()
        rebindVisibleItems()
        applyThemeColors()
    }

    /**
     * Copies the silo, the predicate and the flags from the arguments into the view model. If
     * decoding the predicate throws, the raw predicate is used and the exception is recorded.
     * Without arguments, an editorial listing requests the prefilled postcode. A deeplink action
     * in the arguments is opened right away. The sort flag starts as the current login state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
        val fragmentArguments = arguments
        if (fragmentArguments != null) {
            fragmentArguments.getString("silo")?.let { listingViewModel.setListingType(it) }
            val predicate = fragmentArguments.getString("predicate", String.empty())
            try {
                listingViewModel.setQuery(decodeEncoded(predicate, predicate) ?: String.empty())
            } catch (e: Exception) {
                listingViewModel.setQuery(predicate)
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            listingViewModel.setSavedSearch(fragmentArguments.getBoolean("isFromSavedSearch"))
            listingViewModel.savePredicate = fragmentArguments.getBoolean("savePredicate")
            listingViewModel.setDefaultSearch(fragmentArguments.getBoolean("sortByDefault"))
            applySortArgument(fragmentArguments)
        } else {
            if (listingViewModel.getListingType() == "editorial") {
                listingViewModel.getPreFilledPostCode()
            }
        }
        arguments
            ?.getSerializableCompat("DeeplinkActionVD", SelraNo::class.java)
            ?.let { navigateDeeplink(it) }
        listingViewModel.setSortEnabled(context?.let { ProfileAccessor.get(it) }?.isLoggedInUser().orFalse())
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        // The menu is inflated into the toolbar rather than into the menu passed in, and the items
        // are read back from the toolbar.
        binding?.toolbarStock?.let { toolbar ->
            toolbar.menu?.clear()
            toolbar.inflateMenu(R.menu.menu_buy_result)
            searchMenuItem = toolbar.menu?.findItem(R.id.menuSearch)
            saveMenuItem = toolbar.menu?.findItem(R.id.menuSave)
            shareMenuItem = toolbar.menu?.findItem(R.id.menuShare)
            filterMenuItem = toolbar.menu?.findItem(R.id.menuFilter)
        }

        filterMenuItem?.tintIcon(requireContext().resolveColor(R.attr.standard3LinkAccent))
        shareMenuItem?.tintIcon(requireContext().resolveColor(R.attr.standard3LinkAccent))

        // Share is removed when it is disabled or the listing is editorial; save follows the same
        // rule below.
        if (!listingViewModel.isShareEnabled() || listingViewModel.getListingType() == "editorial") {
            shareMenuItem?.let {
                binding?.toolbarStock?.menu?.removeItem(it.itemId)
            }
        }

        if (!listingViewModel.isSaveSearchEnabled() || listingViewModel.getListingType() == "editorial") {
            saveMenuItem?.let {
                binding?.toolbarStock?.menu?.removeItem(it.itemId)
            }
        }
        listingViewModel.updateSortVisibility()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ScreenLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The view model's saved listing state is cleared and the player is released.
     */
    override fun onDestroy() {
        super.onDestroy()
        listingViewModel.clearSavedListingState()
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        player?.release()
    }

    /**
     * Filtering is turned off, so a save left pending is not finished when a later view calls
     * updateSaveMenu.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        listingViewModel.setFiltering(false)
        binding = null
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuSave -> {
                onSaveMenuClicked()
                return true
            }
            // The search menu item opens the sort dialog, through the view model's
            // OpenSortDestination event.
            R.id.menuSearch -> {
                listingViewModel.openSortBy(
                    sortMethodViewModel.getTrackingViewData(),
                    listingViewModel.getListingType(),
                )
                return true
            }
            R.id.menuFilter -> {
                handleListingEvent(ListingDestination.search())
                return true
            }
            // Share posts the share data and then falls through to super.
            R.id.menuShare -> {
                listingViewModel.postShareData()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Playback stops, the silo-change flag is cleared, and the adapter's selections are cleared;
     * onStop does the same and also saves the listing state.
     */
    override fun onPause() {
        super.onPause()
        player?.stop()
        listingViewModel.isSiloChanged = false
        resultAdapter.clearSelections()
    }

    override fun onPauseFragment() {
        super.onPauseFragment()
    }

    /**
     * Clearing the tracked impressions lets card impressions be recorded again on each visit. The
     * login state is also synced, in case it changed on another screen.
     */
    override fun onResume() {
        super.onResume()
        player?.playWhenReady = true
        saveMenuItem?.isEnabled = true
        resultAdapter.trackedImpressions.clear()
        applyThemeColors()
        rebindVisibleItems()
        updateSaveMenu()
    }

    override fun onResumeFragment() {
        super.onResumeFragment()
    }

    /**
     * Saves the width and the bookmark flag, and has the view model save its listing state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("viewWidth", viewWidth)
        outState.putBoolean(IS_FROM_MENU_BOOKMARK, bookmarkPressed)
        listingViewModel.saveState()
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        listingViewModel.saveState()
        player?.stop()
        listingViewModel.isSiloChanged = false
        resultAdapter.clearSelections()
    }

    override fun onTryAgainClicked() {
        listingViewModel.fetchListingData(false, 1, false, requireContext(), true)
    }

    /**
     * The toolbar and recycler are set up before the observers, because the observer callbacks use
     * the adapter and layoutManager. When no result is held yet, the search is reset and page 1 is
     * fetched. Otherwise the held result is replayed with onCreateCall set, which is the delivery
     * observeViewModels skips, and the held header rebuilds the footer.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        applyThemeColors()
        binding?.appBarLayout?.applyTopInsetPadding()
        binding?.carListingSwipeRefreshLayout?.let { requireActivity().setupSwipeRefresh(it) }
        binding?.carListingSwipeRefreshLayout?.applyColorSchema(requireContext())
        binding?.carListingProgressBar?.setBackgroundVisibility(true)

        setupEmptyView()
        initToolbar()
        setupRecyclerView()
        observeViewModels()
        setupRefreshListener(view)
        badgeViewModel.observeAction(viewLifecycleOwner, createBadgeListener())
        observeMenuVisibility()
        observeEvents()
        observeSortPairs()

        if (listingViewModel.isRefreshing()) {
            listingViewModel.restorePosition()
        }
        if (listingViewModel.getResultLiveData().value == null) {
            activitySearchViewModel.resetSearch()
            listingViewModel.fetchListingData(false, 1, true, requireContext(), false)
        } else {
            handleListingState(
                listingViewModel.getResultLiveData().value as ViewResult<ListingDataView>,
                true,
            )
            (listingViewModel.getHeaderLiveData().value as SectionViewData?)?.let {
                updateStickyFooter(it)
            }
        }
        // The profile's saved-car list updates the cards' saved state.
        context?.let { ProfileAccessor.get(it) }?.observeLanviRa(viewLifecycleOwner) { lanviRa ->
            handleSavedList(lanviRa)
        }

        // The layout listener is added only while the observer is alive.
        val viewTreeObserver = view.viewTreeObserver
        if (viewTreeObserver != null && viewTreeObserver.isAlive) {
            view.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        }

        if (AppFeatures.isInAppReviewEnabled()) {
            InAppReviewManager.reviewPromptEvents().observe(
                viewLifecycleOwner,
                EventObserver2 { event -> handleDialogEvent(event) },
            )
        }

        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleSavedCarResult(result)
            }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
    }

    /**
     * Hides the footer and stores today's date as yyyy-MM-dd in English, under the ad's make,
     * which is the format isCloseDatePassed parses. Nothing is stored when there is no make.
     */
    override fun onStickyFooterClosed() {
        binding?.linearTruskinFooterLayout?.hide()
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
        Log.d(" setCloseDate", currentDate)
        if (hasValue(closeDate)) {
            setStickyFooterCloseDate(closeDate, currentDate)
        }
    }

    /**
     * The tap is tracked and its adapter position saved. Stock and valuation items are passed to
     * the view model. Editorial items route to one of two detail routes depending on the
     * registration status; the related flag is true when the item type's name is
     * ITEM_EDITORIAL_RELATED. Items of other silos are only tracked.
     */
    override fun onItemClick(
        item: ListingItem,
        currentItem: Int,
        isGTS: Boolean,
        silo: String,
        adapterPosition: Int,
    ) {
        listingViewModel.baseTracker.trackEvent(item.trackingViewData)
        listingViewModel.setSavedPosition(adapterPosition)

        when (item.silo) {
            "stock",
            "valuation",
            -> {
                listingViewModel.postItemClick(item, currentItem, isGTS)
            }

            "editorial" -> {
                val editorialItem = item as EditorialListingItem

                val sessionApi = context?.let { ProfileAccessor.get(it) }

                if (sessionApi?.getRegistrationStatus().orFalse()) {
                    view?.let {
                        router().routeView(
                            it,
                            NavRoute.EditorialMerlinDetailsRoute.buildRoute(editorialItem.networkId),
                        )
                    }
                } else {
                    view?.let {
                        router().routeView(
                            it,
                            NavRoute.EditorialDetailsRoute.buildRoute(
                                editorialItem.networkId,
                                editorialItem.itemType?.name.equals("ITEM_EDITORIAL_RELATED"),
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Reselecting refetches page 1 and scrolls to the top.
     */
    override fun onReselected() {
        super.onReselected()
        listingViewModel.fetchListingData(false, 1, true, requireContext(), false)
        binding?.carListingRecycler?.scrollToPosition(0)
    }

    /**
     * Ad impressions from cards and from the footer both post the impression URL for third-party
     * tracking.
     */
    override fun onAdImpression(impressionUrl: String) {
        galvaTorViewModel.postRecord3rdPartyTracking(impressionUrl)
    }

    override fun onImpressionUrl(impressionUrl: String) = onAdImpression(impressionUrl)

    /** The sticky footer's close button. */
    override fun dismiss() = onStickyFooterClosed()

    /** The sticky footer's links: an internal one comes as an action, an external one as a url. */
    override fun handleAction(action: SelraNo?, externalUrl: String?) {
        if (action != null) onActionOpenExternal(action, externalUrl)
        else if (hasValue(externalUrl)) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl)))
    }

    /**
     * Hides the list and shows the empty view. Its text is chosen by a case-insensitive editorial
     * check, and the search and save items are hidden.
     */
    fun showEmptyView() {
        binding?.carListingSwipeRefreshLayout?.isRefreshing = false
        binding?.carListingSwipeRefreshLayout?.hide()
        binding?.carListingEmptyView?.show()
        binding?.carListingContainer?.hide()
        binding?.carListingProgressBar?.hide()
        binding?.carListingErrorView?.hide()

        val message =
            if (listingViewModel.getListingType().lowercase(Locale.ROOT) ==
                "editorial".lowercase(Locale.ROOT)
            ) {
                getString(R.string.no_editorial_tag)
            } else {
                getString(R.string.sub_title_position_zero_car_message)
            }
        binding?.carListingEmptyView?.findViewById<ImageView>(R.id.emptyImage)?.setImageResource(
            R.drawable.ic_empty_listing,
        )
        binding?.carListingEmptyView?.findViewById<TextView>(R.id.emptyTitle)?.text =
            getString(R.string.sub_title_position_one_car_message)
        binding?.carListingEmptyView?.findViewById<TextView>(R.id.emptyDesc)?.text = message
        searchMenuItem?.isVisible = false
        saveMenuItem?.isVisible = false
    }

    /**
     * A null message is shown as an empty string.
     */
    override fun showErrorView(message: String?) {
        binding?.carListingErrorView?.setData(APIErrorViewData(message = message ?: ""))
        binding?.carListingSwipeRefreshLayout?.isRefreshing = false
        binding?.carListingEmptyView?.hide()
        binding?.carListingContainer?.hide()
        binding?.carListingProgressBar?.hide()
        binding?.carListingErrorView?.show()
    }

    /**
     * The list container is left as it is, so items already loaded stay under the progress bar.
     */
    fun showLoadingView() {
        binding?.carListingSwipeRefreshLayout?.isRefreshing = false
        binding?.carListingEmptyView?.hide()
        binding?.carListingErrorView?.hide()
        binding?.carListingProgressBar?.show()
    }

    /**
     * Same as onStockSaveClicked, except that no pending item is handed to SavedCarViewModel.
     */
    override fun onSaveClicked(
        item: ListingItem,
        position: Int,
    ) {
        listingViewModel.setFiltering(true)
        listingViewModel.setSelectedItem(item)
        onItemSaveClicked(item)
    }

    override fun tagName(): String = "BuyResultFragment"

    override fun onBadgeClick(badgeItem: BadgesVD) {
        badgeViewModel.postAction(badgeItem)
    }

    /**
     * A non-empty external URL opens in a browser intent. Otherwise the selraNo is navigated to,
     * and any dialog it produces is shown on the parent fragment manager.
     */
    override fun onActionOpenExternal(
        selraNo: SelraNo,
        externalUrl: String?,
    ) {
        if (hasValue(externalUrl)) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl)))
            return
        }
        navigateToAction(
            selraNo,
            { it.showDialog(parentFragmentManager) },
            this,
        )
    }

    companion object {
        /**
         * Every key is read back in onCreate. sortByValue is always put, even when null, which
         * decides the applySortArgument branch.
         */
        fun newInstance(
            silo: String,
            predicate: String,
            sortByValue: String?,
            isFromSavedSearch: Boolean? = false,
            savePredicate: Boolean? = false,
            defaultSort: Boolean = false,
        ): BuyResultFragment {
            val fragment = BuyResultFragment()
            val arguments = Bundle()
            arguments.putString("silo", silo)
            arguments.putString("predicate", predicate)
            arguments.putString("sortByValue", sortByValue)
            arguments.putBoolean("isFromSavedSearch", isFromSavedSearch.safeValue())
            arguments.putBoolean("savePredicate", savePredicate.safeValue())
            arguments.putBoolean("sortByDefault", defaultSort)
            fragment.arguments = arguments
            return fragment
        }
    }
}
