/*
 * Tests the account page's sign-out in MainActivity under Robolectric with FakeBackEnd. Each test
 * first saves a session through provideMembershipService, then answers the confirmation
 * AlertDialog found through ShadowDialog. The positive button must lead to a DELETE sign-out
 * request and a signed-out state. The negative button must leave the account rows clickable:
 * tapping a row must reach BravoTraFragment in the account tab's NavHostFragment. tap and views
 * find rows by their exact text in the window's view tree.
 */
package app.signout3

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import app.dordador.provideMembershipService
import app.jalvoria.getMyAccountService
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.myaccountmodule.ui.bravotra.BravoTraFragment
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
 * The account page's sign-out, confirmed, asks the server to end the session and signs the member out
 * here (the social providers are signed out too, which needs their SDKs started with the app); cancelled, it
 * leaves the account page usable: its rows open their screens.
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
        // Saves a session so that there is a signed-in member for sign-out to end.
        app.provideMembershipService()!!.membershipServiceSavedUserSession(
            accessToken = "token-1", memberId = "member-1", trackingId = "t-1", email = "sam@example.com")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // The callback is empty; the outcome is read from the recorded requests and isLoggedIn
        // instead.
        activity.getMyAccountService()!!.signOut(activity) {}
        // await returns the dialog's positive button once the dialog exists; clicking it confirms
        // the sign-out.
        await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE) }.performClick()

        await { backEnd.asked.firstOrNull { it.first.startsWith("DELETE /auth/api/v1/authentication/sign-out") } }
        assertFalse(isLoggedIn())
    }

    @Test
    fun cancellingSignOutLeavesTheAccountRowsWorking() {
        // Answers only the account page request, with a profile section, one link row whose action
        // targets BravoTraFragment, and a sign-out link. Every other call gets 404.
        backEnd.answerFor = { (call, _) ->
            if (call.startsWith("GET /myaccount/account/api/v1/account?")) 200 to """{"title":"My account","sections":[{"sectionType":"profile","title":"Sam"},
                {"sectionType":"accountLinks","items":[{"title":"Member benefits","action":{"actionType":"showMemberBenefits","target":"app://myaccount/BravoTraFragment"}}]},
                {"sectionType":"signOut","linkText":{"title":"Sign out","action":{"actionType":"signOut"}}}]}"""
            else 404 to "{}"
        }
        val app = RuntimeEnvironment.getApplication()
        app.provideMembershipService()!!.membershipServiceSavedUserSession(
            accessToken = "token-1", memberId = "member-1", trackingId = "t-1", email = "sam@example.com")
        // The goToTab extra opens MainActivity straight on the account tab, so its rows can be
        // tapped.
        val intent = Intent(app, MainActivity::class.java).putExtra("goToTab", MainActivity.ACCOUNT_TAB)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        tap(activity, "Sign out")
        await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_NEGATIVE) }.performClick()
        tap(activity, "Member benefits")

        // "bottomNavigation#4" is the tag of the tab host that the tap navigates in; its
        // primaryNavigationFragment must become BravoTraFragment.
        val host = activity.supportFragmentManager.findFragmentByTag("bottomNavigation#4") as NavHostFragment
        await { host.childFragmentManager.primaryNavigationFragment as? BravoTraFragment }
    }

    private fun tap(activity: Activity, text: String) {
        // Takes the first view in the tree that is a TextView whose text equals the given text
        // exactly, awaiting it until the page shows it.
        var row: View? = await { views(activity.window.decorView).firstOrNull { (it as? TextView)?.text?.toString() == text } }
        // Climbs to the nearest clickable ancestor, since the text itself may not take clicks. If
        // none is found, row becomes null and the !! below fails the test.
        while (row != null && !row.isClickable) row = row.parent as? View
        row!!.performClick()
    }

    /**
     * Lists a view and all its descendants depth-first, parent before children. For example, a
     * group with two text children gives [group, child1, child2].
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
