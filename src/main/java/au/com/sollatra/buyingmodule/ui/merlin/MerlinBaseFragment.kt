/*
 * Base fragment that shows a Compose screen and lays a confirmation dialog and an API error dialog
 * over it, both driven by flows in a fragment-scoped MerlinViewModel. onCreate registers the
 * mitigation launcher, and onCreateView then builds a ComposeView and passes it to
 * attachComposeViewTo. MainScreen collects modalFlow and apiErrorFlow, so each dialog appears
 * while its value is non-null. The same view model holds selectedAction, which
 * HandleSaveItemAfterLogin sends to an action handler once and then clears.
 */
package au.com.sollatra.buyingmodule.ui.merlin

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import app.merlin.listing.newAction
import app.detail.button.ShowScreenActionDialog as showScreenActionDialog
import resources.R
import app.screen.ActionButton
import app.screen.ScreenAction

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.retailbasemodule.common.fragment.BaseRetailBaseFragment

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.BorderRadiusDictionary
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.borderRadiusDp
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData

import mimeLix.ApiErrorView
import navigation.BottomNavigationListener2
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarWidget

import errorview.ErrorViewComponent

abstract class MerlinBaseFragment : BaseRetailBaseFragment(), MerlinBaseInterface {

    /**
     * viewModels() scopes this to the fragment instance, so it survives configuration changes and
     * is not shared with other fragments.
     */
    override val viewModel: MerlinViewModel by viewModels()

    /**
     * Starts null. Activity-result launchers must be registered before the fragment is started,
     * which is why onCreate does the registration.
     */
    override var mitigationLauncher: ActivityResultLauncher<Intent>? = null

    @Composable
    override fun MerlinError(data: APIErrorViewData?, colorType: ColorBackgrounds) {
        super.MerlinError(data, colorType)
    }

    @Composable
    fun APIErrorDialog(data: APIErrorViewData?) {
        // A null error draws no dialog, so the dialog goes away as soon as apiErrorFlow returns to
        // null.
        data?.let {
            Dialog(
                onDismissRequest = {},
            ) {
                // The container and content use the same canvas colour.
                val backgroundColor = ColorDictionary.BACKGROUND_CANVAS.toColor(ColorBackgrounds.CANVAS)
                Card(
                    shape = RoundedCornerShape(borderRadiusDp(BorderRadiusDictionary.LG, 12.dp)),
                    colors = CardDefaults.cardColors(
                        containerColor = backgroundColor,
                        contentColor = backgroundColor,
                    ),
                    elevation = CardDefaults.cardElevation(),
                ) {
                    val modifier = Modifier.padding(20.dp)
                    // Falls back to the default message, then to a generic string, when the error has no usable message
                    data.run {
                        // This changes the passed object itself, and does so on every
                        // recomposition. A null or blank message such as "  " is replaced with
                        // atom_error_default, and retry is always turned on.
                        message = message?.takeIf { it.isNotBlank() } ?: stringResource(id = R.string.atom_error_default)
                        showRetry = true
                    }
                    ErrorViewComponent(
                        modifier,
                        false,
                        data,
                        object : ApiErrorView {
                            override fun showEmptyState(apiErrorViewData: APIErrorViewData?) {
                                // Reports a null error to the view model. clearApiError makes the
                                // same call with a value. If this empties apiErrorFlow, MainScreen
                                // passes null to this dialog and it closes.
                                viewModel.onError(null)
                            }
                        },
                        isInDialog = true,
                        contentPadding = 0.dp,
                    )
                }
            }
        }
    }

    @Composable
    override fun MerlinScreenUtils(
        context: Context,
        hasMenu: Boolean,
        updateShowBottomSheetState: (Boolean) -> Unit,
        data: TQScreenBaseViewData?,
        content: @Composable ((() -> Unit), ((Int) -> Unit), SnackbarHostState, ((Boolean, String?) -> Unit), ((Boolean) -> Unit)) -> Unit,
    ) {
        super.MerlinScreenUtils(context, hasMenu, updateShowBottomSheetState, data, content)
    }

    fun clearApiError(apiErrorViewData: APIErrorViewData?) {
        viewModel.onError(apiErrorViewData)
    }

