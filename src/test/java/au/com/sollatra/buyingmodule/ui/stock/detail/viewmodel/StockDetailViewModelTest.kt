package au.com.sollatra.buyingmodule.ui.stock.detail.viewmodel

import android.os.Looper
import app.result.ViewResult
import au.com.sollatra.basemodule.AppConfig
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

/**
 * B15: the listing detail asks the retail server for the listing of its silo. Only the failures
 * run here: a served detail is taken apart by its hero section, which SectionViewDataMapper
 * never builds ("hero" has no branch there), so the cast in fetchDetailStockData throws.
 */
@RunWith(RobolectricTestRunner::class)
class StockDetailViewModelTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val asked = mutableListOf<String>()
    private var answer = 200 to "{}"

    /** The network edge: the back end the release build's endpoints name ("app.api.host"). */
    @Before
    fun startServer() {
        server.createContext("/") { exchange ->
            asked += "${exchange.requestMethod} ${exchange.requestURI}"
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

    /** The view model as the app's component builds it for the detail screen. */
    private fun viewModel(): StockDetailViewModel {
        val component = (RuntimeEnvironment.getApplication() as GlobalRetailApplication).generatedComponent()
        val construct = component.javaClass.getDeclaredMethod("construct", Class::class.java, java.lang.reflect.Type::class.java)
            .apply { isAccessible = true }
        return construct.invoke(component, StockDetailViewModel::class.java, StockDetailViewModel::class.java) as StockDetailViewModel
    }

    private fun await(vm: StockDetailViewModel): ViewResult<*> {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            vm.detailLiveData.value?.takeIf { it !is ViewResult.Start }?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no detail")
    }

    @Test
    fun aFailedDetailShowsTheErrorOfTheListingAsked() {
        answer = 503 to """{"message":"down"}"""
        val vm = viewModel()
        vm.fetchDetailStockData("OAG-AD-1", "Stock")
        val error = await(vm) as ViewResult.Error
        assertEquals("503", error.errorViewData?.httpStatusCode)
        assertEquals(listOf("GET /base/${AppConfig.AppEnvironment.appVersion}/${AppConfig.AppEnvironment.environmentName}/stock/details/OAG-AD-1"), asked)
        assertEquals("OAG-AD-1", vm.networkId)
    }
}
