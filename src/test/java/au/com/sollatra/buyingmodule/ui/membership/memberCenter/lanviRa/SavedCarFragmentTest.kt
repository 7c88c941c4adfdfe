/*
 * Drives the saved tab of a signed-in member through a fake back end, checking that the list
 * screen lays out, the empty state, opening a car, removing one through its heart, paging and
 * sorting. Each test first sets the back end's answers, then opens the tab and finds the
 * SavedCarFragment by walking every fragment manager. It then waits on the view tree before
 * acting, and finally checks both the screen and the calls the back end recorded. The fake server
 * in savedCars keeps a mutable id list, so a DELETE changes what the next GET returns. The signOut
 * step runs after every test, so membership state never carries over between tests.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SectionDetailBinding
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa.sort.SavedCarSortDialog
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.openSavedTabSignedIn
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailsModel
import com.sollatra.au.globalmembershipmodule.service.MembershipService
import com.sollatra.au.globalmembershipmodule.util.clearMembership
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.FakeBackEnd
import testing.await
import testing.shows

/**
 * Signed in, the saved tab opens the saved items list: its list screen binds and fills the tab, or says that it holds none.
 * A saved car opens its details by its networkId (two cars with one title are two rows), and its heart asks
 * whether to remove it: Remove sends DELETE with its networkId and the row leaves, Cancel keeps it.
 */
@RunWith(RobolectricTestRunner::class)
class SavedCarFragmentTest {

    /**
     * Each exchange is keyed as "METHOD URI", so answerFor and asked can match on the method and
     * the path together, e.g. "DELETE /member/saved-items?networkId=S-1".
     */
    @get:Rule
    val backEnd = FakeBackEnd { exchange -> "${exchange.requestMethod} ${exchange.requestURI}" }

    /**
     * Clears both the stored membership and the in-memory session, so the next test starts signed
     * out.
     */
    @After fun signOut() {
        clearMembership()
        MembershipService.session = null
    }

    /**
     * Flattens every fragment depth-first, each parent before its children, so a SavedCarFragment
     * nested in child managers at any depth is found.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun signedInTheSavedTabShowsTheSavedItemsList() {
        // Every call answers 404, because this test checks only that the tab fills with something,
        // not what it shows.
        backEnd.answer = 404 to "{}"
        val activity = openSavedTabSignedIn()

        // The lambda yields null until the fragment's view is attached and has a nonzero width and
        // height, so a detached or 0×0 view keeps the wait going.
        val list = await {
            fragments(activity.supportFragmentManager).filterIsInstance<SavedCarFragment>().firstOrNull()?.view
                ?.takeIf { it.isAttachedToWindow && it.width > 0 && it.height > 0 }
        }
        assertTrue(list is CoordinatorLayout)
        // Keeps the root's direct children that are visible and laid out with size; either the
        // list or the empty state counts.
        val shown = (list as CoordinatorLayout).let { root -> (0 until root.childCount).map { root.getChildAt(it) } }
            .filter { it.visibility == View.VISIBLE && it.width > 0 && it.height > 0 }
        assertTrue(shown.toString(), shown.isNotEmpty())
    }

    /** With no saved cars, the list says so in the empty state's own texts. */
    @Test
    fun withNoSavedCarsTheListSaysSo() {
        // Only the saved-items listing answers, with totalCount 0 and an empty results array;
        // every other call gets 404.
        backEnd.answerFor = { uri ->
            if (uri.contains("/member/saved-items?")) 200 to """{"searchContext":{"pageNum":1,"totalPages":1,"totalCount":0},"results":[]}"""
            else 404 to "{}"
        }
        val activity = openSavedTabSignedIn()

        val shown = activity.shows("No saved cars yet")
        // The empty state's title and its body text are checked together from one collection of
        // shown texts.
        assertTrue(shown.toString(), "Tap the heart on a car to save it here." in shown)
    }

    /**
     * Every car has the same title and differs only by networkId, so a test that picks "S-1"
     * proves the row was chosen by networkId and not by title.
     */
    private fun car(id: String) = """{"networkId":"$id","title":"2020 Toyota Camry","displayTitle":"2020 Toyota Camry",
        "listingType":"stock","gcAction":{"actionType":"showItemDetails","id":"$id","silo":"stock"}}"""

