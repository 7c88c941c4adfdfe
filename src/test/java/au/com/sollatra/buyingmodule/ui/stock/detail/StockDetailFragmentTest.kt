package au.com.sollatra.buyingmodule.ui.stock.detail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailActivity
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailsModel
import au.com.sollatra.globalapp.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.FakeBackEnd
import testing.await

/** B15: the details screen, opened as a listing card opens it, draws the sections served for the listing. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class StockDetailFragmentTest {

    @get:Rule
    val backEnd = FakeBackEnd()

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun drawsTheServedSections() {
        backEnd.answer = 200 to """{"result":[{"id":"OAG-AD-1","sections":[
            {"sectionType":"hero","name":"2019 Toyota Corolla"},
            {"sectionType":"heading","headingText":"2019 Toyota Corolla Ascent"},
            {"sectionType":"iconTextItems","title":[{"value":"Key details"}],"items":["Automatic","Petrol"]},
            {"sectionType":"elroRelFeatures","title":"Features",
             "features":[{"iconName":"tick","iconTintHexColour":"00AA00","text":"Air conditioning"}]},
            {"sectionType":"sydaVel","title":"Contact the seller","subtitle":"Dealer",
             "buttons":[{"title":"Email seller","action":{"actionType":"enquiry"}}]}]}]}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), MainDetailActivity::class.java).putExtra("mainActionType",
            MainDetailsModel(isMerlin = false, selraNo = SelraNo("stockListingItemV1"), networkID = "OAG-AD-1", silo = "stock"))
        val activity = Robolectric.buildActivity(MainDetailActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)

        val shown = await { texts(list).takeIf { "Email seller" in it } }
        assertEquals(
            listOf("2019 Toyota Corolla Ascent", "Key details", "Automatic", "Petrol", "Features", "Air conditioning", "Contact the seller", "Dealer", "Email seller"),
            shown
        )
        val env = AppConfig.AppEnvironment
        assertEquals("GET /base/${env.appVersion}/${env.environmentName}/stock/details/OAG-AD-1", backEnd.asked.single().first)
    }
}
