/*
 * Checks GreetViewModel built by hand over GetGreetUseCase, GetMyAccountDataRepository and a
 * Retrofit MyAccountApi. That api's interceptor answers every call with the given code and JSON
 * and records the request path. GreetViewMapper comes from the reflective built(), and awaitValue
 * idles the main looper while polling greetLiveData. One test covers a successful load and one a
 * failed load.
 */
package greet

import android.os.Looper
import app.api.account.MyAccountApi
import app.result.ViewResult
import app.ui.greet.GreetViewMapper
import dagger.Lazy
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import javax.inject.Provider
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetGreetUseCase
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The my-account greeting asks the account server and shows its title and buttons. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppConfig::class)
class GreetViewModelTest {

    /**
     * Holds only encoded request paths, in call order, with no method or body.
     */
    private val asked = mutableListOf<String>()

    /** The network edge: the account server, answered in-process. */
    private fun viewModel(code: Int, json: String): GreetViewModel {
        // Uses a default GsonConverterFactory, not one built from an app Gson builder.
        val api = Retrofit.Builder()
            .baseUrl("https://account.example/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                asked += chain.request().url.encodedPath
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("x")
                    .body(json.toResponseBody("application/json".toMediaType())).build()
            }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(MyAccountApi::class.java)
        // The call chain runs from view model to use case, to repository, to api, so loadGreet's
        // request passes through the interceptor above.
        return GreetViewModel(GetGreetUseCase(GetMyAccountDataRepository(api), built(GreetViewMapper::class.java) as GreetViewMapper))
    }

    /**
     * The mapper graph as Dagger builds it: each class through its widest public constructor,
     * dagger.Lazy and Provider arguments building theirs when asked.
     */
    private fun built(type: Type): Any {
        // Reduces Lazy<Foo>, ? extends Foo or Foo to the class to build, as in the other
        // reflective builders in these tests.
        val raw = ((type as? ParameterizedType)?.rawType ?: (type as? WildcardType)?.upperBounds?.first() ?: type) as Class<*>
        if (raw == Lazy::class.java || raw == Provider::class.java) {
            val target = (type as ParameterizedType).actualTypeArguments[0]
            // Each get() builds a new target, because nothing is cached.
            return if (raw == Lazy::class.java) Lazy { built(target) } else Provider { built(target) }
        }
        // Kotlin objects are returned through their static INSTANCE field instead of being
        // constructed.
        raw.fields.firstOrNull { it.name == "INSTANCE" }?.let { return it.get(null)!! }
        // Picks the public, non-synthetic constructor with the most parameters and builds each
        // argument recursively. Here there is neither a repository case nor a SelraNoMapper case,
        // so the mapper graph must not need them.
        val constructor = raw.constructors.filter { !it.isSynthetic }.maxByOrNull { it.parameterCount }
            ?: error("no constructor: $type")
        return constructor.newInstance(*constructor.genericParameterTypes.map { built(it) }.toTypedArray())
    }

    /**
     * Gives up after 500 rounds of idling the main looper and sleeping 10 ms, and returns the
     * first non-null read.
     */
    private fun <T> awaitValue(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    @Test
    fun loadsTheGreetingWithItsButtons() {
        val vm = viewModel(200, """{"title":"Welcome","subTitle":"Your garage","buttons":[
            {"title":"Add a car","styleType":"primary"},{"title":"Not now","styleType":"link"}]}""")
        vm.loadGreet()
        val greet = awaitValue { vm.greetLiveData.value as? ViewResult.Success }.data
        assertEquals("Welcome", greet.title)
        assertEquals(listOf("Add a car", "Not now"), greet.buttons!!.map { it.title })
        // Besides posting the greeting, the view model keeps that same value in greetViewData.
        assertEquals(greet, vm.greetViewData)
        // A single load sends exactly one request to the greet path.
        assertEquals(listOf("/account/api/v1/account/greet"), asked)
    }

    @Test
    fun aFailedLoadShowsAnErrorAndKeepsNoGreeting() {
        val vm = viewModel(500, """{"message":"down"}""")
        vm.loadGreet()
        awaitValue { vm.greetLiveData.value as? ViewResult.Error }
        // A 500 posts an Error and must leave greetViewData unset.
        assertNull(vm.greetViewData)
    }
}
