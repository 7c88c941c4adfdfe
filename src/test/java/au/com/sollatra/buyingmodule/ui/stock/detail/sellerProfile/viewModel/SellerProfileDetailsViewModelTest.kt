package au.com.sollatra.buyingmodule.ui.stock.detail.sellerProfile.viewModel

import android.os.Looper
import app.result.ViewResult
import au.com.sollatra.basemodule.AppConfig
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

/** B18: the seller profile sheet asks the retail server for the profile of the listing's seller. */
@RunWith(RobolectricTestRunner::class)
class SellerProfileDetailsViewModelTest {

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
    private fun viewModel(): SellerProfileDetailsViewModel {
        val component = (RuntimeEnvironment.getApplication() as GlobalRetailApplication).generatedComponent()
        val construct = component.javaClass.getDeclaredMethod("construct", Class::class.java, java.lang.reflect.Type::class.java)
            .apply { isAccessible = true }
        return construct.invoke(component, SellerProfileDetailsViewModel::class.java, SellerProfileDetailsViewModel::class.java) as SellerProfileDetailsViewModel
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
    fun loadsTheProfileOfTheListingsSeller() {
        answer = 200 to """{"sections":[{"sectionType":"heading","headingText":"Sunshine Motors"}]}"""
        val vm = viewModel()
        vm.fetchSellerProfileDetails("OAG-AD-3")
        assertTrue(await { vm.sellerProfileDetailsLiveData.value as? ViewResult.Success }.data != null)
        val env = AppConfig.AppEnvironment
        assertEquals("GET /base/${env.appVersion}/${env.environmentName}/sellerprofile/OAG-AD-3", asked.single().first)
    }

    @Test
    fun aFailedCallShowsTheEmptyState() {
        answer = 500 to """{"message":"down"}"""
        val vm = viewModel()
        vm.fetchSellerProfileDetails("OAG-AD-3")
        // The use case hands failures back as a result, never thrown, so they reach the empty state.
        assertTrue(await { vm.sellerProfileDetailsLiveData.value?.takeIf { it !is ViewResult.Start } } is ViewResult.EmptyState)
    }
}
