package com.sollatra.au.globalmembershipmodule.ui.email.viewmodel

import android.os.Looper
import app.api.AuthApi
import app.auth.request.SignInEmailRequest
import app.result.ViewResult
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.util.commonResources.StateType
import com.sollatra.au.globalmembershipapilib.data.GlobalSignInDataRepository
import com.sollatra.au.globalmembershipapilib.domain.interactor.signin.usecase.GetSignInEmailUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.signin.usecase.GetSignUpViewDataUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.signin.usecase.SignInWithEmailUseCase
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SucceedAuthenticateUserViewData
import dordador.mapper.AlternateActionMapper
import dordador.mapper.ButtonMapper
import dordador.mapper.InputFieldMapper
import dordador.mapper.ValidatorsItemMapper
import dordador.mapping2.ActionDordaDorMapper
import dordador.signup.mapper.SignUpViewDataMapper
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import signin.mapper.SignInEmailMapper
import signin.mapper.SignInMapper
import threading.DispatcherProvider
import tracking.TrackingViewDataMapper

/** D25: the email step of sign-in validates the email with the server's rules, then asks the API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppConfig::class)
class SignInEmailViewModelTest {

    private val emailScreen = """{"title":"Sign in","emailField":{"placeholder":"Email","validators":[
        {"key":"required","validationMessage":"Enter your email"},
        {"key":"email","regex":"[^@ ]+@[^@ ]+\\.[a-z]+","validationMessage":"Check your email"}]},
        "continueButton":{"title":"Continue"}}"""

    private val posted = mutableListOf<String>()

    /** The network edge: the auth server, answered in-process. */
    private fun api(postCode: Int, postBody: String) = Retrofit.Builder()
        .baseUrl("https://auth.example/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            val (code, body) = if (request.method == "GET") 200 to emailScreen else {
                posted += Buffer().also { request.body!!.writeTo(it) }.readUtf8()
                postCode to postBody
            }
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code)
                .message(if (code == 422) "Unprocessable Entity" else "OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(AuthApi::class.java)

    private fun viewModel(auth: AuthApi): SignInEmailViewModel {
        val repository = GlobalSignInDataRepository(auth)
        val tracking = TrackingViewDataMapper()
        val action = ActionDordaDorMapper(tracking)
        val validators = ValidatorsItemMapper()
        val button = ButtonMapper(action)
        val io = object : DispatcherProvider {
            override val io = Dispatchers.Unconfined
            override val ui = Dispatchers.Unconfined
        }
        return SignInEmailViewModel(
            GetSignInEmailUseCase(repository),
            SignInEmailMapper(button, validators, tracking),
            SignInWithEmailUseCase(repository),
            SignInMapper(action, validators, action, button, tracking),
            SignUpViewDataMapper(validators, InputFieldMapper(AlternateActionMapper(action), validators), button, tracking),
            GetSignUpViewDataUseCase(repository, io)
        )
    }

    private fun <T> awaitValue(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    private fun typeEmail(vm: SignInEmailViewModel, email: String) {
        vm.onEmailChanged(email)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun validatesTheEmailWithTheServerRulesThenSignsIn() {
        val vm = viewModel(api(200, """{"exists":true,"signIn":{"email":"ann@mail.com","title":"Welcome back"}}"""))
        vm.fetch()
        awaitValue { vm.signInEmailViewDataLiveData.value as? ViewResult.Success }

        for ((email, message) in listOf("" to "Enter your email", "ann@mail" to "Check your email")) {
            typeEmail(vm, email)
            assertFalse(vm.validateEmailOrShowError())
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(StateType.ERROR, vm.getViewStateLiveData().value!!.type)
            assertEquals(message, vm.getViewStateLiveData().value!!.errorMessage)
        }

        typeEmail(vm, "ann@mail.com")
        vm.authenticateUser(SignInEmailRequest("ann@mail.com"))
        val result = awaitValue { vm.checkableLiveData.value as? ViewResult.Success }
        assertTrue(posted.single().contains("ann@mail.com"))
        val signIn = result.data as SucceedAuthenticateUserViewData
        assertEquals("ann@mail.com", signIn.email)
        assertEquals("Welcome back", signIn.title)
    }

    @Test
    fun aRejectedEmailReportsTheHttpStatusMessage() {
        val vm = viewModel(api(422, """{"message":"bad"}"""))
        vm.fetch()
        awaitValue { vm.signInEmailViewDataLiveData.value as? ViewResult.Success }
        typeEmail(vm, "ann@mail.com")
        vm.authenticateUser(SignInEmailRequest("ann@mail.com"))
        val error = awaitValue { vm.checkableLiveData.value as? ViewResult.Error }
        assertEquals("Unprocessable Entity", error.errorMessage)
        assertTrue(vm.isError.get())
    }
}
