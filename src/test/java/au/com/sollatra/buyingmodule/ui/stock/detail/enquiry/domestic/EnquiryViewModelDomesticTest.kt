package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import android.os.Looper
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.globalapp.GlobalRetailApplication
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import enquiry2.EnquiryPostRequestCallbackData
import au.com.sollatra.basemodule.util.commonResources.ResourceState

/** B17: a call-back enquiry posts the buyer's name and number for the listing. */
@RunWith(RobolectricTestRunner::class)
class EnquiryViewModelDomesticTest {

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
    private fun viewModel(): EnquiryViewModelDomestic {
        val component = (RuntimeEnvironment.getApplication() as GlobalRetailApplication).generatedComponent()
        val construct = component.javaClass.getDeclaredMethod("construct", Class::class.java, java.lang.reflect.Type::class.java)
            .apply { isAccessible = true }
        return construct.invoke(component, EnquiryViewModelDomestic::class.java, EnquiryViewModelDomestic::class.java) as EnquiryViewModelDomestic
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
    fun postsTheCallbackEnquiryForTheListing() {
        answer = 200 to """{}"""
        val vm = viewModel()
        vm.postRequestCallback("OAG-AD-6", EnquiryPostRequestCallbackData(requestCallback = true, phone = "0400000000", name = "Sam"))
        val result = await { vm.requestCallbackResult.value?.takeIf { it.status != ResourceState.LOADING } }
        assertEquals(result.message, ResourceState.SUCCESS, result.status)
        val (call, body) = asked.single()
        val env = AppConfig.AppEnvironment
        assertEquals("POST /base/${env.appVersion}/${env.environmentName}/stock/enquiry/OAG-AD-6", call)
        assertEquals("Sam", JSONObject(body).getString("name"))
        assertEquals("0400000000", JSONObject(body).getString("phone"))
    }

    @Test
    fun aRefusedEnquiryShowsTheError() {
        answer = 500 to """{"message":"down"}"""
        val vm = viewModel()
        vm.postRequestCallback("OAG-AD-6", EnquiryPostRequestCallbackData(name = "Sam"))
        val result = await { vm.requestCallbackResult.value?.takeIf { it.status != ResourceState.LOADING } }
        assertEquals(ResourceState.ERROR, result.status)
    }
}
