package au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto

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

/** B16: the photo gallery asks for the media of the listing whose web address it was given. */
@RunWith(RobolectricTestRunner::class)
class GalleryPhotoViewModelTest {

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
    private fun viewModel(): GalleryPhotoViewModel {
        val component = (RuntimeEnvironment.getApplication() as GlobalRetailApplication).generatedComponent()
        val construct = component.javaClass.getDeclaredMethod("construct", Class::class.java, java.lang.reflect.Type::class.java)
            .apply { isAccessible = true }
        return construct.invoke(component, GalleryPhotoViewModel::class.java, GalleryPhotoViewModel::class.java) as GalleryPhotoViewModel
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
    fun loadsTheMediaOfTheListingsPage() {
        answer = 200 to """{"id":"OAG-AD-5","title":"2020 Toyota Corolla","tabs":[]}"""
        val vm = viewModel()
        vm.loadMediaGallery("https://www.example.com/cars/details/2020-toyota-corolla/OAG-AD-5/", "stock", "sollatra")
        val gallery = await { vm.mediaGalleryLiveData.value as? ViewResult.Success }.data!!
        assertEquals("2020 Toyota Corolla", gallery.title)
        assertTrue(asked.single().first, asked.single().first.endsWith("/sollatra/v1/stock/details/2020-toyota-corolla/OAG-AD-5/"))
    }
}
