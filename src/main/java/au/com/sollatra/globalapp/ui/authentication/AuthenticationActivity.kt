/*
 * Runs the sign-in flow as a full-screen Compose activity that draws whichever
 * AuthenticationAction the view model's state holds. onCreate turns off the back button and
 * applies the stored colour mode. It then builds a content tree that turns each state into a
 * loading indicator, the pre-login screen, a blocked-user screen or an error screen. Loading-style
 * states start view-model work through LaunchedEffect, and final states set an activity result and
 * finish. Callers learn the outcome from RESULT_OK with an isRefreshDueAuthEvent extra, or from
 * RESULT_CANCELED.
 */
package au.com.sollatra.globalapp.ui.authentication

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.core.ui.loading.DotLoadingIndicator
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import au.com.sollatra.globalapp.R
import app.ui.blockedUser.BlockedUserScreen
import theme.ColorModeManager
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint
import environment.Environment
import app.extensions.enableEdgeToEdge
import prelogin.preLoginScreen
import retrofit2.HttpException
import app.theme4.AppTheme
import app.tracking.TrackingErrorData

@AndroidEntryPoint
@Instrumented
class AuthenticationActivity : Hilt_AuthenticationActivity() {

    /**
     * Obtained through viewModels(), so it is scoped to this activity and keeps its state across
     * configuration changes instead of restarting the flow.
     */
    private val viewModel: AuthenticationViewModel by viewModels()

    /**
     * The indicator is always drawn, and content is composed after the Box as a sibling. Every
     * caller passes either nothing or a LaunchedEffect, so content is in practice a hook that
     * starts work while the dots show.
     */
    @Composable
    private fun DotLoadingScreen(content: @Composable () -> Unit) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .safeDrawingPadding(),
            contentAlignment = Alignment.Center
        ) {
            DotLoadingIndicator(
                modifier = Modifier.size(100.dp),
                color = ColorDictionary.BRAND_DEFAULT.toColor()
            )
        }
        content()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Forces SYSTEM on every configuration change this activity handles itself, whatever mode
        // onCreate read from stored settings.
        ColorModeManager.setColorMode(
            ColorModeType.SYSTEM,
            AppContextProvider.context
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screens below add safeDrawingPadding so that their content stays clear of the system
        // bars.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // The callback is enabled and tied to this activity's lifecycle, so it takes every system
        // back press. The user can leave only through screen actions that call finish.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Disabled
                }
            }
        )

        // If the stored name is null or unknown, fromName yields null and the mode falls back to
        // SYSTEM.
        ColorModeManager.setColorMode(
            colorTypeSelected = ColorModeType.fromName(Environment.getColorModeSetting()) ?: ColorModeType.SYSTEM,
            context = AppContextProvider.context
        )

        // One Tracker is created per onCreate and captured by the composition for error reports.
        val errorTracker = Tracker()

        setContent {
            AppTheme {
                // Each new state recomposes the when below, and collection happens only while the
                // activity is at least STARTED.
                val uiEvents = viewModel.state.collectAsStateWithLifecycle().value

                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = ColorDictionary.BACKGROUND_CANVAS.toColor()
                ) {
                    when (uiEvents) {
                        is AuthenticationAction.Loading -> {
                            DotLoadingScreen {}
                        }

                        is AuthenticationAction.SkipPreLogin -> {
                            DotLoadingScreen {
                                // A Unit key means the effect runs once each time this branch is
                                // entered, not on every recomposition.
                                LaunchedEffect(Unit) {
                                    viewModel.startSignIn()
                                }
                            }
                        }

                        is AuthenticationAction.ExecuteSignOut -> {
                            DotLoadingScreen {
                                LaunchedEffect(Unit) {
                                    viewModel.signOutUser()
                                }
                            }
                        }

                        is AuthenticationAction.ExecuteGlideAction -> {
                            DotLoadingScreen {
                                LaunchedEffect(Unit) {
                                    // The key is Unit, so a later ExecuteGlideAction arriving
                                    // while this branch is still shown does not restart the
                                    // effect. Only the action captured on entry is executed.
                                    viewModel.executeGlideAction(uiEvents.action)
                                }
                            }
                        }

                        is AuthenticationAction.Idle -> {
                            // No-op
                        }

                        is AuthenticationAction.ShowOnboarding -> {
                            // When no launch wall is needed, the activity closes as cancelled
                            // straight from composition.
                            if (viewModel.shouldShowLaunchWall()) {
                                preLoginScreen(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .safeDrawingPadding(),
                                    isSollatraTenant = AppConfig.tenantType() == TenantForAppType.SOLLATRA,
                                    onBackPressed = {
                                        finish()
                                    }
                                ) {
                                    // The trailing lambda is the pre-login screen's continue
                                    // action, which moves on to sign-in.
                                    viewModel.signInFromOnboardingFlow()
                                }
                            } else {
                                setResult(Activity.RESULT_CANCELED)
                                finish()
                            }
                        }

                        is AuthenticationAction.ShowBlockedUser -> {
                            BlockedUserScreen(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .safeDrawingPadding(),
                                viewData = uiEvents.data
                            ) {
                                // Tokens are cleared before closing. No setResult is called, so
                                // the caller gets the default RESULT_CANCELED.
                                viewModel.clearTokens()
                                finish()
                            }
                        }

                        is AuthenticationAction.Error -> {
                            val errorMessage = uiEvents.exception
                            // A code is only present for HttpException. For example, an HTTP 401
                            // gives "401", and any other exception gives null.
                            val httpErrorResponseCode = (errorMessage as? HttpException)?.code()?.toString()

                            val error = APIErrorViewData(
                                title = stringResource(R.string.auth_error_title),
                                message = stringResource(R.string.auth_error_message),
                                code = httpErrorResponseCode
                            ).apply { showBackAction = true }

                            // The blocked-user layout is reused to show the error, and dismissing
                            // it ends the flow as cancelled.
                            BlockedUserScreen(viewData = error) {
                                setResult(Activity.RESULT_CANCELED)
                                finish()
                            }

                            // The error is reported once each time the Error branch is entered.
                            LaunchedEffect(Unit) {
                                errorTracker.track(
                                    trackingViewData = TrackingViewData(
                                        error = TrackingErrorData.ApiError.from(error)
                                    )
                                )
                            }
                        }

                        is AuthenticationAction.Exit -> {
                            val resultIntent = Intent().apply {
                                // Tells the caller that the result came from an authentication
                                // event.
                                putExtra("isRefreshDueAuthEvent", true)
                            }
                            setResult(Activity.RESULT_OK, resultIntent)
                            finish()
                        }

                        is AuthenticationAction.Cancelled -> {
                            setResult(Activity.RESULT_CANCELED)
                            finish()
                        }
                    }
                }
            }
        }
    }
}
