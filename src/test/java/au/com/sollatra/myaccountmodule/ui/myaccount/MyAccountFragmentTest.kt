package au.com.sollatra.myaccountmodule.ui.myaccount

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.globalapp.R
import au.com.sollatra.myaccountmodule.ui.greet.GreetFragment
import au.com.sollatra.myaccountmodule.ui.myaccount.model.links.LinksSectionViewData
import org.junit.Assert.assertEquals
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
 * E30: the account tab shows the account page the back end serves; a link opens the screen its
 * target names in the tab's own graph (the greeting, which asks for its page), and back returns to
 * the account page.
 */
@RunWith(RobolectricTestRunner::class)
class MyAccountFragmentTest {

    @get:Rule
    val backEnd = FakeBackEnd()

    private val page = """{"title":"My account","sections":[
        {"sectionType":"profile","title":"Ann Lee","linkText":{"title":"Edit profile",
          "action":{"actionType":"editProfile","target":"app://dordador/DordaDorActivity"}}},
        {"sectionType":"accountLinks","items":[
          {"title":"Welcome, Ann","action":{"actionType":"showOnboarding","actionName":"greet","target":"app://myaccount/GreetFragment"}},
          {"title":"My garage","action":{"actionType":"showGarage","target":"app://myaccount/GarageFragment"}}]}]}"""

    @Test
    fun aLinkOfTheAccountPageOpensItsScreenInTheAccountTab() {
        backEnd.answerFor = { (call, _) ->
            when {
                call.startsWith("GET /myaccount/account/api/v1/account?") -> 200 to page
                call == "GET /myaccount/account/api/v1/account/greet" -> 200 to """{"title":"Welcome","contentTitle":"Hi Ann"}"""
                else -> 404 to "{}"
            }
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("goToTab", MainActivity.ACCOUNT_TAB)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentByTag("bottomNavigation#4") as NavHostFragment
        val screen = host.childFragmentManager.fragments.single() as MyAccountFragment

        val account = await { MyAccountFragment.viewModelOf(screen).cachedMyAccount() }
        val links = account.sections!!.filterIsInstance<LinksSectionViewData>().single().items!!
        val greeting = links.first { it.title == "Welcome, Ann" }.action
        assertEquals("app://myaccount/GreetFragment", greeting?.target)
        assertEquals("app://myaccount/GarageFragment", links.first { it.title == "My garage" }.action?.target)

        screen.handleAction(greeting)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.greetFragment, host.navController.currentDestination?.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is GreetFragment)
        await { backEnd.asked.firstOrNull { it.first == "GET /myaccount/account/api/v1/account/greet" } }

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.myAccountDestination, host.navController.currentDestination?.id)
    }
}
