/*
 * Tests SignOutConfirmationViewModel against the real application's orchestrator and a feature
 * toggle whose identity-server call is answered by an OkHttp interceptor inside the process.
 * viewModel builds the toggle over a Retrofit ToggleApi. Emitted SignOutEvents are gathered either
 * by events or by a collector the test launches itself on the view model's scope. awaitValue runs
 * the main looper until the wanted reading appears. Each test calls requestSignOut first, then
 * waits for the events its branch should emit and checks their exact order.
 */
package au.com.sollatra.myaccountmodule.ui.base.viewModel

import android.app.Activity
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import au.com.sollatra.authentication.base.AuthenticationOrchestrator
import au.com.sollatra.globalapp.GlobalRetailApplication
import au.com.sollatra.myaccountmodule.ui.base.viewModel.SignOutConfirmationViewModel.SignOutEvent
import au.com.sollatra.retailbasemodule.api.data.retail.ToggleApi
import au.com.sollatra.retailbasemodule.api.domain.interactor.globalIdentity.GlobalIdentityRepositoryImpl
import au.com.sollatra.retailbasemodule.featuretoggle.GlobalIdentityFeatureToggle
import auth3.AuthState
import config2.FeatureToggleStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Confirming sign-out asks the identity server whether global identity is on: if so the
 * dialog is told to sign out through the authentication screen; if not, the app's session is
 * logged out first (the orchestrator announces the sign-out) and the dialog finishes the legacy way.
 */
@RunWith(RobolectricTestRunner::class)
class SignOutConfirmationViewModelTest {

    /**
     * Read on each use, since Robolectric sets up a new application for every test; the cast
     * requires the test application to be GlobalRetailApplication.
     */
    private val app get() = RuntimeEnvironment.getApplication() as GlobalRetailApplication

    /** The network edge: the identity server's toggles, answered in-process. */
    private fun viewModel(appsUseGlide: Boolean, orchestrator: AuthenticationOrchestrator = app.authenticationOrchestrator): SignOutConfirmationViewModel {
        // The interceptor answers every call itself and asserts the path, so a toggle fetched from
        // any other endpoint fails the test. The JSON body sets appsUseGlide to the argument
        // given, which decides which sign-out branch the view model takes.
        val toggles = Retrofit.Builder()
            .baseUrl("https://auth.example/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                assertEquals("/auth/glide/toggles", chain.request().url.encodedPath)
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("""{"appsUseGlide":$appsUseGlide}""".toResponseBody("application/json".toMediaType())).build()
            }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(ToggleApi::class.java)
        // The toggle is built over this call's ToggleApi, so its value comes from this
        // interceptor's answer.
        val toggle = GlobalIdentityFeatureToggle(FeatureToggleStore(), GlobalIdentityRepositoryImpl(toggles))
        return SignOutConfirmationViewModel(toggle, orchestrator)
    }

    /**
     * Collection starts before the test triggers anything, so later events are appended in order.
     * The list is returned at once and fills as the main looper runs.
     */
    private fun events(vm: SignOutConfirmationViewModel): List<SignOutEvent> {
        val seen = mutableListOf<SignOutEvent>()
        vm.viewModelScope.launch { vm.events.collect { seen += it } }
        return seen
    }

    /**
     * Polls up to 500 times, idling the main looper before each read and sleeping 10 ms after a
     * null, so it gives up after about five seconds. The first non-null reading is returned.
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
    fun withoutGlobalIdentityTheSessionIsLoggedOutBeforeTheLegacyEvent() {
        // The app's orchestrator, its logout noted as it is asked (its published states pass too fast to be all seen)
        val steps = mutableListOf<Any>()
        // Delegates everything to the app's orchestrator except logout, which first records
        // "logout" in steps. This lets its order against the emitted events be asserted.
        val orchestrator = object : AuthenticationOrchestrator by app.authenticationOrchestrator {
            override fun logout(userKey: String, clearOnly: Boolean) {
                steps += "logout"
                app.authenticationOrchestrator.logout(userKey, clearOnly)
            }
        }
        val vm = viewModel(appsUseGlide = false, orchestrator)
        // steps holds both the logout note and the events, hence a list of Any.
        vm.viewModelScope.launch { vm.events.collect { steps += it } }
        val states = mutableListOf<AuthState>()
        // Collected where each state is posted: the app's reactions clear a published state at once (AuthenticationEventsManager)
        vm.viewModelScope.launch(Dispatchers.Unconfined) { app.authenticationOrchestrator.observeUserState().collect { states += it } }
        vm.requestSignOut()
        // Index 1 exists only once both the logout note and one event have arrived.
        awaitValue { steps.getOrNull(1) }
        // Requires the logout to come before LegacySignOut, with nothing else recorded.
        assertEquals(listOf("logout", SignOutEvent.LegacySignOut), steps)
        // The SignedOut state must also reach the unconfined collector, or the wait throws.
        awaitValue { states.firstOrNull { it is AuthState.SignedOut } }
    }

    @Test
    fun withGlobalIdentityTheAuthenticationScreenSignsOutAndOnlyItsOkFinishes() {
        val vm = viewModel(appsUseGlide = true)
        val seen = events(vm)
        vm.requestSignOut()
        // Waits for the first event; the assertion then requires it to be the only one so far.
        awaitValue { seen.firstOrNull() }
        assertEquals(listOf(SignOutEvent.GlobalIdentitySignOut), seen)

        // The cancelled result must add no event; only the OK result adds ExternalAuthSucceeded.
        vm.onExternalAuthResult(ActivityResult(Activity.RESULT_CANCELED, null))
        vm.onExternalAuthResult(ActivityResult(Activity.RESULT_OK, null))
        awaitValue { seen.getOrNull(1) }
        // One more idle lets any late emission land before the exact-list assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(SignOutEvent.GlobalIdentitySignOut, SignOutEvent.ExternalAuthSucceeded), seen)
    }
}
