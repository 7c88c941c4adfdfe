/*
 * Exercises the Saved tab of the main screen while signed in, using openSavedTabSignedIn and a
 * fake back end. The back end records each call as method, URI and member token, and answerFor
 * routes by substring. Small helpers flatten nested fragments, the view tree and the shown texts,
 * and iconBeside finds a text-less clickable in the Compose semantics tree. The tests reach the
 * saved-searches page by setting the root ViewPager to item 1. They cover the saved-car list and
 * its request, the card that opens results, the heart's save and unsave round trip and the back
 * arrow, the delete dialog, and recycled cards with alert options.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.bralevan.PaddingTranslator
import app.dordador.provideMembershipService
import app.viewdata.ListingItemViewData
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa.SavedCarFragment
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.SavedSearchFragment
import au.com.sollatra.buyingmodule.ui.merlin.listing.MerlinBuyResultFragment
import au.com.sollatra.buyingmodule.ui.merlin.refinement.MerlinBuySearchActivity
import au.com.sollatra.globalapp.MainActivity
import com.sollatra.au.globalmembershipmodule.service.MembershipService
import com.sollatra.au.globalmembershipmodule.util.clearMembership
import com.sollatra.torq_android_shared.widget.iconbutton.TQIconButtonViewData
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData
import com.sollatra.torq_android_shared.widget.listingcard.TQListingCardViewData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.FakeBackEnd
import testing.await
import testing.nodes
import testing.onScreen
import testing.shows

/**
 * Signed in, the saved tab lists the member's saved cars as the back end answers them (the token rides
 * along), and its second tab the member's saved searches under the saved screen's own title bar, with no second one.
 */
@RunWith(RobolectricTestRunner::class)
class SavedTabTest {

    /**
     * Each call is recorded as "METHOD URI token=...", for example "GET
     * /member/saved-items?...sb=CreatedAt token=token-1". answerFor and asked both see this
     * string.
     */
    @get:Rule
    val backEnd = FakeBackEnd { "${it.requestMethod} ${it.requestURI} token=${it.requestHeaders.getFirst("X-CSN-TOKEN")}" }

    @After
    fun signOut() {
        // The sign-in made by openSavedTabSignedIn is undone after each test.
        clearMembership()
        MembershipService.session = null
    }

    /**
     * A minimal saved-car entry with id, titles, price and a details action. Its displayTitle is
     * what the list test reads back.
     */
    private fun car(id: String, title: String) = """{"networkId":"$id","title":"$title","displayTitle":"$title",
        "headline":"$title","photos":[],"displayPrice":{"price":"$1"},"listingType":"stock",
        "gcAction":{"actionType":"showItemDetails","id":"$id","silo":"stock"}}"""

    /**
     * A single page of two cars, served Mazda then Toyota. The list is expected in this same
     * order.
     */
    private val cars = """{"searchContext":{"pageNum":1,"maxItemsPerPage":50,"totalPages":1,"hasMorePages":false,
        "sortKey":"CreatedAt"},"results":[${car("SSE-AD-1007", "2020 Mazda CX-5")},${car("SSE-AD-1001", "2021 Toyota Corolla")}]}"""

    /**
     * Two saved searches, each with a search context. The first one's title, "Toyota in Sydney",
     * is used to find its card.
     */
    private val searches = """{"title":"Saved searches","items":[
        {"id":"s-1","title":"Toyota in Sydney","subtitle":"Alerts on","action":{"searchContext":"(And.Make.Toyota.)","silo":"stock"}},
        {"id":"s-2","title":"Mazda","subtitle":"Alerts off","action":{"searchContext":"(And.Make.Mazda.)","silo":"stock"}}]}"""

