package au.com.sollatra.buyingmodule.ui.merlin.mitigation.viewmodel

import android.os.Looper
import app.result.ViewResult
import au.com.sollatra.globalapp.GlobalRetailApplication
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** B22: the mitigation screen loads the page the blocked response named; every failure shows as not found. */
@RunWith(RobolectricTestRunner::class)
class MerlinMitigationViewModelTest {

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
    private fun viewModel(): MerlinMitigationViewModel {
        val component = (RuntimeEnvironment.getApplication() as GlobalRetailApplication).generatedComponent()
        val construct = component.javaClass.getDeclaredMethod("construct", Class::class.java, java.lang.reflect.Type::class.java)
            .apply { isAccessible = true }
        return construct.invoke(component, MerlinMitigationViewModel::class.java, MerlinMitigationViewModel::class.java) as MerlinMitigationViewModel
    }

    private fun <T> await(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("nothing shown")
    }

    private fun settled(vm: MerlinMitigationViewModel) = await {
        vm.pageStateFlow.value.takeIf { it is ViewResult.Success || it is ViewResult.Error }
    }

    @Test
    fun asksTheUrlGivenAndShowsAPageWithoutComponentsAsNotFound() {
        answer = 200 to """{"metaData":[]}"""
        val vm = viewModel()
        vm.url = System.getProperty("app.api.host") + "/mitigation/block?id=7"
        vm.fetchMitigation()
        assertEquals("Not found", (settled(vm) as ViewResult.Error).errorMessage)
        assertEquals("GET /mitigation/block?id=7", asked.single().first)
    }

    @Test
    fun aFailureIsShownAsNotFound() {
        answer = 500 to """{"message":"down"}"""
        val vm = viewModel()
        vm.url = System.getProperty("app.api.host") + "/mitigation/block"
        vm.fetchMitigation()
        val error = settled(vm) as ViewResult.Error
        assertEquals("404", error.errorViewData?.httpStatusCode)
    }
}
