package au.com.sollatra.buyingmodule.ui.stock.gardaVan.viewmodel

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

/** B11: the search screen saves the search the user built, with the alerts chosen, and manages the saved list. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val asked = mutableListOf<Pair<String, String>>()
    private var answer = 200 to "{}"

    /** The network edge: the back end the release build's endpoints name ("app.api.host"). */
    @Before
    fun startServer() {
        server.createContext("/") { exchange ->
            asked += "${exchange.requestMethod} ${exchange.requestURI.path}" to exchange.requestBody.reader().readText()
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

    /** The view model as the app's component builds it for the search screen. */
    private fun viewModel(): SearchViewModel {
        val component = (RuntimeEnvironment.getApplication() as GlobalRetailApplication).generatedComponent()
        val construct = component.javaClass.getDeclaredMethod("construct", Class::class.java, java.lang.reflect.Type::class.java)
            .apply { isAccessible = true }
        return construct.invoke(component, SearchViewModel::class.java, SearchViewModel::class.java) as SearchViewModel
    }

    private fun <T> await(read: () -> ViewResult<T>?): ViewResult<T> {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.takeIf { it is ViewResult.Success || it is ViewResult.Error }?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no result")
    }

    @Test
    fun savesTheSearchWithTheChosenAlerts() {
        answer = 200 to """{"success":true}"""
        val vm = viewModel()
        vm.saveSearchItem("Toyotas", "(Make.Toyota.)", emailAlertEnable = true, appAlertEnable = false)
        assertTrue(await { vm.saveResult.value } is ViewResult.Success)
        val (call, body) = asked.single()
        assertTrue(call, call.startsWith("PUT ") && call.endsWith("/saved-searches/api/v2/list"))
        val sent = JSONObject(body)
        assertEquals("Toyotas", sent.getString("name"))
        assertEquals("(Make.Toyota.)", sent.getString("searchContext"))
        assertEquals("email_alert", sent.getString("alertsEnabled"))
        assertTrue(sent.getString("id").isNotEmpty())

        vm.saveSearchItem("Both", "(Make.Ford.)", emailAlertEnable = true, appAlertEnable = true)
        await { vm.saveResult.value.takeIf { asked.size == 2 } }
        assertEquals("email_alert,app_alert", JSONObject(asked[1].second).getString("alertsEnabled"))
        assertTrue(JSONObject(asked[1].second).getString("id") != sent.getString("id"))
    }

    @Test
    fun deletingASavedSearchDropsItFromTheListShown() {
        answer = 200 to """{"title":"Saved searches","items":[{"id":"s1","title":"Toyotas"},{"id":"s2","title":"Fords"}]}"""
        val vm = viewModel()
        vm.loadSavedSearchList(isProgressVisible = true)
        assertEquals(listOf("Toyotas", "Fords"),
            (await { vm.savedSearchListLiveData.value } as ViewResult.Success).data!!.items!!.map { it.title })

        answer = 200 to """{"success":true}"""
        vm.savedSearchListLiveData.value = null
        vm.deleteSavedSearchItem("s1")
        assertEquals(listOf("Fords"),
            (await { vm.savedSearchListLiveData.value } as ViewResult.Success).data!!.items!!.map { it.title })
        assertTrue(asked.last().first, asked.last().first.matches(Regex("DELETE .*/saved-searches/api/v2/list/s1")))

        answer = 500 to """{"message":"down"}"""
        vm.deleteResult.value = null
        vm.deleteSavedSearchItem("s2")
        assertTrue(await { vm.deleteResult.value } is ViewResult.Error)
        assertEquals(listOf("Fords"), (vm.savedSearchListLiveData.value as ViewResult.Success).data!!.items!!.map { it.title })
    }
}
