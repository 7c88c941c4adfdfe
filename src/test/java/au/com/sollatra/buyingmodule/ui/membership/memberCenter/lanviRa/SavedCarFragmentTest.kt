package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa

import android.content.Intent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.dordador.provideMembershipService
import au.com.sollatra.globalapp.MainActivity
import com.sollatra.au.globalmembershipmodule.service.MembershipService
import com.sollatra.au.globalmembershipmodule.util.clearMembership
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.FakeBackEnd
import testing.await
import testing.shows

/** C22: signed in, the saved tab opens the saved items list: its list screen binds and fills the tab, or says that it holds none. */
@RunWith(RobolectricTestRunner::class)
class SavedCarFragmentTest {

    @get:Rule
    val backEnd = FakeBackEnd { exchange -> exchange.requestURI.toString() }

    @After fun signOut() {
        clearMembership()
        MembershipService.session = null
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun signedInTheSavedTabShowsTheSavedItemsList() {
        backEnd.answer = 404 to "{}"
        val app = RuntimeEnvironment.getApplication()
        app.provideMembershipService()!!.membershipServiceSavedUserSession(
            accessToken = "token-1", memberId = "member-1", trackingId = "t-1", email = "sam@example.com")
        val intent = Intent(app, MainActivity::class.java).putExtra("goToTab", MainActivity.SAVED_TAB)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        val list = await {
            fragments(activity.supportFragmentManager).filterIsInstance<SavedCarFragment>().firstOrNull()?.view
                ?.takeIf { it.isAttachedToWindow && it.width > 0 && it.height > 0 }
        }
        assertTrue(list is CoordinatorLayout)
        val shown = (list as CoordinatorLayout).let { root -> (0 until root.childCount).map { root.getChildAt(it) } }
            .filter { it.visibility == View.VISIBLE && it.width > 0 && it.height > 0 }
        assertTrue(shown.toString(), shown.isNotEmpty())
    }

    /** With no saved cars, the list says so in the empty state's own texts. */
    @Test
    fun withNoSavedCarsTheListSaysSo() {
        backEnd.answerFor = { uri ->
            if (uri.contains("/member/saved-items?")) 200 to """{"searchContext":{"pageNum":1,"totalPages":1,"totalCount":0},"results":[]}"""
            else 404 to "{}"
        }
        val app = RuntimeEnvironment.getApplication()
        app.provideMembershipService()!!.membershipServiceSavedUserSession(
            accessToken = "token-1", memberId = "member-1", trackingId = "t-1", email = "sam@example.com")
        val intent = Intent(app, MainActivity::class.java).putExtra("goToTab", MainActivity.SAVED_TAB)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        val shown = activity.shows("No saved cars yet")
        assertTrue(shown.toString(), "Tap the heart on a car to save it here." in shown)
    }
}
