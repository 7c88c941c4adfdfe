/*
 * Hosts a server-driven page flow in Compose: onCreate reads request data from the fragment
 * arguments, hands it to the view model and starts a load, and Content draws whatever state
 * pageStateFlow holds (loading, a page, an empty-results dialog or an error view). A loaded page
 * is sent by its concrete type to a page component, with HeaderSection above it and ControlSection
 * below, and the fragment itself is passed in as their listener. Styling ids are copied from the
 * host activity before dialogStyle is built. toolbarTitle is created by getToolbarVD and later
 * written by ShowData, so the toolbar must compose before a page title can show.
 */
package com.sollatra.hmc.ui.fragment

import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.compose.ComposeComponentFactory
import app.compose.SimpleInformationDialog
import app.compose.getColor
import app.extensions.emptyString
import app.hmc.pages.ControlSection
import app.hmc.pages.GarageCarSelectPageComponent as GarageCarSelectPage
import pages.HeaderSection
import app.hmc.pages.OdometerPageComponent as OdometerPage
import app.hmc.pages.RegistrationPageComponent
import app.hmc.pages.ResultsPageComponent
import app.hmc.pages.SelectionPage
import app.resources4.StyleResources
import app.ui.refresh.Refreshable
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.util.getSerializableFromBundle
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import com.sollatra.hmc.domain.model.HMCRequestData
import com.sollatra.hmc.domain.model.page.BaseHMCPageVD
import com.sollatra.hmc.domain.model.page.HMCGarageCarSelectPageVD
import com.sollatra.hmc.domain.model.page.HMCOdometerPageVD
import com.sollatra.hmc.domain.model.page.HMCRegistrationPageVD
import com.sollatra.hmc.domain.model.page.HMCResultPageViewData
import com.sollatra.hmc.domain.model.page.HMCSelectionPageVD
import com.sollatra.hmc.ui.HMCActivity
import com.sollatra.hmc.ui.viewModel.HMCPageViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import mimeLix.ApiErrorView
import com.google.firebase.remoteconfig.remoteConfig
import dagger.hilt.android.AndroidEntryPoint
import lorbero.showDialog
import errorview.errorViewComponent
import app.result.ViewResult
import com.google.firebase.Firebase

@Instrumented
@AndroidEntryPoint
class HMCPageFragment : Hilt_HMCPageFragment() {

    /**
     * Holds the request params, the page state flow and the experiment flags read in ShowData.
     */
    private val viewModel by viewModels<HMCPageViewModel>()
    /**
     * Stays null when the host does not implement Refreshable, and then the refresh after a
     * successful load is skipped.
     */
    private var hostListener: Refreshable? = null
    /**
     * Assigned in onCreate; reading dialogShape before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialogStyle: BaseComponentStyleParams
    /**
     * Null until getToolbarVD runs; ShowData writes through a safe call, so a title set before
     * that is dropped.
     */
    private var toolbarTitle: MutableState<String?>? = null

    override fun getSurfaceColor() = ColorUtils.tqSurface

    override val dialogShape: ComponentShape
        get() = dialogStyle.shape

    override fun onDismiss(): () -> Unit {
        // Sends dismissal through the back dispatcher, so the callback registered in onCreate
        // chooses between navigating up and finishing.
        return { activity?.onBackPressedDispatcher?.onBackPressed() }
    }

    @Composable
    override fun getToolbarSubActions(): Pair<String, () -> Unit> {
        // The action finishes the whole activity, not just this fragment.
        return Pair(stringResource(StyleResources.styleOne), { activity?.finish() })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Refreshable) {
            hostListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity() as? HMCActivity)?.let {
            widgetId = it.widgetId
            dialogStylingId = it.dialogStylingId
        }
        dialogStyle = StylingWidgetID.fromId(widgetId).dialogStyle(dialogStylingId)
        // With no "HMCRequestData" argument, a request with an empty url is used instead.
        viewModel.setRequestParams(arguments?.getSerializableFromBundle(
            "HMCRequestData",
            HMCRequestData::class.java
        ).valueOrDefault(HMCRequestData(String.emptyString())))

