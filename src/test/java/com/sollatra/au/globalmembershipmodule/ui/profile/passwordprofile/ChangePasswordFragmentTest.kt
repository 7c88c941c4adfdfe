package com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding3.ProfileEmailBinding
import app.databinding3.ResetPasswordBinding2
import au.com.sollatra.globalapp.R
import com.sollatra.au.globalmembershipmodule.ui.profile.GlobalProfileActivity
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.EditButtonVD
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.FakeBackEnd
import testing.await

/**
 * In the profile screen, the confirmed password leads to ChangePasswordFragment (as
 * ConfirmPasswordProfileFragment navigates to it); its view model, built by the app's component,
 * sends the new password with the confirmation's token to the back end and shows the answer's heading; a refused
 * save shows the back end's message, and the loading dots end.
 * Both pages show their titles and labels.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordFragmentTest {

    @get:Rule
    val backEnd = FakeBackEnd()

    /** The new password page, as the current password's confirmation opens it (token tok-1): the activity and its binding. */
    private fun openNewPasswordPage(): Pair<GlobalProfileActivity, ResetPasswordBinding2> {
        val intent = Intent(RuntimeEnvironment.getApplication(), GlobalProfileActivity::class.java)
            .putExtra("type_action_profile", "confirmPassword")
        val activity = Robolectric.buildActivity(GlobalProfileActivity::class.java, intent).setup().get()
        val confirmed = ConfirmPasswordTwoFactorVD(token = "tok-1", heading = "Choose a new password",
            submitButton = EditButtonVD(title = "Save"), newPasswordButton = null)
        activity.navigateTo(ChangePasswordFragment.createWithPassword(confirmed, "old"))
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ChangePasswordFragment>().single()
        val screen = DataBindingUtil.getBinding<ResetPasswordBinding2>(fragment.requireView())!!
        return activity to screen
    }

    @Test
    fun sendsTheNewPasswordWithTheConfirmationToken() {
        backEnd.answerFor = { if (it.first.startsWith("PUT")) 200 to """{"heading":"Password changed"}""" else 200 to "{}" }
        val (activity, screen) = openNewPasswordPage()
        assertEquals("Choose a new password", screen.messageText.text.toString())
        assertEquals("New password", activity.supportActionBar?.title)

        screen.passwordEditText.setText("N3w-pass")
        screen.repeatPasswordEditText.setText("N3w-pass")
        screen.submitNewPasswordButton.performClick()
        val put = await { backEnd.asked.firstOrNull { it.first == "PUT /profile/api/v2/password" } }
        assertEquals("""{"token":"tok-1","newPassword":"N3w-pass","confirmPassword":"N3w-pass"}""", put.second)
        val dialog = await { ShadowDialog.getLatestDialog() }
        assertEquals("Password changed", dialog.findViewById<TextView>(R.id.loginMessageSubtitle).text.toString())
    }

    /** A refused save (Save with both fields empty) shows the back end's message, and its loading dots end. */
    @Test
    fun aRefusedSaveShowsTheMessageAndEndsTheLoader() {
        backEnd.answerFor = {
            if (it.first.startsWith("PUT")) 400 to """{"errorTitle":"Sorry","errorMessage":"Enter a new password."}""" else 200 to "{}"
        }
        val screen = openNewPasswordPage().second

        screen.submitNewPasswordButton.performClick()
        val message = await {
            screen.errorView.findViewById<TextView>(R.id.api_error_message).text?.toString()?.takeIf { it.isNotEmpty() }
        }
        assertEquals("Enter a new password.", message)
        assertEquals(View.VISIBLE, screen.errorView.visibility)
        assertEquals(View.GONE, screen.loadingIndicator.visibility)
    }

    /** The current-password page labels its field with the page's placeholder. */
    @Test
    fun theCurrentPasswordFieldIsLabelled() {
        backEnd.answer = 200 to """{"popupTitle":"Change password","heading":"Enter your current password",
            "textBox":{"placeholder":"Current password","isSecure":true},"submitButton":{"title":"Continue"}}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), GlobalProfileActivity::class.java)
            .putExtra("type_action_profile", "confirmPassword")
        val activity = Robolectric.buildActivity(GlobalProfileActivity::class.java, intent).setup().get()
        val field = await {
            activity.supportFragmentManager.fragments.filterIsInstance<ConfirmPasswordProfileFragment>().firstOrNull()?.view
                ?.let { DataBindingUtil.getBinding<ProfileEmailBinding>(it)!!.emailLayout.hint?.toString() }
        }
        assertEquals("Current password", field)
    }
}