    /** Signed in, the saved tab's cars once listed and the first laid out; the back end keeps them and drops a deleted one. */
    private fun savedCars(vararg ids: String): Pair<SavedCarFragment, RecyclerView> {
        // This mutable copy is the fake server's state: each GET lists what it holds, and each
        // DELETE removes one id from it.
        val saved = ids.toMutableList()
        backEnd.answerFor = { call ->
            when {
                // Matching on the "GET " prefix matters because the DELETE goes to the same
                // saved-items path.
                call.startsWith("GET ") && "/member/saved-items?" in call ->
                    200 to """{"searchContext":{"pageNum":1,"totalPages":1},"results":[${saved.joinToString { car(it) }}]}"""
                // The id is everything after "networkId=", e.g. "DELETE
                // /member/saved-items?networkId=S-1" gives "S-1". An unknown id leaves the list
                // unchanged and still answers 200.
                call.startsWith("DELETE ") -> call.substringAfter("networkId=").let { saved.remove(it); 200 to """{"result":"$it"}""" }
                else -> 404 to "{}"
            }
        }
        val activity = openSavedTabSignedIn()
        // Waits until the view tree holds a RecyclerView with at least one laid-out child and
        // exactly ids.size items, then returns the fragment and that list as a pair.
        return await {
            val screen = fragments(activity.supportFragmentManager).filterIsInstance<SavedCarFragment>().firstOrNull()
            screen?.view?.let { views(it) }?.filterIsInstance<RecyclerView>()?.firstOrNull { it.childCount > 0 && it.adapter?.itemCount == ids.size }?.let { screen to it }
        }
    }

    /**
     * Every view under view, itself first, in depth-first order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Climbs from view through its parents to the first clickable one, itself included; first
     * throws NoSuchElementException if no clickable ancestor exists.
     */
    private fun clickable(view: View) = generateSequence(view) { it.parent as? View }.first { it.isClickable }

    @Test
    fun aSavedCarOpensItsDetailsByItsNetworkId() {
        val (screen, rows) = savedCars("S-1", "S-2")
        // Clicks the first row's caption through its clickable ancestor; the !! fails if that row
        // is not bound as a SectionDetailBinding.
        clickable(DataBindingUtil.getBinding<SectionDetailBinding>(rows.getChildAt(0))!!.mediaCaptionText).performClick()

        // nextStartedActivity stays null until the click starts an activity.
        val opened = await { shadowOf(screen.requireActivity()).nextStartedActivity }
        // The first row is "S-1", so its MainDetailsModel must carry that networkId and not "S-2".
        assertEquals("S-1", (opened.getSerializableExtra("mainActionType") as MainDetailsModel).networkID)
    }

