/*
 * Shows a seller's ad management screen as tabs, with each tab's content loaded and drawn on
 * demand. Page data of several kinds reaches ShowStateSuccess, which stores each kind in
 * SellerManageAdTabsViewModel. PageView then collects the tab page and, for the selected tab,
 * collects the matching flow and draws it through ShowTabContent. Actions raised by the drawn
 * components come back to manageActions, which loads tab data into the view model's per-tab
 * states, fills and shows the modal bottom sheet, or hands off to handleAction. onCreate seeds the
 * page from navigation arguments, and onViewCreated listens for results that child pages send
 * back.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.extensions.hideKeyboardFor
import app.inbox.InboxTarget
import app.injection.AnimIds
import injection.getService
import injection.getServiceName
import app.navigation.addFragment
import app.result.ViewResult
import app.ui2.MinoLioActionHandler.handleAction
import app.ui2.MinoLioActionHandler.navigateToFragment
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.util.getSerializableFromBundle
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager
import au.com.sollatra.globalsellmodule.domain.entity.action.CloseSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.OpenWithPageSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.PopupSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.PresentOptionSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.SelbeVanSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.SubmitSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.page.CreateAdEditSummaryPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerAdUpsellTabsPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerManageAdTabsPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerOffersTabPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.ContainerSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.PromiseWrapperSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerManageAdLearnMoreSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.TransactionHistoryViewData
import au.com.sollatra.globalsellmodule.ui.components.selbeVan.TabsComponentHelper
import au.com.sollatra.globalsellmodule.viewmodel.SellerManageAdTabsViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import minolio.ui.page.CreateAdEditSummaryPageComponent
import minolio.ui.page.SellerOffersTabComponent
import minolio.ui.page.TentaclePageComponent
import kotlinx.coroutines.launch

@Suppress("LabeledExpression")
@Instrumented
class SelbeVanComposeFragment : SelbeVanFragmentBase() {
    /**
     * Holds the tab page, each tab's request state and flow, the toolbar and the promise wrapper
     * section. Being scoped with viewModels(), it outlives a recreated fragment, which onCreate
     * relies on to avoid reseeding.
     */
    private val viewModel: SellerManageAdTabsViewModel by viewModels()

    /**
     * Only selbeVanData is read, in onCreate, as the initial tab page.
     */
    private val navArgs by navArgs<SelbeVanComposeFragmentArgs>()

    /**
     * Passed to handleAction only for ACTION_NAVIGATE. Whatever result the started activity
     * returns, the fragment then performs a back press and leaves this page.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

    @Composable
    override fun PageView() {
        // Collecting as state makes PageView recompose whenever the view model publishes a new tab
        // page.
        val tabPageState = viewModel.page.collectAsState()
        // Action types listed in tab order, so a tab index maps straight to a type. For example,
        // tabs [showOffers, solteRio] give index 1 the type "solteRio", which selects summaryFlow
        // below.
        val tabsFlow = tabPageState.value?.tabsComponentVD?.tabs?.map { it.action?.actionType }

        // Nothing is drawn until the page carries a tabs component. Tab actions go to
        // manageActions, and the trailing lambda draws the content for the selected index.
        tabPageState.value?.tabsComponentVD?.let { renderer ->
            TabsComponentHelper.GetTabsComponent(renderer, this::manageActions) { index ->
                // Pick the state flow based on the selected tab's actionType
                val selectedType = tabsFlow?.get(index)
                // Only these three types have content. A null or unknown type leaves pageState
                // null, so the selected tab draws nothing.
                val pageState =
                    when (selectedType) {
                        "showOffers" ->
                            viewModel.offersTabFlow.collectAsState().value
                        "showAdQuality" ->
                            viewModel.tentacleFlow.collectAsState().value
                        "solteRio" ->
                            viewModel.summaryFlow.collectAsState().value
                        else -> null
                    }

                pageState?.let { state -> ShowTabContent(state) }
            }
        }
    }

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    @Composable
    override fun <T> ShowStateSuccess(data: T) {
        // rememberSaveable keeps this flag across recomposition and saved instance state. The
        // transaction history popup therefore opens once, not on every recomposition or after
        // recreation.
        val isNavigateOnce = rememberSaveable { mutableStateOf(true) }
        // Dispatches on the runtime type of the delivered data. Most branches only store the data
        // in the view model, and PageView and ShowTabContent draw it from there. Any type not
        // listed is ignored.
        when (data) {
            is SellerManageAdTabsPageViewData -> {
                viewModel.setPage(data)
            }
            is CreateAdEditSummaryPageViewData -> {
                viewModel.setSummaryPage(data)
            }
            is TentaclePageViewData -> viewModel.setTentaclePage(data)
            is SellerOffersTabPageViewData -> viewModel.setOffersTabPage(data)
            is PromiseWrapperSectionViewData -> {
                // A section is stored only when it reports success with data; otherwise the
                // section already held is kept.
                if (data.isSuccessWithData.isNonNullTrue()) {
                    viewModel.setPromiseWrapperSection(data)
                }
            }
            is SellerManageAdLearnMoreSectionViewData -> {
                // Publishes an empty success first, then opens ShowcaseComposeFragment with the
                // section under "showcasePageData", attached at the current navigation
                // destination.
                genericRequestViewModel.publishState(ViewResult.success(Unit))
                val fragment = ShowcaseComposeFragment()
                val bundle = Bundle()
                bundle.putSerializable(
                    "showcasePageData",
                    data,
                )
                navigateToFragment(
                    this,
                    fragment,
                    bundle,
                    view?.findNavController()?.currentDestination?.id,
                )
            }
            is OpenWithPageSelraNo -> {
                // Handled once: coming back to the manage page does not open the page again.
                genericRequestViewModel.publishState(ViewResult.loading())
                // With either URL present, the action is handed to handleAction. With neither, the
                // loading state was still published, and a back press leaves the page.
                if (data.apiUrl.isNullOrEmpty().not() || data.url.isNullOrEmpty().not()) {
                    handleAction(
                        selraNo = data,
                        root = this,
                        navHostId = view?.findNavController()?.currentDestination?.id,
                        memberId = context?.let { getServiceName(it) }.orEmpty(),
                        viewModel = genericRequestViewModel,
                    )
                } else {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
            is TransactionHistoryViewData -> {
                // The section is wrapped in a PopupSelraNo so the popup branch of manageActions
                // puts it in the bottom sheet. The flag is then cleared so later recompositions
                // with the same data do not reopen it.
                val isCurrentlyNavigate = isNavigateOnce.value
                if (isCurrentlyNavigate) {
                    val replaceTopAction = PopupSelraNo()
                    replaceTopAction.content = listOf(data)
                    manageActions(replaceTopAction)
                    isNavigateOnce.value = false
                }
            }
            is SellerAdUpsellTabsPageViewData -> {
                // Drawn directly as the success content, with no view model state involved.
                ShowUpsellTabsPage(data)
            }
            is CloseSelraNo -> manageActions(data)
        }
    }

    @Composable
    override fun getToolbarState(): ToolbarComponentVD? {
        // Recomposes the toolbar whenever the view model publishes a new one.
        return viewModel.toolbar.collectAsState().value
    }

    @SuppressLint("RestrictedApi")
    override fun manageActions(action: SelraNo?) {
        // The keyboard is hidden before every action, whatever its type.
        hideKeyboardFor()

        if (action is SelbeVanSelraNo) {
            // Without an apiUrl, nothing is requested. The memberId comes from the service name,
            // or is empty without a context, and the result goes to the tab state matching
            // actionType; other types pass null.
            action.apiUrl?.let {
                genericRequestViewModel.getRequest<Any>(
                    it,
                    mapOf(
                        "memberId" to (
                            context?.let { getServiceName(it) }
                                ?: ""
                        ),
                    ),
                    when (action.actionType) {
                        "showOffers" ->
                            viewModel.offersTabState
                        "solteRio" ->
                            viewModel.summaryState
                        "showAdQuality" ->
                            viewModel.tentacleState
                        else -> null
                    },
                )
            }
        } else if (action is PopupSelraNo) {
            trackAction(action)
            // If content holds a ContainerSectionViewData, the sheet shows that container's items;
            // otherwise it shows the content list itself. For example, [Header,
            // Container(items=[A, B])] yields [A, B].
            val section =
                action.run {
                    (content?.firstOrNull { it is ContainerSectionViewData } as? ContainerSectionViewData)
                        ?.items
                        .valueOrDefault(content)
                }
            sectionListViewModel.setSections(section)
            // The sheet is shown from a coroutine in the fragment's scope; when scope is null, the
            // sections are set but the sheet stays closed.
            scope?.launch {
                getModalBottomSheetState()?.show()
            }
        } else if (action is PresentOptionSelraNo) {
            // Options are shown as the sheet's sections as given, with no container unwrapping and
            // no tracking.
            sectionListViewModel.setSections(action.options)
            scope?.launch {
                getModalBottomSheetState()?.show()
            }
        } else if (action is CloseSelraNo) {
            // Tracked, then the sheet is closed and a back press leaves this page.
            trackAction(action)
            scope?.launch {
                getModalBottomSheetState()?.hide()
            }
            activity?.onBackPressedDispatcher?.onBackPressed()
        } else if (action is SubmitSelraNo) {
            // The sheet is closed before any submit is handled, whichever branch runs below.
            scope?.launch {
                getModalBottomSheetState()?.hide()
            }

            when (action.actionType) {
                // These four ad status changes write the success API and web URLs into requestJson
                // before handleAction runs, so that the shared request data carries them.
                MinoLioRestAPIGsonManager.MinoLioActions.ACTION_PAUSE_AD.type,
                MinoLioRestAPIGsonManager.MinoLioActions.ACTION_RESUME_AD.type,
                MinoLioRestAPIGsonManager.MinoLioActions.ACTION_MARK_AS_SOLD.type,
                MinoLioRestAPIGsonManager.MinoLioActions.ACTION_RESTORE_AD.type,
                -> {
                    action.let {
                        genericRequestViewModel.requestJson
                            .put("successApiUrl", it.parameters?.successApiUrl)
                        genericRequestViewModel.requestJson
                            .put("successWebUrl", it.parameters?.successWebUrl)
                        handleAction(
                            selraNo = action,
                            root = this,
                            navHostId = view?.findNavController()?.currentDestination?.id,
                            memberId = context?.let { getServiceName(it) }.orEmpty(),
                            viewModel = genericRequestViewModel,
                        )
                    }
                }
                // Opens the inbox, then closes the sheet.
                MinoLioRestAPIGsonManager.MinoLioActions.ACTION_SHOW_MESSAGES.type -> {
                    navigateToMessages()
                    scope?.launch {
                        getModalBottomSheetState()?.hide()
                    }
                }
                else -> {
                    // Other submits go to handleAction without the launcher, so no back press
                    // follows a returned activity.
                    handleAction(
                        selraNo = action,
                        root = this,
                        navHostId = view?.findNavController()?.currentDestination?.id,
                        memberId = context?.let { getServiceName(it) }.orEmpty(),
                        viewModel = genericRequestViewModel,
                    )
                }
            }
        } else if (action is MinoLioSelraNo) {
            when (action.actionType) {
                // Navigation is tracked and forced to authenticate. It is the only path that
                // passes the launcher, so returning from an activity it started backs out of this
                // page.
                MinoLioRestAPIGsonManager.MinoLioActions.ACTION_NAVIGATE.type -> {
                    trackAction(action)
                    action.shouldAuthenticate = true
                    handleAction(
                        selraNo = action,
                        root = this,
                        navHostId = view?.findNavController()?.currentDestination?.id,
                        memberId = context?.let { getServiceName(it) }.orEmpty(),
                        viewModel = genericRequestViewModel,
                        activityResultLauncher = launcher,
                    )
                    scope?.launch {
                        getModalBottomSheetState()?.hide()
                    }
                }
                else -> {
                    handleAction(
                        selraNo = action,
                        root = this,
                        navHostId = view?.findNavController()?.currentDestination?.id,
                        memberId = context?.let { getServiceName(it) }.orEmpty(),
                        viewModel = genericRequestViewModel,
                    )
                }
            }
        } else {
            // actionType is null for a null action, so nothing matches and nothing happens.
            // Reaching the tracking call therefore means the action is non-null.
            when (action?.actionType) {
                MinoLioRestAPIGsonManager.MinoLioActions.ACTION_CLOSE_AND_OPEN_PAGE.type -> {
                    trackAction(action)
                    scope?.launch {
                        getModalBottomSheetState()?.hide()
                    }
                }
            }
        }
    }

    // Opens the inbox either as an activity or, where supported, as a fragment in the current nav host
    private fun navigateToMessages() {
        // Without a view or a current destination, the inbox is not opened.
        val destinationId =
            view?.let { Navigation.findNavController(it).currentDestination?.id } ?: return
        // The listener forwards bottom navigation show and hide requests to the host activity, but
        // only if that activity implements BottomNavigationListener.
        val inboxTarget =
            context?.let { getService(it) }?.createBottomNavigationManager(
                destinationId,
                object : BottomNavigationListener {
                    override fun hideOrShowBottomNavigation(isHidden: Boolean) {
                        (this@SelbeVanComposeFragment.activity as? BottomNavigationListener)
                            ?.hideOrShowBottomNavigation(isHidden)
                    }
                },
            )
        val service = context?.let { getService(it) } ?: return
        // When inbox fragments are supported, either target kind is opened. Otherwise only an
        // activity target is started, and a fragment target is dropped.
        if (service.isInboxFragmentSupported()) {
            when (inboxTarget) {
                is InboxTarget.InboxActivity -> startInboxActivity(inboxTarget.value)
                is InboxTarget.InboxFragment -> navigateToConversationFragment(inboxTarget.value, destinationId)
                else -> {}
            }
        } else {
            (inboxTarget as? InboxTarget.InboxActivity)?.let { startInboxActivity(it.value) }
        }
    }

    private fun navigateToConversationFragment(
        conversationEntryFragment: Fragment,
        navHost: Int,
    ) {
        // The conversation fragment is added in the given nav host without a back stack entry.
        addFragment(this, conversationEntryFragment, null, navHost, addToBackStack = false)
    }

    private fun startInboxActivity(inboxActivity: ComponentActivity) {
        activity?.let {
            val intent = Intent(it, inboxActivity.javaClass)
            // The inbox activity is started in a new task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            it.startActivity(intent)
            // The transition uses no enter animation and AnimIds.resId as the exit animation.
            it.overridePendingTransition(0, AnimIds.resId)
        }
    }

    @Composable
    fun ShowPromiseWrapper() {
        // Draws the section stored by setPromiseWrapperSection, and redraws when it changes.
        // Nothing is drawn while it is null. It fills the slot of SellerOffersTabComponent.
        val sectionState = viewModel.promiseWrapperSectionFlow.collectAsState()
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                sectionState.value?.section?.let { sectionItem ->
                    drawComponent(sectionItem)
                }
            },
        )
    }

    @Composable
    fun ShowUpsellTabsPage(data: SellerAdUpsellTabsPageViewData) {
        // Tablets get 80dp of horizontal padding and phones none. The column scrolls vertically,
        // and null sections are skipped.
        val isTablet = requireContext().isTablet()

        Column(
            modifier =
                Modifier
                    .padding(horizontal = if (isTablet) 80.dp else 0.dp)
                    .padding(top = 54.dp)
                    .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                data.sections?.forEach { sectionItem ->
                    sectionItem?.let { drawComponent(sectionItem) }
                }
            },
        )
    }

    @Composable
    fun ShowTabContent(pageState: ViewResult<Any>) {
        // Start shows a loader and Error shows the error view. Success draws the component for the
        // data's type and routes its actions to manageActions. Any other state, or a success with
        // an unlisted data type, draws nothing.
        when (pageState) {
            is ViewResult.Start<Any> -> {
                LoadingViewComponent()
            }
            is ViewResult.Success<Any> -> {
                when (pageState.data) {
                    is CreateAdEditSummaryPageViewData ->
                        (pageState.data as CreateAdEditSummaryPageViewData)
                            .run {
                                CreateAdEditSummaryPageComponent(this) {
                                    manageActions(it)
                                }
                            }
                    is TentaclePageViewData ->
                        (pageState.data as TentaclePageViewData)
                            .run {
                                TentaclePageComponent(this) {
                                    manageActions(it)
                                }
                            }
                    is SellerOffersTabPageViewData ->
                        (pageState.data as? SellerOffersTabPageViewData)?.run {
                            SellerOffersTabComponent(
                                pageData = this,
                                { manageActions(it) },
                            ) component@{
                                // The offers tab hosts the promise wrapper section inside its own
                                // layout.
                                ShowPromiseWrapper()
                            }
                        }
                }
            }
            is ViewResult.Error<Any> -> {
                showErrorView(pageState.errorViewData)
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page from navigation arguments is published only while the view model holds no page.
        // A recreated fragment keeps its retained page instead of being reset to the arguments.
        navArgs.selbeVanData?.let {
            if (viewModel.page.value == null) {
                genericRequestViewModel.publishPage(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Closes any sheet still open when the user returns to this page.
        scope?.launch {
            getModalBottomSheetState()?.hide()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        //region Page data returned by child pages through fragment results
        requireActivity().run {
            // Listeners are registered on the activity's fragment manager, so they receive results
            // sent there by child pages. They are bound to the view lifecycle and removed when the
            // view is destroyed. A "TentacleResult" replaces only the summary tab's page.
            supportFragmentManager.setFragmentResultListener(
                "TentacleResult",
                this@SelbeVanComposeFragment.viewLifecycleOwner,
            ) { _, bundle ->
                bundle.getSerializableFromBundle(
                    "TentaclePageData",
                    CreateAdEditSummaryPageViewData::class.java,
                )?.run { this@SelbeVanComposeFragment.viewModel.setSummaryPage(this) }
            }
            // A "TabsResult" republishes the whole tab page through the generic request view model
            // rather than setting it directly.
            supportFragmentManager.setFragmentResultListener(
                "TabsResult",
                this@SelbeVanComposeFragment.viewLifecycleOwner,
            ) { _, bundle ->
                bundle.getSerializableFromBundle(
                    "TabsPageData",
                    SellerManageAdTabsPageViewData::class.java,
                )?.run { this@SelbeVanComposeFragment.genericRequestViewModel.publishPage(this) }
            }
        }
        //endregion
    }

    companion object
}
