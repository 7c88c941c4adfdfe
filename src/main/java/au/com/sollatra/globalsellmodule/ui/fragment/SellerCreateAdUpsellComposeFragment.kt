/*
 * Draws a step of ad creation as a Compose page, listing ad upsell sections and a next control
 * from an activity-scoped view model, and routes the actions those components raise. onViewCreated
 * passes the upsellUrl navigation argument to the view model and sets viewCreated, and each later
 * onResume asks the view model to load the page with the current token and service name. PageView
 * and getToolbarState collect the same state flow, one for the body and one for the toolbar title.
 * manageActions fills and opens a bottom sheet for popups and hands other actions to
 * MinoLioActionHandler, while payment-page data moves on to the payment fragment.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.compose.ComposeComponentFactory
import injection.getService
import injection.getServiceName
import app.result.ViewResult
import app.ui2.MinoLioActionHandler
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.PopupSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.SubmitSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdSelectUpsellPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdUpsellSectionViewData
import au.com.sollatra.globalsellmodule.viewmodel.SellerCreateAdSelectUpsellViewModel
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import minolio.ui.page.GenericPageComponent
import bottomnav.navigation.FragmentNavigationHelper
import kotlinx.coroutines.launch
import java.io.Serializable
import org.json.JSONObject

class SellerCreateAdUpsellComposeFragment : SellerCreateAdUpsellFragmentBase() {

    /**
     * Scoped to the hosting activity rather than this fragment, so the loaded state outlives a
     * recreated fragment view.
     */
    private val upsellViewModel: SellerCreateAdSelectUpsellViewModel by activityViewModels()
    /**
     * Only upsellUrl is read, in onViewCreated.
     */
    private val navArgs: SellerCreateAdUpsellComposeFragmentArgs by navArgs()
    // Set once the view exists so that onResume loads the page
    private var viewCreated: Boolean = false

    companion object

    @Composable
    private fun HandlePageState(state: ViewResult<SellerCreateAdSelectUpsellPageViewData>) {
        when (val pageState = state) {
            is ViewResult.Start -> {
                LoadingViewComponent()
            }
            is ViewResult.Success -> {
                pageState.data?.let { data ->
                    // ShowPage scrolls itself, so the page component does not.
                    GenericPageComponent(
                        pageState = data,
                        topContent = { ShowPage(it) },
                        disableScroll = true
                    )
                } ?: showEmptyState()
            }
            is ViewResult.EmptyState -> {
                showEmptyState()
            }
            is ViewResult.Error -> {
                // The generic request state is reset to an empty resource before the page error
                // view is drawn.
                genericRequestViewModel.publishState(ViewResult.Resource.empty())
                customErrorView(pageState.errorViewData)
            }
            else -> {}
        }
    }

    @Composable
    private fun ShowPage(data: SellerCreateAdSelectUpsellPageViewData) {
        val isTablet = isTablet(LocalContext.current)

        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            data.adUpsells?.let { upsells ->
                upsells.forEach { section ->
                    if (section is SellerCreateAdUpsellSectionViewData) {
                        section.drawComponent()
                    }
                }
            }

            data.nextControl?.let { nextControl ->
                Row(
                    modifier = Modifier
                        .wrapContentWidth(Alignment.End)
                        .padding(horizontal = (if (isTablet) 100 else 48).dp, vertical = 10.dp)
                ) {
                    nextControl.drawComponent()
                }
            }
        }
    }

    @Composable
    override fun PageView() {
        // collectAsState recomposes this page each time the view model publishes a new state.
        val pageState by upsellViewModel.state.collectAsState()
        HandlePageState(state = pageState)
    }

    @Composable
    override fun <T> ShowStateSuccess(data: T) {
        when (data) {
            is SellerCreateAdPaymentPageViewData -> {
                genericRequestViewModel.publishState(ViewResult.Loading())
                val fragment = SellerCreateAdPaymentComposeFragment()
                val bundle = Bundle()
                // The cast throws ClassCastException if the payment data does not implement
                // Serializable.
                bundle.putSerializable("paymentData", data as Serializable)
                FragmentNavigationHelper.navigateToFragment(
                    this,
                    fragment,
                    bundle,
                    findNavController().currentDestination!!.id
                )
            }
        }
    }

    @Composable
    override fun getToolbarState(): ToolbarComponentVD {
        val state by upsellViewModel.state.collectAsState()
        // The title comes only from Success data, so a null payload gives a toolbar with a null
        // title and every other state gets the default toolbar.
        return when (val toolbarState = state) {
            is ViewResult.Success -> {
                ComposeComponentFactory.buildToolbar(
                    toolbarState.data?.title
                )
            }
            else -> ComposeComponentFactory.buildToolbar()
        }
    }

    override fun manageActions(action: SelraNo?) {
        // Popups go to the bottom sheet, while submit, MinoLio and other url actions go through
        // MinoLioActionHandler with the shared genericRequestViewModel.
        when (action) {
            is PopupSelraNo -> {
                // The sheet content is set before showing it so it opens with the new sections; if
                // coroutineScope is null the sheet is not shown.
                sectionListViewModel.setSections(action.content)
                coroutineScope?.launch { bottomSheetState?.show() }

            }
            is SubmitSelraNo -> {
                MinoLioActionHandler.handleAction(
                    selraNo = action,
                    root = this,
                    navHostId = view?.findNavController()?.currentDestination?.id,
                    viewModel = genericRequestViewModel,
                    memberId = context?.getServiceName() ?: "",
                )
            }
            is MinoLioSelraNo -> {
                // The request JSON is replaced, not merged, so earlier keys are dropped and only
                // noOfDays is sent; with no parameter the existing JSON is kept.
                action.parameter?.let {
                    genericRequestViewModel.requestJson = JSONObject()
                    genericRequestViewModel.requestJson.put("noOfDays", it.noOfDays)
                }
                MinoLioActionHandler.handleAction(
                    selraNo = action,
                    root = this,
                    navHostId = view?.findNavController()?.currentDestination?.id,
                    viewModel = genericRequestViewModel,
                    memberId = context?.getServiceName() ?: "",
                )
            }
            else -> {
                // Any other action is rewrapped as a MinoLioSelraNo carrying only its
                // actionType and url; a null action or one without a non-empty url does nothing.
                action?.let { selraNo ->
                    if (selraNo.url?.isNotNullOrEmpty() == true) {
                        MinoLioActionHandler.handleAction(
                            selraNo = MinoLioSelraNo(
                                actionType = selraNo.actionType,
                                url = selraNo.url
                            ),
                            root = this,
                            navHostId = view?.findNavController()?.currentDestination?.id,
                            viewModel = genericRequestViewModel,
                            memberId = context?.getServiceName() ?: "",
                        )
                    }
                }
            }
        }
    }

    /**
     * Reloads on every resume after the view exists, so coming back to this screen fetches the
     * page again; with no context or token service the token is an empty string.
     */
    override fun onResume() {
        super.onResume()
        if (viewCreated){
            val authToken = context?.getService()?.getToken() ?: ""
            val identityService = context?.getServiceName() ?: ""
            upsellViewModel.getSelectUpsell(authToken, identityService)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the first onResume, so the seller id is set before getSelectUpsell is
        // called; a missing upsellUrl is passed as an empty string.
        upsellViewModel.setSellerId(navArgs.upsellUrl ?: "")
        viewCreated = true
    }
}
