/*
 * Builds SignInEmailViewModel with the testing helper built, against a FakeBackEnd whose answer
 * depends on the request line. The email screen GET always receives the screen JSON, and every
 * other call receives the status and body the test chooses. fetch is awaited first so the server's
 * validators are in place. Typed emails are then checked against those validators, and
 * authenticateUser posts the email. The response is mapped to a sign-in page, or to an error
 * carrying the server's message.
 */
package com.sollatra.au.globalmembershipmodule.ui.email.viewmodel

import android.os.Looper
import app.auth.request.SignInEmailRequest
import app.result.ViewResult
import au.com.sollatra.basemodule.util.commonResources.StateType
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.CheckEmailSelraNo
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.ForgotPasswordSelraNo
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SucceedAuthenticateUserViewData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.FakeBackEnd
import testing.await
import testing.built

/**
 * The email step of sign-in validates the email with the server's rules, then asks the API; the
 * password page it answers carries the sign-in and forgot-password actions as the types that its screen
 * tells apart.
 */
@RunWith(RobolectricTestRunner::class)
class SignInEmailViewModelTest {

    @get:Rule val backEnd = FakeBackEnd()

    /**
     * Two validators: required, and a regex needing text, an @, more text, a dot and lowercase
     * letters.
     */
    private val emailScreen = """{"title":"Sign in","emailField":{"placeholder":"Email","validators":[
        {"key":"required","validationMessage":"Enter your email"},
        {"key":"email","regex":"[^@ ]+@[^@ ]+\\.[a-z]+","validationMessage":"Check your email"}]},
        "continueButton":{"title":"Continue","action":{"actionType":"checkEmail"}}}"""

    private fun viewModel(postCode: Int, postBody: String): SignInEmailViewModel {
        // The call string starts with the method and path. The body part of the pair is ignored
        // here.
        backEnd.answerFor = { (call, _) -> if (call.startsWith("GET /auth/api/v1/enter/email")) 200 to emailScreen else postCode to postBody }
        return built<SignInEmailViewModel>().also { vm ->
            vm.fetch()
            await<Any> { vm.signInEmailViewDataLiveData.value as? ViewResult.Success }
        }
    }

    private fun typeEmail(vm: SignInEmailViewModel, email: String) {
        vm.onEmailChanged(email)
        // Idling applies the main-thread updates that the email change posts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun validatesTheEmailWithTheServerRulesThenSignsIn() {
        val vm = viewModel(200, """{"exists":true,"signIn":{"email":"ann@mail.com","title":"Welcome back",
            "passwordField":{"alternateAction":{"title":"Forgot password?","action":{"actionType":"forgotPassword"}}},
            "signInButton":{"title":"Sign in now","action":{"actionType":"checkEmail"}}}}""")

        // An empty email fails the required rule. "ann@mail" passes that rule but fails the regex,
        // since it has no dot followed by letters.
        for ((email, message) in listOf("" to "Enter your email", "ann@mail" to "Check your email")) {
            typeEmail(vm, email)
            assertFalse(vm.validateEmailOrShowError())
            // The error state is posted, so the looper is idled before the state is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(StateType.ERROR, vm.getViewStateLiveData().value!!.type)
            assertEquals(message, vm.getViewStateLiveData().value!!.errorMessage)
        }

        typeEmail(vm, "ann@mail.com")
        vm.authenticateUser(SignInEmailRequest("ann@mail.com"))
        val result = await { vm.checkableLiveData.value as? ViewResult.Success }
        // The last recorded call is the email POST made by authenticateUser.
        val (call, body) = backEnd.asked.last()
        assertTrue(call, call.startsWith("POST /auth/api/v1/enter/email?"))
        assertTrue(body, body.contains("ann@mail.com"))
        val signIn = result.data as SucceedAuthenticateUserViewData
        assertEquals("ann@mail.com", signIn.email)
        assertEquals("Welcome back", signIn.title)
        // actionType checkEmail maps to CheckEmailSelraNo, and forgotPassword maps to
        // ForgotPasswordSelraNo.
        assertTrue(signIn.signInAction is CheckEmailSelraNo)
        assertTrue(signIn.forgotPasswordAction is ForgotPasswordSelraNo)
    }

    @Test
    fun aRejectedEmailShowsTheServersMessage() {
        // A 400 answer whose body holds errorMessage. That text must reach the Error result, and
        // isError must be set.
        val vm = viewModel(400, """{"errorMessage":"That email cannot sign in here"}""")
        typeEmail(vm, "ann@mail.com")
        vm.authenticateUser(SignInEmailRequest("ann@mail.com"))
        val error = await { vm.checkableLiveData.value as? ViewResult.Error }
        assertEquals("That email cannot sign in here", error.errorViewData?.message)
        assertTrue(vm.isError.get())
    }
}
