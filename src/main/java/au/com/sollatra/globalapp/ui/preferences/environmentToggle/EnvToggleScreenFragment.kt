/*
 * Shows a full-screen dialog where the user picks a build environment and sets per-flag overrides,
 * then saves them and relaunches the app. The Compose tree collects the view model's uiState and
 * renders only its Data case. Dropdown, switch and Save actions go back to the view model through
 * handleEvent. When the resulting state has restartApp set, applyData writes the chosen
 * environment and overrides, then restarts the process two seconds later.
 */
package au.com.sollatra.globalapp.ui.preferences.environmentToggle

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.compose.ToolbarFactory
import app.compose.getColor
import app.compose.preferences.PreferenceDropDown
import app.compose.preferences.PreferencesSwitch
import app.extensions.emptyString
import app.extensions.hideKeyboard
import app.featuretoggle.flagName
import app.fragment.composeView
import app.toolbar.DialogTopAppBar
import au.com.sollatra.basemodule.BaseFragment2
import au.com.sollatra.basemodule.compose.domain.model.components.BackIcon
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.composeutils.UiState
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager.BuildEnvironmentToggle
import au.com.sollatra.globalapp.GlobalRetailApplication
import au.com.sollatra.globalapp.R
import au.com.sollatra.globalapp.ui.preferences.PreferenceToggles
import au.com.sollatra.globalapp.ui.preferences.PreferenceToggles.Companion.setOverride
import kotlin.system.exitProcess

class EnvToggleScreenFragment : BaseFragment2() {

    override fun layoutId(): Int {
        return R.layout.base_compose_fragment
    }

    /**
     * Scoped to this fragment by viewModels(), so the same instance and its state survive
     * configuration changes while the fragment exists.
     */
    val viewModel: EnvironmentToggleViewModel by viewModels()

    override fun tagName(): String = "EnvToggleScreenFragment"

