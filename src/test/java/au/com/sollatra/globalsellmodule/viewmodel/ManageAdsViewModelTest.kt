/*
 * Tests the manage-ads view model against a seller API that never leaves the process. An OkHttp
 * interceptor records each request and answers with a fixed status and JSON body. viewModel wires
 * Retrofit, the remote data source, the use case and a reflectively built mapper. load starts the
 * load and pumps the main looper until uiState settles on Success or Error. The recorded requests
 * are then checked for path and headers.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import android.os.Looper
import app.result.ViewResult
import app.sell.api.SellerRemoteDataSource
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListGroupViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListSectionViewData
import au.com.sollatra.globalsellmodule.domain.usecase.ManageAdsUseCase
import com.google.gson.GsonBuilder
import dagger.Lazy
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import javax.inject.Provider
import minolio.mapper.SellerAdvertListSectionMapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import sellerapi.SellerApi

/** "manage my ads" loads the member's ads from the seller API and shows them by group. */
@RunWith(RobolectricTestRunner::class)
class ManageAdsViewModelTest {

    /**
     * Every request the interceptor sees, in order. JUnit makes a fresh test instance per test
     * method, so one load should leave exactly one entry for asked.single() to check.
     */
    private val asked = mutableListOf<Request>()

    /** The sell module's own parser (sections and actions are told apart by their type keys). */
    private fun sellGson() = Class.forName("au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager")
        .getField("GsonManagerFactory").get(null).let { it.javaClass.getMethod("create").invoke(it) as GsonBuilder }.create()

    /** The network edge: the seller server, answered in-process. */
    private fun viewModel(code: Int, json: String): ManageAdsViewModel {
        // The interceptor never calls chain.proceed, so no connection is opened. It records the
        // request and builds the response itself from code and json, which the sell parser then
        // reads.
        val api = Retrofit.Builder()
            .baseUrl("https://seller.example/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                asked += chain.request()
                // The status message is fixed. Retrofit counts only 2xx codes as successful, so
                // the body is parsed as the section for 200 but not for 503.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("x")
                    .body(json.toResponseBody("application/json".toMediaType())).build()
            }.build())
            .addConverterFactory(GsonConverterFactory.create(sellGson()))
            .build().create(SellerApi::class.java)
        // The mapper gets the base URL through built's given list, so any String constructor
        // parameter in its graph receives that URL.
        return ManageAdsViewModel(ManageAdsUseCase(SellerRemoteDataSource(api)),
            built(SellerAdvertListSectionMapper::class.java, "https://seller.example/") as SellerAdvertListSectionMapper)
    }

    /**
     * Classes whose construction is under way in built. Meeting one of them again means the
     * constructor graph has looped back on itself.
     */
    private val building = mutableSetOf<Class<*>>()

    /**
     * The mapper graph as Dagger builds it: each class through its widest public constructor. The
     * sell mappers refer to each other in a ring (MinoLioSelraNoMapper, PresentOptionSelraNoMapper,
     * OptionsItemMapper, ControlMapper); where the ring closes an unbuilt instance stands in, as
     * the payment paths here never reach it.
     */
    private fun built(type: Type, vararg given: Any): Any {
        // A plain class that one of the given objects is an instance of takes that object; for
        // example, a String parameter takes the base URL. Parameterized types never match here.
        given.firstOrNull { (type as? Class<*>)?.isInstance(it) == true }?.let { return it }
        // Reduces the type to a class: List<Foo> becomes List, a wildcard becomes its first upper
        // bound, and a plain class stays itself.
        val raw = ((type as? ParameterizedType)?.rawType ?: (type as? WildcardType)?.upperBounds?.first() ?: type) as Class<*>
        // Lazy and Provider are returned without building their target until get() is called. A
        // dependency reached through them does not enter the building set at this point.
        if (raw == Lazy::class.java || raw == Provider::class.java) {
            val target = (type as ParameterizedType).actualTypeArguments[0]
            return if (raw == Lazy::class.java) Lazy { built(target, *given) } else Provider { built(target, *given) }
        }
        // A Kotlin object exposes its single instance in a static INSTANCE field, which is
        // returned instead of constructing a new one.
        raw.fields.firstOrNull { it.name == "INSTANCE" }?.let { return it.get(null)!! }
        // add returns false when raw is already being built, that is, when the recursion has come
        // back round the ring.
        if (!building.add(raw)) {
            val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
            // allocateInstance creates the object without running any constructor, so its fields
            // hold default values such as null and 0.
            return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, raw)
        }
        // Class.constructors lists only public constructors. Among the non-synthetic ones, the one
        // with the most parameters is chosen.
        val constructor = raw.constructors.filter { !it.isSynthetic }.maxByOrNull { it.parameterCount }
            ?: error("no constructor: $type")
        // Each generic parameter type is built recursively with the same given objects. raw leaves
        // the building set only after construction returns, so later parameters of the same class
        // can be built normally.
        return constructor.newInstance(*constructor.genericParameterTypes.map { built(it, *given) }.toTypedArray())
            .also { building.remove(raw) }
    }

    /**
     * Starts the load and returns the first Success or Error the state holds.
     */
    private fun load(vm: ManageAdsViewModel): ViewResult<SellerAdvertListSectionViewData> {
        vm.loadAds("tok", "m7")
        // The wait lasts at most 500 rounds with a 10 ms sleep each, about five seconds plus the
        // time the tasks take.
        repeat(500) {
            // Runs the tasks queued on the main looper, so results posted there reach uiState.
            shadowOf(Looper.getMainLooper()).idle()
            val value = vm.uiState.value
            if (value is ViewResult.Success || value is ViewResult.Error) return value
            // The sleep gives work running off the main thread time to finish before the next
            // round.
            Thread.sleep(10)
        }
        throw AssertionError("nothing posted")
    }

    @Test
    fun loadsTheMembersAdsWithTheirTokenAndShowsTheGroups() {
        // The sectionType keys select the section and group classes the sell parser builds.
        val vm = viewModel(200, """{"sectionType":"seller-advert-list","title":"My ads",
            "advertGroups":[{"sectionType":"seller-advert-list-advert-group","heading":"Live","adverts":[],"groupKey":"live"}]}""")
        val ads = (load(vm) as ViewResult.Success).data
        assertEquals("My ads", ads.title)
        // advertGroups holds a wider element type, so each group is cast to read its heading.
        assertEquals(listOf("Live"), ads.advertGroups!!.map { (it as SellerAdvertListGroupViewData).heading })
        val request = asked.single()
        assertEquals("/seller/api/v1/listings", request.url.encodedPath)
        // The token passed to loadAds is sent with a Bearer prefix, and the member id goes in its
        // own header.
        assertEquals("Bearer tok", request.header("Authorization"))
        assertEquals("m7", request.header("memberId"))
    }

    @Test
    fun aFailedLoadShowsAnError() {
        // With a 503 answer the state settles on Error rather than Success.
        assertTrue(load(viewModel(503, """{"message":"down"}""")) is ViewResult.Error)
    }
}
