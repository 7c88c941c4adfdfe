/*
 * Drives fetchDetailStockData with the FakeBackEnd rule. The local await skips Start and returns
 * the first later value. One test checks that a 503 becomes an Error carrying the status, the
 * asked path and the kept id. The other checks that a result made only of a header section still
 * yields that section.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.viewmodel

import android.os.Looper
import app.result.ViewResult
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.retailbasemodule.common.viewdata.detail.result.DetailResultVD
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.FakeBackEnd
import testing.built

/**
 * The listing detail asks the retail server for the listing of its silo; a detail served
 * without a hero section still shows its sections.
 */
@RunWith(RobolectricTestRunner::class)
class StockDetailViewModelTest {

    /**
     * Each call is recorded as one "METHOD URI" string, so asked compares to a list of plain
     * strings.
     */
    @get:Rule
    val backEnd = FakeBackEnd { exchange -> "${exchange.requestMethod} ${exchange.requestURI}" }

    /** The view model as the app's component builds it for the detail screen. */
    private fun viewModel() = built<StockDetailViewModel>()

    private fun await(vm: StockDetailViewModel): ViewResult<*> {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // Start is skipped so the wait ends on the answer's result; the loop allows about 500
            // × 10 ms.
            vm.detailLiveData.value?.takeIf { it !is ViewResult.Start }?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no detail")
    }

    @Test
    fun aFailedDetailShowsTheErrorOfTheListingAsked() {
        backEnd.answer = 503 to """{"message":"down"}"""
        val vm = viewModel()
        // The silo is passed as "Stock", while the asked path holds "stock".
        vm.fetchDetailStockData("OAG-AD-1", "Stock")
        val error = await(vm) as ViewResult.Error
        assertEquals("503", error.errorViewData?.httpStatusCode)
        assertEquals(listOf("GET /base/${AppConfig.AppEnvironment.appVersion}/${AppConfig.AppEnvironment.environmentName}/stock/details/OAG-AD-1"), backEnd.asked)
        // networkId is kept even though the call failed.
        assertEquals("OAG-AD-1", vm.networkId)
    }

    @Test
    fun aDetailWithoutAHeroShowsItsSections() {
        // One listing whose only section is a header, with no other section before it.
        backEnd.answer = 200 to """{"result":[{"id":"OAG-AD-1","sections":[
            {"sectionType":"header","title":"2019 Toyota Corolla Ascent","displayPrice":{"price":"21,990"}}]}]}"""
        val vm = viewModel()
        vm.fetchDetailStockData("OAG-AD-1", "Stock")
        val detail = (await(vm) as ViewResult.Success<*>).data as DetailResultVD
        assertEquals(listOf("header"), detail.sections?.map { it.sectionType })
    }
}