    /**
     * Every fragment under the manager, each one followed by its child fragments, depth-first.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * The view itself, then all its descendants in pre-order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Text of every TextView that is actually shown, so pages hidden in the pager add nothing.
     */
    private fun texts(view: View) = views(view).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    @Test
    fun signedInTheSavedTabListsTheSavedCarsAndSearches() {
        backEnd.answerFor = { call ->
            when {
                "/member/saved-items?" in call -> 200 to cars
                "/saved-searches/api/v2/list" in call -> 200 to searches
                else -> 404 to "{}"
            }
        }
        val activity = openSavedTabSignedIn()

        // Polls until a SavedCarFragment's adapter holds listing items. runCatching treats a
        // throwing resultAdapter access as not ready yet.
        val list = await {
            fragments(activity.supportFragmentManager).filterIsInstance<SavedCarFragment>().firstOrNull()
                ?.let { runCatching { it.resultAdapter }.getOrNull() }?.getItems()?.mapNotNull { (it as? ListingItemViewData)?.displayTitle }?.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("2020 Mazda CX-5", "2021 Toyota Corolla"), list)
        val asked = backEnd.asked.first { "/member/saved-items?" in it }
        // The saved-items request must carry the default sort "sb=CreatedAt", and it must end with
        // the token saved at sign-in.
        assertTrue(asked, asked.contains("sb=CreatedAt") && asked.endsWith("token=token-1"))

        val root = fragments(activity.supportFragmentManager).filterIsInstance<SavedRootFragment>().first()
        // Item 1 of the pager is the saved-searches page.
        views(root.requireView()).filterIsInstance<ViewPager>().first().currentItem = 1
        // "Mazda" is the last served search, so its presence means the list has been drawn.
        val shown = await {
            fragments(activity.supportFragmentManager).filterIsInstance<SavedSearchFragment>().firstOrNull()?.view
                ?.let { texts(it) }?.takeIf { "Mazda" in it }
        }
        assertTrue(shown.toString(), "Toyota in Sydney" in shown)

        val page = fragments(activity.supportFragmentManager).filterIsInstance<SavedSearchFragment>().first().requireView()
        // The searches page must draw no toolbar of its own. The one shown title bar belongs to
        // the root and reads "Saved".
        assertTrue("a second title bar is drawn under the tabs", views(page).filterIsInstance<Toolbar>().none { it.isShown })
        assertEquals("Saved", views(root.requireView()).filterIsInstance<Toolbar>().first { it.isShown }.title)
    }

    /** Saved → Searches: the card of the served "Toyota in Sydney" search. */
    private fun savedSearchCard(activity: MainActivity): CardView {
        // Waits for the Saved root, switches to the searches page, then waits for the card whose
        // shown texts include the title.
        val root = await { fragments(activity.supportFragmentManager).filterIsInstance<SavedRootFragment>().firstOrNull() }
        views(root.requireView()).filterIsInstance<ViewPager>().first().currentItem = 1
        return await {
            fragments(activity.supportFragmentManager).filterIsInstance<SavedSearchFragment>().firstOrNull()?.view
                ?.let { views(it) }?.filterIsInstance<CardView>()?.firstOrNull { "Toyota in Sydney" in texts(it) }
        }
    }

    @Test
    fun aSavedSearchsCardOpensItsResults() {
        val page = """{"root":{"type":"PageFlowStack","id":"search-results","children":[
            {"type":"Text","value":"1 Toyota cars for sale","variant":"title1"},{"type":"DalsaNo","id":"results","children":[
            {"type":"ListingCard","id":"SSE-AD-1001","title":{"type":"Text","value":"2021 Toyota Corolla","variant":"title2"}}]}]},"nav":[]}"""
        backEnd.answerFor = { call ->
            when {
                "/saved-searches/api/v2/list" in call -> 200 to searches
                // Results are fetched by a POST whose URI begins with the stock group.
                call.startsWith("POST /config/?group=stock") -> 200 to page
                else -> 404 to "{}"
            }
        }
        val activity = openSavedTabSignedIn()
        val card = savedSearchCard(activity)
        card.performClick()

        activity.shows("2021 Toyota Corolla")
        val results = fragments(activity.supportFragmentManager).filterIsInstance<MerlinBuyResultFragment>().first()
        // The results screen must be searching with the saved search's own context.
        assertEquals("(And.Make.Toyota.)", results.viewModel.predicate())
        assertTrue(backEnd.asked.toString(), backEnd.asked.any { it.startsWith("POST /config/?group=stock") })
        // Drains the started intents to check that the card went straight to results, without
        // starting the search screen.
        assertTrue("the first search screen opened", generateSequence { shadowOf(activity).nextStartedActivity }
            .none { it.component?.className == MerlinBuySearchActivity::class.java.name })
    }

