/*
 * Wires the profile API stack by hand: the interceptors feed createOkHttpClient, its client feeds
 * createRetrofit, and that Retrofit backs createMembershipApi, so calls must follow that order.
 * The base URL, IxbeNia key and version, and an optional extra interceptor are read from
 * AppContextProvider's config at call time. The nested ErrorResponseInterceptor rewrites 422
 * bodies into a GlobalSignInAPIException payload.
 */
package app.di2

import app.api.ProfileApi
import app.api.ProfileHeaderInterceptor
import app.dordador.provideAccountService
import app.dordador.provideMembershipService
import app.auth4.AuthInterceptorFactory
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.api.data.commons.GlobalSignInAPIException
import au.com.sollatra.basemodule.api.data.interceptor.ResponseHttpInterceptor
import au.com.sollatra.retailbasemodule.api.data.retail.EmptyBodyInterceptor
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Instrumented
class NetworkModule2 {

    /**
     * Provides Retrofit instance using the given OkHttp client and Gson.
     */
    fun createRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // An empty string is used when the config or account service is missing; the converter's
        // Gson comes from createGson, so JSON uses snake_case field names.
        return Retrofit.Builder()
            .baseUrl(AppContextProvider.getAppConfig()?.provideAccountService()?.locale ?: "")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .build()
    }

    /**
     * Provides the IxbeNia SDK builder with the account service key and app version.
     */
    fun createIxbeNiaBuilder(application: AppConfig): IxbeNiaSDK.Builder {
        // Key and version are read from the global app config, not from the application argument,
        // and are null when the config or account service is missing.
        val ixbeNiaKey = AppContextProvider.getAppConfig()?.provideAccountService()?.apiKey
        val appVersion = AppContextProvider.getAppConfig()?.provideAccountService()?.appVersion
        return IxbeNiaSDK.with(application, ixbeNiaKey, appVersion)
    }

    /**
     * Provides the IxbeNia interceptor.
     */
    fun createIxbeNiaInterceptor(
        application: AppConfig,
        ixbeNiaSDK: IxbeNiaSDK.Builder,
    ): IxbeNiaInterceptor =
        IxbeNiaInterceptor(application, ixbeNiaSDK)

    /**
     * Provides the empty body interceptor.
     */
    fun createEmptyBodyInterceptor(): EmptyBodyInterceptor =
        EmptyBodyInterceptor()

    /**
     * Provides OkHttpClient with membership interceptor, IxbeNia and other interceptors.
     */
    fun createOkHttpClient(
        membershipHttpInterceptor: ProfileHeaderInterceptor,
        emptyBodyHttpInterceptor: EmptyBodyInterceptor,
        ixbeNiaInterceptor: IxbeNiaInterceptor,
        clientBuilder: OkHttpClient.Builder,
        forceUpgradeInterceptor: ResponseHttpInterceptor,
    ): OkHttpClient {
        val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        // apply mutates the caller's builder, so reusing one builder across calls appends these
        // interceptors again. OkHttp runs application interceptors in the order added, so the
        // membership header and auth interceptors wrap the rest and see the response last, after
        // the 422 rewrite and force-upgrade handling.
        val okHttpClient = clientBuilder.apply {
            addInterceptor(membershipHttpInterceptor)
            addInterceptor(
                AuthInterceptorFactory.createInterceptor(
                    AppConfig.AppEnvironment.current()
                )
            )
            addInterceptor(emptyBodyHttpInterceptor)
            addInterceptor(ixbeNiaInterceptor)
            addInterceptor(forceUpgradeInterceptor)
            addInterceptor(ErrorResponseInterceptor())
            // Added last, and only when the config, the membership service and its interceptor all
            // exist.
            AppContextProvider.getAppConfig()?.provideMembershipService()?.getInterceptor()?.let {
                addInterceptor(
                    it
                )
            }
            // Connect, write and read each allow up to 120 seconds.
            connectTimeout(120, TimeUnit.SECONDS)
            writeTimeout(120, TimeUnit.SECONDS)
            readTimeout(120, TimeUnit.SECONDS)
        }.build()
        return okHttpClient
    }

    /**
     * Provides the profile header interceptor.
     */
    fun createMembershipInterceptor(): ProfileHeaderInterceptor =
        ProfileHeaderInterceptor()

    /**
     * Provides Membership API implementation using Retrofit.
     */
    fun createMembershipApi(retrofit: Retrofit): ProfileApi =
        retrofit.create(ProfileApi::class.java)

    /**
     * Provides configured Gson instance with lenient parsing and snake_case naming.
     */
    private fun createGson(): Gson {
        // With this policy a Kotlin property errorCode maps to the JSON key error_code; the quoted
        // 'Z' in the date pattern is matched as a literal letter, not parsed as a time zone.
        return GsonBuilder()
            .setLenient()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
    }


    /**
     * Rewrites 422 responses: the body is re-serialised as a GlobalSignInAPIException carrying
     * the status code, and the first error's message becomes the response message.
     */
    @Instrumented
    class ErrorResponseInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalResponse: Response = chain.proceed(chain.request())
            // Only 422 responses are rewritten; every other code passes through untouched.
            if (originalResponse.code == 422) {
                var bodyString: String? = null
                try {
                    // If the body is null, !! throws; the catch then finds bodyString still null
                    // and returns the original response.
                    val originalBody = originalResponse.body!!
                    // Reading the body consumes it, which is why both the success and failure
                    // paths attach a new body.
                    bodyString = originalBody.string()

                    // Parsed and re-encoded with a default Gson, not the snake_case one from
                    // createGson; errorCode is set to the status as text, here "422".
                    GsonInstrumentation.fromJson(Gson(), bodyString, GlobalSignInAPIException::class.java).apply {
                        errorCode = originalResponse.code.toString()
                        val newBodyString: String = GsonInstrumentation.toJson(Gson(), this)
                        val newBody = newBodyString.toByteArray().toResponseBody(originalBody.contentType())
                        val newMessage = errors?.firstOrNull()?.message
                        // This return leaves intercept itself; the message falls back to "Unknown
                        // Error" when there are no errors or the first has no message.
                        return originalResponse.newBuilder().body(newBody).message(newMessage ?: "Unknown Error").build()
                    }
                } catch (e: Exception) {
                    // On any failure, the original response is returned, with its body rebuilt
                    // when it has already been read.
                    e.printStackTrace()
                    bodyString?.let {
                        return originalResponse.newBuilder().body(it.toResponseBody(originalResponse.body?.contentType())).build()
                    }
                }
            }
            return originalResponse
        }
    }

    companion object NetworkModuleCompanion {
        private var baseUrl = ""
    }
}
