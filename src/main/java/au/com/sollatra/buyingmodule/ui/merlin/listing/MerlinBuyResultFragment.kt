/*
 * Shows the Merlin stock listing results screen: it feeds search parameters from the fragment
 * arguments into a result view model and a search view model, then renders the listing in Compose.
 * On phones the results fill the screen and refinements open in separate activities. On tablets a
 * refinement sidebar slides beside the results and reloads them directly. Actions from the
 * listing, prompts, the partials sheet and the header all pass through handleAction, which routes
 * them to navigation, sorting, refinement changes, prompts or form submission. Results from the
 * search, refinement and item-details activities return through three launchers registered in
 * onCreateView, and most of them trigger a new fetchStockListing.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import appevents.AppEvent
import appevents.AppEventBus
import au.com.sollatra.basemodule.Features
import au.com.sollatra.basemodule.baseBottomNavigation.NavigateToEnum
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.util.LogLevel
import au.com.sollatra.basemodule.util.getParcelableCompat
import au.com.sollatra.basemodule.util.decodeEncoded
import au.com.sollatra.basemodule.util.getSerializableFromIntent
import au.com.sollatra.basemodule.util.isLandscape
import au.com.sollatra.basemodule.util.isTabletDevice
import au.com.sollatra.basemodule.util.logMessage
import au.com.sollatra.basemodule.util.normalizePredicate
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.basemodule.viewdata.renlevan.action.ActionCallbackSaveCarDetail
import au.com.sollatra.basemodule.viewdata.renlevan.action.showitemdetails.ShowItemDetailsActionVD
import au.com.sollatra.buyingmodule.navigationmanager.navigateToAction
import au.com.sollatra.buyingmodule.ui.merlin.MerlinPrompt as PromptViewData
import au.com.sollatra.buyingmodule.ui.merlin.listing.components.ListingStockSuccess as StockListingComponents
import au.com.sollatra.buyingmodule.ui.merlin.listing.model.MerlinStockListingViewData
import au.com.sollatra.buyingmodule.ui.merlin.listing.model.StockListingRequestData
import au.com.sollatra.buyingmodule.ui.merlin.listing.viewmodel.MerlinBuyResultViewModel
import au.com.sollatra.buyingmodule.ui.merlin.refinement.MerlinBuySearchActivity
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.RefinementSelectDoneViewData
import au.com.sollatra.buyingmodule.ui.merlin.refinement.select.MerlinRefinementSelectActivity
import au.com.sollatra.buyingmodule.ui.merlin.refinement.viewmodel.MerlinBuySearchViewModel
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.StockListingActionType
import ads.brandAdsLoader
import buying.R
import buying.buyingConfig
import callbacks.SaveCarDetailNotifier
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.TQScreenTracker
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.widget.ads.isBrandAdDismissed
import com.sollatra.torq_android_shared.widget.ads.saveBrandAdDismissed
import com.sollatra.torq_android_shared.widget.divider.DividerDirection
import com.sollatra.torq_android_shared.widget.divider.TQDividerViewData
import com.sollatra.torq_android_shared.widget.form.FormSubmitter
import com.sollatra.torq_android_shared.widget.validation.TQValidationResult
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentMerlinBuyResultBinding
import dialogs.showSafely
import dividers.TQDivider
import au.com.sollatra.bellobasemodule.extension.empty
import app.extensions.setGone as gone
import app.extensions.setVisible as visible
import app.events.EventObserver
import partials.PartialsSheet
import app.ui.bottomsheet.BottomSheetViewModel as PartialsViewModel
import app.screen.ScreenAction as PromptResult
import app.inappreview.InAppReviewManager
import session.MerlinSession
import sidebar.RefinementSidebar
import state.ViewState
import viewdata.hasHeaderActions
import viewdata.isSavedList
import java.util.UUID

/**
 * A Merlin Buying result fragment.
 * Use the [MerlinBuyResultFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class MerlinBuyResultFragment : Hilt_MerlinBuyResultFragment() {

    /**
     * Bottom sheet view model returned by getPartialsViewModel; its selected partial's id keys
     * listing updates and form posts.
     */
    private val listingViewModel: PartialsViewModel by viewModels()

    /**
     * Backs the overridden viewModel property, so every viewModel call in this class goes to this
     * instance.
     */
    private val resultViewModel: MerlinBuyResultViewModel by viewModels()

    /**
     * Holds the refinement state shared by the search screen, the refinement select screen and the
     * tablet sidebar.
     */
    private val searchViewModel: MerlinBuySearchViewModel by viewModels()

    /**
     * Assigned in onCreateView; DisplayBrandAds reads the brand ad views from it, so it must be
     * set before the compose content draws.
     */
    lateinit var binding: FragmentMerlinBuyResultBinding

    /**
     * The three launchers stay null until registerLaunchers runs, and every launch goes through a
     * safe call, so a launch made before registration does nothing.
     */
    private var searchLauncher: ActivityResultLauncher<Intent>? = null
    private var refinementLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Null until the tablet sidebar is toggled once; MainScreen then prefers it over
     * isRefinementExpanded, so a rebuilt tablet screen opens with the last toggled state.
     */
    private var showingRefinements: Boolean? = null
    /**
     * Read in onCreateView as the first choice for every argument; no code here assigns it, so the
     * bundle values are what reach the view models.
     */
    private var stockListingRequest: StockListingRequestData? = null
    private var tabLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Last modal, snackbar and keyboard callbacks handed out by MerlinScreenUtils;
     * showSavedChanges reuses them outside composition, and they stay null until the listing has
     * been composed.
     */
    private var modalCallback: ((Boolean, String?) -> Unit)? = null
    private var snackbarCallback: ((Int) -> Unit)? = null
    private var hideKeyboardCallback: (() -> Unit)? = null

    /**
     * Set from the buying config on the first onCreateView and set to false when onSavedChanges
     * receives false.
     */
    private var hasSavedSearch: Boolean? = false
    /**
     * Guards the config read so it happens once per fragment instance, even when the view is
     * created again.
     */
    private var firstLaunch: Boolean = true
    /**
     * Taken from the arguments in onCreateView; used for the initial tablet sidebar state and
     * stored in the cached request in onDestroy.
     */
    private var isRefinementExpanded: Boolean = true

    override val viewModel: MerlinBuyResultViewModel get() = resultViewModel

    override fun getPartialsViewModel(): PartialsViewModel = listingViewModel

    companion object {

        /**
         * Compose state held in the companion, so one value is shared by all instances of this
         * fragment; onSavedChanges sets it to true after it triggers a reload.
         */
        private val listingRefreshed = mutableStateOf(false)

        private fun setListingRefreshed(refreshed: Boolean) {
            listingRefreshed.value = refreshed
        }

        /**
         * Builds the fragment with arguments under the keys that onCreateView reads back:
         * IsTablet, IsRefinementExpanded, predicate, silo and isFromSavedView. A null silo is
         * stored as null and read back as an empty string.
         */
        fun newInstance(
            isTablet: Boolean = false,
            isRefinementExpanded: Boolean = true,
            predicate: String? = null,
            silo: String? = null,
            isFromSavedView: Boolean = false
        ): MerlinBuyResultFragment {
            val fragment = MerlinBuyResultFragment()
            val bundle = Bundle()
            bundle.putBoolean("IsTablet", isTablet)
            bundle.putBoolean("IsRefinementExpanded", isRefinementExpanded)
            bundle.putString("predicate", predicate)
            bundle.putString("silo", silo)
            bundle.putBoolean("isFromSavedView", isFromSavedView)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_merlin_buy_result

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts screen tracking once per fragment creation, not once per view creation.
        TQScreenTracker.start()
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMerlinBuyResultBinding.inflate(inflater, container, false)
        // Each value prefers stockListingRequest and falls back to the bundle through orDefault.
        // The bundle reads have their own defaults: IsTablet falls back to
        // isTabletDevice(context), IsRefinementExpanded to true, and a missing boolean key such as
        // isFromSavedSearch reads as false.
        arguments?.let { args ->
            val predicate = stockListingRequest?.predicate.orDefault(decodeEncoded(args.getString("predicate"), args.getString("predicate")) ?: "")
            val silo = stockListingRequest?.silo.orDefault(args.getString("silo") ?: "")
            // Reads sortByValue from the bundle, a key that newInstance does not write, so the
            // fallback here is an empty string unless a caller adds that key.
            val sortByValue = stockListingRequest?.silo.orDefault(args.getString("sortByValue") ?: "")
            val isTablet = stockListingRequest?.isTablet
                .orDefault(args.getBoolean("IsTablet", isTabletDevice(context)).orFalse())
            val isFromSavedSearch = args.getBoolean("isFromSavedSearch")
            isRefinementExpanded = stockListingRequest?.isRefinementExpanded
                .orDefault(args.getBoolean("IsRefinementExpanded", true).orFalse())

            // The saved-view and tablet flags are set before shouldShowFirstSearch reads them
            // below.
            viewModel.setFromSavedView(
                stockListingRequest?.isFromSavedView
                    .orDefault(args.getBoolean("isFromSavedView", false).orFalse())
            )
            viewModel.setTablet(isTablet)
            viewModel.setSilo(silo)
            // The predicate comes from decodeEncoded, called with the raw argument twice, or is an
            // empty string when that gives null; it is normalized before it reaches each view
            // model.
            viewModel.setPredicate(normalizePredicate(predicate))
            viewModel.setSortValue(sortByValue)
            viewModel.setFromSavedSearch(isFromSavedSearch)

            // The search view model gets the same tablet flag, silo, predicate and sort value, so
            // the refinement screens start from the listing's current search.
            searchViewModel.setTablet(isTablet)
            searchViewModel.setSilo(silo)
            searchViewModel.setPredicate(normalizePredicate(predicate))
            searchViewModel.setSortValue(sortByValue)
        }

        attachComposeView(binding.composeView)

        if (firstLaunch) {
            // Null when there is no context or no buying config, since the whole chain uses safe
            // calls.
            hasSavedSearch = context?.let { buyingConfig(it) }?.hasSavedSearch
            firstLaunch = false
        }

        // Observed with viewLifecycleOwner, so the observer is removed along with the view.
        AppEventBus.savedChanges().observe(viewLifecycleOwner) {
            onSavedChanges(it)
        }

        // When an item is saved elsewhere, its stored save action is replayed against the listing,
        // and the stored action is then cleared with setSaveAction(null).
        SaveCarDetailNotifier.register(object : ActionCallbackSaveCarDetail {
            override fun onSaved(id: String) {
                showSavedChanges(id)
                //Force is saved indicator
                viewModel.setSaveAction(null)
            }
        })

        // Must run before showFirstSearch below, because showSearchScreen launches through
        // searchLauncher, and a null launcher would skip the launch.
        registerLaunchers()

        // When the first search screen opens, no listing is fetched here; onSearchResult fetches
        // one once the search returns RESULT_OK.
        if (shouldShowFirstSearch()) {
            showFirstSearch()
        } else if (viewModel.listingData() == null) {
            //Only load when no listing is loaded yet
            viewModel.fetchStockListing(
                sharedPredicate = stockListingRequest?.sharedPredicate,
                isRefresh = false,
                showLoader = true
            )
        }

        return binding.root
    }

    /**
     * Show refinement screen.
     */
    private fun showSearchScreen(firstTime: Boolean = false) {
        // Sends the current shared predicate as sharedGroupPostBack, along with the first_time
        // flag. Refinements in the search view model are reset before launch, and the result lands
        // in onSearchResult.
        val intent = Intent(context, MerlinBuySearchActivity::class.java)
        intent.putExtra("sharedGroupPostBack", viewModel.sharedPredicate())
        intent.putExtra("first_time", firstTime)
        searchViewModel.resetRefinements()
        searchLauncher?.launch(intent)
        // Slides the new screen up from the bottom while the current screen stays still.
        activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.no_change)
    }

    /**
     * Show refine by result screen.
     *
     * @param selectData The currently selected data.
     */
    private fun showRefinementSelect(selectData: RefinementSelectDoneViewData?) {
        // The selection goes under the refinementSelect extra, and the finished choice returns
        // through refinementLauncher to onRefinementSelectResult.
        val intent = Intent(context, MerlinRefinementSelectActivity::class.java)
        intent.putExtra("refinementSelect", selectData)
        refinementLauncher?.launch(intent)
        activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.no_change)
    }

    /**
     * Called from SavedView to refresh the listings.
     */
    private fun showSavedChanges(networkId: String) {
        // Looks up the save action stored for this network id; nothing happens when no action is
        // stored or no listing is loaded. The action is rebuilt as a TQSelraNo and replayed with
        // the stored callbacks and isSaveUpdate true, which makes onFormSubmitResult send a null
        // source.
        val savedAction = viewModel.savedAction(networkId)
        if (savedAction != null) {
            val listing = viewModel.listingData()
            if (listing != null) {
                handleAction(
                    TQSelraNo(savedAction.id, savedAction.type, data = savedAction.data),
                    listing,
                    modalCallback,
                    snackbarCallback,
                    hideKeyboardCallback,
                    isSaveUpdate = true
                )
            }
        }
    }

    /**
     * Passes the action to handleActions with a lambda whose when runs the first matching branch;
     * an action that matches no branch does nothing in this lambda. Branch order matters: a
     * FORM_SUBMIT action whose name also matches an earlier branch goes to that named branch. Only
     * MerlinListingComponents supplies onShowHideRefinements, so from other callers
     * showHideRefinements does nothing.
     */
    private fun handleAction(
        action: TQSelraNo,
        data: MerlinStockListingViewData,
        onShowModal: ((Boolean, String?) -> Unit)? = null,
        onShowSnackbar: ((Int) -> Unit)? = null,
        onHideKeyboard: (() -> Unit)? = null,
        onShowHideRefinements: (() -> Unit)? = null,
        isSaveUpdate: Boolean = false
    ) {
        handleActions(action, onShowModal, onShowSnackbar, onHideKeyboard, this) { _ ->
            when {
                // Wraps the action's title and message (empty when missing) and its buttons into a
                // prompt; the button handler feeds the tapped result back through
                // onPromptButtonTapped with the same listing data.
                action.type == KeyActionType.SCREEN_ACTION.id && action.name == KeyActionType.SHOW_PROMPT.id -> {
                    viewModel.showPrompt(
                        PromptViewData(
                            action.data?.title.orEmpty(),
                            action.data?.message.orEmpty(),
                            action.data?.buttons,
                            { result -> onPromptButtonTapped(result, data) }
                        )
                    )
                }
                action.name == "showItemDetails" -> {
                    // Opens item details through tabLauncher, so the details screen's result
                    // reaches onItemDetailsResult; a missing item id becomes an empty string.
                    navigateToAction(
                        ShowItemDetailsActionVD(
                            "showItemDetails",
                            id = action.data?.itemId ?: "",
                            silo = action.data?.silo
                        ),
                        fragment = this,
                        launcher = tabLauncher
                    )
                }
                action.name == "updateSort" -> {
                    // Runs only when params is present; a missing id or value key defaults to an
                    // empty string, and each value is turned into a string before updateSort.
                    action.params?.let { params ->
                        viewModel.updateSort(
                            params.getOrDefault("id", String.empty()).toString(),
                            params.getOrDefault("value", String.empty()).toString()
                        )
                    }
                }
                action.name == "showRefinements" -> {
                    showSearchScreen()
                }
                action.name == "showHideRefinements" -> {
                    onShowHideRefinements?.invoke()
                }
                action.name == "backHome" -> {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                action.name == "clearPillRefinement" -> {
                    // The predicate is cleared first, then a refresh fetch clears the data and
                    // passes the removed pill key and the partials that the search view model
                    // builds from the action.
                    viewModel.setPredicate(String.empty())
                    viewModel.fetchStockListing(
                        removedRefinement = action.data?.pillKey,
                        clearData = true,
                        partials = searchViewModel.buildRefinementSelect(action).partials?.toMap(),
                        isRefresh = true,
                        actionType = StockListingActionType.REFRESH
                    )
                }
                action.name == "showPillRefinement" -> {
                    // Builds the selection for the tapped pill from the current shared predicate
                    // and opens the refinement select screen with it.
                    showRefinementSelect(
                        searchViewModel.buildPillRefinementSelect(action, viewModel.sharedPredicate())
                    )
                }
                action.type == KeyActionType.FORM_SUBMIT.id -> {
                    // Hides the keyboard before submitting. The post URL comes from the buying
                    // config, with an empty string when the config or URL is missing, and the form
                    // managers come from the listing data.
                    onHideKeyboard?.invoke()
                    val postUrl = buyingConfig(requireContext())?.formSubmitUrl
                    FormSubmitter.submitForm(postUrl ?: "", action, data.formManagers) { success, resultList, message, url ->
                        onFormSubmitResult(action, data, isSaveUpdate, success, resultList, message, url)
                    }
                }
            }
        }
    }

    /**
     * On success, calls sendPost with the submit results; on failure, republishes the listing
     * instead of posting.
     */
    private fun onFormSubmitResult(
        action: TQSelraNo,
        data: MerlinStockListingViewData,
        isSaveUpdate: Boolean,
        success: Boolean,
        resultList: List<TQValidationResult>,
        message: String?,
        url: String
    ) {
        if (success) {
            val selectedPartial = getPartialsViewModel().selectedPartial().value
            // Example: with no selected partial and no partialId on the action, null equals null,
            // so favoritesIsSelected is true.
            val favoritesIsSelected = selectedPartial?.id == action.data?.partialId
            val isSavedView = "saved-items" == action.data?.source
            // The partial id falls back to an empty string, and the saved-view flag is true if
            // either the source is saved-items or favoritesIsSelected holds. The source argument
            // is null whenever isSaveUpdate is true.
            viewModel.sendPost(
                url,
                action.data?.partialId ?: "",
                resultList,
                message,
                isSavedView || favoritesIsSelected,
                favoritesIsSelected,
                action.data?.source?.takeIf { !isSaveUpdate },
                action.data?.presentation
            )
        } else {
            //Reload the listing with a new id so it is drawn again
            viewModel.publishListing(data.copy(UUID.randomUUID().toString()))
        }
    }

    /**
     * Callback from prompt buttons.
     */
    private fun onPromptButtonTapped(result: PromptResult, data: MerlinStockListingViewData) {
        // Maps the tapped prompt button to an action with the view model's action mapper.
        // handlePromptAction drops a null result and otherwise runs handleAction without modal,
        // snackbar or keyboard callbacks.
        handlePromptAction(viewModel.actionMapper.map(result), data)
    }

    private fun handlePromptAction(action: TQSelraNo?, data: MerlinStockListingViewData) {
        if (action != null) {
            handleAction(action, data)
        }
    }

    /**
     * False refetches the listing with the current predicate as a refresh, sets hasSavedSearch to
     * false and raises the shared refreshed flag; true only calls onSavedSearchChanged.
     */
    private fun onSavedChanges(isSaved: Boolean) {
        if (!isSaved) {
            viewModel.fetchStockListing(
                predicate = viewModel.predicate(),
                isRefresh = true,
                actionType = StockListingActionType.REFRESH
            )
            hasSavedSearch = isSaved
            setListingRefreshed(true)
        } else {
            viewModel.onSavedSearchChanged()
        }
    }

    /**
     * True only when the screen was not opened from the saved view, is not on a tablet and the
     * search view model still reports its first launch; onCreateView checks it after setting these
     * flags.
     */
    fun shouldShowFirstSearch(): Boolean =
        !viewModel.isFromSavedView() && !viewModel.isTablet() && searchViewModel.isFirstLaunch()

    private fun showFirstSearch() {
        // The session flag is set before the launch, and first_time tells the search screen that
        // this is the first search.
        MerlinSession.setFirstSearchShown(true)
        showSearchScreen(true)
        //To prevent duplicates we need to set the state back to false.
        searchViewModel.setFirstLaunch(false)
    }

    /**
     * Other event types are ignored; errors reported by the review manager are logged at error
     * level under the InAppReviewManager tag.
     */
    private fun onInAppReviewEvent(event: Any) {
        if (event is AppEvent.InAppReview) {
            InAppReviewManager.maybeRequestReview(context, activity, false, onReviewProcessError = { code, message ->
                logReviewError(code, message)
            })
        }
    }

    private fun logReviewError(code: Int, message: String?) {
        logMessage("InAppReviewManager", "Error code $code: ${message ?: ""}", LogLevel.ERROR)
    }

    private fun registerLaunchers() {
        // Each launcher forwards to one handler: search to onSearchResult, refinement select to
        // onRefinementSelectResult and item details to onItemDetailsResult.
        searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onSearchResult(it)
        }
        refinementLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onRefinementSelectResult(it)
        }
        tabLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onItemDetailsResult(it)
        }
    }

    private fun onSearchResult(result: ActivityResult) {
        // Any result other than RESULT_OK, such as a cancel, leaves the listing unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            // A close_listing flag pops the activity's back stack and skips the fetch.
            if (result.data?.getBooleanExtra("close_listing", false) == true) {
                requireActivity().supportFragmentManager.popBackStack()
                return
            }
            val groupPostBack = result.data?.getStringExtra("groupPostBack")
            val sharedGroupPostBack = result.data?.getStringExtra("sharedGroupPostBack")
            // The returned predicate replaces the current one (an empty string when absent), and
            // the old data is cleared before the refinement-changed fetch.
            viewModel.fetchStockListing(
                clearData = true,
                predicate = groupPostBack ?: "",
                sharedPredicate = sharedGroupPostBack,
                isRefresh = true,
                actionType = StockListingActionType.REFINEMENT_CHANGED,
                fromSearchScreen = true
            )
        }
    }

    private fun onRefinementSelectResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Null when the result extra is missing, which gives an empty predicate and a null
            // shared predicate below.
            val selectDone: RefinementSelectDoneViewData? =
                result.data?.getSerializableFromIntent("result", RefinementSelectDoneViewData::class.java)

            // The search view model is loaded with the selection first, so its refinements match
            // the listing that the fetch below requests.
            searchViewModel.loadRefinements(refinementSelectDoneViewData = selectDone)

            viewModel.fetchStockListing(
                clearData = true,
                predicate = selectDone?.predicate ?: "",
                sharedPredicate = selectDone?.sharedPredicate,
                isRefresh = true,
                actionType = StockListingActionType.REFINEMENT_CHANGED
            )
        }
    }

    /**
     * Handle navigating results from other tabs
     */
    private fun onItemDetailsResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Without result data there is nothing to read, so the handler stops here.
            val intent = result.data ?: return
            // Android 13 and later use the typed getSerializable; older versions cast the untyped
            // value, and a value of another type becomes null.
            val navigateTo: NavigateToEnum? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.data?.extras?.getSerializable("navigateToTabKey", NavigateToEnum::class.java)
            } else {
                result.data?.extras?.getSerializable("navigateToTabKey") as? NavigateToEnum
            }
            // A returned tab switches the bottom navigation and skips the saved check; otherwise,
            // a saved_change flag with a networkId replays the save through showSavedChanges.
            if (navigateTo != null) {
                getBottomNavigator()?.navigateTo(navigateTo)
            } else {
                val networkId = intent.getStringExtra("networkId")
                if (intent.getBooleanExtra("saved_change", false) && networkId != null) {
                    showSavedChanges(networkId)
                }
            }
        }
    }

    @Composable
    override fun MainScreen() {
        super.MainScreen()
        // Tablets get the split sidebar and results layout; the sidebar opens as it was last
        // toggled, or as isRefinementExpanded before any toggle.
        if (viewModel.isTablet()) {
            TabletResultScreenComponent(showingRefinements ?: isRefinementExpanded)
        } else {
            BuyResultMainScreen(viewModel)
        }
    }

    @Composable
    fun getScreenWidthPercentageInDp(percentage: Float): Dp {
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        // In landscape the width is fixed at 380 dp; otherwise it is a share of the screen width,
        // so 48 percent of an 800 dp screen gives 384 dp.
        return if (context.isLandscape().orFalse()) 380.dp else (screenWidth.value * (percentage / 100)).dp
    }

    @Composable
    private fun TabletResultScreenComponent(showRefinements: Boolean) {
        // Sidebar visibility and results expansion start as opposites, and each toggle flips both.
        // Both use remember, so they reset to showRefinements when the composable leaves
        // composition; showingRefinements on the fragment carries the last choice across that.
        var refinementsVisible by remember { mutableStateOf(showRefinements) }
        var resultsExpanded by remember { mutableStateOf(!showRefinements) }
        // rememberSaveable keeps this flag across configuration changes, so refinements are loaded
        // from the shared predicate once, not on every recomposition or rotation.
        var loadRefinements by rememberSaveable { mutableStateOf(true) }

        val refinementWidth = getScreenWidthPercentageInDp(48f)
        // The width animates between zero and the sidebar width over 300 ms, while the alpha fades
        // over 180 ms, so the content fades before the width settles.
        val offset by animateDpAsState(
            if (!refinementsVisible) 0.dp else refinementWidth,
            tween(300),
            label = "OffsetAnimation"
        )
        val alpha by animateFloatAsState(
            if (refinementsVisible) 1f else 0f,
            tween(180),
            label = "AlphaAnimation"
        )

        if (loadRefinements) {
            searchViewModel.loadRefinements(sharedGroupPostBack = viewModel.sharedPredicate())
            loadRefinements = false
        }

        Row {
            Box(
                modifier = Modifier
                    .animateContentSize()
                    .width(offset)
                    .fillMaxHeight()
                    .alpha(alpha)
            ) {
                // Sidebar callbacks, in order: an action runs through navigateToAction and then
                // also opens the refinement select screen; a reload refetches using the search
                // view model's predicates, with empty strings for missing values; partial changes
                // go to the result view model; and closing hides the sidebar and expands the
                // results.
                RefinementSidebar(
                    searchViewModel,
                    { action ->
                        navigateToAction(
                            searchViewModel.executeAction(action),
                            onShowDialog = { dialog -> dialog.showSafely(parentFragmentManager) },
                            fragment = this@MerlinBuyResultFragment
                        )
                        showRefinementSelect(searchViewModel.buildRefinementSelect(action))
                    },
                    { reload, _ ->
                        if (reload) {
                            viewModel.fetchStockListing(
                                clearData = true,
                                predicate = searchViewModel.predicate() ?: "",
                                sharedPredicate = searchViewModel.sharedPredicate() ?: "",
                                isRefresh = true,
                                actionType = StockListingActionType.REFINEMENT_CHANGED,
                                fromSearchScreen = true
                            )
                        }
                    },
                    { partials -> viewModel.updatePartials(partials) },
                    {
                        resultsExpanded = true
                        refinementsVisible = false
                        showingRefinements = false
                    }
                )
            }
            Row(modifier = Modifier.fillMaxSize()) {
                TQDivider(viewData = TQDividerViewData(direction = DividerDirection.VERTICAL))
                // The results get the tablet grid flag and a tap handler that reopens the sidebar;
                // this same handler reaches handleAction as onShowHideRefinements.
                BuyResultMainScreen(
                    viewModel,
                    resultsExpanded,
                    {
                        resultsExpanded = false
                        refinementsVisible = true
                        showingRefinements = true
                    }
                )
            }
        }
    }

    @Composable
    fun BuyResultMainScreen(
        viewData: MerlinBuyResultViewModel = hiltViewModel(),
        isTabletResultsGrid: Boolean = false,
        resultsTapped: (() -> Unit)? = null
    ) {
        // Three flows are collected: the listing state, the loading flag and header visibility,
        // which is pushed to the partials view model on every recomposition.
        val listingState by viewData.listingState().collectAsState()
        val loading by viewData.loadingState().collectAsState()
        val headerVisible by viewData.headerVisibleState().collectAsState()

        // The loading flag draws a fixed-size loader on top of whatever the listing state renders,
        // separate from the default loader of the Loading state.
        if (loading) {
            LoadingViewComponent(LoaderBackgroundConfig.FIXED_SIZE)
        }

        getPartialsViewModel().setHeaderVisible(headerVisible)

        when (val state = listingState) {
            is ViewState.Success -> {
                // A success with null data renders nothing. Otherwise the data is recorded in the
                // partials view model under the selected partial's id, when a partial is selected.
                state.data?.let { data ->
                    getPartialsViewModel().selectedPartial().value?.id?.let { partialId ->
                        getPartialsViewModel().updateListing(data, partialId)
                    }

                    // Header actions run through handleAction without modal, snackbar or keyboard
                    // callbacks.
                    if (getPartialsViewModel().selectedPartial().value?.hasHeaderActions() == true) {
                        ActionsHeader { action ->
                            handleAction(action, data)
                        }
                    }

                    MerlinListingComponents(data, isTabletResultsGrid, resultsTapped)

                    // Keyed on Unit, so onListingLoaded fires once when this branch enters
                    // composition, not on each later data change while it stays.
                    LaunchedEffect(Unit) {
                        getListingListener()?.onListingLoaded()
                    }
                }
            }
            is ViewState.Loading -> {
                LoadingViewComponent()
            }
            is ViewState.Error -> {
                // Listing errors render here against the canvas background; showErrorView stays
                // empty.
                MerlinError(state.error, ColorBackgrounds.CANVAS)
            }
            else -> Unit
        }
    }

    /**
     * Bridges Compose state to the view-based ad container in the binding: the container is hidden
     * while loading and for any state other than Success.
     */
    @Composable
    private fun DisplayBrandAds() {
        val listingState by viewModel.listingState().collectAsState()
        val context = binding.brandAdsContainer.context
        val loading by viewModel.loadingState().collectAsState()
        if (loading) {
            binding.brandAdsContainer.gone()
        }

        when (listingState) {
            is ViewState.Success -> {
                // The ad loads only if it is present, was not dismissed before under its ad id,
                // and is still marked shouldLoad. shouldLoad is cleared before loading, so later
                // recompositions do not load it again. A loaded view is added and shown; a failure
                // clears the holder and hides the container.
                if (viewModel.brandAds() != null) {
                    if (!isBrandAdDismissed(context, viewModel.brandAds()!!.adId)) {
                        if (viewModel.brandAds()?.shouldLoad == true) {
                            viewModel.brandAds()?.shouldLoad = false
                            binding.brandAdsHolder.removeAllViews()
                            brandAdsLoader()?.load(
                                viewModel.brandAds()!!,
                                { adView ->
                                    binding.brandAdsContainer.visible()
                                    binding.brandAdsHolder.addView(adView)
                                },
                                {
                                    binding.brandAdsHolder.removeAllViews()
                                    binding.brandAdsContainer.gone()
                                },
                                binding.brandAdsHolder.context
                            )
                        }
                    } else {
                        binding.brandAdsContainer.gone()
                    }
                }

                // The listener is set again on each Success recomposition. Closing marks the ad
                // closed, stores the dismissal by ad id so that isBrandAdDismissed hides the ad on
                // later loads, and hides the container.
                binding.brandAdsClose.setOnClickListener {
                    viewModel.brandAds()?.isClosed = true
                    viewModel.brandAds()?.adId?.let { adId ->
                        saveBrandAdDismissed(context, adId)
                    }
                    binding.brandAdsContainer.gone()
                }
            }
            is ViewState.Loading -> {
                binding.brandAdsContainer.gone()
            }
            else -> {
                binding.brandAdsContainer.gone()
            }
        }
    }

    @Composable
    private fun MerlinListingComponents(
        data: MerlinStockListingViewData,
        isTabletResultsGrid: Boolean = false,
        resultsTapped: (() -> Unit)? = null
    ) {
        // rememberSaveable keeps the partials sheet's modal state across configuration changes.
        var showModal by rememberSaveable { mutableStateOf(false) }
        // Pending actions from the view model, replayed through onAction below.
        val pendingActions by viewModel.actionListFlow.collectAsState()

        // MerlinScreenUtils supplies the keyboard, snackbar, modal and show-state callbacks; the
        // first three are stored on the fragment so showSavedChanges can replay a save outside
        // composition.
        MerlinScreenUtils(
            requireContext(),
            showModal,
            { showModal = it },
            data
        ) { onHideKeyboard, onShowSnackbar, snackbarHostState, onShowModal, onUpdateShowState ->
            modalCallback = onShowModal
            snackbarCallback = onShowSnackbar
            hideKeyboardCallback = onHideKeyboard

            // Routes listing and partials sheet actions through handleAction. When a modal with a
            // message appears for a saved list, the action is stored with setSaveAction before the
            // modal is shown; showSavedChanges later asks the view model for a saved action by
            // network id.
            val onAction: (TQSelraNo) -> Unit = { action ->
                handleAction(
                    action,
                    data,
                    { isShown, message ->
                        if (isShown && message != null && data.isSavedList()) {
                            viewModel.setSaveAction(action)
                        }
                        onShowModal(isShown, message)
                    },
                    onShowSnackbar,
                    onHideKeyboard,
                    resultsTapped
                )
            }

            // The Unit-keyed effect replays the list once, when it first becomes non-null here; a
            // different list arriving while this stays composed is not replayed by this effect.
            pendingActions?.let { actions ->
                LaunchedEffect(Unit) {
                    actions.forEach { onAction(it) }
                }
            }

            DisplayBrandAds()

            StockListingComponents(
                viewModel,
                data,
                onAction,
                {
                    // Reaching the end requests the next page only when the view model reports
                    // more pages; onLoadMore below fetches a page without that check and with the
                    // loader shown.
                    if (viewModel.hasMorePages()) {
                        viewModel.fetchStockListing(actionType = StockListingActionType.PAGINATION)
                    }
                },
                { requireActivity().onBackPressedDispatcher.onBackPressed() },
                { position -> viewModel.setScrollPosition(position) },
                viewModel.searchTitle(),
                isTabletResultsGrid,
                snackbarHostState
            )

            // The partials sheet shares onAction, so its actions follow the same routing and
            // save-action capture as the listing.
            PartialsSheet(
                getPartialsViewModel(),
                showModal,
                onUpdateShowState = onUpdateShowState,
                onAction = onAction,
                backgroundColor = ColorDictionary.BRAND_DEFAULT.toColor(),
                content = {}
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Review events are observed only while the in-app review feature is enabled.
        if (Features.inAppReview.isEnabled()) {
            InAppReviewManager.events.observe(viewLifecycleOwner, EventObserver { onInAppReviewEvent(it) })
        }
    }

    /**
     * Pagination hook from the base class; fetches the next page with the loader shown.
     */
    override fun onLoadMore() {
        viewModel.fetchStockListing(
            showLoader = true,
            actionType = StockListingActionType.PAGINATION
        )
    }

    /**
     * Pull to refresh listings.
     */
    override fun onRefresh() {
        // Refreshes with the current predicate and shows the loader.
        viewModel.fetchStockListing(
            predicate = viewModel.predicate(),
            showLoader = true,
            actionType = StockListingActionType.REFRESH
        )
    }

    override fun onBackNavigation() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Caches the listing request only when nothing is cached yet and a search is active, so an
     * existing cached request is never overwritten here. The values go to StockListingRequestData
     * by position: tablet flag, refinement expansion, search predicate, sort value, saved-view
     * flag and shared predicate.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (MerlinSession.getCachedListingRequest() == null && MerlinSession.getActiveSearch() != null) {
            //Cache the current state of the listing screen in case the user goes back to it.
            MerlinSession.setCachedListingRequest(
                StockListingRequestData(
                    viewModel.isTablet(),
                    isRefinementExpanded,
                    viewModel.searchPredicate(),
                    viewModel.sortValue(),
                    viewModel.isFromSavedView(),
                    viewModel.sharedPredicate()
                )
            )
        }
    }

    /**
     * Does nothing; listing errors are drawn by the Error branch of BuyResultMainScreen.
     */
    override fun showErrorView(message: String?) {
    }

    override fun onPause() {
        super.onPause()
        // The selected listing is cleared on every pause.
        viewModel.setSelectedListing(null)
    }

    override fun tagName(): String = "MerlinBuyResultFragment"

    override fun isFullScreen(): Boolean = false
}
