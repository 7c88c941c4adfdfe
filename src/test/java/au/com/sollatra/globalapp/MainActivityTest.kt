package au.com.sollatra.globalapp

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import au.com.sollatra.buyingmodule.ui.stock.listing.BuyResultFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A2: the main shell opens the tab that "goToTab" names and hands the launch extras to its first screen. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun goToTabOpensThatTabWithTheExtrasAsItsFirstScreensArguments() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("goToTab", MainActivity.NEWS_TAB)
            .putExtra("predicate", "PrimaryArticleType.Review")
        // Created only: the tab screens' data-bound layouts cannot inflate yet (README).
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).create().get()
        shadowOf(Looper.getMainLooper()).idle()
        val manager = activity.supportFragmentManager

        val host = manager.findFragmentByTag("bottomNavigation#3") as NavHostFragment
        assertFalse(host.isDetached)
        assertEquals(host, manager.primaryNavigationFragment)
        assertNull(manager.findFragmentByTag("bottomNavigation#0"))
        assertEquals("editorial", host.navController.currentDestination?.route)
        val screen = host.childFragmentManager.fragments.single()
        assertTrue(screen is BuyResultFragment)
        assertEquals("PrimaryArticleType.Review", screen.arguments?.getString("predicate"))

        val navigation = activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation)
        assertTrue(navigation.menu.getItem(MainActivity.NEWS_TAB).isChecked)
    }
}
