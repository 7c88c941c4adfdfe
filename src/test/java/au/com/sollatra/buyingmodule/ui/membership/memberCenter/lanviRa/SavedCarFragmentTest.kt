package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa

import android.content.Intent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.dordador.provideMembershipService
import au.com.sollatra.globalapp.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.FakeBackEnd
import testing.await

/** C22: signed in, the saved tab opens the saved items list: its list screen binds and fills the tab. */
@RunWith(RobolectricTestRunner::class)
class SavedCarFragmentTest {

    @get:Rule
    val backEnd = FakeBackEnd { exchange -> exchange.requestURI.toString() }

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
}
