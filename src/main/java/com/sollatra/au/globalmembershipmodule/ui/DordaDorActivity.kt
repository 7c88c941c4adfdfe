/*
 * Hosts the membership screens and picks the first one from the launch intent extras: a global
 * profile, a phone number verification step, or sign-in. Depending on a feature toggle, sign-in
 * either launches an authentication activity, whose result this activity passes back before
 * finishing, or shows EnterFragment in a new tab. The launch flags live in companion fields, which
 * onCreateContent sets on first creation and onBackPressed reads to decide whether back may leave
 * the only screen. Window colors are applied at creation and again after each configuration
 * change.
 */
package com.sollatra.au.globalmembershipmodule.ui

import androidx.activity.result.ActivityResult
import android.content.res.Configuration
import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.addBackPressCallback
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import au.com.sollatra.retailbasemodule.featuretoggle.GlobalIdentityFeatureToggle
import com.sollatra.au.globalmembershipmodule.ui.enter.EnterFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.GlobalProfileFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFlow
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import merlinActionMapper.StartActivityContract
import dordador.R
import app.intents.IntentFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import preferences.getSavedColorMode
import theme.ColorModeManager

@Instrumented
class DordaDorActivity : DordaDorHiltActivity() {

    /**
     * These fields live in the companion, so every instance shares them and they survive
     * recreation; onCreateContent overwrites them only on first creation, and before that they
     * hold the defaults or the previous launch's values.
     */
    companion object {
        private var isVisibleOnBack = true
        private var showDismissibleSignIn = true
        private var memberDriver = "memberDriver"
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as
     * registerForActivityResult requires; every result goes to handleActivityResult.
     */
    private val activityResultLauncher = registerForActivityResult(StartActivityContract()) {
        handleActivityResult(it)
    }

    @Inject
    lateinit var globalIdentityToggle: GlobalIdentityFeatureToggle

    /**
     * Copies the launched activity's result code and data onto this activity before finishing, so
     * the caller receives the authentication outcome as if it came from here.
     */
    private fun handleActivityResult(result: ActivityResult) {
        setResult(result.resultCode, result.data)
        finish()
    }

    /**
     * The toggle check suspends, so this runs from lifecycleScope. skipPreLogin defaults to true
     * when the key is absent but is null when the intent has no extras at all.
     */
    private suspend fun redirectToLoginOrSignUp() {
        if (globalIdentityToggle.checkAvailability()) {
            val skipPreLogin = intent.extras?.getBoolean("skipPreLogin", true)
            // From here on in this branch, this local intent shadows the activity's intent.
            val intent = IntentFactory.authenticationIntent(packageName)
            intent.putExtra("skipPreLogin", skipPreLogin)
            activityResultLauncher.launch(intent)
        } else {
            // Without the toggle, sign-in opens in-app and receives the companion values that
            // onCreateContent has already set from the extras.
            addNewTab(EnterFragment.newInstance(memberDriver, isVisibleOnBack, showDismissibleSignIn))
        }
    }

    override fun getContainer(): FrameLayout =
        findViewById(R.id.container)

    override fun getContainerId(): Int =
        R.layout.activity_global_membership

    /**
     * Left empty, so nothing is written to the saved state; the launch flags persist only in the
     * companion.
     */
    override fun onSaveState(outState: Bundle) {}

    override fun onCreateContent(savedInstanceState: Bundle?) {
        LogInstrumentation.e(
            "DordaDorActivity",
            "TRUE"
        )
        // Applies the saved color mode and falls back to SYSTEM when the saved position maps to no
        // ColorModeType.
        ColorModeManager.setColorMode(
            ColorModeType.fromPosition(getSavedColorMode()) ?: ColorModeType.SYSTEM,
            AppContextProvider.context
        )
        ColorModeManager.applyWindowColors(window, this, statusBarColor = R.color.window_background, navigationBarColor = R.color.window_background)

        // Runs only on first creation; after recreation the fragment manager restores the existing
        // screens, so none are added again.
        if (savedInstanceState == null) {
            isVisibleOnBack = intent.extras?.getBoolean("isVisibleOnBack").isNonNullTrue()
            showDismissibleSignIn = intent.extras?.getBoolean("showDismissibleSignIn").isNonNullTrue()
            // An absent memberDriver replaces the companion default with an empty value.
            memberDriver = intent.extras?.getString("memberDriver") ?: ""

            val globalProfileEnabled = intent.extras?.getString("globalProfile")
            // getInt returns 0 for a missing key, so this is null only when there are no extras;
            // an absent key still passes the >= 0 test below, and the path extra decides the
            // branch.
            val phoneNumberFlow = intent.extras?.getInt("phoneNumberFlow")
            val phoneNumberResentUrl = intent.extras?.getString("path")
            // The exact value "globalProfile" selects the profile screen, and this check runs
            // ahead of the phone number one.
            if (globalProfileEnabled == "globalProfile") {
                addNewTab(GlobalProfileFragment.newInstance(false))
                // Back closes the profile through its own path, as onBackPressed does, ahead of the tab navigation's callback
                addBackPressCallback {
                    supportFragmentManager.fragments.filterIsInstance<GlobalProfileFragment>().lastOrNull()?.closeProfile(true) ?: finish()
                }
            } else if (phoneNumberFlow != null && phoneNumberFlow >= 0 && !phoneNumberResentUrl.isNullOrEmpty()) {
                // Phone verification forces both flags to true, so back can leave this single
                // screen through onBackPressed.
                showDismissibleSignIn = true
                isVisibleOnBack = true
                addNewTab(
                    PhoneNumberFragment.createForArg(
                        phoneNumberResentUrl,
                        PhoneNumberFlow.VERIFY_PHONE_NUMBER_FROM_DISMISSIBLE_SCREEN
                    )
                )
            } else {
                // Launched on lifecycleScope because the toggle check suspends; the coroutine is
                // cancelled if the activity is destroyed first.
                lifecycleScope.launch {
                    redirectToLoginOrSignUp()
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // With one fragment, back closes the profile through closeProfile, or leaves other screens
        // only when both flags are true and is otherwise ignored; with more fragments, normal back
        // handling applies.
        if (supportFragmentManager.fragments.size == 1) {
            if (supportFragmentManager.fragments.last() is GlobalProfileFragment) {
                val globalProfileFragment = supportFragmentManager.fragments.last() as? GlobalProfileFragment
                globalProfileFragment?.closeProfile(true)
            } else if (showDismissibleSignIn && isVisibleOnBack) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Reapplies the window colors, because this callback runs when the activity handles the change
     * itself instead of being recreated.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ColorModeManager.applyWindowColors(window, this, statusBarColor = R.color.window_background, navigationBarColor = R.color.window_background)
    }
}
