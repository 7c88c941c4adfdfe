/*
 * Opens the MainDetailActivity for a Merlin listing against a fake back end and checks several
 * paths through it. The tests cover what the details show, the trade-in button leading to the HMC
 * page and the valuation, a form's post-back address and the trade-in page's title and field
 * drawing. They also cover a mitigation block that opens the mitigation screen. Screens started
 * from the details are built by hand from the captured Intent, and their results are fed back with
 * receiveResult, so the flow runs across activities in order. The mitigation test changes the
 * process-wide session event and restores it afterwards.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import au.com.sollatra.globalapp.R
import app.events2.ActionEvents
import com.sollatra.hmc.ui.HMCActivity
import au.com.sollatra.buyingmodule.ui.tradein.TradeInValuationDialogFragment
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.buyingmodule.ui.merlin.mitigation.MerlinMitigationActivity
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailActivity
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailsModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.FakeBackEnd
import testing.clickNode
import testing.composed
import testing.settle
import testing.shownTexts
import testing.typeInto

/**
 * The details a signed-in member gets (the Merlin screen) show the listing that the Merlin details
 * endpoint serves, and their trade-in button opens its HMC page, whose answers open the valuation; details the server holds
 * back behind a mitigation block open the mitigation screen on its page, whose button opens the member's account, and
 * which a change of the signed-in state closes.
 */
@RunWith(RobolectricTestRunner::class)
class MerlinStockDetailsTest {

    /**
     * With no key lambda given, each recorded call is a pair whose first is "METHOD path" and
     * whose second is the request body.
     */
    @get:Rule
    val backEnd = FakeBackEnd()

