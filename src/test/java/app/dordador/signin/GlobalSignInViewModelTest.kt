/*
 * Tests the password step of sign-in in two ways. Through GlobalSignInViewModel directly, it
 * checks the server's error, the saved token and the token on the member request that follows.
 * Through SignInPasswordFragment hosted in DordaDorActivity, it checks how the error view is laid
 * out. The FakeBackEnd here records each call as "METHOD URI token=<X-CSN-TOKEN>", paired with the
 * request body; answerFor and the assertions both read that pair. After each test the stored
 * membership and the session are cleared.
 */
package app.dordador.signin

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding3.EnterDordaDorBinding
import app.result.ViewResult
import com.sollatra.au.globalmembershipmodule.ui.DordaDorActivity
import com.sollatra.au.globalmembershipmodule.ui.password.SignInPasswordFragment
import com.sollatra.au.globalmembershipmodule.service.MembershipService
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SucceedAuthenticateUserViewData
import com.sollatra.au.globalmembershipmodule.util.clearMembership
import com.sollatra.au.globalmembershipmodule.util.getAccessToken
import com.sollatra.au.globalmembershipmodule.util.isLoggedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.FakeBackEnd
import testing.await
import testing.built

/**
 * The password step signs the member in. A wrong password shows the server's message and keeps the
 * member signed out; the right one keeps the token that the server answers as the session, and the calls
 * that follow (the member's details) carry it.
 */
@RunWith(RobolectricTestRunner::class)
class GlobalSignInViewModelTest {

    /**
     * Putting the X-CSN-TOKEN header at the end of each recorded line lets a later assertion check
     * which token a call carried with endsWith.
     */
    @get:Rule val backEnd = FakeBackEnd { "${it.requestMethod} ${it.requestURI} token=${it.requestHeaders.getFirst("X-CSN-TOKEN")}" to it.requestBody.reader().readText() }

    @After fun signOut() {
        clearMembership()
        MembershipService.session = null
    }

    @Test
    fun theRightPasswordKeepsTheSessionThatLaterCallsCarry() {
        // Answers by request. Anything other than the sign-in POST gets the member's details. The
        // sign-in POST succeeds only when its body holds the password "Secret123", and anything
        // else gets 400 with an errorMessage. For example, "wrong" falls to the 400 branch.
        backEnd.answerFor = { (call, body) ->
            when {
                !call.startsWith("POST /auth/api/v1/authentication/sign-in") -> 200 to """{"email":"ann@mail.com","firstName":"Ann"}"""
                body.contains("\"password\":\"Secret123\"") -> 200 to
                    """{"pageType":"userModel","token":"tok-ann","memberId":"m-1","trackingId":"t-1","email":"ann@mail.com"}"""
                else -> 400 to """{"errorMessage":"The email or password you entered is not right."}"""
            }
        }
        val vm = built<GlobalSignInViewModel>()
        // Supplies the email from the earlier step; the sign-in body's username is checked against
        // it below.
        vm.onAuthenticated(SucceedAuthenticateUserViewData(email = "ann@mail.com"))

        vm.onPasswordEntered("wrong")
        vm.requestSignIn(null)
        val error = await { vm.twoFactorLiveData.value as? ViewResult.Error }
        assertEquals("The email or password you entered is not right.", error.errorViewData?.message)
        // A 400 answer must leave no session stored.
        assertFalse(isLoggedIn())

        vm.onPasswordEntered("Secret123")
        vm.requestSignIn(null)
        val signedIn = await { vm.twoFactorLiveData.value as? ViewResult.Success }
        assertEquals("userModel", signedIn.data.pageType)
        // The first recorded request body must carry the email passed to onAuthenticated as its
        // username.
        assertTrue(backEnd.asked.first().second, backEnd.asked.first().second.contains("\"username\":\"ann@mail.com\""))
        assertEquals("tok-ann", getAccessToken())
        // The member request is awaited rather than read at once. Its line must end with
        // "token=tok-ann", which shows that later calls send the saved session.
        val member = await { backEnd.asked.firstOrNull { it.first.startsWith("GET /profile/api/v1/member") } }
        assertTrue(member.first, member.first.endsWith("token=tok-ann"))
    }

    /** A wrong password's error is drawn over the password page on the page's background, not through onto the form. */
    @Test
    fun aWrongPasswordsErrorCoversTheForm() {
        backEnd.answerFor = { 400 to """{"errorMessage":"The email or password you entered is not right."}""" }
        val host = Robolectric.buildActivity(DordaDorActivity::class.java).setup().get()
        val container = FrameLayout(host).apply { id = 0x7f0c0fff }
        host.setContentView(container)
        val page = SignInPasswordFragment().apply {
            arguments = Bundle().apply { putSerializable("AuthenticateUserData", SucceedAuthenticateUserViewData(email = "ann@mail.com")) }
        }
        // commitNow attaches the page and creates its view at once, so its viewModel and its
        // binding can be used on the next lines.
        host.supportFragmentManager.beginTransaction().replace(container.id, page).commitNow()

        page.viewModel.onPasswordEntered("wrong")
        page.viewModel.requestSignIn(null)
        // Waits until errorView is both shown and laid out with a height. A zero-height view would
        // let the height comparison below pass without covering anything.
        val error = await { DataBindingUtil.getBinding<EnterDordaDorBinding>(page.requireView())!!.errorView.takeIf { it.isShown && it.height > 0 } }
        val drawn = error.getChildAt(0)
        // The drawn child must fill the error view's full height and have a fully opaque
        // background (alpha 255), so the form cannot show through.
        assertEquals(error.height, drawn.height)
        assertEquals(255, Color.alpha((drawn.background as ColorDrawable).color))
    }
}