    /** A card's heart as served: the "saved-items" icon button in a stack named by the car's partial id. */
    private fun heart(saved: Boolean) = """{"type":"Stack","partialId":"saved-items:SSE-AD-1001","children":[{"type":"IconButton",
        "id":"saved-items","child":{"type":"Icon","source":"save","color":"${if (saved) "accentdefault" else "foregroundextrasubtle"}"},
        "action":{"type":"FormSubmitAction","key":"FormSubmitAction","data":{"id":"saved-items","postBack":"SSE-AD-1001",
        "postBackUrl":"${backEnd.url}/config/?group=saved-items"}}}]}"""

    /** The tap of the first clickable node with no text near [text]'s: under the nearest ancestor that holds one. */
    private fun MainActivity.iconBeside(text: String): () -> Boolean = onScreen {
        // iconBeside finds the semantics node whose text list holds exactly the text. It then
        // walks its ancestors, nearest first. Under each ancestor it goes level by level for the
        // first node with an OnClick action and no text anywhere in its own subtree, and returns
        // that action. The result is null when no such node exists.
        val named = nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        generateSequence(named?.parent) { it.parent }.firstNotNullOfOrNull { ancestor ->
            generateSequence(listOf(ancestor)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
                .firstOrNull { node -> node.config.getOrNull(SemanticsActions.OnClick) != null &&
                    generateSequence(listOf(node)) { l -> l.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
                        .none { it.config.getOrNull(SemanticsProperties.Text) != null } }
        }?.config?.getOrNull(SemanticsActions.OnClick)?.action
    }

    @Test
    fun aSavedSearchsResultsShowItsTitleWithABackArrowAndTheirHeartsSaveAndUnsave() {
        // Toggled on each saved-items post, so the answers alternate. The first post (saved false)
        // answers the filled heart, heart(true), then sets saved to true. The second post answers
        // the empty heart.
        var saved = false
        backEnd.answerFor = { call ->
            when {
                "/saved-searches/api/v2/list" in call -> 200 to searches
                call.startsWith("POST /config/?group=stock") -> 200 to """{"root":{"type":"PageFlowStack","children":[
                    {"type":"Text","value":"1 Toyota cars for sale","variant":"title1"},{"type":"DalsaNo","children":[{"type":"ListingCard",
                    "id":"SSE-AD-1001","title":{"type":"Stack","children":[{"type":"Text","value":"2021 Toyota Corolla"},${heart(false)}]}}]}]},
                    "nav":[{"type":"AppNavigationBar","variant":"top","title":"Toyota in Sydney"}]}"""
                // The answer is a partial keyed "saved-items:SSE-AD-1001", the partialId of the
                // heart's stack, so only that stack is redrawn.
                call.startsWith("POST /config/?group=saved-items") -> 200 to """{"partials":{"saved-items:SSE-AD-1001":${heart(!saved)}}}""".also { saved = !saved }
                else -> 404 to "{}"
            }
        }
        val activity = openSavedTabSignedIn()
        savedSearchCard(activity).performClick()
        activity.shows("2021 Toyota Corolla")
        val results = fragments(activity.supportFragmentManager).filterIsInstance<MerlinBuyResultFragment>().first()
        // Reads the colour of the icon inside the icon button in the card title's view-data tree.
        // The result is null when there is no card or no button.
        val heartColour = {
            var colour: String? = null
            val card = results.viewModel.listingData()?.listItems?.filterIsInstance<TQListingCardViewData>()?.single()
            PaddingTranslator.visit(card?.title) { if (it is TQIconButtonViewData) colour = (it.child as TQIconViewData).color }
            colour
        }

        // The heart saves the car, drawn filled at once; tapped again it unsaves it.
        listOf("accentdefault", "foregroundextrasubtle").forEachIndexed { taps, drawn ->
            Thread.sleep(700) // the heart takes a tap again 600 ms (Compose's delay, in real time) after the last
            // Invokes the heart's click action, found as the text-less clickable beside the car
            // title.
            activity.iconBeside("2021 Toyota Corolla")()
            // Waits until the drawn colour matches, first accentdefault and then
            // foregroundextrasubtle.
            activity.onScreen { heartColour().takeIf { it == drawn } }
            // Each tap adds exactly one saved-items post: 1 after the first tap, 2 after the
            // second.
            assertEquals(taps + 1, backEnd.asked.count { it.startsWith("POST /config/?group=saved-items") })
        }

        // The bar names the search; its back arrow returns to Saved.
        activity.iconBeside("Toyota in Sydney")()
        // Waits until no added results fragment is left. The card lookup then confirms the Saved
        // searches page is back.
        activity.onScreen { fragments(activity.supportFragmentManager).none { it is MerlinBuyResultFragment && it.isAdded }.takeIf { it } }
        savedSearchCard(activity)
    }

    @Test
    fun aSavedSearchsDeleteIconAsksWithReadableButtonsAndDeletesIt() {
        // The first search loses its subtitle and gains a deleteControl with a confirm message and
        // a "Delete" button label.
        backEnd.answerFor = { call ->
            when {
                "/saved-searches/api/v2/list" in call -> 200 to searches.replace(""""subtitle":"Alerts on",""",
                    """"deleteControl":{"confirmText":"Delete this saved search?","proceedText":"Delete"},""")
                else -> 404 to "{}"
            }
        }
        val activity = openSavedTabSignedIn()
        val card = savedSearchCard(activity)
        // The card with a delete control holds exactly one image button.
        val icon = views(card).filterIsInstance<ImageButton>().single()
        assertEquals(android.R.drawable.ic_menu_delete, shadowOf(icon.drawable).createdFromResId)
        icon.performClick()

        val dialog = await { ShadowDialog.getLatestDialog() as? AlertDialog }
        val delete = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        listOf(delete, dialog.getButton(AlertDialog.BUTTON_NEGATIVE)).forEach {
            // Luminance under 0.5 means dark text. Both the Delete and the cancel button must
            // pass.
            assertTrue("${it.text} is light on the white dialog", Color.luminance(it.currentTextColor) < 0.5f)
        }
        delete.performClick()
        // Waits for a DELETE whose path ends in the first search's id, s-1.
        await { backEnd.asked.firstOrNull { it.startsWith("DELETE /config/saved-searches/api/v2/list/s-1") } }
    }

    @Test
    fun aRecycledSavedSearchCardShowsOnlyItsOwnAlertOptions() {
        // Twelve searches, and only "Search 1" has an alert option. That is enough for the list to
        // scroll and recycle cards.
        val items = (1..12).joinToString(",") { n ->
            val alerts = if (n == 1) """"alertOptions":[{"id":"email","label":"Email alerts","isEnabled":true}],""" else ""
            """{"id":"s-$n","title":"Search $n",$alerts"action":{"searchContext":"(And.Make.M$n.)","silo":"stock"}}"""
        }
        backEnd.answerFor = { call ->
            if ("/saved-searches/api/v2/list" in call) 200 to """{"title":"Saved searches","items":[$items]}""" else 404 to "{}"
        }
        val activity = openSavedTabSignedIn()
        val root = await { fragments(activity.supportFragmentManager).filterIsInstance<SavedRootFragment>().firstOrNull() }
        views(root.requireView()).filterIsInstance<ViewPager>().first().currentItem = 1
        val list = await {
            fragments(activity.supportFragmentManager).filterIsInstance<SavedSearchFragment>().firstOrNull()?.view
                ?.takeIf { "Email alerts" in texts(it) }?.let { views(it).filterIsInstance<RecyclerView>().first() }
        }

        // Scrolling down reuses the first card for later searches, which have no alert options.
        val wrong = (1..20).flatMap {
            // Twenty steps of 100 px. After each step, every card showing "Email alerts" is
            // checked for whether it belongs to "Search 1".
            list.scrollBy(0, 100)
            views(list).filterIsInstance<CardView>().map { texts(it) }.filter { "Email alerts" in it && "Search 1" !in it }
        }
        // Any card found showing the option without "Search 1" has kept an earlier search's alert
        // options.
        assertEquals(emptyList<List<String>>(), wrong)
    }
}

/** Signed in as a member, the main screen opened on its Saved tab. */
fun openSavedTabSignedIn(): MainActivity {
    // Stores a member session with access token "token-1". The back end later sees that token in
    // the recorded X-CSN-TOKEN header. The !! fails at once if the application gives no membership
    // service.
    val app = RuntimeEnvironment.getApplication()
    app.provideMembershipService()!!.membershipServiceSavedUserSession(
        accessToken = "token-1", memberId = "member-1", trackingId = "t-1", email = "sam@example.com")
    // The goToTab extra opens the main screen directly on its Saved tab.
    val intent = Intent(app, MainActivity::class.java).putExtra("goToTab", MainActivity.SAVED_TAB)
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
}
