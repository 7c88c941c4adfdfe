package au.com.sollatra.buyingmodule.ui.tradein.viewmodel

import android.os.Looper
import app.result.ViewResult
import au.com.sollatra.globalapp.GlobalRetailApplication
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.request.TradeInValuationRequestData

/** B19: the trade-in dialog posts the car's details for a valuation and shows the answer. */
@RunWith(RobolectricTestRunner::class)
class TradeInValuationViewModelTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val asked = mutableListOf<Pair<String, String>>()
    private var answer = 200 to "{}"

    /** The network edge: the back end the release build's endpoints name ("app.api.host"). */
    @Before
    fun startServer() {
        server.createContext("/") { exchange ->
            asked += "${exchange.requestMethod} ${exchange.requestURI}" to exchange.requestBody.reader().readText()
            val body = answer.second.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(answer.first, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("app.api.host", "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty("app.api.host")
    }

    /** The view model as the app's component builds it for its screen. */
    private fun viewModel(): TradeInValuationViewModel {
        val component = (RuntimeEnvironment.getApplication() as GlobalRetailApplication).generatedComponent()
        val construct = component.javaClass.getDeclaredMethod("construct", Class::class.java, java.lang.reflect.Type::class.java)
            .apply { isAccessible = true }
        return construct.invoke(component, TradeInValuationViewModel::class.java, TradeInValuationViewModel::class.java) as TradeInValuationViewModel
    }

    private fun <T> await(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("nothing shown")
    }

    @Test
    fun postsTheCarForAValuation() {
        answer = 200 to """{"actionType":"showValuation","sections":[{"sectionType":"heading","headingText":"About 21,000"}]}"""
        val vm = viewModel()
        vm.fetchTradeInValuationData(TradeInValuationRequestData(rego = "ABC123", regoState = "NSW", odometer = 52000))
        assertTrue(await { vm.liveData.value as? ViewResult.Success }.data != null)
        val (call, body) = asked.single()
        assertTrue(call, call.matches(Regex("POST /.*/trade-in/valuation")))
        val sent = JSONObject(body)
        assertEquals("ABC123", sent.getString("rego"))
        assertEquals(52000, sent.getInt("odometer"))
    }

    @Test
    fun aRefusedValuationShowsTheError() {
        answer = 422 to """{"message":"unknown rego"}"""
        val vm = viewModel()
        vm.fetchTradeInValuationData(TradeInValuationRequestData(rego = "ZZZ"))
        assertEquals("422", await { vm.liveData.value as? ViewResult.Error }.errorViewData?.httpStatusCode)
    }
}