        // Runs on every onCreate, so a recreated fragment asks the view model to load again.
        viewModel.loadPageForRequest()

        setTitleStrings()

        // Owned by this fragment's lifecycle and enabled from the start, so every back press while
        // it is alive comes here.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Goes up when the nav graph has an earlier destination; at the start
                    // destination the activity is finished.
                    if (findNavController().previousBackStackEntry != null) {
                        findNavController().navigateUp()
                    } else {
                        requireActivity().finish()
                    }
                }
            })
    }

    @Composable
    override fun getToolbarVD(): ToolbarComponentVD {
        // rememberSaveable keeps the title across recreation; the field is pointed at the same
        // remembered state on each composition.
        toolbarTitle = rememberSaveable { mutableStateOf(null) }
        return ComposeComponentFactory.buildToolbar(toolbarTitle?.value, widgetId = widgetId)
    }

    @Composable
    override fun Content() {
        // Recomposes on each emission; any ViewResult type not listed draws nothing.
        viewModel.pageStateFlow.collectAsState().value.apply {
            when (this) {
                is ViewResult.Start -> {
                    LoadingViewComponent()
                }

                is ViewResult.Success -> {
                    ShowData(data)
                    // Keyed on Unit, so refresh fires once each time the Success branch enters
                    // composition, not for every new Success value.
                    LaunchedEffect(Unit) {
                        hostListener?.refresh()
                    }
                }

                is ViewResult.EmptyState -> {
                    // A null title or message is shown as an empty string.
                    ShowEmptyResultsDialog(errorTitle.orEmpty(), errorMessage.orEmpty())
                }

                is ViewResult.Error -> {
                    ShowErrorView(errorViewData)
                }

                else -> {}
            }
        }
    }

    @Composable
    private fun ShowData(data: BaseHMCPageVD) {
        // Keyed on data, so tracking fires once per distinct page object rather than on every
        // recomposition.
        LaunchedEffect(data) {
            viewModel.baseTracker.track(data.trackingViewData)
        }
        toolbarTitle?.value = data.title
        // Cleared when a selection page shows and recomputed from the flags when a result page
        // shows.
        var shouldSetColorOfSurface by remember { mutableStateOf(false) }

        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize()) {

                // The selection page's header uses the background colour; every other page type
                // uses the surface colour.
                val color = when (data) {
                    is HMCSelectionPageVD -> {
                        getColor(ColorUtils.tqBackground)
                    }

                    else -> {
                        getColor(ColorUtils.tqSurface)
                    }
                }

                HeaderSection(
                    pageData = data,
                    middleFragmentClickListener = this@HMCPageFragment,
                    primaryBackgroundColor = color
                )
                // weight(1f) gives the page body the height left between the header and
                // ControlSection, which stays at the bottom.
                Box(modifier = Modifier.weight(1f)) {
                    when (data) {
                        is HMCRegistrationPageVD -> {
                            // Copies the styling id into the page data before it is drawn.
                            data.dialogStylingId = dialogStylingId
                            RegistrationPageComponent(
                                hmcPageVD = data,
                                fragment = this@HMCPageFragment
                            )
                        }

                        is HMCSelectionPageVD -> {
                            if (shouldSetColorOfSurface) {
                                shouldSetColorOfSurface = false
                            }
                            SelectionPage(
                                hmcPageVD = data,
                                fragment = this@HMCPageFragment,
                            )
                        }

                        is HMCResultPageViewData -> {
                            // The info dialog is shown only when verticalMatched and
                            // featureToggleEnabled are true and noInfoPageVertical is false; for
                            // example true, true, true still shows the normal results page.
                            val verticalMatched =
                                viewModel.verticalMatched.get()
                            val ffEnabled =
                                viewModel.featureToggleEnabled.get()
                            val isExperimentControl =
                                viewModel.noInfoPageVertical.get()

                            shouldSetColorOfSurface = verticalMatched && ffEnabled

                            if (shouldSetColorOfSurface && !isExperimentControl) {
                                ShowInfoPageDialog(this@Column, data)
                            } else {
                                data.dialogStylingId = dialogStylingId
                                ResultsPageComponent(data, this@HMCPageFragment)
                            }
                        }

                        is HMCOdometerPageVD -> {
                            OdometerPage(data, this@HMCPageFragment)
                        }

                        is HMCGarageCarSelectPageVD -> {
                            GarageCarSelectPage(data, this@HMCPageFragment)
                        }
                    }
                }
                // Drawn after the page body for every page type.
                ControlSection(data, this@HMCPageFragment)
            }
        }
    }

    @Composable
    private fun ShowEmptyResultsDialog(title: String, message: String) {
        // Starts visible, and the saved flag keeps it closed after recreation once dismissed.
        var showInfoDialog by rememberSaveable { mutableStateOf(true) }
        if (showInfoDialog) {
            // Dismissing hides the dialog and then goes back, which leaves the page or finishes
            // the activity.
            SimpleInformationDialog(
                title = title,
                message = message,
                buttonText = stringResource(StyleResources.styleOne),
                onDismiss = {
                    showInfoDialog = false
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            )
        }
    }

    @Composable
    private fun ShowInfoPageDialog(
        scope: ColumnScope,
        data: HMCResultPageViewData,
    ) {
        // Remote config supplies the dialog's button text.
        val ctaText = Firebase.remoteConfig.getString("info_page_btn_text")
        // Visibility is fixed at true, so only the enter animation plays when this first composes.
        scope.AnimatedVisibility(
            true,
            enter = expandVertically(
                expandFrom = Alignment.Top,
            ) + fadeIn(),
            exit = shrinkVertically(
                shrinkTowards = Alignment.Bottom
            ) + fadeOut()) {
            viewModel.trackEvent("screenview")
            showDialog(viewModel.infoPages, ctaText) {
                viewModel.trackEvent("interaction")
                // On the button tap, a non-empty apiUrl becomes the new request and is loaded,
                // which sends the page state through a fresh load; with no url only the
                // interaction is tracked.
                data.apiUrl?.takeIf { it.isNotNullOrEmpty() }?.let {
                    viewModel.setRequestParams(HMCRequestData(url = it))
                    viewModel.loadPageForRequest()
                }
            }
        }
    }

    /**
     * Pushes localised title and message strings into the view model; nothing happens while no
     * context is attached.
     */
    private fun setTitleStrings() {
        context?.apply {
            with(viewModel) {
                setTitle(getString(StyleResources.styleTwo))
                setMessage(getString(StyleResources.styleThree))
            }
        }
    }

    @Composable
    fun ShowErrorView(errorViewData: APIErrorViewData?) {
        // A null errorViewData draws nothing; otherwise back and retry are turned on and the
        // background colour is set before drawing.
        errorViewData?.apply {
            showBackAction = true
            showRetry = true
            style.backgroundColor = ColorUtils.tqBackground

            errorViewComponent(
                errorViewData = this,
                apiErrorView = object : ApiErrorView {
                    // A network error leaves the page through the back dispatcher.
                    override fun showNetworkError(errorViewData: APIErrorViewData?) {
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }

                    // A server error retries with the request params already set.
                    override fun showServerError(errorViewData: APIErrorViewData?) {
                        viewModel.loadPageForRequest()
                    }
                }
            )
        }
    }

    companion object {
        /**
         * Carries no arguments, so onCreate uses the default request with an empty url.
         */
        fun newInstance(): HMCPageFragment = HMCPageFragment()
    }
}
