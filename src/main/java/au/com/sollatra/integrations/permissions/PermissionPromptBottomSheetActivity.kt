/*
 * Shows a modal bottom sheet that lets the user switch on the feature permissions listed in a
 * JSON-encoded PermissionsRequest passed in the launching intent, and returns RESULT_OK only when
 * every required permission ends up granted. Toggle changes go to the view model, which answers
 * through flows that this activity collects in composition: info dialogs, system permission
 * requests, settings navigation and refresh or close events. A PermissionToggleState holds the
 * per-permission status; it is kept in a field so onResume and the navigation collector can reach
 * it outside composition. Finishing always runs through its onDone, which hides the sheet, saves
 * the statuses, sets the result and then finishes.
 */
package au.com.sollatra.integrations.permissions

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import au.com.sollatra.integrations.permissions.model.FeaturePermission
import au.com.sollatra.integrations.permissions.model.NavigationEvent2
import au.com.sollatra.integrations.permissions.model.PermissionDialog
import au.com.sollatra.integrations.permissions.model.PermissionStatus
import au.com.sollatra.integrations.permissions.model.PermissionsRequest
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.newrelic.agent.android.instrumentation.Instrumented
import app.theme4.AppTheme
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import navigation.PermissionNavigationEvent
import app.permissions.isPermissionGranted
import settings.SettingsNavigator
import theme.ColorModeManager

/**
 * Intent extra key whose value must be a JSON string that decodes to PermissionsRequest.
 */
private const val PERMISSIONS_REQUEST_INTENT_DATA = "PERMISSIONS_REQUEST_INTENT_DATA"

/**
 * Hosts the Permission Prompt screen with permissions control dialog.
 */
@Instrumented
class PermissionPromptBottomSheetActivity : BasePermissionActivity() {

    private val viewModel: PermissionPromptBottomSheetViewModel by viewModels()
    private var permissionsRequest: PermissionsRequest? = null
    private var toggleState: PermissionToggleState? = null

