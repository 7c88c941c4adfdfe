/*
 * Assembles the HTTP stack behind MitigationApi: a lenient snake_case Gson, an OkHttpClient with a
 * fixed interceptor chain and 120-second timeouts, and a Retrofit that joins them with an RxJava2
 * call adapter. Data flows from createIxbeNiaBuilder into createIxbeNiaInterceptor, those
 * interceptors into createOkHttpClient, its client into createRetrofit, and that Retrofit into
 * createRetailApi. Each step that needs session data reads it from AppContextProvider's app config
 * through ProfileAccessor and falls back to null or an empty string when either is missing.
 */
package app.di.network

import app.resources2.ProfileAccessor
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.api.data.interceptor.ResponseHttpInterceptor
import au.com.sollatra.retailbasemodule.api.data.retail.EmptyBodyInterceptor
import au.com.sollatra.retailbasemodule.api.data.retail.MitigationApi
import au.com.sollatra.retailbasemodule.api.data.retail.ModuleNameInterceptor
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import app.gson.GsonFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiModule {
    /**
     * Snake_case naming maps a Kotlin property such as sessionToken to the JSON key session_token,
     * and the Z in the date pattern is quoted, so it is matched as a literal letter and not parsed
     * as a zone offset.
     */
    private fun createGson(): Gson {
        return GsonFactory.newBuilder()
            .setLenient()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
    }

    fun createIxbeNiaInterceptor(application: AppConfig, ixbeNiaSDK: IxbeNiaSDK.Builder) = IxbeNiaInterceptor(application, ixbeNiaSDK)

    fun createOkHttpClient(retailHttpInterceptor: ModuleNameInterceptor,
        emptyBodyHttpInterceptor: EmptyBodyInterceptor,
        forceUpgradeInterceptor: ResponseHttpInterceptor,
        ixbeNiaInterceptor: IxbeNiaInterceptor,
        clientBuilder: OkHttpClient.Builder): OkHttpClient {
        val logging = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        // The passed builder is mutated, so reusing one builder across calls stacks the same
        // interceptors again; OkHttp runs them in the order added on the way out and in reverse on
        // the way back.
        clientBuilder.addInterceptor(retailHttpInterceptor)
        clientBuilder.addInterceptor(ixbeNiaInterceptor)
        clientBuilder.addInterceptor(emptyBodyHttpInterceptor)
        clientBuilder.addInterceptor(forceUpgradeInterceptor)
        // The session API's interceptor is added last and only when the app config, the session
        // API and its interceptor are all non-null, so it sees each response before the four
        // passed interceptors do.
        AppContextProvider.getAppConfig()?.let {
            ProfileAccessor.getSessionApi(it)?.run {
                interceptor?.let {
                    clientBuilder.addInterceptor(it)
                }
            }
        }
        // Connect, write and read each get 120 seconds before OkHttp fails the call.
        clientBuilder.run { connectTimeout(120, TimeUnit.SECONDS) }
        clientBuilder.run { writeTimeout(120, TimeUnit.SECONDS) }
        clientBuilder.run { readTimeout(120, TimeUnit.SECONDS) }
        return clientBuilder.build()
    }

    fun createRetailInterceptor(application: AppConfig) = ModuleNameInterceptor(true)

    fun createRetailApi(retrofit: Retrofit): MitigationApi {
        return retrofit.create(MitigationApi::class.java)
    }

    fun createRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder().baseUrl(AppContextProvider.getAppConfig()?.run {
            ProfileAccessor.getSessionApi(this)
        }?.run { getSessionToken() } ?: "")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    fun createIxbeNiaBuilder(application: AppConfig) =
        IxbeNiaSDK.with(application,
            AppContextProvider.getAppConfig()?.run { ProfileAccessor.getSessionApi(this) }?.run { brand },
            AppContextProvider.getAppConfig()?.run { ProfileAccessor.getSessionApi(this) }?.run { appVersion })

    /**
     * maxRetries is a compile-time constant reachable as ApiModule.maxRetries, while cachedBaseUrl
     * is private and shared by every instance.
     */
    companion object {
        const val maxRetries = 8
        private var cachedBaseUrl = ""
    }
}