    @Composable
    fun HandleSaveItemAfterLogin(handleActions: (TQSelraNo) -> Unit) {
        val item = viewModel.selectedAction

        // While an action is still stored, it is turned into a TQSelraNo and handled directly
        // during composition.
        if (item != null) {
            handleActions(item.newAction())
            // The Unit key runs this effect only once per time it enters composition, after that
            // composition is applied. It then clears the action, so later compositions skip the
            // branch.
            LaunchedEffect(key1 = Unit) {
                viewModel.selectedAction = null
            }
        }
    }

    override fun handleActions(
        action: TQSelraNo,
        onShowModal: ((Boolean, String?) -> Unit)?,
        onShowSnackbar: ((Int) -> Unit)?,
        onHideKeyboard: (() -> Unit)?,
        fragment: Fragment,
        otherActions: (SelraNo) -> Unit,
    ) {
        super.handleActions(action, onShowModal, onShowSnackbar, onHideKeyboard, fragment, otherActions)
    }

    /** Asks a paged screen for its next page. */
    open fun onLoadMore() {}

    /** The screen's own back navigation. */
    open fun onBackNavigation() {}

    /** The host's bottom navigation, when the host has one. */
    fun getBottomNavigator(): BottomNavigationListener2? = activity as? BottomNavigationListener2

    /** The screen hosting this listing, or the activity, when it wants to know the results are drawn. */
    fun getListingListener(): ListingListener? = parentFragment as? ListingListener ?: activity as? ListingListener

    /** The top bar of the partial shown in the partials sheet, with its actions. */
    @Composable
    fun ActionsHeader(onAction: (TQSelraNo) -> Unit) {
        // Draws nothing when there is no partials view model.
        val partialsViewModel = getPartialsViewModel() ?: return
        val partial by partialsViewModel.partialStateFlow.collectAsState()
        // Collecting the flow recomposes this when the partial changes. A partial without a
        // topNavBar draws no header.
        partial?.topNavBar?.let { navBar ->
            TQNavigationBarWidget(viewData = navBar, onAction = onAction)
        }
    }

    /** The screen itself, shown when no mitigation block holds it (MerlinBaseInterface's screen actions). */
    @Composable
    override fun renderOtherAction() = MainScreen()

    fun attachComposeView(composeView: ComposeView) {
        attachComposeViewTo(composeView, this)
    }

    override fun isFullScreen(): Boolean = false

    override fun onDetach() {
        // Both supertypes declare onDetach, so Kotlin requires this explicit choice. The
        // fragment's version runs first, then the interface's.
        super<BaseRetailBaseFragment>.onDetach()
        super<MerlinBaseInterface>.onDetach()
    }

    override fun layoutId(): Int = R.layout.fragment_merlin_basic_layout

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the launcher exists before the fragment reaches the started state.
        registerMitigationLauncher(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // No layout is inflated here. The ComposeView is the whole view returned to the fragment.
        val composeView = ComposeView(requireContext())
        attachComposeView(composeView)
        return composeView
    }

    /**
     * Errors shown through this hook are ignored. This class shows errors only through
     * APIErrorDialog, fed by apiErrorFlow.
     */
    override fun showErrorView(message: String?) = Unit

    @Composable
    override fun MainScreen() {
        val modal by viewModel.modalFlow.collectAsState()
        val apiError by viewModel.apiErrorFlow.collectAsState()

        // The dialog is shown exactly when a modal is present. Its text and buttons come from that
        // modal, and all are null when it is absent.
        showScreenActionDialog(
            modal != null,
            modal?.title,
            modal?.description,
            modal?.buttons,
            { action: ScreenAction ->
                modal?.onConfirm?.invoke(action)
                // Confirming first runs the modal's own onConfirm with the chosen action and then
                // invokes the view model callback. Cancelling, below, invokes only the view model
                // callback.
                viewModel.invokeModalCallback()
            },
            {
                viewModel.invokeModalCallback()
            },
        )

        APIErrorDialog(data = apiError)
    }

    /**
     * A mutable holder whose defaults are empty title and description, with null buttons and
     * callbacks.
     */
    data class ScreenActionData(
        var title: String = "",
        var description: String = "",
        var buttons: List<ActionButton>? = null,
        var processButtonClick: ((ScreenAction) -> Unit)? = null,
        var onCancelAction: (() -> Unit)? = null,
    )

    companion object
}