    /**
     * Registered as a property initializer so it exists before the activity is started, as the
     * Activity Result API needs; each entry of the returned map is forwarded to the view model.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { statusMap -> onPermissionResults(statusMap) }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no extra the request stays null, so the permission list is empty and no tenant name
        // is available; a malformed string makes decodeFromString throw here.
        permissionsRequest = intent.getStringExtra(PERMISSIONS_REQUEST_INTENT_DATA)?.let {
            Json.decodeFromString<PermissionsRequest>(it)
        }

        setContent {
            val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            val coroutineScope = rememberCoroutineScope()

            // A new holder is built each time this content block recomposes, and the field below
            // is pointed at the newest one.
            val toggleStateHolder: PermissionToggleState = PermissionToggleState(
                permissions = permissionsRequest?.permissions?.toList() ?: listOf(),
                isPermissionGranted = { isPermissionGranted(permission = it) },
                onPermissionToggledOn = { it: FeaturePermission, isFirstTimeRequest: Boolean ->
                    with(viewModel) { lifecycleScope.onPermissionToggledOn(it, isFirstTimeRequest) }
                },
                onPermissionToggledOff = { it: FeaturePermission -> with(viewModel) { lifecycleScope.onPermissionToggledOff(it) } },
                onDone = {
                    toggleState?.permissions?.let { permissionStatuses ->
                        coroutineScope.launch {
                            // Hiding first lets the sheet animate out; setResult runs before
                            // finish so the caller receives that result code.
                            bottomSheetState.hide()
                            viewModel.savePermissionStatuses(permissionStatuses)
                            setPermissionResult(permissionStatuses)
                            finish()
                        }
                    }
                }
            )

            toggleState = toggleStateHolder

            val dialog = remember { mutableStateOf<PermissionDialog?>(null) }

            AppTheme {
                toggleState?.let { toggleStateValue ->
                    dialog.value?.let { theDialog ->
                        InfoDialogComponent(
                            dialog = theDialog,
                            onAccept = {
                                dialog.value = null
                                lifecycleScope.launch {
                                    // Accepting and dismissing both clear the dialog state first,
                                    // so the dialog leaves the screen before the view model call
                                    // suspends.
                                    viewModel.handleDialog(theDialog)
                                }
                            },
                            onDismiss = {
                                dialog.value = null
                                lifecycleScope.launch {
                                    viewModel.onSettingsRequested(theDialog)
                                }
                            }
                        )
                    }

                    // Uses plain let, so permission is null when the list is empty and the sheet
                    // is still shown, with no rows.
                    toggleStateValue.permissions.firstOrNull()?.permission.let { permission ->
                        val isOnlyOne = toggleStateValue.permissions.size == 1
                        // The sheet is skipped only when exactly one permission is requested and
                        // it does not set alwaysUsePrompt; for example, a single permission with
                        // alwaysUsePrompt false goes straight to the branch below.
                        if (!isOnlyOne || permission == null || permission.alwaysUsePrompt) {
                            // Swiping or tapping outside the sheet goes through onDone, so
                            // dismissal saves and returns a result just like pressing Done.
                            ModalBottomSheet(
                                onDismissRequest = { toggleStateValue.onDone() },
                                sheetState = bottomSheetState,
                                containerColor = ColorDictionary.BACKGROUND_CANVAS.toColor(),
                            ) {
                                PermissionPromptScreen(
                                    modifier = Modifier.fillMaxWidth(),
                                    permissions = toggleStateValue.permissions,
                                    tenantName = permissionsRequest?.tenantName ?: "",
                                    source = permissionsRequest?.context,
                                    onSwitchToggled = { index, checked ->
                                        toggleStateValue.togglePermission(
                                            index,
                                            checked
                                        )
                                    },
                                    onPrimaryPermissionAccepted = { toggleStateValue.onPermissionToggledOn(it, true) },
                                    onDone = { toggleStateValue.onDone() }
                                )
                            }
                        } else {
                            // Keyed on Unit, so the request starts once while this branch stays in
                            // composition; false marks it as not the first-time primary request
                            // that the sheet's accept button sends.
                            LaunchedEffect(Unit) { toggleStateValue.onPermissionToggledOn(permission, false) }
                        }
                    }
                }
            }

            LaunchedEffect(Unit) {
                // Each emitted dialog replaces the current one; a null emission clears it.
                viewModel.dialogs.collect {
                    dialog.value = it
                }
            }
            LaunchedEffect(Unit) {
                viewModel.featurePermissionUpdates.collect {
                    // Only Manifest permissions trigger the system dialog, one permission per
                    // launch; every other kind is left to the view model.
                    when (it) {
                        is FeaturePermission.Manifest -> permissionLauncher.launch(arrayOf(it.manifestPermission))
                        else -> { /* Do Nothing */
                        }
                    }
                }
            }
            LaunchedEffect(Unit) {
                viewModel.grantResultUpdates.collect { result ->
                    when (result) {
                        is NavigationEvent2.AppSettingsEvent -> SettingsNavigator.openAppSettings(this@PermissionPromptBottomSheetActivity)
                        is NavigationEvent2.FullScreenIntentSettingsEvent -> {
                            // UPSIDE_DOWN_CAKE is API 34.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                // ignore the request if API < 34
                                SettingsNavigator.openFullScreenIntentSettings(this@PermissionPromptBottomSheetActivity)
                            }
                        }
                    }
                }
            }
            // navigation events that refresh the granted state or close the sheet
            LaunchedEffect(Unit) {
                viewModel.navigations.collect { event ->
                    when (event) {
                        PermissionNavigationEvent.Refresh -> toggleState?.refreshGrantedState()
                        // Close reuses the same onDone path, so statuses are saved and the
                        // activity finishes with a result.
                        PermissionNavigationEvent.Close -> toggleState?.onDone?.invoke()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the request means results that arrive afterwards fall back to the empty tenant
        // name in onPermissionResults.
        permissionsRequest = null
    }

    override fun onResume() {
        super.onResume()
        // Re-reads granted state on every resume, so changes the user made in the settings screens
        // opened above show up in the toggles.
        toggleState?.refreshGrantedState()
    }

    private fun onPermissionResults(statusMap: Map<String, Boolean>) {
        statusMap.forEach { (permission, status) ->
            viewModel.onPermissionResultViaSystemDialog(permissionsRequest?.tenantName ?: "", permission, status)
        }
    }

    private fun setPermissionResult(permissions: List<PermissionStatus>) {
        // Optional permissions never affect the result; all() on an empty list is true, so a
        // request with only optional permissions returns RESULT_OK. Example: required A granted,
        // required B denied and optional C denied give RESULT_CANCELED.
        val requiredPermissions = permissions.filter { !it.isOptional }
        val allGranted = requiredPermissions.all { it.isGranted }

        // Set the result code based on the final status
        val resultIntent = Intent()
        if (allGranted) {
            // The result intent carries no extras; callers learn the outcome only from the result
            // code.
            setResult(RESULT_OK, resultIntent)
        } else {
            setResult(RESULT_CANCELED, resultIntent)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reads uiMode from the activity's resources rather than newConfig; any value other than
        // UI_MODE_NIGHT_YES, including undefined, selects LIGHT.
        val nightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val isDark = nightMode == Configuration.UI_MODE_NIGHT_YES

        ColorModeManager.setColorMode(
            if (isDark) {
                ColorModeType.DARK
            } else {
                ColorModeType.LIGHT
            },
            this
        )
    }
}