    /**
     * Starts the details activity with a MainDetailsModel marked isMerlin for the given networkId
     * in the "stock" silo, and returns it once it is set up.
     */
    private fun open(networkId: String) = Robolectric.buildActivity(MainDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MainDetailActivity::class.java).putExtra("mainActionType",
            MainDetailsModel(isMerlin = true, selraNo = SelraNo("stockListingItemV1"), networkID = networkId, silo = "stock")))
        .setup().get()

    @Test
    fun showsTheListingThatItsEndpointServes() {
        // This one answer serves every call, so the single details call gets the listing.
        backEnd.answer = 200 to """{"root":{"type":"Stack","id":"SSE-AD-1001","children":[
            {"type":"Heading","children":[{"type":"Text","value":"2021 Toyota Corolla Ascent Sport"}]},
            {"type":"Text","value":"$27,990"},{"type":"Text","value":"Odometer: 32,000 km"},
            {"type":"Button","label":"Value my trade-in","action":{"type":"NavigateAction","key":"showHmc","data":{"path":"trade-in/SSE-AD-1001"}}}]},
            "nav":[],"metaData":[]}"""
        val activity = open("SSE-AD-1001")
        val screen = activity.window.decorView

        // Waits until the button label, the last child, is shown before checking the earlier
        // texts.
        val shown = settle { shownTexts(screen).takeIf { "Value my trade-in" in it } }
        assertTrue(shown.toString(), shown.containsAll(listOf("2021 Toyota Corolla Ascent Sport", "$27,990", "Odometer: 32,000 km")))
        // Exactly one call, made to the details endpoint with the networkId.
        assertEquals("GET /merlin/details/SSE-AD-1001", backEnd.asked.single().first)
    }

    @Test
    fun theTradeInButtonOpensItsPageWhoseAnswersOpenTheValuation() {
        // Order matters: the valuation POST is matched first, then any HMC GET, and every other
        // call, including the details, gets a page holding just the trade-in button.
        backEnd.answerFor = { (call, _) -> when {
            call.endsWith("trade-in/valuation") -> 200 to """{"sections":[{"sectionType":"sectionContainer","items":[
                {"sectionType":"heading","headingText":"Your trade-in is worth about $20,700 - $25,300"}]}]}"""
            call.startsWith("GET /hmc/") -> 200 to """{"pageType":"hmcOdometerCapture","title":"Value my trade-in","items":[
                {"sectionType":"form-group","controls":[{"sectionType":"form-control-textbox","label":"Registration","placeholder":"e.g. ABC123","submitKey":"rego",
                "validators":[{"key":"required","validationMessage":"Enter the registration"}]},{"sectionType":"form-control-textbox",
                "label":"Odometer (km)","placeholder":"e.g. 45000","submitKey":"odometer","validators":[{"key":"required","validationMessage":"Enter the odometer"}]}]}],
                "nextControl":{"sectionType":"form-control-button","label":"Get my valuation","checkForValidation":true,
                "action":{"actionType":"closeAndOpenPage","parameters":{"stockId":"SSE-AD-1001"}}}}"""
            else -> 200 to """{"root":{"type":"Stack","children":[{"type":"Button","label":"Value my trade-in",
            "action":{"type":"NavigateAction","key":"showHmc","data":{"path":"trade-in/SSE-AD-1001"}}}]},"nav":[],"metaData":[]}"""
        } }
        val activity = open("SSE-AD-1001")
        val screen = activity.window.decorView
        // takeIf { it } keeps the wait going until the click finds its node and returns true.
        settle { clickNode(screen, "Value my trade-in").takeIf { it } }

        val opened = settle { shadowOf(activity).nextStartedActivity }
        // The HMC activity receives the button's data path as hmcUrl.
        assertEquals("trade-in/SSE-AD-1001", opened.getStringExtra("hmcUrl"))
        // The HMC page refuses its empty fields, then hands the car's registration and odometer back.
        val page = Robolectric.buildActivity(HMCActivity::class.java, opened).setup().get()
        settle { clickNode(page.window.decorView, "Get my valuation").takeIf { it } }
        // Both fields are empty and have required validators, so the page refuses to finish.
        assertFalse(page.isFinishing)
        // Fields are found by their placeholders, since the labels are not what gets typed into.
        settle { typeInto(page.window.decorView, "e.g. ABC123", "ABC123").takeIf { it } }
        settle { typeInto(page.window.decorView, "e.g. 45000", "70000").takeIf { it } }
        // Clicks and then waits until the page finishes with its result.
        settle { clickNode(page.window.decorView, "Get my valuation"); page.isFinishing.takeIf { it } }
        // The valuation opens over the details.
        shadowOf(activity).receiveResult(opened, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        // Searches the top-level fragments and their direct children only, one level deep.
        val valuation = settle { activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<TradeInValuationDialogFragment>().firstOrNull()?.view }
        settle { shownTexts(valuation).takeIf { "Your trade-in is worth about $20,700 - $25,300" in it } }
        // The valuation's list is laid out with a height, so its lines are seen.
        settle { valuation.findViewById<View>(R.id.valuationList).takeIf { it.height > 0 } }
        val (call, body) = backEnd.asked.last()
        assertEquals("POST /base/sollatra/v1/trade-in/valuation", call)
        // The typed registration is posted as the string "ABC123", while the odometer "70000" is
        // posted as the number 70000.
        assertTrue(body, body.contains("\"rego\":\"ABC123\"") && body.contains("\"odometer\":70000"))
    }

    /** A form's relative post-back address is posted under the Merlin details' address. */
    @Test
    fun aFormSubmitPostsUnderTheDetailsAddress() {
        // The post-back URL "SSE-AD-1001/callback" is relative, and the expected POST goes to
        // "/merlin/details/SSE-AD-1001/callback".
        backEnd.answer = 200 to """{"root":{"type":"Stack","children":[{"type":"Button","label":"Call me back","action":{"type":"FormSubmitAction",
            "key":"submit","data":{"id":"callback","formId":"callback","postBackUrl":"SSE-AD-1001/callback"}}}]},"nav":[],"metaData":[]}"""
        val activity = open("SSE-AD-1001")
        settle { clickNode(activity.window.decorView, "Call me back").takeIf { it } }
        // Waits for the first POST among the calls made.
        assertEquals("POST /merlin/details/SSE-AD-1001/callback", settle { backEnd.asked.map { it.first }.firstOrNull { it.startsWith("POST") } })
    }

    /** The trade-in page's bar shows its whole title, and its fields are filled apart from the page they lie on. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @OptIn(ExperimentalComposeUiApi::class)
    fun theTradeInPageShowsItsWholeTitleAndFieldsThatStandOutFromThePage() {
        // A one-field HMC page with no validators, enough to draw the title and a field.
        backEnd.answer = 200 to """{"pageType":"hmcOdometerCapture","title":"Value my trade-in","items":[{"sectionType":"form-group","controls":[
            {"sectionType":"form-control-textbox","label":"Registration","placeholder":"e.g. ABC123","submitKey":"rego"}]}]}"""
        // Opens the HMC page directly with hmcUrl, without going through the details screen.
        val page = Robolectric.buildActivity(HMCActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HMCActivity::class.java)
            .putExtra("hmcUrl", "trade-in/SSE-AD-1001")).setup().get()
        val screen = page.window.decorView
        // Rebuilt on each call: it starts from the root semantics node of every ViewRootForTest in
        // the composed tree, and each next level holds the previous level's children. ifEmpty ends
        // the sequence at the first empty level, so flatten gives all nodes level by level.
        val nodes = { generateSequence(composed(screen).let { v -> views(v).filterIsInstance<ViewRootForTest>().map { it.semanticsOwner.unmergedRootSemanticsNode } }) {
            it.flatMap { n -> n.children }.ifEmpty { null } }.flatten() }
        val title = settle { nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Value my trade-in" } } }
        // GetTextLayoutResult fills the list with one layout, and false for didOverflowHeight
        // means the title is not cut off vertically.
        assertFalse(mutableListOf<TextLayoutResult>().also { title.config[SemanticsActions.GetTextLayoutResult].action?.invoke(it) }.single().didOverflowHeight)
        // A text field is the node that offers a SetText action; its bounds are in window pixels.
        val field = settle { nodes().firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } }.boundsInWindow
        // Native graphics mode lets the drawn bitmap hold the real pixels of the screen.
        val shot = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888).also { screen.draw(Canvas(it)) }
        // Compares a pixel 4 px inside the field's left edge at its vertical centre with one 4 px
        // above the field; different colours mean the field's fill stands out from the page behind
        // it.
        assertNotEquals(shot.getPixel(field.left.toInt() + 4, field.center.y.toInt()), shot.getPixel(field.left.toInt() + 4, field.top.toInt() - 4))
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aMitigationBlockOpensTheMitigationScreenOnItsPageWhichASignInCloses() {
        // The mitigation GET gets a text and an account button. Every other call gets empty
        // details whose mitigationBlock metadata points at that page by its absolute back-end URL.
        backEnd.answerFor = { (call, _) -> if (call.startsWith("GET /merlin/mitigation/")) 200 to """{"root":{"type":"Stack",
            "children":[{"type":"Text","value":"Are you browsing too fast?"},{"type":"Button","label":"Go to my account","action":
            {"type":"NavigateAction","key":"webLink","data":{"url":"https://www.marketplace.example/account","openInExternalBrowser":true}}}]},
            "metaData":[]}"""
            else 200 to """{"root":{"type":"Stack","children":[]},"nav":[],"metaData":[{"type":"ScreenActionMetaData","key":
            "mitigationBlock","actionType":"ScreenAction","actionData":{"id":"block-1","targetUrl":"${backEnd.url}/merlin/mitigation/SSE-AD-1001"}}]}""" }
        val activity = open("SSE-AD-1001")

        // Waits until the details activity starts another activity.
        val opened = settle { shownTexts(activity.window.decorView); shadowOf(activity).nextStartedActivity }
        assertEquals(MerlinMitigationActivity::class.java.name, opened.component?.className)
        // The mitigation screen gets the block's targetUrl unchanged under merlin_url.
        assertEquals("${backEnd.url}/merlin/mitigation/SSE-AD-1001", opened.getStringExtra("merlin_url"))
        // Signed out (the session event is process-wide: put back after), it shows its page; a sign-in's event closes it.
        val session = ActionEvents.getSessionPair().value
        // Set to signed out before the mitigation screen is built, so it shows its page instead of
        // closing.
        ActionEvents.getSessionPair().value = false to "signed-out"
        val mitigation = Robolectric.buildActivity(MerlinMitigationActivity::class.java, opened).setup().get()
        settle { shownTexts(mitigation.window.decorView).takeIf { "Are you browsing too fast?" in it } }
        // Its button opens the app's own link to the member's account, where the signed-in state is changed.
        assertTrue(clickNode(mitigation.window.decorView, "Go to my account"))
        val account = settle { shadowOf(mitigation).nextStartedActivity }
        // The button's webLink opens a VIEW Intent on its URL.
        assertEquals(Intent.ACTION_VIEW to "https://www.marketplace.example/account", account.action to account.dataString)
        // The change to signed in makes the mitigation screen finish.
        ActionEvents.getSessionPair().value = true to "signed-in"
        settle { mitigation.isFinishing.takeIf { it } }
        ActionEvents.getSessionPair().value = session
        // The details are asked again.
        shadowOf(activity).receiveResult(opened, shadowOf(mitigation).resultCode, shadowOf(mitigation).resultIntent)
        // One details call came on open and a second after the mitigation screen's result, so the
        // count reaches 2.
        settle { backEnd.asked.count { it.first == "GET /merlin/details/SSE-AD-1001" }.takeIf { it == 2 } }
    }
}
