/*
 * Tests RefinementViewModel. updatePredicate triggers the refinement call, and its result arrives
 * as a ViewResult. The result's grouping and search fields can be read back, and a repeated
 * predicate is asked again only when forced. The predicate is stored under the key given to
 * setPredicateKey. It outlives the instance: a freshly built view model with the same key reads it
 * back. Calls are recorded as their decoded path and query.
 */
package au.com.sollatra.buyingmodule.ui.stock.gardaVan.viewmodel

import android.os.Looper
import app.result.ViewResult
import gardavan.GardaVanDataView
import java.net.URLDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.FakeBackEnd
import testing.built

/** The refine screen asks the server for the filters of the current search and keeps its predicate per silo. */
@RunWith(RobolectricTestRunner::class)
class RefinementViewModelTest {

    /**
     * Decoding turns the escaped parentheses of p back into "(" and ")", which the regex then
     * matches literally.
     */
    @get:Rule
    val backEnd = FakeBackEnd { exchange -> URLDecoder.decode(exchange.requestURI.rawPath + "?" + exchange.requestURI.rawQuery, "UTF-8") }

    /**
     * Polls up to 500 × 10 ms and returns only on Success or Error, ignoring any other value.
     */
    private fun await(vm: RefinementViewModel): ViewResult<GardaVanDataView> {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            vm.getResultsLiveDataValue().value?.takeIf { it is ViewResult.Success || it is ViewResult.Error }?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no refinements")
    }

    @Test
    fun loadsTheFiltersOfTheSearchAndGroupsThem() {
        backEnd.answer = 200 to """{"searchContext":{},
            "result":[{"name":"Make","displayName":"Make","values":[
                {"name":"Toyota","displayName":"Toyota","action":"(Make.Toyota.)","count":12},
                {"name":"Ford","displayName":"Ford","action":"(Make.Ford.)","count":3}]},
              {"name":"Price","displayName":"Price","values":[{"name":"Any","displayName":"Any"}]}],
            "grouping":[{"name":"Basics","values":["Make"]},{"name":"Other","values":["Colour"]}],
            "searchTextFields":[{"name":"keyword","placeholderText":"Search cars"}]}"""
        val vm = built(RefinementViewModel::class.java)
        // The key is set before the predicate; the second test shows it picks where the predicate
        // is stored.
        vm.setPredicateKey("stock")
        vm.updatePredicate("(Make.Toyota.)")
        val filters = (await(vm) as ViewResult.Success).data
        // The loading LiveData still reads true after the success has arrived.
        assertEquals(true, vm.getLoadingLiveData().value)

        // showOnly is empty and p holds the predicate; the version and environment segments are
        // matched loosely.
        assertTrue(backEnd.asked.single(), backEnd.asked.single().matches(Regex("/base/[^/]+/[^/]*/stock/refinement\\?showOnly=&p=\\(Make\\.Toyota\\.\\)")))
        // Each value becomes one item. Price's "Any" has no count, so its count is null.
        assertEquals(listOf("Toyota" to 12, "Ford" to 3, "Any" to null),
            filters.result!!.map { it.categoryItemDataView?.displayName to it.categoryItemDataView?.count })
        val groups = vm.groupResultsByName(filters)
        // "Other" names only Colour, which the reply lacks, so it is dropped and just "Basics"
        // remains.
        assertEquals(listOf("Basics"), groups.keys.toList())
        // Basics holds Make's two values in served order; Price's item is in no group.
        assertEquals(listOf("Toyota", "Ford"), groups["Basics"]!!.map { it.categoryItemDataView?.displayName })
        assertEquals("Search cars", vm.findSearchTextField("keyword")?.placeholderText)

        // The same predicate again asks nothing; a forced refresh asks again.
        vm.updatePredicate("(Make.Toyota.)")
        // The same predicate again makes no second call.
        assertEquals(1, backEnd.asked.size)
        vm.setForceRefresh(true)
        vm.updatePredicate("(Make.Toyota.)")
        // Waits up to 200 × 10 ms for the forced second call.
        repeat(200) { if (backEnd.asked.size < 2) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertEquals(2, backEnd.asked.size)
    }

    @Test
    fun thePredicateIsKeptForItsOwnSiloOnly() {
        // An error reply still leaves the predicate stored.
        backEnd.answer = 500 to """{"message":"down"}"""
        val stock = built(RefinementViewModel::class.java)
        stock.setPredicateKey("stock")
        stock.updatePredicate("(Make.Ford.)")
        assertTrue(await(stock) is ViewResult.Error)
        stock.reapplyPredicate()

        val again = built(RefinementViewModel::class.java).apply { setPredicateKey("stock") }
        // A new instance with the same key reads the predicate stored by the first one.
        assertEquals("(Make.Ford.)", again.getCurrentSearchText())
        val editorial = built(RefinementViewModel::class.java).apply { setPredicateKey("editorial") }
        // A different key starts with an empty predicate.
        assertEquals("", editorial.getCurrentSearchText())

        // Clearing the search empties the stored predicate and asks with an empty one.
        again.resetSearch()
        // A reset through one instance is seen by a freshly built one with the same key.
        assertEquals("", built(RefinementViewModel::class.java).apply { setPredicateKey("stock") }.getCurrentSearchText())
    }
}
