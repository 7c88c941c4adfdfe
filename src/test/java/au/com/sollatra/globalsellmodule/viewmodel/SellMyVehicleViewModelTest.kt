/*
 * Tests the sell tab's landing-page view model with a seller API served in-process. An interceptor
 * records each request and answers with a set status and JSON, parsed by the sell module's own
 * Gson. viewModel builds Retrofit, the data source and the use case by hand, and the page mapper
 * through built. load asks for the page and pumps the main looper until stateFlow holds Success or
 * Error. The tests then check the mapped page and the single request sent.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import android.os.Looper
import app.result.ViewResult
import app.sell.api.SellerRemoteDataSource
import app.sell.mapper.SellMyVehiclePageMapper
import au.com.sollatra.globalsellmodule.domain.entity.page.SellMyVehiclePageViewData
import au.com.sollatra.globalsellmodule.domain.usecase.SellMyVehicleUseCase
import com.google.gson.GsonBuilder
import dagger.Lazy
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import javax.inject.Provider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import sellerapi.SellerApi

/** The sell tab loads its landing page (the ways to create an ad) from the seller API. */
@RunWith(RobolectricTestRunner::class)
class SellMyVehicleViewModelTest {

    /**
     * Requests seen by the interceptor. Each test gets a fresh list, so one load should leave
     * exactly one request.
     */
    private val asked = mutableListOf<Request>()

    /** The sell module's own parser (sections and actions are told apart by their type keys). */
    private fun sellGson() = Class.forName("au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager")
        .getField("GsonManagerFactory").get(null).let { it.javaClass.getMethod("create").invoke(it) as GsonBuilder }.create()

    /**
     * Classes currently being constructed by built, used to notice when the graph comes back to
     * one of them.
     */
    private val building = mutableSetOf<Class<*>>()

    /**
     * The mapper graph as Dagger builds it: each class through its widest public constructor. The
     * sell mappers refer to each other in a ring (MinoLioSelraNoMapper, PresentOptionSelraNoMapper,
     * OptionsItemMapper, ControlMapper); where the ring closes an unbuilt instance stands in, as
     * the payment paths here never reach it.
     */
    private fun built(type: Type, vararg given: Any): Any {
        // Given objects win for plain class types, so a String parameter anywhere in the graph
        // gets the base URL.
        given.firstOrNull { (type as? Class<*>)?.isInstance(it) == true }?.let { return it }
        // A ParameterizedType gives its raw class and a wildcard its first upper bound, so ?
        // extends Foo becomes Foo.
        val raw = ((type as? ParameterizedType)?.rawType ?: (type as? WildcardType)?.upperBounds?.first() ?: type) as Class<*>
        // Lazy and Provider wrap the build of their type argument, which happens only when get()
        // is called.
        if (raw == Lazy::class.java || raw == Provider::class.java) {
            val target = (type as ParameterizedType).actualTypeArguments[0]
            return if (raw == Lazy::class.java) Lazy { built(target, *given) } else Provider { built(target, *given) }
        }
        // A Kotlin object is reused through its static INSTANCE field rather than constructed.
        raw.fields.firstOrNull { it.name == "INSTANCE" }?.let { return it.get(null)!! }
        // A second add of the same class fails, meaning its construction is already on the call
        // stack.
        if (!building.add(raw)) {
            val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
            // Creates the class without calling any constructor, so its fields keep null, zero or
            // false.
            return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, raw)
        }
        // Only public, non-synthetic constructors are considered, and the one with the most
        // parameters wins.
        val constructor = raw.constructors.filter { !it.isSynthetic }.maxByOrNull { it.parameterCount }
            ?: error("no constructor: $type")
        // Arguments are built in parameter order before the call. raw leaves the building set once
        // the instance exists.
        return constructor.newInstance(*constructor.genericParameterTypes.map { built(it, *given) }.toTypedArray())
            .also { building.remove(raw) }
    }

    /** The network edge: the seller server, answered in-process. */
    private fun viewModel(code: Int, json: String): SellMyVehicleViewModel {
        // No connection is made, because the interceptor does not call proceed and returns its own
        // response.
        val api = Retrofit.Builder()
            .baseUrl("https://seller.example/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                asked += chain.request()
                // Retrofit treats any code outside 2xx as unsuccessful, which is how 500 drives
                // the error test.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("x")
                    .body(json.toResponseBody("application/json".toMediaType())).build()
            }.build())
            .addConverterFactory(GsonConverterFactory.create(sellGson()))
            .build().create(SellerApi::class.java)
        // Only the mapper goes through built, and it receives the base URL as its given String.
        return SellMyVehicleViewModel(SellMyVehicleUseCase(SellerRemoteDataSource(api)),
            built(SellMyVehiclePageMapper::class.java, "https://seller.example/") as SellMyVehiclePageMapper)
    }

    /**
     * Requests the page and waits, idling the main looper and sleeping 10 ms per round for up to
     * 500 rounds.
     */
    private fun load(vm: SellMyVehicleViewModel): ViewResult<SellMyVehiclePageViewData> {
        vm.getSellMyVehicle("https://seller.example/seller/api/v1/sell-my-vehicle")
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // Any state other than Success or Error, such as a loading state, keeps the loop
            // waiting.
            val value = vm.stateFlow.value
            if (value is ViewResult.Success || value is ViewResult.Error) return value
            Thread.sleep(10)
        }
        throw AssertionError("nothing posted")
    }

    @Test
    fun loadsTheLandingPageWithItsWaysToSell() {
        // The first item carries an action object keyed by actionType; the second item has none.
        val vm = viewModel(200, """{"pageType":"sell-my-vehicle","heading":"Sell your car","title":"Sell",
            "items":[{"title":"Create an ad","buttonText":"Start","action":{"actionType":"createAd","apiUrl":"v1/create"}},
                     {"title":"Instant offer","buttonText":"Get offer"}]}""")
        val page = (load(vm) as ViewResult.Success).data
        // The page's title is shown as the heading and its heading as the title.
        assertEquals("Sell", page.heading)
        assertEquals("Sell your car", page.title)
        // Item order from the JSON is kept in the mapped page.
        assertEquals(listOf("Create an ad", "Instant offer"), page.items!!.map { it.title })
        // The action's actionType comes through mapping unchanged.
        assertEquals("createAd", page.items!![0].action!!.actionType)
        // single also fails if the page load sent more than one request.
        val request = asked.single()
        // The path equals the URL handed to getSellMyVehicle, with nothing added.
        assertEquals("/seller/api/v1/sell-my-vehicle", request.url.encodedPath)
        // Unlike manage-ads, the landing page is fetched without an Authorization header.
        assertNull(request.header("Authorization"))
    }

    @Test
    fun aFailedLoadShowsAnError() {
        // A 500 answer ends in Error rather than Success.
        assertTrue(load(viewModel(500, """{"message":"down"}""")) is ViewResult.Error)
    }
}
