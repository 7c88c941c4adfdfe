/*
 * Builds the networking stack as a chain of factory methods: createIxbeNiaBuilder feeds
 * createIxbeNiaInterceptor, whose result goes with the auth header and response interceptors into
 * createHttpClient. That client goes into createRetrofit, and the Retrofit it returns yields
 * AuthApi through createMembershipApi. The API key, app version and base URL come from the current
 * application's account service, read at each call. The nested interceptor rewrites 422 error
 * bodies so they carry their status code.
 */
package app.di2

import app.api.AuthApi
import app.api.AuthHeaderInterceptor
import app.dordador.provideAccountService
import app.dordador.provideMembershipService
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.api.data.commons.GlobalSignInAPIException
import au.com.sollatra.basemodule.api.data.interceptor.ResponseHttpInterceptor
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.auth4.AuthInterceptorFactory
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkModule {

    companion object {
        private var baseUrl = ""
    }

    private fun createGson(): Gson {

        // Lenient parsing accepts loosely formed JSON. Fields map to snake_case keys, e.g.
        // errorCode to error_code. The trailing 'Z' is read as the UTC zone.
        val gson =
            GsonBuilder()
                .setLenient()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX")
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()

        return gson
    }

    fun createIxbeNiaBuilder(application: AppConfig): IxbeNiaSDK.Builder {
        // apiKey and appVersion are each null when there is no current application or it provides
        // no account service; the account service is looked up separately for each value.
        return IxbeNiaSDK.with(
            application,
            AppContextProvider.getApplication()?.provideAccountService()?.apiKey,
            AppContextProvider.getApplication()?.provideAccountService()?.appVersion
        )
    }

    //Data Dome Interceptor
    fun createIxbeNiaInterceptor(
        application: AppConfig, ixbeNiaSDK: IxbeNiaSDK.Builder
    ): IxbeNiaInterceptor {
        return IxbeNiaInterceptor(application, ixbeNiaSDK)
    }

    fun createHttpClient(
        membershipHttpInterceptor: AuthHeaderInterceptor,
        ixbeNiaInterceptor: IxbeNiaInterceptor,
        clientBuilder: OkHttpClient.Builder,
        forceUpgradeInterceptor: ResponseHttpInterceptor
    ): OkHttpClient {

        val logging = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)

        // Order matters. Interceptors added earlier wrap later ones, so the 422 rewrite and the
        // optional membership interceptor see responses before the auth, IxbeNia and header
        // interceptors do.
        clientBuilder.addInterceptor(membershipHttpInterceptor)
        clientBuilder.addInterceptor(ixbeNiaInterceptor)
        // The auth interceptor is built for the environment that is current when this method runs.
        clientBuilder.addInterceptor(AuthInterceptorFactory.createInterceptor(AppConfig.AppEnvironment.current()))
        clientBuilder.addInterceptor(forceUpgradeInterceptor)
        // A fresh ForceUpgradeInterceptor is added on each call, next to the injected
        // forceUpgradeInterceptor, which is a different type.
        clientBuilder.addInterceptor(ForceUpgradeInterceptor())

        // The membership service's own interceptor is added last, and only when an application,
        // its membership service and an interceptor all exist.
        AppContextProvider.getApplication()?.provideMembershipService()?.getInterceptor()?.apply {
            clientBuilder.addInterceptor(this)
        }

        clientBuilder.connectTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)

        // addInterceptor appends to the builder as passed in, so any interceptors it already held
        // stay ahead of the ones added here.
        return clientBuilder.build()
    }

    fun createMembershipInterceptor(application: AppConfig): AuthHeaderInterceptor {
        return AuthHeaderInterceptor()
    }

    fun createMembershipApi(retrofit: Retrofit): AuthApi {
        return retrofit.create(AuthApi::class.java)
    }

    fun createRetrofit(okHttpClient: OkHttpClient): Retrofit {

        val rt = Retrofit.Builder()
            .baseUrl(AppContextProvider.getApplication()?.provideAccountService()?.brand ?: "").client(okHttpClient)
        // Responses decode with createGson's lenient, snake_case settings.
        rt.addConverterFactory(GsonConverterFactory.create(createGson()))
        return rt.build()
    }

    // On HTTP 422, writes the status code into the error body and uses the first error message as the response message.
    class ForceUpgradeInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val response = chain.proceed(request)
            if (response.code == 422) {
                // strBody is declared outside the try because reading the body consumes its
                // stream, and the catch needs the text to rebuild a readable body.
                var strBody: String? = null
                try {
                    val body = response.body!!
                    strBody = body.string()
                    val apiException =
                        Gson().fromJson(strBody, GlobalSignInAPIException::class.java)
                    apiException.errorCode = response.code.toString()
                    val newResponseStr = Gson().toJson(apiException)

                    val newBody =
                        newResponseStr.toByteArray(Charsets.UTF_8)
                            .toResponseBody(body.contentType())

                    return response.newBuilder()
                        .body(newBody)
                        .message(apiException.errors?.firstOrNull()?.message ?: "Unknown Error")
                        .build()
                } catch (e: Exception) {
                    // On a parse or build failure, a body that was already read is put back
                    // unchanged; if the body was null or could not be read, the original response
                    // is returned.
                    e.printStackTrace()
                    return strBody?.let {
                        response.newBuilder().body(it.toResponseBody(response.body?.contentType())).build()
                    } ?: response
                }
            }

            return response
        }
    }
}
