package app.signout3

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.dordador.provideMembershipService
import app.jalvoria.getMyAccountService
import au.com.sollatra.globalapp.MainActivity
import com.sollatra.au.globalmembershipmodule.service.MembershipService
import com.sollatra.au.globalmembershipmodule.util.clearMembership
import com.sollatra.au.globalmembershipmodule.util.isLoggedIn
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import testing.FakeBackEnd
import testing.await

/**
 * D29: the account page's sign-out, confirmed, asks the server to end the session and signs the member out
 * here (the social providers are signed out too, which needs their SDKs started with the app).
 */
@RunWith(RobolectricTestRunner::class)
class SignOutHelperTest {

    @get:Rule val backEnd = FakeBackEnd()

    @After fun signOut() {
        clearMembership()
        MembershipService.session = null
    }

    @Test
    fun confirmingSignOutEndsTheSessionOnTheServerAndHere() {
        val app = RuntimeEnvironment.getApplication()
        app.provideMembershipService()!!.membershipServiceSavedUserSession(
            accessToken = "token-1", memberId = "member-1", trackingId = "t-1", email = "sam@example.com")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        activity.getMyAccountService()!!.signOut(activity) {}
        await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE) }.performClick()

        await { backEnd.asked.firstOrNull { it.first.startsWith("DELETE /auth/api/v1/authentication/sign-out") } }
        assertFalse(isLoggedIn())
    }
}
