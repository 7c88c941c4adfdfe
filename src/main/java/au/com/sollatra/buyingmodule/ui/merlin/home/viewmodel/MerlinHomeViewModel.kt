/*
 * Drives the Merlin home screen: fetchHome loads the home data, maps it to MerlinHomeViewData,
 * keeps it in homeViewData and navBarModel, and publishes it through homeStateFlow and navBarFlow.
 * Later updates, from a form post in sendPost or nav bar partials in fetchNavigationBar, work on
 * that stored homeViewData and go out again through refreshViewId with a new id. So fetchHome has
 * to succeed before either of them can emit anything but an error. Alongside this it decides
 * whether to raise the notification permission prompt, shows the account tooltip guide, tracks the
 * app-open event and reports loading and error states.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home.viewmodel

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import app.result.ViewResult
import app.merlin.home.MerlinHomeData
import app.merlin.home.MerlinHomeNavBarPartialsData
import app.mapping.result.Result2
import app.permissions.PermissionManager
import app.buyscreen.CallPermissionStore
import app.navbar.NavBarButtonReplacer
import app.navbar.NavBarModelMapper
import app.resources2.ExtendedResourceIds
import actions.SelraNoMapper
import mapping.merlinhome.MerlinHomeViewDataMapper
import app.environment.Environment
import app.extensions.getApiErrorViewData
import app.model3.BaseComponent
import app.events.Event
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.swrve.SwrveTracker
import au.com.sollatra.basemodule.util.getThemeName
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel
import au.com.sollatra.buyingmodule.ui.merlin.home.model.MerlinHomeViewData
import au.com.sollatra.buyingmodule.ui.merlin.sell.MerlinSellMapper
import au.com.sollatra.core.ui.const_.IconSourceId
import au.com.sollatra.core.ui.navigation.model.NavButton
import au.com.sollatra.core.ui.navigation.model.NavigationBarModel
import au.com.sollatra.core.ui.simpleguide.GuidePosition
import au.com.sollatra.core.ui.simpleguide.SimpleGuideModel
import au.com.sollatra.core.ui.tooltip.TooltipMessage
import au.com.sollatra.core.ui.tooltip.TooltipModel
import au.com.sollatra.core.ui.utils.StringSource
import au.com.sollatra.integrations.permissions.model.FeaturePermission
import au.com.sollatra.myaccountmodule.ui.inbox.MyInboxActions
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.generic.GenericRepoTypes
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.sell.MerlinSellData
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.home.usecase.GetMerlinHomeUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.sell.MerlinSellUseCase
import com.sollatra.torq_android_shared.widget.validation.TQValidationResult
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.newrelic.agent.android.instrumentation.Instrumented
import app.metadata.util.getKeyValue
import app.functional.TriggerStateUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.TreeMap

@Instrumented
class MerlinHomeViewModel(
    val permissionsHelper: PermissionManager,
    val actionMapper: SelraNoMapper,
    private val getMerlinHomeUseCase: GetMerlinHomeUseCase,
    private val merlinHomeMapper: MerlinHomeViewDataMapper,
    private val nativeNavBarMapper: NavBarModelMapper,
    private val merlinFormUseCase: MerlinGenericFormUseCase,
    private val sellUseCase: MerlinSellUseCase,
    private val sellMapper: MerlinSellMapper,
    private val permissionTriggerHelper: CallPermissionStore
) : MerlinViewModel(), DefaultLifecycleObserver {
    /**
     * Starts as an empty model and becomes the mapped nativeNavigationBar after each successful
     * fetchHome. updateProfileImage changes only this copy, so the next successful fetchHome
     * replaces a profile image set here.
     */
    private var navBarModel: NavigationBarModel = NavigationBarModel()
    var isPendingRefresh = false
    /**
     * Null until fetchHome succeeds with data the mapper turns into view data. sendPost,
     * fetchNavigationBar and refreshViewId all read it, and applyPartials changes its actionsMap
     * in place.
     */
    var homeViewData: MerlinHomeViewData? = null

    private var isAppOpenedTracked = false
    /**
     * Read only in emitAccountTooltip, so it must be set before a fetchHome succeeds for the guide
     * to appear on that load.
     */
    private var isAccountTooltipEnabled = false

    /**
     * Starts as loading. After that it carries a start, success or error result. Every error goes
     * out through emitError.
     */
    private val _homeStateFlow: MutableStateFlow<ViewResult<MerlinHomeViewData>> =
        MutableStateFlow(ViewResult.loading())
    val homeStateFlow = _homeStateFlow.asStateFlow()

    val adManagerViews = MutableLiveData<HashMap<String, AdManagerAdView>>()

    private var _loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loadingStateFlow: StateFlow<Boolean> = _loadingState.asStateFlow()

    private var _updateIdFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    override val updateIdFlow: StateFlow<String?> = _updateIdFlow.asStateFlow()

    /**
     * Seeded with the same empty model as navBarModel, so collectors get a value before the first
     * fetch.
     */
    private val _navBarFlow: MutableStateFlow<NavigationBarModel> = MutableStateFlow(navBarModel)
    val navBarFlow: StateFlow<NavigationBarModel> = _navBarFlow.asStateFlow()

    private val _guideFlow: MutableStateFlow<SimpleGuideModel?> = MutableStateFlow(null)
    val guideFlow: StateFlow<SimpleGuideModel?> = _guideFlow.asStateFlow()

    private val _permissionTriggerFlow: MutableStateFlow<Event<Boolean>> =
        MutableStateFlow(Event(false))
    /**
     * Every read wraps the same backing flow in a new read-only view. Collectors all see the one
     * trigger value.
     */
    val permissionTriggerFlow: StateFlow<Event<Boolean>>
        get() = _permissionTriggerFlow.asStateFlow()

    fun setTriggerShown(shown: Boolean) {
        permissionTriggerHelper.setCallPermissionShown(shown)
    }

    /**
     * Builds the set from the device API level. On API 32 and lower it is empty. On API 33 it
     * holds only PostNotifications. On API 34 and higher it also holds FullScreenIntent. Both
     * descriptions take the tenant name as their single format argument.
     */
    fun getRequiredPermissions(): Set<FeaturePermission> {
        val permissions = mutableSetOf<FeaturePermission>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(
                FeaturePermission.Manifest.PostNotifications(
                    AppConfig.getTenantForAppType().tenant,
                    StringSource.Res(
                        ExtendedResourceIds.notificationPermissionDescription,
                        listOf(StringSource.NonRes(AppConfig.getTenantForAppType().tenant))
                    )
                )
            )
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            permissions.add(
                FeaturePermission.NonManifest.FullScreenIntent(
                    AppConfig.getTenantForAppType().tenant,
                    StringSource.Res(
                        ExtendedResourceIds.fullScreenIntentPermissionDescription,
                        listOf(StringSource.NonRes(AppConfig.getTenantForAppType().tenant))
                    )
                )
            )
        }
        return permissions
    }

    fun sendPost(
        url: String,
        id: String,
        validations: List<TQValidationResult>,
        formPostBack: String?
    ) {

        // The request body is built on the calling thread before the coroutine starts.
        val body = generateFormBody(id, validations, formPostBack)

        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)

            val result = merlinFormUseCase.postFormGeneric(
                type = GenericRepoTypes.BASE_MERLIN_HOME_DATA,
                url = url,
                requestBody = body
            )

            when (result) {
                is Result2.Success -> {
                    // A result that is not MerlinHomeData reaches the mapper as null.
                    val newHomeData = merlinHomeMapper.mapToViewData(
                        result.data as? MerlinHomeData
                    )

                    // Re-emits only when mergeScreen reports a difference. What is
                    // re-emitted is the stored homeViewData with a new id, not newHomeData.
                    if (mergeScreen(homeViewData, newHomeData)) {
                        refreshViewId()
                    }
                }

                is Result2.Error -> emitError(result.exception)
            }

            // Reached after both the success and error branches, so the loading flag is cleared
            // either way.
            setLoading(false)
        }
    }

    fun trackAppOpened(
        isRefreshing: Boolean,
        isOpenedByDeeplink: Boolean
    ) {
        // Sent at most once per ViewModel instance, only for the SOLLATRA tenant, and never for
        // deeplink opens or refreshes.
        if (AppConfig.getTenantForAppType() == TenantForAppType.SOLLATRA &&
            !isOpenedByDeeplink &&
            !isRefreshing &&
            isAppOpenedTracked.not()
        ) {
            // The only attribute sent is the current display theme name, under "display_mode".
            val map = mapOf(
                "display_mode" to getThemeName(AppContextProvider.getAppContext())
            )

            SwrveTracker.trackEvent(
                "cs_app_opened",
                map
            )
            // Set only after the event is sent. A later call on the same instance is skipped even
            // if it is not a refresh or deeplink open.
            isAppOpenedTracked = true
        }
    }

    fun checkPermissionTriggers() {
        val isPermissionAlreadyShown = permissionTriggerHelper.isCallPermissionShown()
        // With an empty required set, such as below API 33, all() is true, so no prompt is ever
        // considered.
        val isAllPermissionsGranted = getRequiredPermissions().all { permissionsHelper.isGranted(it) }

        if (isPermissionAlreadyShown.not() && isAllPermissionsGranted.not()) {
            // Runs only when the prompt has not been shown and at least one required permission is
            // missing. It launches without a dispatcher, so it uses viewModelScope's default.
            viewModelScope.launch {
                // Reads the "SellerHasPublishedAds" metadata value from the mapped sell landing
                // data. A failed request gives false.
                val showForHasPublishedAds = when (val result = sellUseCase.getSellLanding()) {
                    is Result2.Success -> sellMapper
                        .mapToViewData(result.data as MerlinSellData?)
                        ?.metaData
                        ?.getKeyValue("SellerHasPublishedAds")
                        ?.toBoolean().isNonNullTrue()

                    is Result2.Error -> false
                }

                val showForSellerAds = permissionTriggerHelper.hasEnquired()

                // The prompt counts as required if the user has enquired or the seller has
                // published ads. Either one alone is enough.
                TriggerStateUpdater.update(
                    triggerState = _permissionTriggerFlow,
                    isRequired = showForSellerAds || showForHasPublishedAds
                )
            }
        }
    }

    /**
     * Only clears the current guide. The next successful fetchHome calls emitAccountTooltip again
     * and can show it once more.
     */
    fun dismissGuide() {
        Environment.setAccountTooltipShown(false)
        _guideFlow.value = null
    }

    /**
     * Publishes the given data without storing it in homeViewData or touching the nav bar. A later
     * refreshViewId emits the stored data, not this value.
     */
    fun publishHomeData(data: MerlinHomeViewData) {
        _homeStateFlow.value = ViewResult.success(data)
    }

    // Swaps nav bar buttons for the ones built from the partials and moves their actions along.
    private fun applyPartials(
        homeViewData: MerlinHomeViewData?,
        partials: HashMap<String, BaseComponent>?
    ): Boolean {
        // Stays false unless replaceNavButton returns a position for at least one partial. It also
        // stays false when homeViewData, its nav bar or its actionsMap is null.
        var hasPartials = false
        homeViewData
            ?.nativeNavigationBar
            ?.takeIf { homeViewData.actionsMap != null }
            ?.also {
                // Each map key is the update id of the button to replace. mapNavAction returns a
                // pair whose first element is the new nav button. Entries it cannot map are
                // skipped.
                partials?.forEach { (key, button) ->
                    val iconButton = nativeNavBarMapper
                        .mapNavAction(button)

                    if (iconButton != null) {
                        NavBarButtonReplacer.replaceNavButton(
                            navBarModel = it,
                            updateId = key,
                            newNavButton = iconButton.first
                        )?.also { position ->
                            val newActionMap = homeViewData.actionsMap
                                ?.toMutableMap()
                                ?: mutableMapOf()

                            // Drops the action stored under the replaced button's position before
                            // putNavAction adds the new button's action, so the old action does
                            // not stay in the map.
                            newActionMap.remove(position)

                            nativeNavBarMapper.putNavAction(newActionMap, iconButton)

                            // Changes the stored homeViewData itself. That is why refreshViewId,
                            // which copies it, carries the new actions.
                            homeViewData.actionsMap = newActionMap

                            hasPartials = hasPartials || true
                        }
                    }
                }
            }

        return hasPartials
    }

    /**
     * Loads the home again over the content already shown: [activateLoading] raises the loading
     * flag while the request runs, otherwise the refresh is silent.
     */
    fun refresh(activateLoading: Boolean) = fetchHome(willShowLoader = false, isRefreshing = activateLoading)

    /**
     * willShowLoader emits a start state on homeStateFlow. Without it, isRefreshing only raises
     * loadingStateFlow. If both are false, the load runs with no visible loading signal.
     */
    fun fetchHome(
        willShowLoader: Boolean,
        isRefreshing: Boolean = false
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            if (willShowLoader) {
                _homeStateFlow.emit(ViewResult.start())
            } else if (isRefreshing) {
                _loadingState.emit(true)
            }

            when (val res = getMerlinHomeUseCase.getHomeData()) {
                is Result2.Error -> {
                    // Cleared whenever no full loader was shown. This includes the silent case
                    // where the flag was never raised.
                    if (willShowLoader.not()) {
                        _loadingState.value = false
                    }
                    emitError(res.exception)
                }

                is Result2.Success -> {
                    // A null or non-MerlinHomeData payload maps to null here, which ends in the
                    // emitError fallback below.
                    homeViewData = merlinHomeMapper.mapToViewData(res.data as MerlinHomeData?)
                    homeViewData?.nativeNavigationBar?.also {
                        navBarModel = it
                        _navBarFlow.value = navBarModel
                    }

                    processMetaData(homeViewData?.metaData)
                    trackScreenMetaData(homeViewData?.metaData)

                    // The loading flag drops before the success state goes out, so collectors can
                    // see it turn false just before the new data arrives.
                    if (willShowLoader.not()) {
                        _loadingState.value = false
                    }
                    homeViewData?.also {
                        // updateActionList gets the metadata just before the success state is
                        // emitted. refreshViewId keeps the same order.
                        updateActionList(it.metaData)
                        _homeStateFlow.emit(ViewResult.success(it))
                        // Runs after every successful load, so a guide cleared by dismissGuide can
                        // be shown again.
                        emitAccountTooltip()
                    } ?: emitError(Exception())
                }
            }
        }
    }

    /**
     * Only a Profile nav action is rebuilt, and other actions pass through unchanged. A url
     * containing "profile.png" sets the image to null. Any other url is used as given.
     */
    fun updateProfileImage(url: String) {
        navBarModel =
            navBarModel.copy(navBarModel.navAction.let { navButton ->
                if (navButton is NavButton.Profile)
                    navButton.copy(if (url.contains("profile.png")) null else url) else navButton
            })
        _navBarFlow.value = navBarModel
    }

    fun fetchNavigationBar() {
        viewModelScope.launch(context = Dispatchers.IO) {
            when (val res = getMerlinHomeUseCase.getMerlinHomeRefreshMessageIcon()) {
                is Result2.Error -> emitError(res.exception)
                is Result2.Success -> {
                    // Hard cast: a payload of another type throws instead of reaching emitError.
                    val partials = res.data as MerlinHomeNavBarPartialsData
                    // If homeViewData is still null, applyPartials returns false and nothing is
                    // emitted.
                    if (applyPartials(homeViewData, partials.partials)) {
                        refreshViewId()
                    }
                }
            }
        }
    }

    suspend fun refreshViewId() {
        // The copy gets a fresh UUID as its first constructor argument. A StateFlow drops a value
        // equal to the current one, so the new id lets an unchanged-looking screen still reach
        // collectors. With no stored data, an error state goes out instead.
        homeViewData?.copy(UUID.randomUUID().toString())?.also {
            updateActionList(it.metaData)
            _homeStateFlow.emit(ViewResult.success(it))
        } ?: emitError(Exception())
    }

    fun setAccountTooltipEnabled(enabled: Boolean) {
        isAccountTooltipEnabled = enabled
    }

    private suspend fun emitAccountTooltip() {
        // Emits a guide only when the environment supports the account tooltip and it has been
        // enabled. Otherwise it emits null, which clears any guide. The TreeMap keeps the two
        // positions in GuidePosition's order.
        _guideFlow.emit(
            if (Environment.isAccountTooltipSupported() && isAccountTooltipEnabled) {
                SimpleGuideModel(
                    positions = TreeMap(
                        mapOf(
                            GuidePosition.TOP_BAR_START to TooltipModel(
                                source = IconSourceId.ACCOUNT_CIRCLE,
                                message = TooltipMessage.Resource(ExtendedResourceIds.accountTooltipMessage),
                            ),
                            GuidePosition.NAV_BAR_END to TooltipModel(
                                source = IconSourceId.MESSAGE_RIGHT,
                                message = TooltipMessage.Resource(ExtendedResourceIds.messagesTooltipMessage),
                            )
                        )
                    ),
                    finishActionId = MyInboxActions.CLOSE_TOOLTIP_ACCOUNT.id
                )
            } else null
        )
    }

    private suspend fun emitError(exception: Exception) {
        val errData = getApiErrorViewData(AppContextProvider.getAppContext(), exception)
        // Every error this ViewModel emits offers retry. The message can be null, for example for
        // the bare Exception() fallbacks.
        errData.showRetry = true
        _homeStateFlow.emit(
            ViewResult.error(
                exception.message,
                errData
            )
        )
    }

    fun setUpdateId(updateId: String?) {
        _updateIdFlow.value = updateId
    }

    /**
     * For example "a".toFalsePair() gives ("a", false).
     */
    fun String.toFalsePair(): Pair<String, Boolean> = Pair(this, false)
}
