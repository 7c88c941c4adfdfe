/*
 * Opens BuySearchActivity for the stock silo with native graphics and a FakeBackEnd that serves a
 * Toyota search's refinements and its make list. Each test checks what is drawn: the toolbar
 * title, and the contrast of Reset, the picker's title, the up arrow, the selection marks and the
 * remove icon, measured with drawnContrast. views and shown walk the view tree to find shown text.
 * openSearch waits for the fragment's view and its "Toyota" value before a test acts. The make
 * picker is built from the intent the search screen started.
 */
package au.com.sollatra.buyingmodule.ui.stock.gardaVan

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import app.resources2.R
import app.resources2.ViewIds
import au.com.sollatra.buyingmodule.ui.stock.selectStock.SelectStockActivity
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
import testing.FakeBackEnd
import testing.await
import testing.drawnContrast

/**
 * The search screen titles itself and draws its Reset readably on its ground.
 * Its make picker draws its title and up arrow readably on its bar, offers one search field, the served
 * one with its hint, and marks the make that the search holds.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BuySearchScreenTest {

    /**
     * Calls are recorded as their URI only, which is also what answerFor receives.
     */
    @get:Rule
    val backEnd = FakeBackEnd { it.requestURI.toString() }

    /** A search for Toyotas: its refinements (the make's with its filter field) and the makes it can pick. */
    private fun answerASearchForToyotas() {
        // Both replies share one context, so refinements and picker agree on the Toyota predicate
        // and the count of 5.
        val context = """{"predicate":"(And.Make.Toyota.)","totalRecords":5,"numOfItem":5,"searchTitle":"Toyota cars for sale"}"""
        // Routes by path: the refinement call gets the screen's sections, the select call gets the
        // make list, and any other call gets a 404.
        backEnd.answerFor = { uri ->
            when {
                "/stock/refinement" in uri -> 200 to """{"title":"Search","result":[{"name":"Make","displayName":"Make",
                    "trackingName":"make","nodeType":"aspect","refine":{"aspect":"Make","query":""},"action":"",
                    "values":[{"name":"Toyota","displayName":"Make","value":"Toyota","isSelected":true,"action":""}]}],
                    "searchContext":$context,
                    "searchTextFields":[{"name":"Make","type":"filter","placeholderText":"Search makes","noResultsText":"No makes match"}],
                    "doneButton":{"title":"Show 5 results","action":{"actionType":"showListing","silo":"stock"}}}"""
                "/stock/select" in uri -> 200 to """{"result":[{"name":"Make","displayName":"Make","title":"Select make",
                    "isMultiSelect":false,"refine":{"aspect":"Make","query":""},"action":"","values":[
                    {"name":"Mazda","displayName":"Mazda","value":"Mazda","count":3,"isSelected":false,"action":"(And.Make.Mazda.)"},
                    {"name":"Toyota","displayName":"Toyota","value":"Toyota","count":5,"isSelected":true,"action":"(And.Make.Toyota.)"}]}],
                    "searchContext":$context}"""
                else -> 404 to "{}"
            }
        }
    }

    /**
     * Lists a view and all its descendants depth first, each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Only a shown TextView whose whole text equals the given text counts; the first in tree order
     * wins.
     */
    private fun shown(root: View, text: String) = views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }

    /** The search screen of the stock silo, as the app opens it for a result, once it shows its refinements. */
    private fun openSearch(): Pair<BuySearchActivity, View> {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(BuySearchActivity::class.java,
            Intent(app, BuySearchActivity::class.java).putExtra("key_silo", "stock")).setup().get()
        // singleOrNull keeps waiting while no BuySearchFragment, or more than one, exists.
        val search = await { activity.supportFragmentManager.fragments.filterIsInstance<BuySearchFragment>().singleOrNull()?.view }
        // Waiting for "Toyota" ensures the refinement reply has been applied.
        await { shown(search, "Toyota") }
        return activity to search
    }

    @Test
    fun theSearchScreenShowsItsTitleAndAReadableReset() {
        answerASearchForToyotas()
        val search = openSearch().second
        val toolbar = search.findViewById<Toolbar>(R.id.buySearchToolbar)
        assertEquals("Search", toolbar.title?.toString())
        assertTrue("the title is not drawn", shown(toolbar, "Search") != null)
        val reset = search.findViewById<Button>(R.id.buySearchResetButton)
        // Reset is measured as drawn, and its contrast must reach 3.0.
        assertTrue("Reset drawn at contrast ${drawnContrast(reset)}", drawnContrast(reset) >= 3.0)
    }

    @Test
    fun theMakePickerReadsOnItsBarOffersOneFieldAndMarksTheChosenMake() {
        answerASearchForToyotas()
        val (activity, search) = openSearch()
        // Climbs from the "Make" label to its first clickable ancestor, the row that opens the
        // picker; if none is found, the !! fails.
        var make: View? = shown(search, "Make")
        while (make != null && !make.isClickable) make = make.parent as? View
        make!!.performClick()
        // The picker is built from the intent the row's click started.
        val picker = Robolectric.buildActivity(SelectStockActivity::class.java, await { shadowOf(activity).nextStartedActivity })
            .setup().get()
        val root = picker.window.decorView
        // "Mazda" comes only from the select reply, so seeing it means the list has loaded.
        await { shown(root, "Mazda") }

        // The single shown Toolbar, and within it the single shown ImageButton, the up arrow.
        val bar = views(root).filterIsInstance<Toolbar>().single { it.isShown }
        val title = shown(bar, "Select make")!!
        val up = views(bar).filterIsInstance<ImageButton>().single { it.isShown }
        assertTrue("title at contrast ${drawnContrast(title)}", drawnContrast(title) >= 3.0)
        assertTrue("up arrow at contrast ${drawnContrast(up)}", drawnContrast(up) >= 3.0)

        // Exactly one shown SearchView is allowed, and it must carry the served placeholder as its
        // hint.
        val fields = views(root).filterIsInstance<SearchView>().filter { it.isShown }
        assertEquals(listOf("Search makes"), fields.map { it.queryHint?.toString() })

        // Climbs from a make's label to the nearest ancestor holding selectIcon and returns that
        // mark. A label without such an ancestor ends in a failed cast at the root.
        fun mark(name: String): ImageView {
            var row: View = shown(root, name)!!
            while (row.findViewById<View>(ViewIds.selectIcon) == null) row = row.parent as View
            return row.findViewById(ViewIds.selectIcon)
        }
        // Toyota is served with isSelected true, so its mark must be drawn at contrast 3.0 or
        // more.
        assertTrue("Toyota's mark at contrast ${drawnContrast(mark("Toyota"))}", drawnContrast(mark("Toyota")) >= 3.0)
        // Below 1.5 the mark nearly matches its background, so Mazda reads as unmarked.
        assertTrue("Mazda is marked", drawnContrast(mark("Mazda")) < 1.5)
    }

    @Test
    fun theChosenMakeDrawsItsRemoveIcon() {
        answerASearchForToyotas()
        // The same climb, here to the row that holds chevronIcon for the chosen make.
        var row: View = shown(openSearch().second, "Toyota")!!
        while (row.findViewById<View>(ViewIds.chevronIcon) == null) row = row.parent as View
        val remove = row.findViewById<ImageView>(ViewIds.chevronIcon)
        assertTrue("remove icon at contrast ${drawnContrast(remove)}", remove.isShown && drawnContrast(remove) >= 3.0)
    }
}
