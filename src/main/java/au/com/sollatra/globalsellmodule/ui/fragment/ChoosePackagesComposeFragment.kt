/*
 * A Compose screen for choosing an ad package, drawn from page data passed in the navigation
 * arguments. onCreate hands that page to the base fragment and the view model, and snapshots the
 * selections so that onBackAction can put them back when the user leaves. ShowStateSuccess routes
 * each success result by type: to a summary flow, back to the manage tabs page, to the shared
 * action handler, or into option lists. manageActions opens or closes the bottom sheet, builds the
 * submit request, or opens web links, adding a login token when one is required.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.extensions.hideKeyboardFor
import injection.getService
import injection.getServiceName
import app.result.ViewResult
import app.ui.compose.applyDialogStylingId
import app.ui2.MinoLioActionHandler.handleAction
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.actions.FormSelectionChangeActionVD
import au.com.sollatra.basemodule.compose.domain.model.components.MelreTraComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.MelreTraOptionsComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.GroupMelreTraComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.openUrlWithDefaults
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager
import au.com.sollatra.globalsellmodule.domain.entity.OptionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.CloseSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.OpenWithPageSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.PopupSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.SubmitSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.page.CreateAdEditSummaryPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerManageAdTabsPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData
import au.com.sollatra.globalsellmodule.ui.activity.MinoLioFlowActivity
import kotlinx.coroutines.launch
import org.json.JSONObject

class ChoosePackagesComposeFragment : ChoosePackagesHiltFragment() {

    private var selectionChangeAction: FormSelectionChangeActionVD? = null

    companion object {}

    private val navArgs: ChoosePackagesComposeFragmentArgs by navArgs()

    private lateinit var tentaclePageViewData: TentaclePageViewData
    /**
     * Copies of a group's select lists taken in onCreate. If the page has several groups, each one
     * overwrites this, so it holds the last group's lists. onBackAction assigns it back.
     */
    private var groupFilteredOptions: List<MelreTraComposeComponentVD> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the argument is present, the same page object goes to this fragment, the base class
        // and the view model, so all three read what is drawn. Without it the lateinit field stays
        // unset and ShowPage would fail on first read.
        val choosePackagesData = navArgs.choosePackagesData
        if (choosePackagesData != null) {
            this.tentaclePageViewData = choosePackagesData
            pageData = choosePackagesData
            viewModel.pageData = choosePackagesData
            tentaclePageViewData.items.applyDialogStylingId(dialogStylingId)

        }
        // This reads the view model's page, which is the navigation argument if one was given.
        // Otherwise it is whatever page the view model already held.
        viewModel.pageData.formSectionList.forEach {
            // Each option is copied, so later edits to the live lists leave the snapshot as it
            // was. A single-select component keeps its starting value in valueAux instead.
            if (it.composeComponentVD is GroupMelreTraComponentVD) {
                (it.composeComponentVD as GroupMelreTraComponentVD).selectLists?.let { list ->
                    groupFilteredOptions = list.map { compo ->
                        compo.copy()
                    }
                }

            } else if (it.composeComponentVD is MelreTraComposeComponentVD) {
                (it.composeComponentVD as MelreTraComposeComponentVD).valueAux =
                    (it.composeComponentVD as MelreTraComposeComponentVD).value
            }
        }
    }

    @Composable
    override fun ShowPage() {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A page with null items draws an empty column.
            tentaclePageViewData.items?.forEach {
                DrawComponent(it)
            }
        }
    }

    @Composable
    override fun ShowControlButtons() {
        // A page without nextControl shows no button row.
        val next = tentaclePageViewData.nextControl
        next?.let {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Center
            ) {
                DrawComponent(it)
            }
        }

    }

    @Composable
    override fun <T> ShowStateSuccess(data: T) {
        if (data is CreateAdEditSummaryPageViewData) {
            // Popping with a null name and the inclusive flag empties this manager's whole back
            // stack before the summary opens.
            parentFragmentManager.popBackStack(null, POP_BACK_STACK_INCLUSIVE)
            // Loading is published before the activity starts, so this screen shows progress
            // rather than the stale page.
            viewModel.publishState(ViewResult.loading())
            // CLEAR_TOP closes the flow that shows this page, so the summary opens in its place
            // rather than in a second flow on top of it.
            val intent = Intent(context, MinoLioFlowActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The summary page travels in the intent under this extra key.
            startActivity(intent.putExtra("createAdEditSummaryData", data))
        } else if (data is SellerManageAdTabsPageViewData) {
            // A managed ad's package returns to its manage page, which redraws from this answer,
            // as after the details form's save.
            requireActivity().supportFragmentManager.setFragmentResult(
                "TabsResult",
                Bundle().apply { putSerializable("TabsPageData", data) }
            )
            // The result is set before this pop, so the tabs page has it when it returns to the
            // front.
            view?.findNavController()?.popBackStack()
        } else if (data is OpenWithPageSelraNo) {
            // Loading is both published and drawn while handleAction runs. navHostId is null if
            // the view is already gone. The member id falls back to an empty string.
            viewModel.publishState(ViewResult.loading())
            LoadingViewComponent()
            handleAction(
                selraNo = data,
                root = this@ChoosePackagesComposeFragment,
                navHostId = view?.findNavController()?.currentDestination?.id,
                viewModel = viewModel,
                memberId = context?.getServiceName() ?: ""
            )
        } else {
            when (data) {
                is List<*> -> {
                    // Each option becomes an option component carrying its display text and value.
                    // The list goes to the pending change callback together with that action's
                    // index.
                    val selectList =
                        (data as List<OptionViewData>).map {
                            MelreTraOptionsComposeComponentVD(
                                it.display,
                                value = it.value
                            )
                        }
                    selectionChangeAction?.let {
                        selectList.let { selection ->
                            it.onContentValueChange?.invoke(
                                selection,
                                it.index
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * This undoes edits made on the page. Each group gets the saved lists back. Each single-select
     * gets its saved value back, but only if one was saved, and valueAux is then cleared.
     */
    override fun onBackAction() {
        viewModel.pageData.formSectionList.forEach {
            if (it.composeComponentVD is GroupMelreTraComponentVD) {
                (it.composeComponentVD as GroupMelreTraComponentVD).selectLists = this.groupFilteredOptions
            } else if (it.composeComponentVD is MelreTraComposeComponentVD) {
                (it.composeComponentVD as MelreTraComposeComponentVD).valueAux?.let { vl ->
                    (it.composeComponentVD as MelreTraComposeComponentVD).value = vl
                }
                (it.composeComponentVD as MelreTraComposeComponentVD).valueAux = null
            }
        }
    }

    override fun isColumnLayout(): Boolean = false

    override fun manageActions(action: SelraNo?) {
        // The keyboard is hidden first, so a popup sheet or a page change does not open under it.
        hideKeyboardFor()

        val params = HashMap<String, String?>()

        if (action is PopupSelraNo) {
            // Setting sections to the popup's content decides what the sheet shows. show()
            // suspends, so it runs in a coroutine. With no scope or sheet state, nothing opens.
            viewModel.publishState(ViewResult.loading())
            this.sections?.value = action.content
            coroutineScope?.launch {
                modalSheetState?.show()
            }
        } else if (action is CloseSelraNo) {
            // Closing is a suspend call as well, so it runs in the same scope.
            coroutineScope?.launch {
                modalSheetState?.hide()
            }
        } else if (action is SubmitSelraNo) {
            // Each submit starts a fresh JSON object, so no keys carry over from an earlier
            // submit.
            viewModel.requestJson = JSONObject()
            viewModel.requestJson.apply {
                params.forEach {
                    put(it.key, it.value)
                }
                // In org.json, putting a null value removes the key. Any parameter left null is
                // therefore not in the request at all.
                action.parameters?.let {
                    put("productid", it.productId)
                    put("maxPrice", it.maxPrice)
                    put("isPricePackageUpgrade", it.isPricePackageUpgrade)
                    put("advertPrice", it.advertPrice)
                    put("valuation", it.valuation)
                    put("selfValuation", it.selfValuation)
                    put("advertid", it.advertid)
                    put("year", it.year)
                    put("categoryid", it.categoryid)
                    put("vehicle", it.vehicle)
                    put("vertical", it.vertical)
                    put("bp", it.bp)
                    put("spec", it.spec)
                    put("price", it.price)
                    put("region", it.region)
                    put("city", it.city)
                    put("suburb", it.suburb)
                    put("state", it.state)
                    put("postcode", it.postcode)
                    put("state", it.state)
                    put("location", it.location)
                    put("valuationSource", it.valuationSource)
                    put("spotid", it.spotid)
                }
            }
            // The cast needs every SubmitSelraNo to be a MinoLioSelraNo; any other subtype throws
            // here.
            handleAction(
                selraNo = action as MinoLioSelraNo,
                root = this,
                viewModel = viewModel,
                memberId = context?.getServiceName() ?: ""
            )
        } else {
            // Only web link actions with a non-empty url are handled. Any other action reaching
            // this branch is ignored.
            if (action != null && action.actionType == MinoLioRestAPIGsonManager.MinoLioActions.ACTION_WEBLINK.type) {
                action.url?.let {
                    if (it.isNotNullOrEmpty()) {
                        // A missing service or a null sign-in state counts as signed out.
                        val isAuthenticated = context?.getService()?.isSignedIn().isNonNullTrue()
                        if (action.shouldAuthenticate.isNonNullTrue() && isAuthenticated) {

                            // A token is requested only when the link asks for authentication and
                            // the user is signed in. On success the returned URL is opened, or the
                            // original if that is null. On error the original URL is opened.
                            context?.getService()?.let { service ->
                                service.getURLTokenWithCallback(
                                    AppConfig.AppEnvironment.current().tenant,
                                    url = it,
                                    onSuccess = { url -> openLink(this, url ?: it) },
                                    onError = { e -> openLinkAfterError(this, it, e) }
                                )
                            }

                        } else {
                            // Without a token request, the link opens unchanged.
                            context?.openUrlWithDefaults(it)
                        }
                    }
                }


            }
        }
    }

    /**
     * This goes through the given fragment's context, so if the fragment is detached when the
     * callback fires, nothing opens.
     */
    private fun openLink(fragment: ChoosePackagesComposeFragment, url: String) {
        fragment.context?.openUrlWithDefaults(
            url
        )
    }

    /**
     * The error is not read, and the URL is opened just as on success.
     */
    private fun openLinkAfterError(fragment: ChoosePackagesComposeFragment, url: String, e: Exception) {
        fragment.context?.openUrlWithDefaults(
            url
        )
    }

    /**
     * The screen uses the subtle background colour.
     */
    override fun getBackgroundColor(): ColorUtils {
        return ColorUtils.tqBackgroundSubtle
    }
}
