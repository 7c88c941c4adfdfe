/*
 * Tests TradeInValuationViewModel as the app's component builds it, against FakeBackEnd, whose
 * recorder here keeps each request as a call line and a body. The first test checks the POST and
 * the rego and odometer in the JSON sent; the second checks that a 422 answer ends as an Error
 * carrying that status code.
 */
package au.com.sollatra.buyingmodule.ui.tradein.viewmodel

import app.result.ViewResult
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.request.TradeInValuationRequestData
import org.junit.Rule
import testing.FakeBackEnd
import testing.await
import testing.built

/** The trade-in dialog posts the car's details for a valuation and shows the answer. */
@RunWith(RobolectricTestRunner::class)
class TradeInValuationViewModelTest {

    @get:Rule
    val backEnd = FakeBackEnd()

    /** The view model as the app's component builds it for its screen. */
    private fun viewModel() = built<TradeInValuationViewModel>()

    @Test
    fun postsTheCarForAValuation() {
        backEnd.answer = 200 to """{"actionType":"showValuation","sections":[{"sectionType":"heading","headingText":"About 21,000"}]}"""
        val vm = viewModel()
        vm.fetchTradeInValuationData(TradeInValuationRequestData(rego = "ABC123", regoState = "NSW", odometer = 52000))
        // The lambda yields null until liveData holds a Success, and that Success must then carry
        // data.
        assertTrue(await { vm.liveData.value as? ViewResult.Success }.data != null)
        val (call, body) = backEnd.asked.single()
        // The verb leads the call string, and any path prefix is allowed before
        // trade-in/valuation.
        assertTrue(call, call.matches(Regex("POST /.*/trade-in/valuation")))
        val sent = JSONObject(body)
        assertEquals("ABC123", sent.getString("rego"))
        // getInt reads the odometer, so it must be sent as a JSON number.
        assertEquals(52000, sent.getInt("odometer"))
    }

    @Test
    fun aRefusedValuationShowsTheError() {
        backEnd.answer = 422 to """{"message":"unknown rego"}"""
        val vm = viewModel()
        vm.fetchTradeInValuationData(TradeInValuationRequestData(rego = "ZZZ"))
        // The status code arrives in errorViewData as the string "422".
        assertEquals("422", await { vm.liveData.value as? ViewResult.Error }.errorViewData?.httpStatusCode)
    }
}
