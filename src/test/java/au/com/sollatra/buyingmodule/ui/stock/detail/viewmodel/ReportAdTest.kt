package au.com.sollatra.buyingmodule.ui.stock.detail.viewmodel

import android.os.Looper
import app.result.ViewResult
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.globalapp.GlobalRetailApplication
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ShowReportAdActionDataReasons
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

/** B21: reporting an ad posts the chosen reason for the listing shown, through ReportAdNativeCoroutineUseCase. */
@RunWith(RobolectricTestRunner::class)
class ReportAdTest {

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

    /** The detail screen's view model as the app's component builds it, showing listing OAG-AD-7. */
    private fun viewModel(): StockDetailViewModel {
        val component = (RuntimeEnvironment.getApplication() as GlobalRetailApplication).generatedComponent()
        val construct = component.javaClass.getDeclaredMethod("construct", Class::class.java, java.lang.reflect.Type::class.java)
            .apply { isAccessible = true }
        return (construct.invoke(component, StockDetailViewModel::class.java, StockDetailViewModel::class.java) as StockDetailViewModel)
            .apply { networkId = "OAG-AD-7"; silo = "stock" }
    }

    private fun await(vm: StockDetailViewModel): ViewResult<*> {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            vm.reportAdLiveData.value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no report result")
    }

    @Test
    fun postsTheChosenReasonForTheListing() {
        answer = 200 to """{"success":true,"message":"Thanks"}"""
        val vm = viewModel()
        vm.reportAdNative(ShowReportAdActionDataReasons(label = "It is a scam", value = "scam"))
        assertTrue(await(vm) is ViewResult.Success)
        val (call, body) = asked.single()
        val env = AppConfig.AppEnvironment
        assertEquals("POST /base/${env.appVersion}/${env.environmentName}/stock/details/OAG-AD-7/report", call)
        assertEquals("scam", JSONObject(body).getString("reason"))
    }

    @Test
    fun aRefusedReportShowsTheError() {
        answer = 500 to """{"message":"down"}"""
        val vm = viewModel()
        vm.reportAdNative(ShowReportAdActionDataReasons(value = "duplicate"))
        assertTrue(await(vm) is ViewResult.Error)
    }
}
