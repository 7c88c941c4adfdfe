/*
 * Tests SelectStockViewModel as the app's component builds it, against FakeBackEnd, whose recorder
 * decodes each request's path and query into one string. Once paramsRequest and searchQuery are
 * set, loadStockData fires the select call. await then pumps the main looper until a Success or
 * Error arrives, and the test checks the request, the preselected values and how buildActionName
 * joins the picked values. Two further tests call sortAndGroupByHeaders and buildIndexMap
 * directly, with no request.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.viewmodel

import android.os.Looper
import app.result.ViewResult
import app.selectstock.view.SelectStockDataView
import au.com.sollatra.buyingmodule.ui.stock.model.SelectStockParamsRequest
import au.com.sollatra.buyingmodule.ui.stock.selectStock.enumeration.CategoryItemType
import au.com.sollatra.buyingmodule.ui.stock.selectStock.model.SelectStockItemDataView
import au.com.sollatra.buyingmodule.ui.stock.selectStock.model.SelectStockItemDataView.CategoryItemDataView
import java.net.URLDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.FakeBackEnd
import testing.built

/** The make/model picker asks the server for the aspect's values and builds the action of the picked ones. */
@RunWith(RobolectricTestRunner::class)
class SelectStockViewModelTest {

    /**
     * Each exchange becomes its URL-decoded path, a "?" and its query, so the assertion can match
     * brackets and dots literally instead of their percent escapes.
     */
    @get:Rule
    val backEnd = FakeBackEnd { exchange -> URLDecoder.decode(exchange.requestURI.rawPath + "?" + exchange.requestURI.rawQuery, "UTF-8") }

    /** The view model as the app's component builds it, with the arguments SelectStockFragment sets. */
    private fun viewModel(): SelectStockViewModel {
        return built<SelectStockViewModel>().apply {
            // One refinement on the Make aspect plus a predicate; the test expects them to be sent
            // as sa, sq and p, with silo sent as source.
            paramsRequest = SelectStockParamsRequest(
                listRefinement = listOf(SelectStockItemDataView(refineQuery = SelectStockItemDataView.RefineQueryDataView("Make", "(C.Make.)"))),
                predicate = "(Silo.New.)", silo = "stock")
            // searchQuery reuses the silo, so it is "stock" here.
            searchQuery = paramsRequest?.silo
        }
    }

    private fun await(vm: SelectStockViewModel): ViewResult<SelectStockDataView?> {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // Any other state is skipped; the loop returns only once the state is Success or
            // Error.
            vm.stateLiveData.value?.takeIf { it is ViewResult.Success || it is ViewResult.Error }?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no makes")
    }

    @Test
    fun loadsTheMakesAndJoinsThePickedOnesIntoTheAction() {
        // Three values, two of them flagged isSelected; the placeholder and the three join
        // operators are the pieces that buildActionName combines.
        backEnd.answer = 200 to """{"searchContext":{},"result":[{"name":"Make","action":"(Make.)","actionPlaceHolder":"(Make.<!>.)",
            "joinOperatorStart":"(Or.","joinOperatorJoin":".","joinOperatorEnd":".)","values":[
            {"name":"Toyota","value":"Toyota","isSelected":true},{"name":"Audi","value":"Audi"},
            {"name":"BMW","value":"BMW","isSelected":true}]}]}"""
        val vm = viewModel()
        vm.loadStockData(0)
        // The !! fails the test if the Success carries no data.
        val makes = (await(vm) as ViewResult.Success).data!!

        // The path's second segment must be the app version from AppConfig; the segment after it
        // may be anything without a slash.
        val tenant = au.com.sollatra.basemodule.AppConfig.AppEnvironment.appVersion
        assertTrue(backEnd.asked.single(), backEnd.asked.single().matches(
            Regex("/base/$tenant/[^/]*/stock/select\\?sa=Make&sq=\\(C\\.Make\\.\\)&p=\\(Silo\\.New\\.\\)&source=stock")))
        // Only values flagged isSelected in the answer end up in selectedCategories, in the
        // answer's order.
        assertEquals(listOf("Toyota", "BMW"), vm.selectedCategories.map { it?.value })

        vm.stockDataView = makes.result!!.single()
        // Until enabled is set, buildActionName yields null even with values picked.
        assertNull(vm.buildActionName())
        vm.enabled = true
        // The two picked values are wrapped in joinOperatorStart, joinOperatorJoin and
        // joinOperatorEnd, and that group takes the place of <!> in actionPlaceHolder.
        assertEquals("(Make.(Or.BMW.Toyota.).)", vm.buildActionName())
        vm.updateSelectedCategory(vm.selectedCategories.first { it?.value == "BMW" }!!, false)
        // With one value left, no Or group is built: the value itself fills the placeholder.
        assertEquals("(Make.Toyota.)", vm.buildActionName())
        vm.updateSelectedCategory(vm.selectedCategories.single()!!, false)
        // With nothing picked, the result falls back to the aspect's plain action.
        assertEquals("(Make.)", vm.buildActionName())
    }

    @Test
    fun aFailedCallShowsAnError() {
        backEnd.answer = 500 to """{"message":"down"}"""
        val vm = viewModel()
        vm.loadStockData(0)
        assertTrue(await(vm) is ViewResult.Error)
    }

    @Test
    fun makesAreListedUnderTheirLetterWithDigitsLast() {
        val vm = viewModel()
        // Names in mixed case, one of them starting with a digit.
        val listed = vm.sortAndGroupByHeaders(listOf("bmw", "Audi", "3er").map { CategoryItemDataView(name = it) })
        // Each first character gets an upper-cased HEADER row before its items, case is ignored
        // when grouping, and the digit group comes after the letters.
        assertEquals(listOf("A", "Audi", "B", "bmw", "3", "3er"),
            listed.map { if (it.categoryItemType == CategoryItemType.HEADER) it.letterHeader else it.name })
        // When 2 is passed, "#" maps to 0 and the header positions 0, 2 and 4 in listed map to 3,
        // 5 and 7.
        assertEquals(mapOf("#" to 0, "A" to 3, "B" to 5, "3" to 7), vm.buildIndexMap(listed, 2))
    }

    @Test
    fun makesWithoutALetterOrDigitAreIndexedAtTheFirstOfThem() {
        val listed = listOf("(Other)", "[Unlisted]").map { CategoryItemDataView(name = it) }
        // Names starting with neither a letter nor a digit share the key ""; with no header rows
        // in this list, the first such name, at index 0, gives that key the value 2.
        assertEquals(mapOf("#" to 0, "" to 2), viewModel().buildIndexMap(listed, 2))
    }
}
