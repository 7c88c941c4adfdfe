/*
 * Shows the account screen as a vertical container of section views built from the account data
 * that the activity-scoped MyAccountViewModel emits, plus a Compose barcode sheet and deep-link
 * dispatch. Data flows from the view models' state streams through observeViewModels into
 * renderSections, which clears the header container and hands each section to a per-type renderer
 * that appends or reuses a child view. Clicks from those views come back through listeners into
 * handleAction, openItemAction or onActionClick, which route them to handleSelraNo on a fragment
 * manager. Deep links found in the arguments are dispatched from onCreate, and one left pending is
 * retried when the session changes. State that must outlive the view, such as scroll position and
 * the cached account, is kept in the view models.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount

import accountmodule.R
import app.jalvoria.getMyAccountService
import app.result.ViewResult
import adapters.handleSelraNo
import adapters.navigateDetailOrRoot
import adapters.navigateUpFromFragment
import adapters.openMyCarActivity
import adapters.resolveMyAccountAction
import adapters.setLoadingState
import adapters.setupSwipeRefresh
import adapters.showErrorDialog
import adapters.showSizedDialog
import addcar.AddCarViewData
import visibility.ui.AddCarButtonVisibility.AddCarButtonController
import addcarflow.AddCarNavigator
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.baseactionviewdata.BaseResultAction
import au.com.sollatra.basemodule.common.viewdata.action.showHmc.ShowHMCActionVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.messagebus.events.DeepLinkEvent
import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.basemodule.sectionview.genericsingleimage.GenericSingleImageViewData
import au.com.sollatra.basemodule.styleSwipeRefresh
import au.com.sollatra.basemodule.util.commonResources.State
import au.com.sollatra.basemodule.util.compareAppVersion
import au.com.sollatra.basemodule.util.getSerializableCompat
import au.com.sollatra.basemodule.util.isLandscape
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.openUrlWithDefaults
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.renlevan.action.myaccount.MyAccountSelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.action.weblink.WebLinkActionVD
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.myaccountmodule.ui.SectionType
import au.com.sollatra.myaccountmodule.ui.base.interfaces.BaseSollatraActivityListener
import au.com.sollatra.myaccountmodule.ui.garage.listing.viewmodel.GarageViewModel
import au.com.sollatra.myaccountmodule.ui.merlin.barCode.model.TQBarCodeViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.MyAccountItemViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.MyAccountViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.benefit.SolviTroSectionViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.links.LinksSectionViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.mycar.MyVehicleSectionViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.profile.ProfileSectionViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.signout.SignOutSectionViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.viewmodel.MyAccountViewModel
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData
import au.com.sollatra.retailbasemodule.common.viewdata.action.navigate.NavigateActionVD
import au.com.sollatra.basemodule.common.viewdata.action.showTooltip.ShowTooltipActionVD
import colors.ColorResolver
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import app.widget.render.TQManagerComponent as TQTypeWidget
import com.sollatra.torq_android_shared.widget.navigationbar.NavigationBarVariant
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarWidget
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import app.databinding5.MyAccountFragmentBinding
import app.error.mapping.ErrorViewActions
import app.events2.DeepLinkEvents as NotificationEventChannel
import app.extensions.setGone as hide
import app.extensions.hideKeyboardFor
import app.extensions.observeSafely
import app.extensions.setupUpNavigation
import app.extensions.setVisible as show
import kotlinx.coroutines.launch
import listeners.ActionListener
import messagebus.EventBus
import preferences.setProfileTitle
import preferences.setUserHasLoggedIn
import preferences.setUserImageUrl
import app.myaccount.ui.LinksSectionView
import app.myaccount.ui.BravoTraClickHandler
import app.myaccount.ui.SolviTroSectionView
import sections.MyVehicleSectionView
import app.myaccount.ui.ProfileSectionView
import app.myaccount.ui.SignOutSectionView
import app.myaccount.ui.SingleVehicleSectionView
import singleimage.SingleImageView
import account.terms.TermsAndConditionsViewModel
import app.theme3.ThemeManager
import theme.themeColor as resolveColor

/**
 * Hilt-injected fragment that also acts as the ErrorViewActions for its error view and as the
 * ActionListener passed to every handleSelraNo call it makes. Its three view models are scoped to
 * the host activity, so it must be attached to one, and any other screen of that activity that
 * asks for the same types gets the same instances.
 */
@AndroidEntryPoint
class MyAccountFragment : Hilt_MyAccountFragment(), ErrorViewActions, ActionListener {

    /**
     * Activity-scoped, so the cached account, scroll position, refresh flag and barcode sheet
     * state kept here outlive this fragment's view and are still there after a configuration
     * change.
     */
    private val myAccountViewModel: MyAccountViewModel by activityViewModels()
    /**
     * Used for HMC vehicle results, the add-car state stream and the tracker passed when barcode
     * actions are launched from vehicle items.
     */
    private val garageViewModel: GarageViewModel by activityViewModels()
    /**
     * Passed only into the handleSelraNo call in openActionDestination as sharedViewModel; nothing
     * in this class reads from it.
     */
    private val sharedViewModel: TermsAndConditionsViewModel by activityViewModels()
    /**
     * Non-null only between onCreateView and onDestroyView. Every access goes through a safe call,
     * so work that arrives after the view is gone does nothing.
     */
    private var binding: MyAccountFragmentBinding? = null
    /**
     * Created in onCreate, which runs before onViewCreated and the section renderers read it. The
     * binding, the profile views and the sign-out views all share this one instance.
     */
    private lateinit var accountItemsClickHandler: AccountItemsClickHandler
    /**
     * Origin label of the deep link being dispatched, "deepLink" or "notifications". It is passed
     * as the initiator when logged in and cleared together with pendingAction.
     */
    private var fromSource: String? = null
    /**
     * Deep-link action held from dispatchAction until clearPendingAction. While it is non-null, a
     * session change retries it through retryDeepLink.
     */
    private var pendingAction: SelraNo? = null

    /**
     * Read from the "unifiedInbox" argument, and false when that is absent. When true, the toolbar
     * gets up navigation, hideBottomBar returns true, and the flag is forwarded as hideBottomBar
     * and as the "hideNavBottom" argument to the destinations opened from here.
     */
    private var unifiedInbox: Boolean = false

    /**
     * Set when a sign-out is confirmed, so the next Loading emission of the account state leaves
     * the full-screen loader hidden. The next Success emission resets it.
     */
    private var skipLoading = false

    /**
     * Header-container index at which the profile view was last rendered. The photo-update
     * observer uses it to find that view. It is set before the early returns in
     * renderProfileSection, so it can name a slot that holds some other view or no view, and the
     * safe cast then skips the update.
     */
    private var lastProfileIndex = 0

    /**
     * Lazily resolves to the same MyAccountViewModel instance, so getBaseViewModel and its
     * baseTracker are the account view model's.
     */
    private val baseViewModel by lazy { this.provideViewModel() }

    companion object {
        /** The activity-scoped account view model the fragment uses; read by the sheet helpers. */
        fun viewModelOf(fragment: MyAccountFragment): MyAccountViewModel = fragment.myAccountViewModel

        fun isEmptyVisible(state: MutableState<Boolean>): Boolean = state.value

        /**
         * Writing value schedules recomposition of every composable that read this state.
         */
        fun setLoadingVisible(state: MutableState<Boolean>, visible: Boolean) {
            state.value = visible
        }
    }

