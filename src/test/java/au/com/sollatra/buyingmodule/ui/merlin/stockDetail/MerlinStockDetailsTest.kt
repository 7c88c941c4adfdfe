package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import android.content.Intent
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.buyingmodule.ui.merlin.mitigation.MerlinMitigationActivity
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailActivity
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailsModel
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
import testing.settle
import testing.shownTexts

/**
 * B15, B22: the details a signed-in member gets (the Merlin screen) show the listing that the Merlin details
 * endpoint serves; details the server holds back behind a mitigation block open the mitigation screen on its page.
 */
@RunWith(RobolectricTestRunner::class)
class MerlinStockDetailsTest {

    @get:Rule
    val backEnd = FakeBackEnd()

    private fun open(networkId: String) = Robolectric.buildActivity(MainDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MainDetailActivity::class.java).putExtra("mainActionType",
            MainDetailsModel(isMerlin = true, selraNo = SelraNo("stockListingItemV1"), networkID = networkId, silo = "stock")))
        .setup().get()

    @Test
    fun showsTheListingThatItsEndpointServes() {
        backEnd.answer = 200 to """{"root":{"type":"Stack","id":"SSE-AD-1001","children":[
            {"type":"Heading","children":[{"type":"Text","value":"2021 Toyota Corolla Ascent Sport"}]},
            {"type":"Text","value":"$27,990"},{"type":"Text","value":"Odometer: 32,000 km"},
            {"type":"Button","label":"Value my trade-in","action":{"type":"NavigateAction","key":"showHmc","data":{"path":"trade-in/SSE-AD-1001"}}}]},
            "nav":[],"metaData":[]}"""
        val activity = open("SSE-AD-1001")
        val screen = activity.window.decorView

        val shown = settle { shownTexts(screen).takeIf { "Value my trade-in" in it } }
        assertTrue(shown.toString(), shown.containsAll(listOf("2021 Toyota Corolla Ascent Sport", "$27,990", "Odometer: 32,000 km")))
        assertEquals("GET /merlin/details/SSE-AD-1001", backEnd.asked.single().first)
    }

    @Test
    fun aMitigationBlockOpensTheMitigationScreenOnItsPage() {
        backEnd.answer = 200 to """{"root":{"type":"Stack","children":[]},"nav":[],"metaData":[{"type":"ScreenActionMetaData",
            "key":"mitigationBlock","actionType":"ScreenAction","actionData":{"id":"block-1","targetUrl":"${backEnd.url}/merlin/mitigation/SSE-AD-1001"}}]}"""
        val activity = open("SSE-AD-1001")

        val opened = settle { shownTexts(activity.window.decorView); shadowOf(activity).nextStartedActivity }
        assertEquals(MerlinMitigationActivity::class.java.name, opened.component?.className)
        assertEquals("${backEnd.url}/merlin/mitigation/SSE-AD-1001", opened.getStringExtra("merlin_url"))
    }
}
