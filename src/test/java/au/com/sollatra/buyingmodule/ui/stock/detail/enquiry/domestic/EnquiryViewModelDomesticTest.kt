/*
 * Checks two enquiry view models with the FakeBackEnd rule. EnquiryViewModelDomestic's callback
 * post is checked for its recorded call, and its LiveData for moving from loading to success or
 * error. EnquiryViewModel's call log post is checked for its path and body. Each test sets the
 * reply before building with built and reads asked only after the result.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import au.com.sollatra.basemodule.AppConfig
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import enquiry2.EnquiryPostRequestCallbackData
import au.com.sollatra.basemodule.util.commonResources.ResourceState
import org.junit.Rule
import testing.FakeBackEnd
import testing.await
import testing.built

/** A call-back enquiry posts the buyer's name and number for the listing. */
@RunWith(RobolectricTestRunner::class)
class EnquiryViewModelDomesticTest {

    /**
     * Each call is recorded as a pair of call line and request body.
     */
    @get:Rule
    val backEnd = FakeBackEnd()

    /** The view model as the app's component builds it for its screen. */
    private fun viewModel() = built<EnquiryViewModelDomestic>()

    @Test
    fun postsTheCallbackEnquiryForTheListing() {
        // An empty JSON object is enough for success.
        backEnd.answer = 200 to """{}"""
        val vm = viewModel()
        vm.postRequestCallback("OAG-AD-6", EnquiryPostRequestCallbackData(requestCallback = true, phone = "0400000000", name = "Sam"))
        // LOADING is skipped so the wait ends only on the final state.
        val result = await { vm.requestCallbackResult.value?.takeIf { it.status != ResourceState.LOADING } }
        assertEquals(result.message, ResourceState.SUCCESS, result.status)
        // single() also proves that exactly one call was made.
        val (call, body) = backEnd.asked.single()
        val env = AppConfig.AppEnvironment
        assertEquals("POST /base/${env.appVersion}/${env.environmentName}/stock/enquiry/OAG-AD-6", call)
        assertEquals("Sam", JSONObject(body).getString("name"))
        assertEquals("0400000000", JSONObject(body).getString("phone"))
    }

    @Test
    fun aRefusedEnquiryShowsTheError() {
        // A 500 reply must end in ERROR rather than stay loading.
        backEnd.answer = 500 to """{"message":"down"}"""
        val vm = viewModel()
        // Only the name is given; the other fields keep their defaults.
        vm.postRequestCallback("OAG-AD-6", EnquiryPostRequestCallbackData(name = "Sam"))
        val result = await { vm.requestCallbackResult.value?.takeIf { it.status != ResourceState.LOADING } }
        assertEquals(ResourceState.ERROR, result.status)
    }

    @Test
    fun theCallLogCarriesTheCallersMobile() {
        backEnd.answer = 200 to """{"success":true}"""
        // enquiry.EnquiryViewModel is a different class from the one above, built the same way.
        built<enquiry.EnquiryViewModel>().submitCallLog("OAG-AD-6", "0400000000")
        // No LiveData is read here, so the wait is on the first recorded call.
        val (call, body) = await { backEnd.asked.firstOrNull() }
        val env = AppConfig.AppEnvironment
        assertEquals("POST /base/${env.appVersion}/${env.environmentName}/stock/call-log/OAG-AD-6", call)
        assertEquals("0400000000", JSONObject(body).getString("callConnectMobile"))
    }
}
