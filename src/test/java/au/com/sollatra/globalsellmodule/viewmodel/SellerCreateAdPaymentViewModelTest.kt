/*
 * Tests the ad payment view model against a seller API answered in-process. An interceptor records
 * each request and its body, then replies with a set status and JSON. Here built constructs the
 * view model itself, using the given use case and base URL for matching parameters and building
 * the rest of its graph. pay sets a discount code, posts a credit-card payment for advert 42 and
 * pumps the main looper until actionFlow holds Success or Error. The tests check the posted path,
 * headers and body, and how success, action and failure answers are reported.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import android.os.Looper
import app.result.ViewResult
import app.sell.api.PayRemoteSource
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.data.entity.request.PayRequestData
import au.com.sollatra.globalsellmodule.domain.usecase.PayRequestUseCase
import dagger.Lazy
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import javax.inject.Provider
import network.model.SuccessData2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import sellerapi.SellerApi

/** Paying for an ad posts the payment to the seller API and turns the answer into success or the next action. */
@RunWith(RobolectricTestRunner::class)
class SellerCreateAdPaymentViewModelTest {

    /**
     * Requests in the order the interceptor saw them.
     */
    private val asked = mutableListOf<Request>()
    /**
     * Request bodies as UTF-8 text, kept in step with asked.
     */
    private val bodies = mutableListOf<String>()

    /** The network edge: the seller server, answered in-process. */
    private fun viewModel(code: Int, json: String): SellerCreateAdPaymentViewModel {
        // This client uses a plain Gson converter, not the sell parser the other view model tests
        // use.
        val api = Retrofit.Builder()
            .baseUrl("https://seller.example/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                asked += chain.request()
                // The body is copied into a Buffer to read it as text. The !! requires every
                // request here to carry a body, which the POST does.
                bodies += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
                // The response is built by hand without proceed, so nothing leaves the process,
                // and the status code decides whether Retrofit counts the call as successful.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("x")
                    .body(json.toResponseBody("application/json".toMediaType())).build()
            }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(SellerApi::class.java)
        // The view model goes through built so its remaining constructor parameters are created
        // too. The use case and the URL fill the parameters of their own classes.
        val vm = built(SellerCreateAdPaymentViewModel::class.java, PayRequestUseCase(PayRemoteSource(api)), "https://seller.example/") as SellerCreateAdPaymentViewModel
        return vm
    }

    /**
     * Classes mid-construction, so the recursion can tell when it comes round to one again.
     */
    private val building = mutableSetOf<Class<*>>()

    /**
     * The mapper graph as Dagger builds it: each class through its widest public constructor. The
     * sell mappers refer to each other in a ring (MinoLioSelraNoMapper, PresentOptionSelraNoMapper,
     * OptionsItemMapper, ControlMapper); where the ring closes an unbuilt instance stands in, as
     * the payment paths here never reach it.
     */
    private fun built(type: Type, vararg given: Any): Any {
        // Class types are matched against the given objects first, here PayRequestUseCase and the
        // base URL string.
        given.firstOrNull { (type as? Class<*>)?.isInstance(it) == true }?.let { return it }
        // Parameterized types reduce to their raw class and wildcards to their first upper bound.
        val raw = ((type as? ParameterizedType)?.rawType ?: (type as? WildcardType)?.upperBounds?.first() ?: type) as Class<*>
        if (raw == Lazy::class.java || raw == Provider::class.java) {
            val target = (type as ParameterizedType).actualTypeArguments[0]
            // Every get() runs built again, so neither Lazy nor Provider caches what it builds.
            return if (raw == Lazy::class.java) Lazy { built(target, *given) } else Provider { built(target, *given) }
        }
        // A Kotlin object comes back as its shared INSTANCE.
        raw.fields.firstOrNull { it.name == "INSTANCE" }?.let { return it.get(null)!! }
        // A failed add means raw is already under construction higher up the recursion.
        if (!building.add(raw)) {
            val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
            // allocateInstance skips all constructors, leaving every field at its default value.
            return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, raw)
        }
        // Picks the widest public non-synthetic constructor, or raises an error naming the type
        // when there is none.
        val constructor = raw.constructors.filter { !it.isSynthetic }.maxByOrNull { it.parameterCount }
            ?: error("no constructor: $type")
        // Arguments are built recursively with the same given objects before the constructor runs.
        return constructor.newInstance(*constructor.genericParameterTypes.map { built(it, *given) }.toTypedArray())
            .also { building.remove(raw) }
    }

    /**
     * Posts one payment and waits up to 500 rounds of idling and 10 ms sleeps for actionFlow to
     * hold Success or Error.
     */
    private fun pay(vm: SellerCreateAdPaymentViewModel): ViewResult<Any> {
        // The discount code is set on the view model, not on PayRequestData, yet the posted body
        // is expected to contain it.
        vm.discountCode = "SAVE10"
        // The URL has no seller/api segment, and the test below expects the request path to gain
        // it.
        vm.postRequest<Any>("https://seller.example/v1/pay/42", "m7", PayRequestData(type = "credit-card", advertId = "42"))
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = vm.actionFlow.value
            if (value is ViewResult.Success || value is ViewResult.Error) return value
            Thread.sleep(10)
        }
        throw AssertionError("nothing posted")
    }

    @Test
    fun aSuccessfulPaymentPostsTheOrderWithTheDiscountAndReportsSuccess() {
        val result = pay(viewModel(200, """{"success":true}"""))
        // The answer {"success":true} is expected to equal SuccessData2(true).
        assertEquals(SuccessData2(true), (result as ViewResult.Success).data)
        val request = asked.single()
        assertEquals("POST", request.method)
        // Posted under the seller API's prefix, as the other seller calls are.
        assertEquals("/seller/api/v1/pay/42", request.url.encodedPath)
        assertEquals("m7", request.header("memberId"))
        // No token is passed to postRequest, so only the Bearer prefix is checked.
        assertTrue(request.header("Authorization")!!.startsWith("Bearer"))
        // The JSON body is expected to hold both the discount set on the view model and the advert
        // id from PayRequestData.
        assertTrue(bodies.single(), bodies.single().contains("\"discountCode\":\"SAVE10\""))
        assertTrue(bodies.single(), bodies.single().contains("\"advertId\":\"42\""))
    }

    @Test
    fun anActionAnswerBecomesTheNextActionAndAFailureAnError() {
        // An answer with success false and an actionType is reported as an action rather than as
        // plain success.
        val next = pay(viewModel(200, """{"success":false,"actionType":"navigate","apiUrl":"v1/thanks/42"}"""))
        val action = (next as ViewResult.Success).data as MinoLioSelraNo
        assertEquals("navigate", action.actionType)
        // apiUrl v1/thanks/42 comes back as seller/api/v1/thanks/42, gaining the same prefix the
        // request path got.
        assertEquals("seller/api/v1/thanks/42", action.apiUrl)

        // This uses a new view model with a 500 answer; asked and bodies keep growing but are not
        // checked again.
        val failed = pay(viewModel(500, """{"message":"declined"}"""))
        assertTrue(failed is ViewResult.Error)
    }
}
