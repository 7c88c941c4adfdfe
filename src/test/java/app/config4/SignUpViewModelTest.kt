/*
 * Drives SignUpViewModel against FakeBackEnd under Robolectric. A "required" validator is
 * installed for the first name and the password through setSignUpViewData. An attempt with an
 * empty first name is checked to give a field error and to send no request. A valid attempt is
 * then checked for the POST path, its body and the saved access token. The After hook clears the
 * stored membership and the MembershipService session, so the token saved here does not carry over
 * into other tests.
 */
package app.config4

import app.result.ViewResult
import app.validation.FieldValidationResult
import com.sollatra.au.globalmembershipmodule.service.MembershipService
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SignUpViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ValidatorsItemViewData
import com.sollatra.au.globalmembershipmodule.util.clearMembership
import com.sollatra.au.globalmembershipmodule.util.getAccessToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.FakeBackEnd
import testing.await
import testing.built

/**
 * Creating an account checks the first name and password against the page's validators, then sends the
 * email, name and password and signs the new member in with the answer's token.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpViewModelTest {

    @get:Rule val backEnd = FakeBackEnd()

    @After fun signOut() {
        clearMembership()
        MembershipService.session = null
    }

    @Test
    fun creatingAnAccountSignsTheNewMemberIn() {
        backEnd.answer = 200 to """{"pageType":"userModel","token":"tok-cat","memberId":"m-9","trackingId":"t-9","email":"cat@mail.com"}"""
        // Builds a one-item validator list with key "required" and the given message. Different
        // messages for the two fields let the assertion below tell which field was refused.
        val required = { message: String -> listOf(ValidatorsItemViewData(validationMessage = message, key = "required")) }
        val vm = built<SignUpViewModel>()
        vm.setSignUpViewData(SignUpViewData(firstNameValidators = required("Enter your first name"),
            passwordValidators = required("Enter a password")))
        vm.setEmail("cat@mail.com")

        vm.signUp("", "Kitten123")
        val refused = await { vm.emailState().value as? FieldValidationResult.FieldFirstNameError }
        assertEquals("Enter your first name", refused.validationMessage)
        // The refusal must come before any network call: no recorded request may contain
        // "/sign-up", and the recorded list is printed if one does.
        assertTrue(backEnd.asked.toString(), backEnd.asked.none { it.first.contains("/sign-up") })

        vm.signUp("Cat", "Kitten123")
        await { vm.resultState().value as? ViewResult.Success }
        // Splits the first sign-up request into its request line and its body.
        val (call, body) = backEnd.asked.first { it.first.contains("/sign-up") }
        assertTrue(call, call.startsWith("POST /auth/api/v1/authentication/sign-up"))
        assertTrue(body, "\"username\":\"cat@mail.com\"" in body && "\"firstName\":\"Cat\"" in body)
        // The token answered by the back end must be the one saved as the session.
        assertEquals("tok-cat", getAccessToken())
    }
}
