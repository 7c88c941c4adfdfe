package au.com.sollatra.buyingmodule.ui.stock.detail.welnobex

import android.os.Looper
import app.result.ViewResult
import au.com.sollatra.globalapp.GlobalRetailApplication
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** B20: the insights dialog asks the retail server for the insights of the listing. */
@RunWith(RobolectricTestRunner::class)
class SyvoLioViewModelTest {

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
    private fun viewModel(): SyvoLioViewModel {
        val component = (RuntimeEnvironment.getApplication() as GlobalRetailApplication).generatedComponent()
        val construct = component.javaClass.getDeclaredMethod("construct", Class::class.java, java.lang.reflect.Type::class.java)
            .apply { isAccessible = true }
        return construct.invoke(component, SyvoLioViewModel::class.java, SyvoLioViewModel::class.java) as SyvoLioViewModel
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
    fun loadsTheInsightsOfTheListing() {
        answer = 200 to """{"sectionType":"syvoLio","title":"Price insights","items":[{"sectionType":"heading","headingText":"Below market"}]}"""
        val vm = viewModel()
        vm.fetchWelnoBex("OAG-AD-4")
        val insights = await { vm.sections.value as? ViewResult.Success }.data
        assertEquals("Price insights", insights.title)
        assertTrue(asked.single().first, asked.single().first.endsWith("/v1/insights/OAG-AD-4"))
    }

    @Test
    fun aFailedCallShowsTheServersMessage() {
        answer = 404 to """{"message":"none"}"""
        val vm = viewModel()
        vm.fetchWelnoBex("OAG-AD-4")
        val error = await { vm.sections.value as? ViewResult.Error }
        assertEquals("HTTP 404 Not Found", error.errorMessage)
    }
}
