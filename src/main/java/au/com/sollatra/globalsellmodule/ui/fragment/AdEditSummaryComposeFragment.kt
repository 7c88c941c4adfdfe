/*
 * Shows the ad edit summary page as Compose content and routes both its user actions and the
 * results of generic requests. Page data comes from the navigation argument in onCreate or from a
 * "TentacleResult" fragment result, and is published through genericRequestViewModel.
 * ShowStateSuccess receives successful results: it stores summary pages in viewModelDelegate and
 * sends other results to navigation, a popup or handleAction. PageView renders whatever page
 * viewModelDelegate holds and passes each component action to manageActions, which drives the
 * modal sheet, the request parameters and URL opening. External links go through urlLauncher, and
 * when that activity returns, this screen is popped.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.util.getSerializableFromBundle
import au.com.sollatra.basemodule.util.crashlytics.CrashlyticsKeys
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.openUrl
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager
import au.com.sollatra.globalsellmodule.domain.entity.action.CloseSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.OpenWithPageSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.PopupSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.PresentOptionSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.SubmitSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.page.CreateAdEditSummaryPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentCompletePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdSelectUpsellPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.ContainerSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.TransactionHistoryViewData
import au.com.sollatra.globalsellmodule.viewmodel.MinoLioPageViewModel
import injection.getService
import injection.getServiceName
import app.result.ViewResult
import app.session.CrashlyticsHelper
import app.extensions.emptyString
import app.extensions.hideKeyboardFor
import app.ui2.MinoLioActionHandler.handleAction
import navigation.navigateToFragment
import minolio.ui.page.CreateAdEditSummaryPageComponent
import kotlinx.coroutines.launch
import java.io.Serializable

class AdEditSummaryComposeFragment : NewMinoLioHiltFragment() {
    
    companion object {}
    /**
     * Holds the page and toolbar state this screen renders. viewModels() scopes it to the
     * fragment, so it survives configuration changes, and onCreate relies on that to avoid
     * republishing the navigation argument.
     */
    private val viewModelDelegate: MinoLioPageViewModel<CreateAdEditSummaryPageViewData> by viewModels()
    private val navArgsDelegate: AdEditSummaryComposeFragmentArgs by navArgs()
    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the fragment is created. Whatever the result, navigateBackOnResult pops this screen.
     */
    private var urlLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { navigateBackOnResult(it) }
    /**
     * Last id taken from a successful string state; it stays null until one arrives and keeps its
     * old value through non-success states. It is the url of the upsell open-with-page action
     * built in ShowStateSuccess.
     */
    private var upsellId: String? = null

    @Composable
    override fun PageView() {
        val data = viewModelDelegate.page.collectAsState().value
        if (data != null) { CreateAdEditSummaryPageComponent(data) { manageActions(it) } }
        // Runs on every recomposition, so upsellId tracks the latest successful string state seen
        // while composing.
        updateUpsellId(genericRequestViewModel.stringState.collectAsState().value)
    }

    @Composable
    override fun <T> ShowStateSuccess(t: T) {
        // Shows the transaction history popup only once, also across recreation
        val showPopup = rememberSaveable { mutableStateOf(value = true) }
        when {
            // Wraps the history as the single content item of a PopupSelraNo, which manageActions
            // then shows in the modal sheet.
            t is TransactionHistoryViewData -> if (showPopup.value) { manageActions(PopupSelraNo().apply { content = listOf(element = t) }); showPopup.value = false }
            t is OpenWithPageSelraNo -> {
                // Handled once, as the branches below: coming back to the summary does not open the page again.
                genericRequestViewModel.publishState(ViewResult.loading())
                // A null apiUrl makes the safe call yield null rather than true, so only a
                // non-null empty apiUrl pops back; handleAction still runs afterwards.
                if (t.apiUrl?.isEmpty().isNonNullTrue()) { activity?.onBackPressedDispatcher?.onBackPressed() }
                LoadingViewComponent()
                handleAction(t, this, viewModel = genericRequestViewModel, memberId = context?.let { getServiceName(context = it) } ?: "", navHostId = view?.findNavController()?.currentDestination?.id)
            }
            t is SellerCreateAdPaymentCompletePageViewData -> {
                genericRequestViewModel.publishState(ViewResult.loading())
                // The data is passed as the "thankYouData" argument; the cast throws
                // ClassCastException if the page is not Serializable, and the !! throws if there
                // is no current destination.
                navigateToFragment(toFragment = ThankYouPageComposeFragment(), bundle = Bundle().apply { putSerializable("thankYouData", t as Serializable) }, fromPageId = findNavController().currentDestination!!.id)
            }
            t is CreateAdEditSummaryPageViewData -> viewModelDelegate.setPage(t)
            t is SellerCreateAdSelectUpsellPageViewData -> {
                genericRequestViewModel.publishState(ViewResult.loading())
                // Reopens the upsell page through handleAction as an open-with-page action whose
                // url is the stored upsellId, which may still be null if no successful string
                // state has been seen.
                handleAction(MinoLioSelraNo(actionType = MinoLioRestAPIGsonManager.MinoLioActions.ACTION_OPEN_WITH_PAGE.type, url = upsellId, page = t), this, viewModel = genericRequestViewModel, memberId = context?.let { getServiceName(context = it) } ?: "", navHostId = view?.findNavController()?.currentDestination?.id)
            }
            t is SellerCreateAdPaymentPageViewData -> {
                genericRequestViewModel.publishState(ViewResult.loading())
                // Same pattern as the thank-you branch, with the page passed under the
                // "paymentData" key.
                navigateToFragment(toFragment = SellerCreateAdPaymentComposeFragment(), bundle = Bundle().apply { putSerializable("paymentData", t as Serializable) }, fromPageId = findNavController().currentDestination!!.id)
            }
            // Checked after the OpenWithPageSelraNo branch, so a value matching both takes that
            // branch; here only a carried summary page is used, and any other page is ignored.
            t is MinoLioSelraNo -> {
                (t.page as? CreateAdEditSummaryPageViewData)?.let { viewModelDelegate.setPage(it) }
            }
        }
    }

    @Composable
    override fun getToolbarState(): ToolbarComponentVD? {
        return viewModelDelegate.toolbar.collectAsState().value
    }

    /**
     * Hides the keyboard for every action, then takes the first matching branch. Type checks come
     * before the actionType checks, so a typed action such as SubmitSelraNo never reaches the
     * close-and-open or weblink cases.
     */
    override fun manageActions(action: SelraNo?) {
        hideKeyboardFor()
        when {
            action is PopupSelraNo -> {
                trackAction(action)
                // Uses the items of the first ContainerSectionViewData in the content as the sheet
                // sections; if there is no such container, the whole content list is used instead.
                sectionListViewModel.setSections(sections = (action.content?.find {
                    it is ContainerSectionViewData
                } as? ContainerSectionViewData)?.items.valueOrDefault(action.content))
                // If viewScope or modalSheetState is null, the sections are still set but the
                // sheet is not shown.
                viewScope?.launch { modalSheetState?.show() }
            }
            action is PresentOptionSelraNo -> {
                sectionListViewModel.setSections(sections = action.options)
                viewScope?.launch { modalSheetState?.show() }
            }
            action is CloseSelraNo -> {
                trackAction(action)
                viewScope?.launch { modalSheetState?.hide() }
            }
            action is SubmitSelraNo -> {
                viewScope?.launch { modalSheetState?.hide() }
                when (action.actionType) {
                    MinoLioRestAPIGsonManager.MinoLioActions.ACTION_PAUSE_AD.type, 
                    MinoLioRestAPIGsonManager.MinoLioActions.ACTION_RESUME_AD.type, 
                    MinoLioRestAPIGsonManager.MinoLioActions.ACTION_RESTORE_AD.type -> {
                        // Pause, resume and restore put their success URLs into the shared request
                        // JSON, so they are there when handleAction runs; other submit types go
                        // straight to handleAction.
                        genericRequestViewModel.requestJson.put("successApiUrl", action.parameters?.successApiUrl)
                        genericRequestViewModel.requestJson.put("successWebUrl", action.parameters?.successWebUrl)
                        handleAction(action, this, viewModel = genericRequestViewModel, memberId = context?.let { getServiceName(context = it) } ?: "", navHostId = view?.findNavController()?.currentDestination?.id)
                    }
                    else -> {
                        handleAction(action, this, viewModel = genericRequestViewModel, memberId = context?.let { getServiceName(context = it) } ?: "", navHostId = view?.findNavController()?.currentDestination?.id)
                    }
                }
            }
            action is MinoLioSelraNo -> {
                when (action.actionType) {
                    MinoLioRestAPIGsonManager.MinoLioActions.ACTION_NAVIGATE.type -> {
                        trackAction(action)
                        // Opens the url in an external viewer through urlLauncher; when that
                        // activity returns, navigateBackOnResult pops this screen. The sheet is
                        // hidden in the meantime.
                        urlLauncher.launch(Intent("android.intent.action.VIEW", Uri.parse(action.url)))
                        viewScope?.launch { modalSheetState?.hide() }
                    }
                    else -> {
                        handleAction(action, this, viewModel = genericRequestViewModel, memberId = context?.let { getServiceName(context = it) } ?: "", navHostId = view?.findNavController()?.currentDestination?.id)
                    }
                }
            }
            // A null action only records a Crashlytics key. Past this branch, action is smart-cast
            // to non-null for the actionType checks below.
            action == null -> CrashlyticsHelper.setKey(CrashlyticsKeys.CASE_NOT_SUPPORTED, String.emptyString())
            action.actionType == MinoLioRestAPIGsonManager.MinoLioActions.ACTION_CLOSE_AND_OPEN_PAGE.type -> {
                trackAction(action)
                viewScope?.launch { modalSheetState?.hide() }
            }
            action.actionType == MinoLioRestAPIGsonManager.MinoLioActions.ACTION_WEBLINK.type -> {
                val url = action.url
                if (url != null && url.isNotNullOrEmpty()) {
                    // Both flags are false when their value is null or no context is attached, and
                    // then the link opens without a token.
                    val shouldAuthenticate = action.shouldAuthenticate.isNonNullTrue()
                    val isSignedIn = context?.let { getService(context = it) }?.isSignedIn().isNonNullTrue()
                    if (shouldAuthenticate && isSignedIn) {
                        // On token failure the plain link is opened instead
                        context?.let { getService(context = it) }?.getURLTokenWithCallback(AppConfig.AppEnvironment.current().tenant, url, onSuccess = { openResultUrl(it ?: url) }, onError = { _ -> openResultUrl(url) })
                    } else context?.openUrl(url = url)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = navArgsDelegate.createAdEditSummaryData
        // Skips republishing when the view model already holds a page, for example after a
        // configuration change, so the original argument does not replace the current page.
        if (data != null && viewModelDelegate.page.value == null) {
            genericRequestViewModel.publishPage(data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listens on the activity's fragment manager, so results sent there under "TentacleResult"
        // arrive here. Binding the listener to viewLifecycleOwner removes it when the view is
        // destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener("TentacleResult", viewLifecycleOwner) { _, bundle ->
            onTentacleResult(bundle)
        }
    }

    private fun updateUpsellId(upsellState: ViewResult<String>?) {
        if (upsellState is ViewResult.Success<String>) { upsellId = upsellState.data }
    }

    private fun openResultUrl(url: String) {
        context?.openUrl(url = url)
    }

    private fun onTentacleResult(bundle: Bundle) {
        // Only a CreateAdEditSummaryPageViewData read from "TentaclePageData" is republished; when
        // nothing is read, the result is ignored.
        val data = bundle.getSerializableFromBundle("TentaclePageData", CreateAdEditSummaryPageViewData::class.java)
        if (data != null) {
            genericRequestViewModel.publishPage(data)
        }
    }

    private fun navigateBackOnResult(it: ActivityResult) {
        // The ActivityResult is not inspected, so any result code, cancel included, pops back.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