    @Test
    fun aSavedCarsHeartRemovesItOnRemoveAndKeepsItOnCancel() {
        val (screen, rows) = savedCars("S-1")
        // Taps the heart, waits for a dialog that is showing, and taps the one TextView whose text
        // equals choice; single fails on zero or several matches. Idling the main looper runs the
        // queued work before the caller asserts.
        fun heartThen(choice: String) {
            DataBindingUtil.getBinding<SectionDetailBinding>(rows.getChildAt(0))!!.favoriteSave.performClick()
            val sheet = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
            clickable(views(sheet).filterIsInstance<TextView>().single { it.text.toString() == choice }).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        heartThen("Cancel")
        // After Cancel, the row stays and no DELETE reaches the back end.
        assertEquals(1, screen.resultAdapter.itemCount)
        assertTrue(backEnd.asked.none { it.startsWith("DELETE ") })

        heartThen("Remove")
        // The DELETE must name the removed car in its networkId query, here "S-1".
        await { backEnd.asked.firstOrNull { it.startsWith("DELETE ") && it.endsWith("/member/saved-items?networkId=S-1") } }
        // takeIf returns null while rows remain, so the wait holds until the adapter has emptied.
        await { screen.resultAdapter.itemCount.takeIf { it == 0 } }
    }

    /** A full first page of two, scrolled to its end, asks the second page. */
    @Test
    fun aFullPageScrolledToItsEndAsksTheNextPage() {
        // Fifty cars on page 1 of totalPages 2, so the list knows that another page exists.
        val ids = (1..50).map { "S-$it" }
        // Only pg=1 is answered; a pg=2 call gets 404, because the test only checks that it was
        // asked.
        backEnd.answerFor = { call ->
            if (call.startsWith("GET ") && "/member/saved-items?pg=1&" in call) 200 to
                """{"searchContext":{"pageNum":1,"totalPages":2},"results":[${ids.joinToString { car(it) }}]}"""
            else 404 to "{}"
        }
        val activity = openSavedTabSignedIn()
        // Waits until all 50 items are in the adapter and some rows are laid out, so the scroll
        // has something to move.
        val rows = await {
            fragments(activity.supportFragmentManager).filterIsInstance<SavedCarFragment>().firstOrNull()?.view?.let { views(it) }
                ?.filterIsInstance<RecyclerView>()?.firstOrNull { it.childCount > 0 && it.adapter?.itemCount == ids.size }
        }
        // The distance far exceeds the content, and RecyclerView stops at the end of the list,
        // which brings the last rows into view.
        rows.scrollBy(0, 1_000_000)
        await { backEnd.asked.firstOrNull { "/member/saved-items?pg=2&" in it } }
    }

    /**
     * Taps the first shown TextView whose text equals text, through its clickable ancestor.
     */
    private fun tap(root: View, text: String) =
        clickable(views(root).first { (it as? TextView)?.text?.toString() == text && it.isShown }).performClick()

    /** Sort on the saved cars opens its dialog; a picked sort reloads the list in that order. */
    @Test
    fun aPickedSortReordersTheSavedCars() {
        // Shadows the outer car: the title equals the id and there is no gcAction, so the rows
        // read "A" and "B".
        fun car(id: String) = """{"networkId":"$id","title":"$id","displayTitle":"$id","photos":[],"listingType":"stock"}"""
        // The sortmethods call offers two sorts. The listing is ordered B, A when the query holds
        // "sb=Price&", and A, B otherwise.
        backEnd.answerFor = { uri ->
            when {
                "/saved-items/sortmethods" in uri -> 200 to """{"result":[{"label":"Recently saved","value":"CreatedAt"},
                    {"label":"Price (lowest first)","value":"Price"}],"tracking":{}}"""
                "/member/saved-items?" in uri -> 200 to """{"searchContext":{"pageNum":1,"totalPages":1,"sortKey":"CreatedAt"},"results":[${
                    (if ("sb=Price&" in uri) listOf("B", "A") else listOf("A", "B")).joinToString(",") { car(it) }}]}"""
                else -> 404 to "{}"
            }
        }
        val activity = openSavedTabSignedIn()
        // runCatching turns any throw from reading resultAdapter into null, so the wait retries
        // instead of failing; the ids are read in adapter order.
        fun listed() = fragments(activity.supportFragmentManager).filterIsInstance<SavedCarFragment>().firstOrNull()
            ?.let { runCatching { it.resultAdapter }.getOrNull() }?.getItems()?.mapNotNull { it.networkId }
        // The first load, with no sort picked, must list A then B.
        await { listed()?.takeIf { it == listOf("A", "B") } }

        tap(activity.window.decorView, "Sort")
        val dialog = await { fragments(activity.supportFragmentManager).filterIsInstance<SavedCarSortDialog>().firstOrNull()?.dialog?.window?.decorView }
        // The option comes from the sortmethods answer, so the test waits until it is shown before
        // tapping it.
        await { views(dialog).any { (it as? TextView)?.text == "Price (lowest first)" && it.isShown }.takeIf { it } }
        tap(dialog, "Price (lowest first)")

        assertEquals(listOf("B", "A"), await { listed()?.takeIf { it == listOf("B", "A") } })
        // The reload must ask page 1 again with the picked sort value "Price".
        assertTrue(backEnd.asked.toString(), backEnd.asked.any { "/member/saved-items?pg=1&" in it && "sb=Price&" in it })
    }
}
