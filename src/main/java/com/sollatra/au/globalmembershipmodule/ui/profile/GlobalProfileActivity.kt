/*
 * Picks one starting screen for the profile flow from the launching intent's extras and adds it as
 * a tab. The type_action_profile value is checked first, so a matching type takes priority over an
 * email verification request. A present action_verify_email is handled next. Any other case opens
 * the password confirmation screen. Window colors are applied at creation and again after each
 * configuration change.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile

import android.content.res.Configuration
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import app.ids.LayoutIds
import app.ids.ViewIds
import com.sollatra.au.globalmembershipmodule.ui.profile.email.VerifyEmailFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.ConfirmPasswordProfileFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFlow
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.postcode.PostCodeFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import theme.ColorModeManager

@Instrumented
class GlobalProfileActivity : HiltGlobalProfileActivity() {
    private val viewModel: GlobalProfileViewModel by viewModels()

    override fun getContainer(): FrameLayout = findViewById(ViewIds.container)
    override fun getContainerId() = LayoutIds.containerLayout

    override fun onCreateContent(savedInstanceState: Bundle?) {
        ColorModeManager.applyWindowColors(window, this)

        // A missing extra becomes an empty string, which matches no branch below, so control
        // reaches the email check or the fallback.
        val typeAction = intent.getStringExtra("type_action_profile").orEmpty()

        val actionToProfile = intent.getSerializableExtra("action_to_profile")

        val changeMethod2fa = intent.getStringExtra("change_method_2fa")

        val verifyEmail = intent.getStringExtra("action_verify_email")

        // Each matching branch returns right after adding its tab, so only one fragment is added
        // per creation.
        when(typeAction){
            "phoneDirect" -> {
                addNewTab(
                    PhoneNumberFragment.createWithToken("", "", PhoneNumberFlow.VERIFY_PHONE_NUMBER)
                )
                return
            }

            "postCode" -> {
                addNewTab(PostCodeFragment.create())
                return
            }

            "confirmPassword" -> {
                // Only this branch forwards the serializable action and the 2fa method; the
                // fallback at the end passes the type alone.
                val bundle = Bundle()
                bundle.putString("type_action_profile", typeAction)
                bundle.putSerializable("action_to_profile", actionToProfile)
                bundle.putString("change_method_2fa", changeMethod2fa)
                addNewTab(ConfirmPasswordProfileFragment.newInstance(bundle))
                return
            }
        }


        // This is null only when the extra is absent, and it is reached only if the type matched
        // none of the three branches above.
        if (verifyEmail != null) {
            val bundle = Bundle()
            bundle.putString(
                "/profile/api/{apiVersion}/email/verify",
                "action_verify_email"
            )
            bundle.putBoolean("verifyBadge", true)
            bundle.putString("email", verifyEmail)
            addNewTab(
                VerifyEmailFragment.newInstance(bundle)
            )
            return
        }

        val bundle = Bundle()
        bundle.putString("type_action_profile", typeAction)
        addNewTab(ConfirmPasswordProfileFragment.newInstance(bundle))
    }

    override fun onSaveState(outState: Bundle) {
        // Nothing is saved for this screen.
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The colors are refreshed after the base handling so they follow a changed configuration,
        // such as a switch to night mode.
        ColorModeManager.applyWindowColors(window, this)
    }

    companion object
}
