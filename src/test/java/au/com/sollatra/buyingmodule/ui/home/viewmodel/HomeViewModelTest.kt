package au.com.sollatra.buyingmodule.ui.home.viewmodel

import android.os.Looper
import app.result.ViewResult
import au.com.sollatra.basemodule.sectionview.elrorel.model.SectionContainerViewData
import au.com.sollatra.buyingmodule.ui.home.model.HomeDataView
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

/** B10: the home tab asks the retail server for its sections and shows them mapped. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val asked = mutableListOf<String>()
    private var answer = 200 to "{}"

    /** The network edge: the back end the release build's endpoints name ("app.api.host"). */
    @Before
    fun startServer() {
        server.createContext("/") { exchange ->
            asked += exchange.requestURI.toString()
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

    /** The view model as the app's component builds it for the home screen. */
    private fun viewModel(): HomeViewModel {
        val component = (RuntimeEnvironment.getApplication() as GlobalRetailApplication).generatedComponent()
        val construct = component.javaClass.getDeclaredMethod("construct", Class::class.java, java.lang.reflect.Type::class.java)
            .apply { isAccessible = true }
        return construct.invoke(component, HomeViewModel::class.java, HomeViewModel::class.java) as HomeViewModel
    }

    private fun await(vm: HomeViewModel): ViewResult<HomeDataView> {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            vm.homeState.value?.takeIf { it !is ViewResult.Start }?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no home state")
    }

    @Test
    fun loadsTheHomeSectionsOfTheTenant() {
        answer = 200 to """{"sections":[{"sectionType":"sectionContainer","title":"Welcome","items":[
            {"sectionType":"heading","headingText":"Find your next car","headingSize":"large"}]}],
            "tracking":{"pageName":"home"}}"""
        val vm = viewModel()
        vm.fetchHomeData(willShowLoader = true)
        val home = (await(vm) as ViewResult.Success).data
        val welcome = home.sections!!.single() as SectionContainerViewData
        assertEquals("Welcome", welcome.title)
        assertEquals(listOf("heading"), welcome.items!!.map { it.sectionType })
        assertTrue(asked.single(), asked.single().matches(Regex("/base/[^/]+/v1/home")))
    }

    @Test
    fun aFailedCallShowsTheServersError() {
        answer = 503 to """{"message":"down"}"""
        val vm = viewModel()
        vm.fetchHomeData(willShowLoader = false)
        val error = await(vm) as ViewResult.Error
        assertEquals("HTTP 503 Service Unavailable", error.errorMessage)
        assertEquals("503", error.errorViewData?.httpStatusCode)
    }
}