    /**
     * Registered in a property initializer, which runs while the fragment is constructed and so
     * meets the AndroidX rule that launchers be registered before the fragment is started. The
     * result goes to onSignInResult. onActionClick is the only place the launcher is handed out.
     */
    private val hmcResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onSignInResult(it)
        }

    /**
     * The view is built in onCreateView from the generated binding, not from this id.
     */
    override fun layoutId() = 0

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 302 is the request code of the HMC flow
        if (resultCode == Activity.RESULT_OK
            && requestCode == 302
        ) {
            val result =
                data?.getSerializableExtra("HMC_RESULT") as? BaseResultAction
            val parameters = result?.parameters as? HashMap<String, String>
            if (parameters != null) {
                garageViewModel.addGarageVehicleHMC(
                    parameters,
                    result?.url.orEmpty()
                )
            }
        }
    }


    /**
     * This runs when the view stays in place across the change, so the orientation weights and
     * colours are reapplied by hand. The sections are then rebuilt from the cached account, and a
     * fresh load starts only when there is no cache.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientationLayout(newConfig.orientation)
        setUIColor()
        myAccountViewModel
            .cachedMyAccount()
            ?.let { renderSections(it) }
            ?: myAccountViewModel.loadAccount()
    }

    /**
     * Splits the horizontal space between the list and the detail pane, but only while the context
     * is landscape. Both params use width 0 with a weight, so LinearLayout divides the width by
     * weight: 48 and 52 give 48% and 52%, and when orientation equals 2 the split becomes 40% and
     * 60%. A null orientation keeps 48/52. In portrait the existing params are left untouched.
     */
    private fun applyOrientationLayout(orientation: Int?) {
        context?.let {
            if (it.isLandscape()) {
                var swipeRefreshLayoutParam =
                    LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.MATCH_PARENT, 48f
                    )
                var detailLayoutParam =
                    LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.MATCH_PARENT, 52f
                    )
                orientation?.let { orientation ->
                    if (2 == orientation) {
                        swipeRefreshLayoutParam =
                            LinearLayout.LayoutParams(
                                0,
                                LinearLayout.LayoutParams.MATCH_PARENT, 40f
                            )
                        detailLayoutParam =
                            LinearLayout.LayoutParams(
                                0,
                                LinearLayout.LayoutParams.MATCH_PARENT, 60f
                            )
                    }
                }

                val swipeRefresh: View? =
                    binding?.mSwipeRefresh
                val detail: View? =
                    binding?.root?.findViewById(R.id.detail_container)

                // Both views must be found before either one changes, so the list and the detail
                // pane never carry weights from different splits.
                if (swipeRefresh != null && detail != null) {
                    swipeRefresh.layoutParams = swipeRefreshLayoutParam
                    detail.layoutParams = detailLayoutParam
                }
            }
        }
    }

    /**
     * Reads the arguments and dispatches any deep link already in them. handleDeepLinkEvent runs
     * here, before onCreateView, so this dispatch relies only on the fragment managers, the
     * context and the view model, never on the binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        unifiedInbox = arguments?.getBoolean("unifiedInbox").orFalse()
        activity?.window?.setBackgroundDrawable(null)
        accountItemsClickHandler = AccountItemsClickHandler()
        arguments?.let { bundle ->
            bundle.getSerializableCompat("DeeplinkActionVD", DeepLinkEvent::class.java)?.also {
                handleDeepLinkEvent(it)
            }
        }
    }

    /**
     * Maps the event origin to the label stored as fromSource: "deep_link_url" becomes "deepLink"
     * and "deep_link_push" becomes "notifications". Any other origin is ignored and nothing is
     * dispatched.
     */
    private fun handleDeepLinkEvent(deepLinkEvent: DeepLinkEvent) {
        when (deepLinkEvent.from) {
            "deep_link_url" -> {
                dispatchAction(deepLinkEvent.selraNo, "deepLink")
            }
            "deep_link_push" -> {
                dispatchAction(deepLinkEvent.selraNo, "notifications")
            }
        }
    }

    /**
     * Inflates the binding and mounts a Compose host that holds only the barcode sheet. The
     * account sections are plain views that renderSections adds later.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MyAccountFragmentBinding.inflate(inflater, container, false)
        // Each composition of this content updates the theme from the login state before the sheet
        // is drawn. A missing context or service counts as logged out through orFalse.
        binding?.mComposeContent?.setContent {
            val myAccountService = context?.getMyAccountService()
            val loggedIn = myAccountService?.isLoggedIn()
            ThemeManager.update(
                loggedIn.orFalse()
            )
            ShowBarCodeBottomSheet()
        }
        return binding?.root
    }

    /**
     * Dropping the binding lets the view hierarchy be collected while the fragment instance lives
     * on. Later calls then see a null binding and do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Draws the sheet body from the barcode content stored in the view model. Content that is not
     * TQBarCodeViewData, including null, draws nothing. Example: a dataList of three items with
     * ids "a", null and "c" gives the keys "a", 1 and "c".
     */
    @Composable
    private fun BottomSheetDialogBarcode() {
        val tqBarCodeVd = myAccountViewModel.barcodeContent()
        when (tqBarCodeVd) {
            is TQBarCodeViewData -> {
                // Only the TOP navigation bar is drawn here. A bar
                // action is dispatched first, and then the sheet is closed.
                tqBarCodeVd.nav
                    ?.find { it.variant == NavigationBarVariant.TOP }
                    ?.apply {
                        // In portrait the bar gets 8 dp of end padding. In landscape, where this
                        // content sits in a Dialog, it gets none.
                        val modifier = if (!LocalContext.current.isLandscape()) {
                            Modifier.padding(end = 8.dp)
                        } else {
                            Modifier
                        }
                        TQNavigationBarWidget(
                            modifier = modifier,
                            viewData = this,
                            onAction = { tqAction ->
                                onActionClick(myAccountViewModel.mapAction(tqAction))
                                myAccountViewModel.hideBottomSheetBarCodeDialog()
                            }
                        )
                    }

                tqBarCodeVd.data?.let {
                    // The list is drawn only when data is non-null. Item count is 0 when dataList
                    // is null. LazyColumn keys must be unique across items, including the fallback
                    // used for a missing id.
                    LazyColumn {
                        items(
                            count = tqBarCodeVd.dataList?.size.orDefault(0),
                            key = { index -> tqBarCodeVd.dataList?.get(index)?.id ?: index }
                        ) { index ->
                            tqBarCodeVd.dataList?.get(index)?.let { item ->
                                TQTypeWidget(item)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Public accessor for the current binding. It returns null before onCreateView and after
     * onDestroyView. The sign-out callback built in onAccountItemClick reads the body container
     * through it.
     */
    fun getBinding(): MyAccountFragmentBinding? = binding

    /**
     * Only the vertical offset is kept, in the activity-scoped view model, so
     * restoreScrollPosition can return to it after the view is rebuilt or resumed.
     */
    private fun onScrollChanged(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        myAccountViewModel.setScrollPosition(scrollY)
    }

    /**
     * The refresh flag is cleared before loadAccount runs, so a second resume does not reload
     * again unless something sets the flag. The activity is told about the refresh only if it
     * implements BaseSollatraActivityListener. The scroll position is restored on every resume,
     * whether or not a refresh happened.
     */
    override fun onResume() {
        super.onResume()
        if (myAccountViewModel.needsRefresh()) {
            myAccountViewModel.setNeedsRefresh(false)
            myAccountViewModel.loadAccount()
            if (activity is BaseSollatraActivityListener) {
                (activity as BaseSollatraActivityListener).onAccountRefreshed()
            }
        }
        restoreScrollPosition()
    }

    /**
     * Only the vertical position is restored, and x is forced to 0. A null position from the view
     * model skips the scroll.
     */
    private fun restoreScrollPosition() {
        myAccountViewModel.scrollPosition()?.also {
            val scrollY = it.toInt()
            binding?.mScrollContent?.scrollTo(0, scrollY)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUIColor()
        // The observers are registered before the initial render and load below, so the Loading
        // and Success that follow the loadAccount call there reach them.
        observeViewModels()
        initToolbar()
        // Binds the handler created in onCreate to the layout before any section is rendered.
        binding?.setAccountState(accountItemsClickHandler)
        // Pulling down starts a fresh account load. The spinner is turned off again by
        // renderSections, showApiError or hideLoadingDialog.
        binding?.mSwipeRefresh?.let { swipe ->
            swipe.setupSwipeRefresh {
                refreshAfterSwipe()
            }
        }
        val orientation = resources.configuration.orientation
        applyOrientationLayout(orientation)
        // Every scroll change reports the new y offset to the view model, and onResume reads it
        // back.
        binding?.mScrollContent?.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { scrollContent, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollChanged(
                    scrollContent,
                    scrollX,
                    scrollY,
                    oldScrollX,
                    oldScrollY
                )
            }
        )
        // Initial rendering of the sections
        myAccountViewModel
            .cachedMyAccount()
            ?.let { renderSections(it) }
            ?: myAccountViewModel.loadAccount()

        // Tapping the toolbar title text opens the add-car flow. setTextVisibility shows or hides
        // that text from AddCarButtonController.
        binding?.mTitleText?.setOnClickListener {
            AddCarNavigator.openAddCar()
        }

        binding?.mAppBar?.let { appBar ->
            appBar.applyTopInsetPadding()
        }
    }

    /**
     * Colours are resolved from resources at call time, so a call after a configuration change
     * picks up that configuration's values. Without a binding it does nothing.
     */
    private fun setUIColor() {
        binding?.apply {
            val context = root.context
            mAppBar.setBackgroundColor(
                ColorResolver.getColor(context, R.color.account_toolbar_background)
            )
            mToolbar.setTitleTextColor(
                ColorResolver.getColor(context, R.color.account_toolbar_title)
            )
            mSwipeRefresh.setBackgroundColor(
                ColorResolver.getColor(context, R.color.account_background)
            )

            mSwipeRefresh.styleSwipeRefresh(requireContext())
        }
    }

    /**
     * Restarts the account load after the base class's own reload handling.
     */
    override fun reloadContent() {
        super.reloadContent()
        myAccountViewModel.loadAccount()
    }

    /**
     * Shows a tooltip dialog only for a ShowTooltipActionVD whose first section is a
     * DalsaVoSectionViewData, and does nothing for anything else. The title is the first value and
     * the description the last, or "" when there are no values. Example: values [A, B, C] give
     * title A and description C, and a single value A gives A for both. The action is tracked
     * first, and the dialog appears only if the root is a ViewGroup.
     */
    private fun showDisclaimerDialog(selraNo: SelraNo?) {
        val webLinkAction = selraNo as? ShowTooltipActionVD
        val data = webLinkAction?.sections?.firstOrNull() as? DalsaVoSectionViewData
        data?.let {
            val title = data.values?.firstOrNull()?.value
            val description = data.values?.lastOrNull()?.value ?: ""
            getBaseViewModel()?.baseTracker?.trackAction(webLinkAction?.trackingViewData)
            (binding?.root as? ViewGroup)?.also {
                requireActivity().showSizedDialog(
                    title,
                    description,
                    false,
                    it
                )
            }
        }
    }

    /**
     * Places the vehicle carousel at index in the header container. When index equals the child
     * count, a new view is appended. When index is below it, a SingleVehicleSectionView already in
     * that slot is rebound, and any other view there is removed and a new carousel is appended.
     * addView without an index appends, so a replacement ends up last rather than at index. An
     * index above the child count does nothing.
     */
    private fun addMyCarCarousel(index: Int, singleSectionViewData: MyVehicleSectionViewData, ) {
        val context = context ?: return

        val headerContainer = binding?.mHeaderContainer ?: return

        headerContainer.context ?: return

        if (index == headerContainer.childCount) {
            SingleVehicleSectionView(context = context).also { singleVehicle ->
                singleVehicle.setOnItemClick(carouselListener())
                singleVehicle.setData(singleSectionViewData)
                headerContainer.addView(singleVehicle)
            }
        } else if (index < headerContainer.childCount) {
            val item: View = headerContainer.getChildAt(index)

            if (item is SingleVehicleSectionView) {
                item.apply {
                    setOnItemClick(carouselListener())
                    setData(singleSectionViewData)
                }
            } else {
                headerContainer.removeView(item)
                SingleVehicleSectionView(context = context).also { singleVehicle ->
                    singleVehicle.setOnItemClick(carouselListener())
                    singleVehicle.setData(singleSectionViewData)
                    headerContainer.addView(singleVehicle)
                }
            }
        }
    }

    /**
     * A fresh listener object is built on each bind. Primary actions open the disclaimer tooltip.
     * Secondary actions either open the car activity or go through openActionDestination.
     */
    private fun carouselListener(): SingleVehicleSectionView.ActionListener {
        return object : SingleVehicleSectionView.ActionListener {
            override fun onPrimaryAction(selraNo: SelraNo) {
                showDisclaimerDialog(selraNo)
            }

            override fun onSecondaryAction(selraNo: SelraNo) {

                // Only "showMyCarDetails" in landscape opens the car activity, using the tenancy
                // of a MyAccountSelraNo or "" for other types. Every other secondary action,
                // including that one in portrait, opens with the "myCarSectionInitiator"
                // initiator.
                if (selraNo?.actionType == "showMyCarDetails" &&
                    requireContext().isLandscape()
                ) {
                    openMyCarActivity(this@MyAccountFragment, tenancy = (selraNo as? MyAccountSelraNo)?.tenancy.orEmpty())
                    return
                }

                openActionDestination(
                    selraNo,
                    "myCarSectionInitiator",
                    myAccountViewModel = myAccountViewModel
                )
            }
        }
    }

    /**
     * Same append, reuse or replace rules as addMyCarCarousel, for a SingleImageView bound with
     * the image data.
     */
    private fun renderGenericSingleImage(
        index: Int,
        genericSingleImage: GenericSingleImageViewData
    ) {
        val context = context ?: return

        val headerContainer = binding?.mHeaderContainer ?: return

        headerContainer.context ?: return

        if (index == headerContainer.childCount) {
            SingleImageView(context = context).also { singleImageView ->
                singleImageView.bindData(genericSingleImage)
                headerContainer.addView(singleImageView)
            }
        } else if (index < headerContainer.childCount) {
            val item: View = headerContainer.getChildAt(index)

            if (item is SingleImageView) {
                item.apply {
                    bindData(genericSingleImage)
                }
            } else {
                headerContainer.removeView(item)
                SingleImageView(context = context).also { singleImageView ->
                    singleImageView.bindData(genericSingleImage)
                    headerContainer.addView(singleImageView)
                }
            }
        }
    }

    /**
     * Same placement rules as addMyCarCarousel, used for both account links and secondary links.
     * The click listener is set on every path, including reuse, so it points at openItemAction
     * whichever path ran.
     */
    private fun renderLinksSection(index: Int, linksSectionViewData: LinksSectionViewData) {
        val context = context ?: return

        val headerContainer = binding?.mHeaderContainer ?: return

        headerContainer.context ?: return

        if (index == headerContainer.childCount) {
            LinksSectionView(context = context).also { accountLinks ->
                accountLinks.setData(linksSectionViewData)
                accountLinks.setOnItemClick(linksClickListener())
                headerContainer.addView(accountLinks)
            }
        } else if (index < headerContainer.childCount) {
            val item: View = headerContainer.getChildAt(index)

            if (item is LinksSectionView) {
                item.apply {
                    setData(linksSectionViewData)
                    setOnItemClick(linksClickListener())
                }
            } else {
                headerContainer.removeView(item)
                LinksSectionView(context = context).also { accountLinks ->
                    accountLinks.setData(linksSectionViewData)
                    accountLinks.setOnItemClick(linksClickListener())
                    headerContainer.addView(accountLinks)
                }
            }
        }
    }

    /**
     * Item clicks reach openItemAction with only the item, so initiator and deepLinkSelraNo keep
     * their null defaults on this path.
     */
    private fun linksClickListener(): LinksSectionView.ItemClickListener {
        return object : LinksSectionView.ItemClickListener {
            override fun onItemClick(view: View, item: MyAccountItemViewData) {
                openItemAction(item)
            }
        }
    }

    /**
     * Same placement rules as addMyCarCarousel, for the benefit card.
     */
    private fun renderAlviTia(
        index: Int,
        benefitItemSectionViewData: SolviTroSectionViewData
    ) {
        val context = context ?: return

        val headerContainer = binding?.mHeaderContainer ?: return
        headerContainer.context ?: return

        // The corner radius is set only on creation. A reused SolviTroSectionView gets new items
        // but keeps the radius it already has.
        if (index == headerContainer.childCount) {
            SolviTroSectionView(context = context).also { myBenefitSection ->
                myBenefitSection.setCardCornerRadius(16f)
                myBenefitSection.bindData(
                    benefitItem = benefitItemSectionViewData,
                    bravoTraClickHandler = benefitClickHandler()
                )
                headerContainer.addView(myBenefitSection)
            }
        } else if (index < headerContainer.childCount) {
            val item: View = headerContainer.getChildAt(index)

            if (item is SolviTroSectionView) {
                item.bindData(
                    benefitItem = benefitItemSectionViewData,
                    bravoTraClickHandler = benefitClickHandler()
                )
            } else {
                headerContainer.removeView(item)
                SolviTroSectionView(context = context).also { myBenefitSection ->
                    myBenefitSection.setCardCornerRadius(16f)
                    myBenefitSection.bindData(
                        benefitItem = benefitItemSectionViewData,
                        bravoTraClickHandler = benefitClickHandler()
                    )
                    headerContainer.addView(myBenefitSection)
                }
            }
        }
    }

    /**
     * Benefit clicks go through onActionClick, so a "showBarcode" benefit fetches the barcode and
     * every other one goes to handleSelraNo. The view argument is not used.
     */
    private fun benefitClickHandler(): BravoTraClickHandler {
        return object : BravoTraClickHandler {
            override fun onBenefitClick(action: SelraNo?, view: View) {
                onActionClick(action)
            }
        }
    }

    /**
     * Same placement rules as addMyCarCarousel, for the single-vehicle section and its item click
     * listener.
     */
    private fun renderMyVehicleSingle(index: Int, myVehicleSection: MyVehicleSectionViewData) {
        val context = context ?: return
        val headerContainer = binding?.mHeaderContainer ?: return
        headerContainer.context ?: return

        if (index == headerContainer.childCount) {
            MyVehicleSectionView(context = context).also { vehicleSection ->
                vehicleSection.setData(myVehicleSection)
                vehicleSection.setOnItemClick(listener = vehicleClickListener())
                headerContainer.addView(vehicleSection)
            }
        } else if (index < headerContainer.childCount) {
            val item: View = headerContainer.getChildAt(index)
            if (item is MyVehicleSectionView) {
                item.apply {
                    setData(myVehicleSection)
                    setOnItemClick(vehicleClickListener())
                }
            } else {
                headerContainer.removeView(item)
                MyVehicleSectionView(context = context).also { vehicleSection ->
                    vehicleSection.setData(myVehicleSection)
                    vehicleSection.setOnItemClick(listener = vehicleClickListener())
                    headerContainer.addView(vehicleSection)
                }
            }
        }
    }

    /**
     * Barcode loading is set to true before the item's action is launched through the parent
     * fragment manager. A null item launches a null action.
     */
    private fun vehicleClickListener(): MyVehicleSectionView.ItemClickListener {
        return object : MyVehicleSectionView.ItemClickListener {
            override fun onItemClick(item: TextBoxViewData?, hmcMyAccount: Boolean) {
                myAccountViewModel.setBarcodeLoading(true)
                navigateToBarcodeAction(action = item?.action)
            }
        }
    }

    /**
     * Calls a renderer once per matching item, always at the same index. Example: with index 2 and
     * items [GENERIC_CAROUSEL, SECTION_CONTAINER], the first call appends a carousel at 2. The
     * second finds that carousel at 2, removes it and appends a MyVehicleSectionView, leaving one
     * child. Items of any other type add nothing, so the next section reuses the index.
     */
    private fun renderMyVehicleSection(index: Int, myVehicleSectionViewData: MyVehicleSectionViewData) {
        myVehicleSectionViewData.items?.forEach { item ->
            when (item?.sectionType) {
                SectionType.GENERIC_CAROUSEL.type -> {
                    addMyCarCarousel(index, myVehicleSectionViewData)
                }
                SectionType.SECTION_CONTAINER.type -> {
                    renderMyVehicleSingle(index, myVehicleSectionViewData)
                }
            }
        }
    }

    private fun navigateToBarcodeAction(action: SelraNo?) {
        launchActionInParent(action)
    }

    /**
     * Dispatches through the parent fragment manager with the garage view model's tracker and no
     * launcher, initiator or deep link.
     */
    private fun launchActionInParent(action: SelraNo?) {
        parentFragmentManager.handleSelraNo(
            selraNo = action,
            listener = this,
            fragment = this,
            tracker = garageViewModel.baseTracker
        )
    }

    /**
     * Collects three flows from the view model and copies them into local state on each
     * composition. The state branches run inside composition, so a recomposition that still sees
     * the same Success or Error repeats its calls; each of those branches calls resetBarCodeState.
     * The sheet is a ModalBottomSheet in portrait and a Dialog in landscape. Both show the same
     * content and an 80 dp loader overlay while barcodeLoading is true.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun ShowBarCodeBottomSheet() {
        val sheetVisible by myAccountViewModel.barcodeSheetVisible().collectAsState()
        val barcodeLoading by myAccountViewModel.barcodeLoading().collectAsState()
        val barcodeState by myAccountViewModel.barcodeState().collectAsState()
        var isVisible by remember { mutableStateOf(false) }
        var barCodeViewData by rememberSaveable { mutableStateOf<TQBarCodeViewData?>(null) }
        // skipPartiallyExpanded makes the sheet open fully expanded, with no half-height stop.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )
        var isLoading by remember { mutableStateOf(false) }

        val scope = rememberCoroutineScope()

        var showDragHandle by remember { mutableStateOf(false) }
        // showDragHandle starts false and becomes true once this effect runs after the first
        // composition, so the drag handle is absent in the first frame.
        LaunchedEffect(Unit) {
            showDragHandle = true
        }

        isVisible = sheetVisible
        isLoading = barcodeLoading
        when (val state = barcodeState) {
            is State.Loading -> {
                LoadingViewComponent(LoaderBackgroundConfig.FIXED_SIZE)
            }
            is State.Success<*> -> {
                // The cast accepts null, so a Success that carries null stores null through
                // setBarcodeData and still calls showBarcodeSheet.
                barCodeViewData = state.data as TQBarCodeViewData?
                myAccountViewModel.apply {
                    setBarcodeData(barCodeViewData)
                    showBarcodeSheet()
                    resetBarCodeState()
                }
            }
            is State.Error -> {
                myAccountViewModel.apply {
                    hideBottomSheetBarCodeDialog()
                    resetBarCodeState()
                }
                val error = state.error
                // Each field falls back on its own. Example: an error with a title but no message
                // shows its own title, the default message and the default button text. A null
                // context skips the dialog, after the sheet has already been hidden.
                context?.showErrorDialog(
                    error?.title.orDefault(getString(R.string.error_title)),
                    error?.message.orDefault(getString(R.string.error_message)),
                    error?.buttonText.orDefault(getString(R.string.error_button))
                )
            }
            else -> {}
        }

        if (isVisible) {
            if (!LocalContext.current.isLandscape()) {
                // Dismissal runs in a coroutine because hide suspends. The sheet animates closed
                // first, and only then is visibility cleared in the view model.
                ModalBottomSheet(
                    onDismissRequest = {
                        scope.launch {
                            sheetState.hide()
                            myAccountViewModel.hideBottomSheetBarCodeDialog()
                        }
                    },
                    sheetState = sheetState,
                    containerColor = resolveColor(ColorUtils.tqBackground),
                    dragHandle = {
                        if (showDragHandle) {
                            BottomSheetDefaults.DragHandle()
                        }
                    }
                ) {
                    Box(
                        Modifier.fillMaxWidth().wrapContentHeight(),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(Modifier.wrapContentHeight()) {
                            BottomSheetDialogBarcode()
                        }
                        // The loader is centred over the content inside the same Box while
                        // barcodeLoading is true.
                        if (isLoading) {
                            Box(Modifier.size(80.dp).align(Alignment.Center)) {
                                LoadingViewComponent(LoaderBackgroundConfig.FIXED_SIZE)
                            }
                        }
                    }
                }
            } else {
                // Landscape uses a plain Dialog, and its dismissal goes through the same
                // view-model call as the sheet's.
                Dialog(
                    onDismissRequest = {
                        scope.launch {
                            sheetState.hide()
                            myAccountViewModel.hideBottomSheetBarCodeDialog()
                        }
                    }
                ) {
                    Box(
                        Modifier.fillMaxWidth().wrapContentHeight(),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(Modifier.wrapContentHeight()) {
                            BottomSheetDialogBarcode()
                        }
                        if (isLoading) {
                            Box(Modifier.size(80.dp).align(Alignment.Center)) {
                                LoadingViewComponent(LoaderBackgroundConfig.FIXED_SIZE)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Records the index for photo updates, then places the profile view with the same rules as
     * addMyCarCarousel. The image URL is written to preferences only when a new view is created,
     * so rebinding an existing ProfileSectionView leaves the stored URL as it was. A null image
     * URL is stored as "".
     */
    private fun renderProfileSection(
        index: Int,
        profileSectionViewData: ProfileSectionViewData
    ) {
        lastProfileIndex = index
        val context = context ?: return

        val headerContainer = binding?.mHeaderContainer ?: return
        headerContainer.context ?: return

        if (index == headerContainer.childCount) {
            ProfileSectionView(context = context).also { profileSection ->
                sharedPreferences().setUserImageUrl(
                    profileSectionViewData.imageUrl ?: ""
                )
                profileSection.setData(profileSectionViewData)
                profileSection.setActionClick(accountItemsClickHandler)
                headerContainer.addView(profileSection)
            }
        } else if (index < headerContainer.childCount) {
            val item: View = headerContainer.getChildAt(index)

            if (item is ProfileSectionView) {
                item.apply {
                    setData(profileSectionViewData)
                    setActionClick(accountItemsClickHandler)
                }
            } else {
                headerContainer.removeView(item)
                ProfileSectionView(context = context).also { profileSection ->
                    sharedPreferences().setUserImageUrl(
                        profileSectionViewData.imageUrl ?: ""
                    )
                    profileSection.setData(profileSectionViewData)
                    profileSection.setActionClick(accountItemsClickHandler)
                    headerContainer.addView(profileSection)
                }
            }
        }
    }

    /**
     * Same placement rules as addMyCarCarousel. The shared click handler lets the sign-out view
     * reach onAccountItemClick.
     */
    private fun renderSignOutSection(index: Int, signOutSectionViewData: SignOutSectionViewData) {
        val context = context ?: return
        val headerContainer = binding?.mHeaderContainer ?: return
        headerContainer.context ?: return
        if (index == headerContainer.childCount) {
            SignOutSectionView(context = context).also { signOutSection ->
                signOutSection.setData(signOutSectionViewData)
                signOutSection.setActionClick(accountItemsClickHandler)
                headerContainer.addView(signOutSection)
            }
        } else if (index < headerContainer.childCount) {
            val item: View = headerContainer.getChildAt(index)
            if (item is SignOutSectionView) {
                item.setData(signOutSectionViewData)
                item.setActionClick(accountItemsClickHandler)
            } else {
                headerContainer.removeView(item)
                SignOutSectionView(context = context).also { signOutSection ->
                    signOutSection.setData(signOutSectionViewData)
                    signOutSection.setActionClick(accountItemsClickHandler)
                    headerContainer.addView(signOutSection)
                }
            }
        }
    }

    /**
     * Clearing the container first means every renderer below sees index == childCount and
     * appends. Each section's index is therefore the current child count. A
     * renderer does nothing when index is past childCount.
     */
    private fun renderSections(myAccountViewData: MyAccountViewData?) {
        // Resets every loading and error indicator before rebuilding, so a render after a
        // pull-to-refresh or an error shows only the sections.
        binding?.apply {
            mSwipeRefresh.isRefreshing = false
            mLoadingIndicator.hide()
            mErrorView.hide()
            mHeaderContainer.show()
            mHeaderContainer.removeAllViews()
        }

        // Either branch removes the DalsaVoSectionViewData entries. Null view data gives null, and
        // then nothing is rendered.
        val filteredSections =
            if (compareAppVersion("5.16.0.0") < 0) {
                myAccountViewData.filterDalsaVo()
            } else {
                myAccountViewData.filterDalsaVo()
            }

        // Each section renders at the current child count, so complex-text sections take no slot
        // and a section type that adds no child leaves no gap for the later ones.
        filteredSections?.forEach { data ->
            val index = binding?.mHeaderContainer?.childCount ?: return@forEach
            // Example: sections [PROFILE, DalsaVo, ACCOUNT_LINKS, SIGN_OUT] become [PROFILE,
            // ACCOUNT_LINKS, SIGN_OUT] and render at 0, 1 and 2. A SECTION_CONTAINER whose secName
            // is not "myVehicle" is treated as a benefit section. Unknown types are skipped.
            when (data?.sectionType) {
                SectionType.PROFILE.type -> {
                    renderProfileSection(index, data as ProfileSectionViewData)
                }
                SectionType.ACCOUNT_LINKS.type -> {
                    renderLinksSection(index, data as LinksSectionViewData)
                }
                SectionType.SECONDARY_LINKS.type -> {
                    renderLinksSection(index, data as LinksSectionViewData)
                }
                SectionType.SIGN_OUT.type -> {
                    renderSignOutSection(index, data as SignOutSectionViewData)
                }
                SectionType.SECTION_CONTAINER.type -> {
                    when (data?.secName) {
                        "myVehicle" -> {
                            renderMyVehicleSection(index, data as MyVehicleSectionViewData)
                        }
                        else -> {
                            renderAlviTia(index, data as SolviTroSectionViewData)
                        }
                    }
                }
                SectionType.GENERIC_SINGLE_IMAGE.type -> {
                    renderGenericSingleImage(index, data as GenericSingleImageViewData)
                }
                else -> {}
            }
        }
    }

    /**
     * Returns a new list without the DalsaVo sections, in the original order. Null data or null
     * sections give null.
     */
    private fun MyAccountViewData?.filterDalsaVo(): List<SectionViewData>? {
        return this?.sections?.toMutableList()?.filterNot { it is DalsaVoSectionViewData }
    }

    /**
     * Stores the profile section's title in preferences. A null title leaves the stored value
     * unchanged.
     */
    private fun updateProfileTitle(myAccountViewData: MyAccountViewData?) {
        (myAccountViewData?.sections?.first { it is ProfileSectionViewData } as? ProfileSectionViewData)
            ?.title
            ?.let { sharedPreferences().setProfileTitle(it) }
    }

    /**
     * Makes the app bar visible and sets the title. Only in unified-inbox mode does the toolbar
     * get an up arrow. Its click goes through the back-press dispatcher, so registered callbacks
     * run before the default back handling.
     */
    private fun initToolbar() {
        binding?.mAppBar?.visibility = View.VISIBLE
        binding?.mToolbar?.title = getString(R.string.my_account_title)
        if (unifiedInbox) {
            binding?.mToolbar?.setupUpNavigation(requireActivity())
            binding?.mToolbar?.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun tagName() = "MyAccountFragment"

    /**
     * The full loader is skipped while the pull-to-refresh spinner is running, so a
     * swipe-triggered load shows only one spinner.
     */
    override fun showLoadingView() {
        binding?.apply {
            if (!mSwipeRefresh.isRefreshing) {
                mLoadingIndicator.show()
                mLoadingIndicator.setLoadingState(false)
                mErrorView.hide()
            }
        }
    }

    /**
     * Hides the error and loading views but leaves the section container as it is.
     */
    override fun showEmptyView() {
        binding?.apply {
            mErrorView.hide()
            mLoadingIndicator.hide()
        }
    }

    override fun showErrorView(message: String?) {

    }

    /**
     * Replaces the content with the error view. showRetry is forced to true on the passed data,
     * which is changed in place. The fragment, as ErrorViewActions, becomes the error view's click
     * handler.
     */
    override fun showApiError(data: APIErrorViewData?) {
        binding?.apply {
            mLoadingIndicator.hide()
            mHeaderContainer.hide()
            mSwipeRefresh.isRefreshing = false
            data?.showRetry = true
            mBodyContainer.hide()
            mErrorView.show()
            mErrorView.setData(data)
            mErrorView.setErrorClickHandler(this@MyAccountFragment)
        }
    }

    /**
     * Ignores both arguments and restarts the account load.
     */
    override fun showMembership(view: View, data: APIErrorViewData) {
        myAccountViewModel.loadAccount()
    }

    /**
     * ActionListener callback that refreshes the vehicle data in the account view model.
     */
    override fun onActionFinished() {
        myAccountViewModel.refreshVehicles()
    }

    override fun getBaseViewModel(): BaseViewModel? = baseViewModel

    override fun isFullScreen(): Boolean = false

    private fun provideViewModel(): MyAccountViewModel = myAccountViewModel

    /**
     * Dismisses every DialogFragment in the parent manager, records the action as pending, then
     * routes it. A MyAccountSelraNo is resolved by resolveMyAccountAction into an intermediate
     * flag and the action to open, and nothing more happens when the context is null. Other
     * actions are routed by type. A type that no branch matches leaves the action pending.
     */
    private fun dispatchAction(deepLinkSelraNo: SelraNo?, from: String?) {

        fromSource = from
        // Dismiss the active dialogs
        parentFragmentManager.fragments.filterIsInstance(DialogFragment::class.java)
            .forEach { fragment ->
                fragment.dismiss()
            }

        pendingAction = deepLinkSelraNo

        when (deepLinkSelraNo) {
            is MyAccountSelraNo -> {
                context?.let { context ->
                    context.resolveMyAccountAction(deepLinkSelraNo)
                }?.also { (interMedia, macSelraNo) ->
                    openActionType(
                        macSelraNo?.actionType,
                        macSelraNo?.actionName,
                        deepLinkSelraNo,
                        interMedia = interMedia
                    )
                }
            }
            else -> {

                // Example: a push deep link of type "showItemDetails" arrives with from
                // "notifications" and opens "showNotifications" under the name "notification". The
                // same action from a URL matches no branch and stays pending until a session
                // change retries it.
                when (deepLinkSelraNo?.actionType) {

                    "showListing" -> {
                        when (from) {
                            "notifications" -> {
                                openActionType(
                                    "showNotifications",
                                    "notification",
                                    deepLinkSelraNo,
                                    interMedia = false
                                )
                            }
                        }
                    }
                    "showGarage" -> {
                        openActionType(
                            "showGarage",
                            "garage",
                            deepLinkSelraNo,
                            interMedia = false
                        )
                    }
                    "showItemDetails" -> {
                        when (from) {
                            "notifications" -> {
                                openActionType(
                                    "showNotifications",
                                    "notification",
                                    deepLinkSelraNo,
                                    interMedia = false
                                )
                            }
                            else -> {
                            }
                        }
                    }
                    "webLink" -> {
                        // The URL opens only when it is non-empty, but the pending action is
                        // cleared either way, so a webLink is never retried.
                        deepLinkSelraNo.url?.takeIf { it.isNotNullOrEmpty() }
                            ?.also { url ->
                                requireContext().openUrlWithDefaults(url)
                            }
                        clearPendingAction()
                    }
                    "openInbox" -> {
                        openActionType(
                            "showMessages",
                            "messages",
                            deepLinkSelraNo,
                            interMedia = false
                        )
                    }
                }
            }
        }

    }

    /**
     * Opens a deep-link destination. When logged in, handleSelraNo receives a new action with only
     * the type, plus the current fromSource as initiator. When logged out, the destination is
     * picked by navigateDetailOrRoot between the detail container and the nav host, with
     * actionName as the only argument.
     */
    private fun openActionType(
        actionType: String?,
        actionName: String?,
        deepLinkSelraNo: SelraNo?,
        interMedia: Boolean = false
    ) {
        // When logged in, a fresh action carrying only the type is dispatched, and the original
        // travels as deepLinkSelraNo. When logged out, it navigates by actionName and
        // leaves the pending action in place.
        if (getMyAccountService()?.isLoggedIn() == true) {
            val selraNo = MyAccountSelraNo(
                actionType = actionType
            )
            parentFragmentManager.handleSelraNo(
                selraNo = selraNo,
                listener = this,
                fragment = this,
                tracker = getBaseViewModel()?.baseTracker,
                initiator = fromSource,
                deepLinkSelraNo = deepLinkSelraNo
            )
            // An intermediate action stays pending, so the next session change dispatches it
            // again. Every other logged-in dispatch clears it here.
            if (interMedia.not()) {
                clearPendingAction()
            }
            return
        }
        navigateDetailOrRoot(
            detailFragmentId = R.id.detail_container,
            rootFragmentId = R.id.nav_host_fragment,
            args = bundleOf(getString(R.string.action_name_key) to actionName)
        )
    }

    /**
     * Example: an action of type "showBarcode" is cast to MyAccountSelraNo, tracked as both page
     * view and action, and its endpoint and method start the barcode fetch without reaching
     * handleSelraNo. Any other action first records in the view model whether its type is
     * "showHmc", then goes to handleSelraNo.
     */
    private fun onActionClick(action: SelraNo?) {

        if (action?.actionType == "showBarcode") {
            val barcodeAction = action as MyAccountSelraNo
            myAccountViewModel.baseTracker.trackPageView(barcodeAction.trackingViewData)
            myAccountViewModel.baseTracker.trackAction(barcodeAction.trackingViewData)
            myAccountViewModel.fetchBarcode(
                barcodeAction.endpoint,
                barcodeAction.method
            )
            return
        }

        myAccountViewModel.setHmcOpened(action?.actionType == "showHmc")
        parentFragmentManager.handleSelraNo(
            selraNo = action,
            listener = this,
            fragment = this,
            tracker = myAccountViewModel.baseTracker,
            launcher = hmcResultLauncher.takeIf {
                // The result launcher is passed only for URLs starting with "bp" (any case).
                // Otherwise handleSelraNo gets null.
                action?.url?.startsWith("bp", ignoreCase = true) == true
            }
        )
    }

    /**
     * On tablets only, a case-sensitive "loginProfile" first resets the detail pane, and a null
     * type never matches. Every click then sets the logged-in preference to false before the
     * action is handled. The sign-out callback shows the body container and sets skipLoading, so
     * the next Loading emission does not show the full loader. The next Success hides the
     * container again and clears the flag.
     */
    private fun onAccountItemClick(selraNo: SelraNo?) {
        if (selraNo?.actionType.equals("loginProfile", ignoreCase = false)) {
            if (context!!.isTablet()) {
                myAccountViewModel.resetDetailPane()
            }
        }
        setUserHasLoggedIn(false)
        handleAction(selraNo, onSignOutConfirmed = {
            getBinding()?.mBodyContainer?.show()
            skipLoading = true
        })
    }

    /**
     * Clicks are ignored when there is no binding or while the loading indicator is visible. When
     * logged in, the action goes to handleAction together with the view model. When logged out,
     * only a MyAccountSelraNo of type "showOnboarding" navigates here, and only if its actionName
     * is non-blank; a blank name does nothing. Every other action goes to handleAction without the
     * view model.
     */
    private fun openItemAction(
        item: MyAccountItemViewData?,
        initiator: String? = null,
        deepLinkSelraNo: MyAccountSelraNo? = null
    ) {

        val progress = binding?.mLoadingIndicator ?: return
        if (progress.visibility == View.VISIBLE) return

        if (getMyAccountService()?.isLoggedIn() == true) {
            handleAction(
                item?.action,
                initiator,
                deepLinkSelraNo,
                myAccountViewModel
            )
            return
        }

        val action = item?.action
        if (item != null && action is MyAccountSelraNo && action.actionType == "showOnboarding") {
            val actionName = action.actionName
            if (actionName != null && actionName.isNotBlank()) {
                // A deep link, when given, overwrites the type on the item's own action object.
                // For "showMessages" it also copies the thread and listing ids. The
                // linksClickListener path passes none, so this step is skipped there.
                deepLinkSelraNo?.let {
                    action.actionType = it.actionType
                    if (it.actionType == "showMessages") {
                        action.threadId = it.threadId
                        action.listingId = it.listingId
                    }
                }
                myAccountViewModel.setSelectedItem(item)
                getBaseViewModel()?.baseTracker?.trackAction(action.trackingViewData)
                navigateDetailOrRoot(
                    detailFragmentId = R.id.detail_container,
                    rootFragmentId = R.id.nav_host_fragment,
                    args = bundleOf(
                        getString(R.string.action_name_key) to action.actionName,
                        "hideNavBottom" to unifiedInbox
                    )
                )
            }
            return
        }

        handleAction(
            item?.action,
            initiator,
            deepLinkSelraNo)

    }

    private fun observeViewModels() {
        // Observe the sectionsViewData LiveData
        myAccountViewModel.myAccountState().observeSafely(this) {
            when (it) {
                is State.Success<*> -> {
                    // Success renders the sections, stores the profile title, tracks page view and
                    // action and tells the view model the load finished. It then hides the body
                    // container shown during a sign-out and resets skipLoading.
                    val myAccountViewData = it.data as MyAccountViewData?
                    renderSections(myAccountViewData)
                    updateProfileTitle(myAccountViewData)
                    // Tracking navigate action
                    myAccountViewModel.also { vm ->
                        vm.baseTracker.trackPageView(myAccountViewData?.tracking)
                        vm.baseTracker.trackAction(myAccountViewData?.tracking)
                        vm.onMyAccountLoaded()
                    }
                    binding?.mBodyContainer?.hide()
                    skipLoading = false
                }
                is State.Loading -> {
                    if (!skipLoading) {
                        showLoadingView()
                    }
                }
                is State.Error -> {
                    showApiError(it.error)
                }
                is State.Idle -> {
                    hideLoadingState()
                }
                else -> {}
            }
        }

        // A successful redirect starts a fresh account load instead of rendering anything itself.
        // Its Loading branch ignores skipLoading.
        myAccountViewModel.redirectState().observe(viewLifecycleOwner) {
            when (it) {
                is State.Success<*> -> {
                    myAccountViewModel.loadAccount()
                }
                is State.Loading -> {
                    showLoadingView()
                }
                is State.Error -> {
                    showApiError(it.error)
                }
                is State.Idle -> {
                    hideLoadingState()
                }
                else -> {}
            }
        }

        // The add-car stream has no Loading branch, so loading for that flow shows nothing here.
        garageViewModel.addCarState().observe(viewLifecycleOwner) {
            when (it) {
                is State.Success<*> -> {
                    onAddCarResult(it.data as AddCarViewData?)
                }
                is State.Error -> {
                    showApiError(it.error)
                }
                is State.Idle -> {
                    hideLoadingState()
                }
                else -> {}
            }
        }

        // Only a change to logged in reloads. A change to logged out leaves the current sections
        // until some other trigger.
        getMyAccountService()?.observeSession(this) { loggedIn ->
            if (loggedIn) {
                myAccountViewModel.loadAccount()
            }
        }

        // Updates target the child at lastProfileIndex. If that child is not a ProfileSectionView
        // the view update is skipped, but on Success the new URL is still saved to preferences.
        getMyAccountService()?.observePhotoUpdates(this) {
            when (it) {
                is ViewResult.Loading -> {
                    binding?.mHeaderContainer?.getChildAt(lastProfileIndex)
                        ?.let { it as? ProfileSectionView }?.showImageLoading()
                }
                is ViewResult.Success -> {
                    binding?.mHeaderContainer?.getChildAt(lastProfileIndex)
                        ?.let { it as? ProfileSectionView }?.updatePhoto(it.data as String)
                    sharedPreferences().setUserImageUrl(it.data as String)
                }
                is ViewResult.Idle -> {
                    hideLoadingState()
                }
                else -> {}
            }
        }

        // Whatever the session value, landscape first pops the detail pane and then the account
        // reloads. A pending deep link is retried 50 ms later on the main looper. retryDeepLink
        // reads pendingAction when it runs, not when it was posted.
        getMyAccountService()?.setSessionObserver(this) { _ ->
            if (requireContext().isLandscape()) {
                navigateUpFromFragment(
                    this,
                    childFragmentManager,
                    R.id.detail_container
                )
            }
            myAccountViewModel.loadAccount()
            if (handlerPending()) {
                Handler(Looper.getMainLooper()).postDelayed({
                    retryDeepLink()
                }, 50L)
            }
        }

        // Observing Add Car to show/hide its text title
        AddCarButtonController.observeVisible(viewLifecycleOwner){
            setTextVisibility(it)
        }

        myAccountViewModel.loginRefreshEvent().observeSafely(this) { refreshOnLogin(it) }

        EventBus.get(NotificationEventChannel::class.java).notificationEvent().observe(viewLifecycleOwner) {
            onLoginChanged(it)
        }
    }

    /**
     * A null or false value does nothing. True runs both loadAccount and refreshAccount.
     */
    private fun refreshOnLogin(loggedIn: Boolean?) {
        if (loggedIn == true) {
            myAccountViewModel.loadAccount()
            myAccountViewModel.refreshAccount()
        }
    }

    private fun setTextVisibility(addCarVisible: Boolean){
        if(addCarVisible){
            binding?.mTitleText?.show()
        } else {
            binding?.mTitleText?.hide()
        }
    }

    /**
     * Only a cancelled result reloads the account. RESULT_OK and other codes leave the screen as
     * it is.
     */
    private fun onSignInResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_CANCELED) {
            myAccountViewModel.loadAccount()
        }
    }

    private fun handlerPending(): Boolean {
        return pendingAction != null
    }

    /**
     * If pendingAction was cleared between posting and running, this dispatches null, which
     * dismisses dialogs and matches no action type. Exceptions are recorded to Crashlytics rather
     * than thrown, so a failed retry does not escape the session callback.
     */
    private fun retryDeepLink() {
        try {
            dispatchAction(pendingAction, fromSource)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Clears the fragment's pending state and the view model's deep-link action in the same step,
     * keeping the two in line.
     */
    private fun clearPendingAction() {
        fromSource = null
        pendingAction = null
        myAccountViewModel.setDeepLinkAction(null)
    }

    /**
     * Hides the full loader, the body container and the swipe spinner. Every Idle state observed
     * in observeViewModels ends here.
     */
    private fun hideLoadingState() {
        binding?.mLoadingIndicator?.hide()
        binding?.mBodyContainer?.hide()
        hideLoadingDialog()
    }

    /** Ends the pull-to-refresh spinner, the loading the swipe gesture shows. */
    private fun hideLoadingDialog() {
        binding?.mSwipeRefresh?.isRefreshing = false
    }

    /**
     * After a car is added, the vehicles and garage data reload. The add-car follow-up is then
     * shown unless the view model says to skip it.
     */
    private fun onAddCarResult(addCarViewData: AddCarViewData?) {
        hideKeyboardFor()

        myAccountViewModel.refreshVehicles()

        // Refresh garage data
        garageViewModel.apply {
            loadGarage()
            loadVehicles()
        }

        val vd = myAccountViewModel.skipAddCarDialog()
        if(!vd){
            showAddCar(addCarViewData)
        }
    }

    private fun onLoginChanged(loggedIn: Boolean) {
        if (loggedIn) {
            myAccountViewModel.loadAccount()
        }
    }

    /**
     * Landscape opens the car activity with the new car's tenancy. Portrait dispatches a
     * ShowHMCActionVD built from the rego and tenancy, both null when addCar is null.
     */
    private fun showAddCar(addCar: AddCarViewData?) {
        if (requireContext().isLandscape()) {
            openMyCarActivity(this, tenancy =  addCar?.tenancy.orEmpty())
            return
        }
        parentFragmentManager.handleSelraNo(
            selraNo = ShowHMCActionVD(
                addCar?.rego,
                tenancy = addCar?.tenancy
            ),
            listener = this,
            fragment = this,
            tracker = getBaseViewModel()?.baseTracker
        )
    }

    /**
     * Passed as loadingBlock to handleSelraNo in openActionDestination, so that flow can show this
     * screen's loader.
     */
    private fun showLoadingFromSheet() {
        this.showLoadingView()
    }

    /**
     * Passed as emptyViewBlock alongside showLoadingFromSheet, so that flow can clear this
     * screen's loader and error views.
     */
    private fun showEmptyFromSheet() {
        this.showEmptyView()
    }

    private fun refreshAfterSwipe() {
        myAccountViewModel.loadAccount()
    }

    /**
     * In unified-inbox mode this reports that the bottom bar should be hidden.
     */
    override fun hideBottomBar(): Boolean = unifiedInbox

    /**
     * Handle the actions(Profile section,secondary links,account links,sign out)
     */
    fun handleAction(
        selraNo: SelraNo?,
        initiator: String? = null,
        deepLinkSelraNo: MyAccountSelraNo? = null,
        myAccountViewModel: MyAccountViewModel? = null,
        onSignOutConfirmed: () -> Unit = { }
    ) {
        // The action is stamped with this class's simple name as its source before routing.
        // Sign-in types open the sign-in activity, and "merlinGenericNavigate" goes to the account
        // service. Everything else ends in openActionDestination, after the account service
        // rewrites the URL for a logged-in "offer". Sign-in, offer, merlinGenericNavigate and
        // showGarage leave the add-car visibility unchanged, and the other paths set it to false.
        selraNo?.actionFrom = MyAccountFragment::class.java.simpleName
        when (selraNo?.actionType) {
            "loginProfile", "signIn" -> {
                // The sign-in screen opens as a new task with the dismissible flag and slides in
                // from the bottom. Nothing happens if the context, service or activity class is
                // missing.
                context?.getMyAccountService()?.signInActivity()?.also { signInActivity ->
                    Intent(activity, signInActivity.java).apply {
                        putExtra("showDismissibleSignIn", true)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }.also { intent ->
                        activity?.startActivity(intent)
                        activity?.overridePendingTransition(
                            R.anim.slide_in_bottom,
                            R.anim.no_animation
                        )
                    }
                }
            }
            "webLink" -> {
                // Example: when logged in with URL u, the loader shows and the service returns u2;
                // the action's URL becomes u2 and it opens. On failure it opens with u. Both
                // callbacks hide the loader, and the return stops the direct open below. Neither
                // offer path passes onSignOutConfirmed.
                if ((selraNo as? MyAccountSelraNo)?.actionName == "offer") {
                    if (context?.getMyAccountService()?.isLoggedIn() == true) {
                        binding?.mLoadingIndicator?.show()
                        context?.getMyAccountService()?.requestService(
                            AppConfig.tenantConfig().tenant,
                            (selraNo as MyAccountSelraNo).url.orEmpty(),
                            {
                                (selraNo as MyAccountSelraNo).url = it
                                openActionDestination(
                                    selraNo, initiator, deepLinkSelraNo,
                                    myAccountViewModel
                                )
                                binding?.mLoadingIndicator?.hide()
                            },
                            { _ ->
                                openActionDestination(
                                    selraNo, initiator, deepLinkSelraNo,
                                    myAccountViewModel
                                )
                                binding?.mLoadingIndicator?.hide()
                            }
                        )
                        return
                    }
                    openActionDestination(
                        selraNo, initiator, deepLinkSelraNo,
                        myAccountViewModel
                    )
                } else {
                    AddCarButtonController.setVisible(false)
                    openActionDestination(
                        selraNo, initiator, deepLinkSelraNo,
                        myAccountViewModel, onSignOutConfirmed
                    )
                }
            }
            "merlinGenericNavigate" -> {
                // The generic navigate action is rebuilt as a NavigateActionVD. It carries the
                // target, the generic data's URL and the full generic data, so the account service
                // can route it.
                val navigationActionData = NavigateActionVD(
                    actionType = KeyActionType.NAVIGATE_ACTION.id,
                    target = selraNo?.target,
                    url = selraNo?.detailActionData?.targetUrl
                ).also {
                    it.detailActionData = selraNo?.detailActionData
                }
                context?.getMyAccountService()?.handleAction(
                    navigationActionData,
                    requireContext(),
                    this
                )
            }
            "showGarage" -> {
                openActionDestination(
                    selraNo, initiator, deepLinkSelraNo,
                    myAccountViewModel, onSignOutConfirmed
                )
            }
            else -> {
                AddCarButtonController.setVisible(false)
                openActionDestination(
                    selraNo, initiator, deepLinkSelraNo,
                    myAccountViewModel, onSignOutConfirmed
                )
            }
        }
    }

    /**
     * Opens a destination through the fragment manager, with the shared view model, the loading
     * and empty blocks and the unified-inbox flag attached to each action.
     */
    private fun openActionDestination(
        selraNo: SelraNo?,
        initiator: String? = null,
        deepLinkSelraNo: MyAccountSelraNo? = null,
        myAccountViewModel: MyAccountViewModel? = null,
        onSignOutConfirmed: () -> Unit = { }
    ) {
        // The deprecated fragmentManager is null when the fragment is not attached, and then the
        // action is dropped.
        @Suppress("DEPRECATION")
        val manager = fragmentManager ?: return
        manager.handleSelraNo(
            selraNo = selraNo,
            listener = this,
            fragment = this,
            sharedViewModel = sharedViewModel,
            loadingBlock = this::showLoadingFromSheet,
            emptyViewBlock = this::showEmptyFromSheet,
            tracker = getBaseViewModel()?.baseTracker,
            initiator = initiator,
            deepLinkSelraNo = deepLinkSelraNo,
            myAccountViewModel = myAccountViewModel,
            hideBottomBar = unifiedInbox,
            onSignOutConfirmed = onSignOutConfirmed
        )
    }

    /**
     * Bound into the layout and into the profile and sign-out views. As an inner class, its public
     * method can forward clicks to the fragment's private onAccountItemClick.
     */
    inner class AccountItemsClickHandler {

        fun onAccountItemClick(selraNo: SelraNo?) {
            this@MyAccountFragment.onAccountItemClick(selraNo)
        }
    }
}