    companion object {
        fun create(): EnvToggleScreenFragment = EnvToggleScreenFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style only applies if it is set before the dialog is built, which is why it
        // is set here in onCreate rather than in onCreateView.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NoBackgroundDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // requireDialog throws when the fragment is not shown as a dialog, so this screen must be
        // opened as a dialog.
        requireDialog().window?.setWindowAnimations(R.style.SlideAnim)

        // The composition is tied to the view lifecycle rather than the fragment's, so it is
        // disposed whenever the view is destroyed, even if the fragment instance lives on.
        return composeView(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)) {
            MaterialTheme(
                colors = MaterialTheme.colors.copy(
                    surface = getColor(ColorUtils.tqSurface),
                    background = getColor(ColorUtils.tqSurface),
                )
            ) {
                EnvironmentToggleScreen(viewModel)
            }
        }
    }

    @Composable
    private fun EnvironmentToggleScreen(viewModel: EnvironmentToggleViewModel = EnvironmentToggleViewModel()) {
        val uiState by viewModel.uiState.collectAsState()
        // The type argument is erased at runtime, so the check can only use Data<*>, and the
        // following cast cannot verify that the value really is an EnvToggleViewState.
        if (uiState is UiState.Data<*>) {
            (uiState as? UiState.Data<EnvToggleViewState>)?.run {
                Screen(
                    onEvent = viewModel::handleEvent,
                    state = value
                )
            }
        }
    }

    @Composable
    private fun Screen(
        onEvent: (EnvironmentToggleAction) -> Unit = {},
        state: EnvToggleViewState,
    ) {
        // The close icon hides the keyboard and dismisses without saving. The Save action only
        // sends SaveAction and leaves the dialog open, and it is clickable only while enableSave
        // is true.
        Scaffold(
            modifier = Modifier.fillMaxSize().systemBarsPadding(),
            topBar = {
                DialogTopAppBar(
                    toolbarComponentVD = ToolbarFactory.create(backIcon = BackIcon.CLOSE),
                    onBackIconClicked = {
                        activity?.also { activity ->
                            activity.hideKeyboard()
                        }
                        dismiss()
                    },
                    action = Pair(stringResource(R.string.button_save), { onEvent(EnvironmentToggleAction.SaveAction) }),
                    actionTextEnabled = state.enableSave
                )
            },
            content = { paddingValues ->
                Box(
                    modifier = Modifier.padding(paddingValues),
                    contentAlignment = Alignment.Center,
                ) {
                    Content(onEvent, state)
                }
            }
        )
    }

    @Composable
    private fun Content(
        onEvent: (EnvironmentToggleAction) -> Unit = {},
        state: EnvToggleViewState,
    ) {
        // The loader and the Column are siblings inside the centred Box, so the loader is drawn
        // together with the controls rather than replacing them.
        if (state.loading) {
            LoadingViewComponent(LoaderBackgroundConfig.NONE)
        }
        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {

            // The initial value is read only on the first composition and is restored after
            // recreation. A later change to state.environments.selected does not update it; only a
            // dropdown pick does.
            var selectedEnv by rememberSaveable { mutableStateOf(state.environments?.selected) }
            state.environments?.let {
                // The dropdown works on names, so a picked name is mapped back through findByName.
                // A name with no match is ignored and sends no event.
                val items = it.environments.map { buildEnvToggle -> buildEnvToggle.name }
                PreferenceDropDown(
                    descriptionText = stringResource(R.string.app_choose_settings_label),
                    items = items,
                    defaultItem = selectedEnv?.name,
                    onItemSelected = {
                        BuildEnvironmentToggle.findByName(it)?.also { env ->
                            selectedEnv = env
                            onEvent(EnvironmentToggleAction.SelectEnvironment(env))
                        }
                    }
                )
            }

            // The 6 dp spacer appears only when both the environment section and the toggle
            // section are present.
            if (state.environments != null && state.merlinToggles != null) {
                Divider(
                    modifier = Modifier.height(6.dp),
                    color = getColor(ColorUtils.tqSurface),
                )
            }

            // A toggle whose entry is disabled gets the must-restart text appended to its title.
            // If no environment is selected, the name in the parentheses renders as "null".
            val suffix = " - " + stringResource(R.string.must_restart_app)
            state.merlinToggles?.forEach { entry ->
                val restartSuffix = if (entry.value.enabled) String.emptyString() else suffix
                var enabled by rememberSaveable { mutableStateOf(entry.value.value) }
                // Keeps the switch in sync with the latest state.
                enabled = entry.value.value
                PreferencesSwitch(
                    title = entry.key.flagName() + "(${selectedEnv?.name})" + restartSuffix,
                    checked = enabled,
                    onCheckedChange = { value ->
                        enabled = value
                        onEvent(EnvironmentToggleAction.SelectMerlinToggle(entry.key, value))
                    },
                    enabled = entry.value.enabled
                )
                Divider(modifier = Modifier.height(1.dp))
            }

            if (state.restartApp) {
                // The Unit key makes this run once while restartApp stays true. It runs again only
                // if this branch leaves the composition and later re-enters it.
                LaunchedEffect(Unit) {
                    applyData(state)
                }
            }
        }
    }

    /**
     * Nothing is saved when environments is null, and the toggles are skipped as well, because
     * each override is stored against info.selected.
     */
    private fun applyData(data: EnvToggleViewState) {
        data.environments?.also { info ->
            GlobalRetailApplication.sharedEnvironmentManager?.saveBuildEnvironment(info.selected)
            data.merlinToggles?.forEach { key, value ->
                key.setOverride(value.value, info.selected)
            }
        }
        // Restarts the app after a short delay.
        Handler(Looper.getMainLooper()).postDelayed({
            // If the fragment has lost its context within the two-second delay, or no launch
            // intent exists, the chain yields null and no restart happens.
            context?.packageManager?.getLaunchIntentForPackage(context?.packageName ?: "")?.also { intent ->
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                activity?.finish()
                // Ending the process after starting the launch activity makes the relaunch come up
                // in a new process, so no in-memory state from this run is reused. The delay is 2
                // × 1000 = 2000 ms on the main looper, and it is not cancelled with the fragment's
                // lifecycle.
                exitProcess(0)
            }
        }, 2 * DateUtils.SECOND_IN_MILLIS)
    }

}
