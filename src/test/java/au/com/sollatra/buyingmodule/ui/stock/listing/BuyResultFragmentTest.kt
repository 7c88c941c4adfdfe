package au.com.sollatra.buyingmodule.ui.stock.listing

import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.SectionDetailBinding
import app.navigation.routes.NavRoute
import app.navigation.routes.Router
import app.resources2.R
import au.com.sollatra.basemodule.util.StatefulRecyclerView
import au.com.sollatra.globalapp.GlobalRetailApplication
import au.com.sollatra.globalapp.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.FakeBackEnd
import testing.await

/** B14: the listing route opens the results screen, which shows the served stock results as rows. */
@RunWith(RobolectricTestRunner::class)
class BuyResultFragmentTest {

    @get:Rule
    val backEnd = FakeBackEnd { exchange -> exchange.requestURI.toString() }

    @Test
    fun theListingRouteShowsTheServedResultsAsRows() {
        backEnd.answerFor = { uri ->
            if (uri.contains("/stock/listing")) 200 to """{"searchContext":{"pageNum":1,"totalPages":1},"results":[
                {"networkId":"S-1","displayTitle":"2019 Mazda 3"},{"networkId":"S-2","displayTitle":"2021 Kia Rio"}]}"""
            else 404 to "{}"
        }
        val app = RuntimeEnvironment.getApplication() as GlobalRetailApplication
        val intent = Intent(app, MainActivity::class.java).putExtra("goToTab", MainActivity.NEWS_TAB)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentByTag("bottomNavigation#3") as NavHostFragment
        val news = host.childFragmentManager.fragments.single()
        // As a "show listing" action does: the app's router opens the listing route from the screen shown.
        (app.getNavigationConfig() as Router).routeView(news.requireView(),
            NavRoute.ListingRoute.buildRoute("stock", null, false, null, false, true))

        val rows = await {
            val screen = host.childFragmentManager.fragments.lastOrNull()?.takeIf { it !== news } as? BuyResultFragment
            screen?.view?.findViewById<StatefulRecyclerView>(R.id.carListingRecycler)?.takeIf { it.childCount == 2 }
        }
        assertEquals(listOf("2019 Mazda 3", "2021 Kia Rio"), (0 until rows.childCount).map {
            DataBindingUtil.getBinding<SectionDetailBinding>(rows.getChildAt(it))!!.mediaCaptionText.text.toString()
        })
        assertEquals(1, backEnd.asked.count { it.contains("/stock/listing?") })
    }
}
