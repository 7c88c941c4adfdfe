/*
 * Tests MainActivity's bottom-navigation shell under Robolectric, with a fake back end as a JUnit
 * rule. The rule turns each request into a key: the path, a space, then true or false for whether
 * a non-blank token came in either the Authorization or the X-CSN-TOKEN header. answerFor maps
 * those keys to a status and body. One test saves a member session and follows the account badge
 * through sign-out. The other launches with goToTab and checks which tab host exists and what its
 * first screen received. @After leaves every test signed out.
 */
package au.com.sollatra.globalapp

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.dordador.provideMembershipService
import au.com.sollatra.buyingmodule.ui.stock.listing.BuyResultFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sollatra.au.globalmembershipmodule.service.MembershipService
import com.sollatra.au.globalmembershipmodule.util.clearMembership
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.FakeBackEnd
import testing.await

/**
 * The main shell opens the tab that "goToTab" names and hands the launch extras to its first screen.
 * The account tab's badge counts the member's unread notifications, and goes once they sign out.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /** The unread count is the signed-in member's: a call without their token is refused, as the back end does. */
    @get:Rule
    val backEnd = FakeBackEnd { exchange ->
        val token = exchange.requestHeaders.getFirst("Authorization") ?: exchange.requestHeaders.getFirst("X-CSN-TOKEN")
        "${exchange.requestURI.path} ${token.orEmpty().removePrefix("Bearer ").isNotBlank()}"
    }

    /**
     * Both the saved membership and the process-wide session are cleared, so a signed-in state
     * cannot carry over into the next test run in the same process.
     */
    @After
    fun signOut() {
        clearMembership()
        MembershipService.session = null
    }

    @Test
    fun signingOutTakesTheUnreadBadgeAway() {
        // Keys match the rule's format: "Bearer token-1" loses its prefix, "token-1" is non-blank,
        // so the key ends in " true" and the answer is an unread count of 3. A call without a
        // token gets 401, and any other path gets 404.
        backEnd.answerFor = { call ->
            when (call) {
                "/notifications/api/v1/notifications/unread true" -> 200 to """{"unreadCount":3}"""
                "/notifications/api/v1/notifications/unread false" -> 401 to "{}"
                else -> 404 to "{}"
            }
        }
        // The session is saved before the activity is built, so the shell starts signed in; the !!
        // fails the test if the application gives no service.
        val membership = RuntimeEnvironment.getApplication().provideMembershipService()!!
        membership.membershipServiceSavedUserSession(accessToken = "token-1", memberId = "m-1001", trackingId = "t-1", email = "ann@example.com")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation)
        // getBadge gives null until a badge exists, and takeIf gives null until it shows 3, so
        // await keeps waiting through both.
        await { navigation.getBadge(R.id.main_tab_account)?.takeIf { it.isVisible && it.number == 3 } }

        membership.reset()
        // The badge must still exist, only hidden: a null badge keeps await waiting.
        await { navigation.getBadge(R.id.main_tab_account)?.takeIf { !it.isVisible } }
    }

    @Test
    fun goToTabOpensThatTabWithTheExtrasAsItsFirstScreensArguments() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("goToTab", MainActivity.NEWS_TAB)
            .putExtra("predicate", "PrimaryArticleType.Review")
        // Created only: the tab screens' data-bound layouts cannot inflate yet (README).
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).create().get()
        // Idling the main looper runs the fragment work that create() posted.
        shadowOf(Looper.getMainLooper()).idle()
        val manager = activity.supportFragmentManager

        val host = manager.findFragmentByTag("bottomNavigation#3") as NavHostFragment
        assertFalse(host.isDetached)
        assertEquals(host, manager.primaryNavigationFragment)
        // Only the requested tab's host is created; the host with tag #0 is never added.
        assertNull(manager.findFragmentByTag("bottomNavigation#0"))
        assertEquals("editorial", host.navController.currentDestination?.route)
        val screen = host.childFragmentManager.fragments.single()
        assertTrue(screen is BuyResultFragment)
        // The "predicate" launch extra arrives unchanged in the first screen's arguments.
        assertEquals("PrimaryArticleType.Review", screen.arguments?.getString("predicate"))

        val navigation = activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation)
        assertTrue(navigation.menu.getItem(MainActivity.NEWS_TAB).isChecked)
    }
}
