/*
 * Checks OdometerViewModel over GetOdometerUseCase and UpdateOdometerUseCase, which share one
 * GetMyAccountDataRepository. That repository wraps a Retrofit MyAccountApi whose interceptor
 * records "METHOD path". Every GET returns the update page with 200, and every other call returns
 * a success body with postCode as its status. The test loads the page, runs FieldValidator over
 * the page's own validators and posts a reading.
 */
package odometer2

import android.os.Looper
import app.api.account.GsonProvider
import app.api.account.MyAccountApi
import app.detail.action.SelraNoMapper
import app.detail.action.SelraNoRouter
import app.result.ViewResult
import app.validation2.FieldValidator
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetOdometerUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.UpdateOdometerUseCase
import dagger.Lazy
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import javax.inject.Provider
import odometer.OdometerViewDataMapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import preferences.mapper.SuccessViewDataMapper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The odometer dialog loads the car's update page, checks the typed reading with the page's
 * validators (as AddOdoDialogFragment does) and posts the reading for that car.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppConfig::class)
class OdometerViewModelTest {

    /**
     * The regex rule is listed before the required rule, and both fail on an empty reading. For ""
     * the test still expects "Enter the odometer", so it fixes which message wins for an empty
     * field.
     */
    private val page = """{"title":"Update odometer","vehicleId":"car7","button":{"title":"Save"},
        "textbox":{"placeholder":"Kilometres","validators":[
            {"key":"regex","regex":"[0-9]+","validationMessage":"Numbers only"},
            {"key":"required","validationMessage":"Enter the odometer"}]}}"""

    /**
     * Holds "METHOD path" only; the update call carries its data in the path, so no body is
     * recorded.
     */
    private val requests = mutableListOf<String>()

    /** The network edge: the member-vehicles server, answered in-process. */
    private fun viewModel(postCode: Int = 200): OdometerViewModel {
        val api = Retrofit.Builder()
            .baseUrl("https://account.example/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                val request = chain.request()
                requests += "${request.method} ${request.url.encodedPath}"
                // The GET status is fixed at 200, so postCode = 500 fails only the update and not
                // the page load.
                val (code, json) = if (request.method == "GET") 200 to page
                    else postCode to """{"success":true,"message":"Odometer updated"}"""
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("x")
                    .body(json.toResponseBody("application/json".toMediaType())).build()
            }.build())
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.getGsonBuilder().create()))
            .build().create(MyAccountApi::class.java)
        val repository = GetMyAccountDataRepository(api)
        // The view data mapper is built reflectively, while SuccessViewDataMapper needs no
        // arguments and is created directly.
        return OdometerViewModel(
            GetOdometerUseCase(repository, built(OdometerViewDataMapper::class.java) as OdometerViewDataMapper),
            UpdateOdometerUseCase(repository, SuccessViewDataMapper())
        )
    }

    /**
     * The mapper graph as Dagger builds it: each class through its widest public constructor, the
     * abstract action mapper through the class the app binds to it.
     */
    private fun built(type: Type): Any {
        // Reduces Lazy<Foo>, ? extends Foo or Foo to the class to build.
        val raw = ((type as? ParameterizedType)?.rawType ?: (type as? WildcardType)?.upperBounds?.first() ?: type) as Class<*>
        if (raw == Lazy::class.java || raw == Provider::class.java) {
            val target = (type as ParameterizedType).actualTypeArguments[0]
            // Each get() builds a new target, because nothing is cached.
            return if (raw == Lazy::class.java) Lazy { built(target) } else Provider { built(target) }
        }
        raw.fields.firstOrNull { it.name == "INSTANCE" }?.let { return it.get(null)!! }
        // The abstract SelraNoMapper cannot be constructed, so SelraNoRouter is built in its
        // place.
        if (raw == SelraNoMapper::class.java) return built(SelraNoRouter::class.java)
        // Picks the public, non-synthetic constructor with the most parameters and builds every
        // argument recursively.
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
    fun loadsThePageChecksTheReadingAndPostsItForTheCar() {
        val vm = viewModel()
        vm.fetchOdometer("car7")
        val odometer = awaitValue { vm.odometerLiveData.value as? ViewResult.Success }.data!!
        assertEquals("Update odometer", odometer.title)
        // The view model keeps the loaded page in odometer as well as posting it.
        assertEquals(odometer, vm.odometer)
        // The vehicle id passed to fetchOdometer becomes the last path segment of the page
        // request.
        assertEquals(listOf("GET /member-vehicles/api/v1/vehicle/update-odometer-page/car7"), requests)

        // FieldValidator takes the page's rules as a mutable list of ValidatorItem.
        val rules = odometer.textbox!!.validators!!.toMutableList<ValidatorItem>()
        FieldValidator.validate(rules, "").let { assertFalse(it.isValid); assertEquals("Enter the odometer", it.errorMessage) }
        // "12k" is non-empty, so it passes the required rule and fails only the digits-only regex.
        FieldValidator.validate(rules, "12k").let { assertFalse(it.isValid); assertEquals("Numbers only", it.errorMessage) }
        assertTrue(FieldValidator.validate(rules, "12345").isValid)

        // The vehicle id from the loaded page is used, which is why the page's vehicleId matters.
        vm.updateOdometer(odometer.vehicleId!!, "12345")
        val saved = awaitValue { vm.successLiveData.value as? ViewResult.Success }.data!!
        assertEquals("Odometer updated", saved.success)
        // Both the vehicle id and the reading are placed in the path: car7 and 12345.
        assertEquals("POST /member-vehicles/api/v1/vehicle/car7/update-odometer/12345", requests.last())
    }

    @Test
    fun aRejectedUpdatePostsAnError() {
        val vm = viewModel(postCode = 500)
        vm.updateOdometer("car7", "12345")
        awaitValue { vm.successLiveData.value as? ViewResult.Error }
        // A rejected update both posts an Error and sets the isError flag.
        assertTrue(vm.isError.get())
    }
}
