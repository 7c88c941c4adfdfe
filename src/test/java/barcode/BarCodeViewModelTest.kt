/*
 * Drives BarCodeViewModel through the real use case and repository. Retrofit's HTTP client is cut
 * short by an interceptor that records each request path and answers with a fixed status and JSON
 * body. The view data mapper is assembled by built, which reflects over constructors recursively
 * the way the app's dependency graph would. awaitValue drains the main looper until the view
 * model's LiveData holds a Success or an Error. The tests then check the mapped sections, the page
 * the view model keeps, and the single request path.
 */
package barcode

import android.os.Looper
import app.api.account.GsonProvider
import app.api.account.MyAccountApi
import app.detail.action.SelraNoMapper
import app.detail.action.SelraNoRouter
import app.result.ViewResult
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetBarCodeUseCase
import au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeDescriptionSectionViewData
import au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeForScanSectionViewData
import barcode.mapper.BarCodeViewDataMapper
import dagger.Lazy
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import javax.inject.Provider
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

/**
 * The fuel barcode screen asks the account server for its page and gets the sections it draws:
 * the scannable code (its digits in blocks of four) and the description.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppConfig::class)
class BarCodeViewModelTest {

    /**
     * Encoded request paths in the order they were asked. One entry is added per request, so
     * comparing the whole list also proves that exactly one call was made.
     */
    private val asked = mutableListOf<String>()

    /** The network edge: the account server, answered in-process, read with the account API's Gson. */
    private fun viewModel(code: Int, json: String): BarCodeViewModel {
        // The base URL's host is never contacted: the interceptor builds every response itself and
        // never calls proceed.
        val api = Retrofit.Builder()
            .baseUrl("https://account.example/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                asked += chain.request().url.encodedPath
                // OkHttp's Response.Builder needs a request, a protocol, a code and a message
                // before build succeeds. The message text itself is not read.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("x")
                    .body(json.toResponseBody("application/json".toMediaType())).build()
            }.build())
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.getGsonBuilder().create()))
            .build().create(MyAccountApi::class.java)
        return BarCodeViewModel(GetBarCodeUseCase(GetMyAccountDataRepository(api),
            built(BarCodeViewDataMapper::class.java) as BarCodeViewDataMapper))
    }

    /**
     * The mapper graph as Dagger builds it: each class through its widest public constructor, the
     * abstract action mapper through the class the app binds to it.
     */
    private fun built(type: Type): Any {
        // Reduces a type to its class: a parameterized type to its raw class, a wildcard to its
        // first upper bound (for example, ? extends Foo gives Foo), and anything else is cast as
        // it stands.
        val raw = ((type as? ParameterizedType)?.rawType ?: (type as? WildcardType)?.upperBounds?.first() ?: type) as Class<*>
        if (raw == Lazy::class.java || raw == Provider::class.java) {
            val target = (type as ParameterizedType).actualTypeArguments[0]
            // Each get or invoke builds a fresh instance of the type argument. Nothing is cached
            // between calls.
            return if (raw == Lazy::class.java) Lazy { built(target) } else Provider { built(target) }
        }
        // Kotlin objects expose their single instance through the static INSTANCE field, so that
        // instance is returned instead of constructing a new one.
        raw.fields.firstOrNull { it.name == "INSTANCE" }?.let { return it.get(null)!! }
        // SelraNoMapper is abstract, so it is built as SelraNoRouter.
        if (raw == SelraNoMapper::class.java) return built(SelraNoRouter::class.java)
        // Synthetic constructors, such as the ones Kotlin emits for default arguments, are
        // skipped. Of the remaining public constructors, the one with the most parameters wins.
        val constructor = raw.constructors.filter { !it.isSynthetic }.maxByOrNull { it.parameterCount }
            ?: error("no constructor: $type")
        // Generic parameter types are used rather than raw ones, so a Lazy<T> or Provider<T>
        // parameter still carries the T that the branch above needs.
        return constructor.newInstance(*constructor.genericParameterTypes.map { built(it) }.toTypedArray())
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper before
     * each read. It returns the first non-null value and otherwise fails the test.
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
    fun loadsTheBarcodeSections() {
        val vm = viewModel(200, """{"title":"Fuel discount","sections":[
            {"sectionType":"barcodeForScan","barcode":"9300601234567"},
            {"sectionType":"barcodeDescription","title":"Save 4c/L","subtitle":"Scan at the counter"}]}""")
        vm.loadBarCode()
        val page = awaitValue { vm.barCodeLiveData.value as? ViewResult.Success }.data!!
        val (scan, description) = page.sections!!
        // The 13-digit code is shown in blocks of four, with the remainder last: 9300, 6012, 3456,
        // then 7.
        assertEquals("9300 6012 3456 7", (scan as BarCodeForScanSectionViewData).barCodeDigits)
        assertEquals("Save 4c/L", (description as BarCodeDescriptionSectionViewData).title)
        // The view model keeps the same page it posted.
        assertEquals(page, vm.barCodeData)
        assertEquals(listOf("/account/api/v1/barcode"), asked)
    }

    @Test
    fun aFailedLoadPostsAnErrorAndKeepsNoPage() {
        // A 503 answer yields an Error result, and no page is stored.
        val vm = viewModel(503, """{"message":"down"}""")
        vm.loadBarCode()
        awaitValue { vm.barCodeLiveData.value as? ViewResult.Error }
        assertNull(vm.barCodeData)
    }
}
