/*
 * Runs the seller's "Manage my ads" screens from MainActivity's Sell tab into MinoLioFlowActivity.
 * Each request to FakeBackEnd is answered from JSON built per call and keyed by "METHOD path" with
 * the query removed. The sold flag switches the listings answer after the mark-as-sold POST.
 * manageAd lets a test answer any path first through its more parameter and falls back to the
 * shared answers. Recorded calls in backEnd.asked are always read under a lock on that list. One
 * test hosts TabsComponentHelper alone in a plain ComponentActivity to check tab swiping across
 * recreation.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.globalsellmodule.domain.entity.action.SelbeVanSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.component.TabItemComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.TabsComponentVD
import au.com.sollatra.globalsellmodule.ui.components.selbeVan.TabsComponentHelper
import au.com.sollatra.globalsellmodule.ui.activity.MinoLioFlowActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Config
import java.time.Duration
import testing.FakeBackEnd
import testing.nodes
import testing.onScreen
import testing.shows
import testing.tap
import testing.texts

/**
 * "Manage my ads" on the Sell tab opens the seller's ads (the seller API's advert list, asked
 * with the member's token), grouped by status; marking one as sold posts it and shows the list again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1600dp")
class ManageMyAdsTest {

    @get:Rule
    val backEnd = FakeBackEnd()

    /**
     * Stays false until the fake receives the sold POST. From then on, listings gives a Sold group
     * whose card has no menu items.
     */
    private var sold = false

    /**
     * menu is pasted raw into the context menu's items array, so an empty string gives a card with
     * no menu entries.
     */
    private fun card(id: String, title: String, menu: String) = """{"sectionType":"seller-advert-list-advert-card","advertId":"$id",
        "title":"$title","details":[],"cta":{},"contextMenu":{"sectionType":"ui-context-menu-links-only","items":[$menu]}}"""

    /**
     * Cards are joined with commas into the group's adverts array; with no cards the array is
     * empty.
     */
    private fun group(heading: String, vararg cards: String) =
        """{"sectionType":"seller-advert-list-advert-group","heading":"$heading","adverts":[${cards.joinToString(",")}]}"""

    /**
     * A getter, so each listings request is built again and follows sold. There are always two
     * groups: Live or Sold first, then Waiting for payment.
     */
    private val listings get() = """{"sectionType":"seller-advert-list","title":"My ads","advertGroups":[${
        if (sold) group("Sold", card("1", "2018 Toyota Corolla", ""))
        else group("Live", card("1", "2018 Toyota Corolla",
            """{"label":"Mark as sold","action":{"actionType":"mark-as-sold-action","url":"v1/listings/1/sold","method":"POST"}}"""))
    },${group("Waiting for payment", card("2", "2015 Ford Focus", ""))}]}"""

    /**
     * Keys on the call with its query string removed. The sold POST flips sold before it answers,
     * so the next listings request already shows the ad as sold. Any call not listed gets a 404
     * with an errorMessage.
     */
    private fun answer(call: String): Pair<Int, String> = when (call.substringBefore("?")) {
        "GET /merlin/details/" -> 200 to """{"pageType":"sell-my-vehicle","title":"Sell","heading":"Sell your car","items":[{"title":"Manage my ads",
            "subTitle":"Your ads","action":{"actionType":"show-manage-ads","apiUrl":"v1/listings","method":"GET"}}]}"""
        "GET /seller/api/v1/listings" -> 200 to listings
        "POST /seller/api/v1/listings/1/sold" -> { sold = true; 200 to """{"actionType":"open-with-page-action","apiUrl":""}""" }
        else -> 404 to """{"errorMessage":"not found"}"""
    }

    /** The flow that [tapped] on [from] started, opened. */
    private fun opened(from: Activity, tapped: String): Activity {
        // The tap starts a new activity that Robolectric records but does not run. The started
        // intent is waited for, checked to target MinoLioFlowActivity, and then built and set up
        // by hand.
        from.tap(tapped)
        val started = from.onScreen { shadowOf(from).nextStartedActivity }
        assertEquals(MinoLioFlowActivity::class.java.name, started.component?.className)
        return Robolectric.buildActivity(MinoLioFlowActivity::class.java, started).setup().get()
    }

    /** Sell → Manage my ads. */
    private fun myAds(): Activity {
        // The goToTab extra makes MainActivity open on the Sell tab, where the "Manage my ads"
        // item is listed.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("goToTab", MainActivity.SELL_TAB)
        return opened(Robolectric.buildActivity(MainActivity::class.java, intent).setup().get(), "Manage my ads")
    }

    @Test
    fun listsTheSellersAdsAndMarksOneAsSold() {
        // answerFor receives each call with its body; here the body is ignored.
        backEnd.answerFor = { (call, _) -> answer(call) }
        val ads = myAds()
        // Waits for the Ford card, the last card in the answer, then checks that the earlier group
        // and card are among the texts returned.
        val shown = ads.shows("2015 Ford Focus")
        assertTrue(shown.toString(), shown.containsAll(listOf("Live", "2018 Toyota Corolla", "Waiting for payment")))

        ads.tap("Mark as sold")
        // Re-runs until the sold POST is recorded; takeIf turns false into null so that waiting
        // continues.
        ads.onScreen { synchronized(backEnd.asked) { backEnd.asked.any { it.first.startsWith("POST /seller/api/v1/listings/1/sold") } }.takeIf { it } }
        ads.shows("Sold")
        // After the sale, the list holds no Live group and no "Mark as sold" entry.
        assertTrue(ads.texts().toString(), "Live" !in ads.texts() && "Mark as sold" !in ads.texts())
        // The list is asked on opening and again after the sale.
        assertEquals(2, synchronized(backEnd.asked) { backEnd.asked.count { it.first == "GET /seller/api/v1/listings" } })
    }

    /**
     * A summary row whose Edit action GETs the ad's details page.
     */
    private val detailsRow = """{"sectionType":"create-ad-tentacle-summary","title":"Vehicle details","subtitles":["Toyota, Corolla"],
        "linkText":"Edit","action":{"actionType":"open-with-page-action","apiUrl":"v1/listings/1/details","method":"GET"}}"""

    /** Sell → Manage my ads → the ad's Manage ad: its Summary tab with [rows] (Vehicle details opens that page), [more] answers first. */
    private fun manageAd(rows: () -> String = { detailsRow }, more: (String, String) -> Pair<Int, String>? = { _, _ -> null }): Activity {
        // more is asked first with the collapsed path, so a test's keys use the single prefix.
        // When it returns null, the shared paths below apply, and then answer(call).
        backEnd.answerFor = { (call, body) ->
            // A page's own urls are asked under the seller API's path again, as the stand-in takes them.
            val path = call.substringBefore("?").replace("/seller/api/seller/api/", "/seller/api/")
            more(path, body) ?: when (path) {
                "GET /seller/api/v1/listings" -> 200 to """{"sectionType":"seller-advert-list","title":"My ads","advertGroups":[${group("Live",
                    card("1", "2018 Toyota Corolla", """{"label":"Manage ad","action":{"actionType":"open-with-page-action","apiUrl":"v1/listings/1/manage","method":"GET"}}"""))}]}"""
                "GET /seller/api/v1/listings/1/manage" -> 200 to """{"pageType":"manage-ad","title":"2018 Toyota Corolla","tabs":[{"title":"Summary",
                    "selected":true,"action":{"actionType":"solteRio","apiUrl":"v1/listings/1/manage/summary","method":"GET"}}]}"""
                "GET /seller/api/v1/listings/1/manage/summary" -> 200 to """{"pageType":"create-ad-edit-summary","title":"2018 Toyota Corolla",
                    "advertId":"1","items":[${rows()}]}"""
                "GET /seller/api/v1/listings/1/details" -> 200 to """{"actionType":"open-with-page-action","apiUrl":"v1/listings/1/details",
                    "page":{"pageType":"vehicle-details-section","title":"Vehicle details","heading":"About the car","isFormSection":true,
                    "items":[{"sectionType":"form-group","fields":[{"sectionType":"form-control-textbox","submitKey":"make","label":"Make",
                    "value":"Toyota"}]}]}}"""
                else -> answer(call)
            }
        }
        // Waits for the Corolla card so that "Manage ad" is on screen before it is tapped.
        return opened(myAds().also { it.shows("2018 Toyota Corolla") }, "Manage ad")
    }

    @Test
    fun aManagedAdsSummaryRowOpensThatPageOfTheAd() {
        val manage = manageAd()

        // The Summary tab's row opens the ad's vehicle details.
        manage.tap("Vehicle details")
        manage.shows("About the car")
        // The recorded call keeps the doubled prefix, so the assertion looks for that raw form
        // rather than the collapsed one.
        assertTrue(backEnd.asked.toString(), synchronized(backEnd.asked) { backEnd.asked.any { it.first.startsWith("GET /seller/api/seller/api/v1/listings/1/details") } })
    }

    @Test
    fun backFromAPageOfAManagedAdReturnsToTheManagePage() {
        val manage = manageAd()
        manage.tap("Vehicle details")
        manage.shows("About the car")
        (manage as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // The manage page's summary row subtitle shows again once back is pressed.
        manage.shows("Toyota, Corolla")
        // It stays there: the row's page does not open again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(manage.texts().toString(), "About the car" !in manage.texts())
    }

    /** Swiping a manage page's tabs (fling on) to the next page, after the screen is recreated, selects that tab and fires its action. */
    @Test
    fun swipingToTheNextTabAfterRecreationSelectsItAndFiresItsAction() {
        // Records the actionType of each action that the tabs' callback receives, in order.
        val fired = mutableListOf<String?>()
        // The page's tabs come from the screen's view model, which outlives the recreation.
        val tabs = TabsComponentVD(tabs = listOf(TabItemComponentVD(title = "Summary", action = SelbeVanSelraNo("solteRio")),
            TabItemComponentVD(title = "Offers", action = SelbeVanSelraNo("showOffers"))), enableFling = true)
        // The controller survives recreate(); screen.get() then returns the new activity instance.
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // Content is set on whichever instance is current, so show() must run again after
        // recreation, when the new activity has none.
        fun show() = screen.get().apply { setContent { TabsComponentHelper.GetTabsComponent(tabs, { fired += it?.actionType }) { Text("Page $it") } } }
        show().shows("Page 0")
        screen.recreate()
        val host = show()
        host.shows("Page 0")
        // Finds the first node offering PageRight; onScreen returns that action once found, and
        // the trailing () performs the swipe.
        host.onScreen { host.nodes().firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.PageRight)?.action } }()
        host.onScreen { fired.takeIf { "showOffers" in it } }
        // solteRio appears once, so the first tab's action fires once across both compositions,
        // followed by the action of the tab swiped to.
        assertEquals(listOf("solteRio", "showOffers"), fired)
        // A tab is read as selected through its Selected property; its title comes from the texts
        // of its children.
        val selected = host.nodes().filter { it.config.getOrNull(SemanticsProperties.Selected) == true }
            .flatMap { n -> n.children.flatMap { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } }
        assertEquals(listOf("Offers"), selected)
    }

    @Test
    fun aPackageChosenFromTheManagePageReturnsToItShowingThePackage() {
        // The row lambda reads chosen on every summary request, so changing it here changes the
        // next summary.
        var chosen = "Standard $35.00"
        val manage = manageAd({ """{"sectionType":"create-ad-tentacle-summary","title":"Ad package","subtitles":["$chosen"],"linkText":"Edit",
            "action":{"actionType":"open-with-page-action","apiUrl":"v1/listings/1/package","method":"GET"}}""" }) { path, body ->
            when (path) {
                "GET /seller/api/v1/listings/1/package" -> 200 to """{"actionType":"open-with-page-action","apiUrl":"v1/listings/1/package",
                    "page":{"pageType":"packagePage","title":"Ad package","heading":"Choose how your ad is shown","items":[{"sectionType":"seller-create-ad-package",
                    "title":"Premium","features":["Shown first"],"price":"$85.00","selectProductAction":{"actionType":"submit-action",
                    "url":"v1/listings/1/package","method":"POST","parameters":{"productid":"premium"}}}]}}"""
                // A managed ad's package saves back to its manage page, as its details form does.
                "POST /seller/api/v1/listings/1/package" -> { if ("\"premium\"" in body) chosen = "Premium $85.00"
                    // A POST naming premium changes chosen. Every answer to this POST opens the
                    // manage page, whose summary is then fetched again.
                    200 to """{"actionType":"open-with-page-action","apiUrl":"v1/listings/1/manage","method":"GET"}""" }
                else -> null
            }
        }
        manage.tap("Ad package")
        // The package's price is what gets tapped, which fires its selectProductAction.
        manage.tap("$85.00")

        // The manage page shows again, its summary asked anew with the package chosen.
        manage.shows("Premium $85.00")
        // The package page is gone once the manage page returns.
        assertTrue(manage.texts().toString(), "Choose how your ad is shown" !in manage.texts())
    }
}
