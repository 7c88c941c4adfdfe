/*
 * Builds the HTTP stack behind DataListApi: Gson, an OkHttpClient with interceptors and 120-second
 * timeouts, and a Retrofit with an RxJava2 call adapter whose base URL is the session API's device
 * id. Unlike ApiModule and RetrofitModule, createOkHttpClient makes its own OkHttpClient.Builder,
 * so every call returns a client with a fresh interceptor list instead of adding to a builder the
 * caller owns. Session values come from AppContextProvider's app config via ProfileAccessor and
 * fall back to null or an empty string when absent.
 */
package app.di.network

import app.resources2.ProfileAccessor
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.api.data.interceptor.ResponseHttpInterceptor
import au.com.sollatra.retailbasemodule.api.data.retail.DataListApi
import au.com.sollatra.retailbasemodule.api.data.retail.EmptyBodyInterceptor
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

class NetworkModule {
    /**
     * Lenient parsing accepts non-strict JSON, and the naming policy turns a property like
     * deviceId into device_id on the wire.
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
            ixbeNiaInterceptor: IxbeNiaInterceptor,
            forceUpgradeInterceptor: ResponseHttpInterceptor): OkHttpClient {
        val logging = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        val clientBuilder =  OkHttpClient.Builder()
        clientBuilder.addInterceptor(retailHttpInterceptor)
        clientBuilder.addInterceptor(ixbeNiaInterceptor)
        clientBuilder.addInterceptor(emptyBodyHttpInterceptor)
        // The session interceptor, when present, is added before the force-upgrade interceptor, so
        // on the way back the force-upgrade interceptor sees the response first, the reverse of
        // ApiModule's order.
        AppContextProvider.getAppConfig()?.let {
            ProfileAccessor.getSessionApi(it)?.run {
                interceptor?.let {
                    clientBuilder.addInterceptor(it)
                }
            }
        }
        clientBuilder.addInterceptor(forceUpgradeInterceptor)
        // Connect, write and read each get 120 seconds before OkHttp fails the call.
        clientBuilder.run { connectTimeout(120, TimeUnit.SECONDS) }
        clientBuilder.run { writeTimeout(120, TimeUnit.SECONDS) }
        clientBuilder.run { readTimeout(120, TimeUnit.SECONDS) }
        return clientBuilder.build()
    }

    fun createRetailInterceptor(application: AppConfig) = ModuleNameInterceptor(true)

    fun createRetailApi(retrofit: Retrofit): DataListApi {
        return retrofit.create(DataListApi::class.java)
    }

    fun createRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // A missing app config, session API or deviceId leaves the base URL as an empty string.
        return Retrofit.Builder().baseUrl(
        AppContextProvider.getAppConfig()?.run { ProfileAccessor.getSessionApi(this) }?.run { deviceId } ?: "")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    /**
     * The session API is looked up twice, once for brand and once for appVersion; each value is
     * null when the app config or session API is missing.
     */
    fun createIxbeNiaBuilder(application: AppConfig) =
            IxbeNiaSDK.with(application,
                    AppContextProvider.getAppConfig()?.run { ProfileAccessor.getSessionApi(this) }?.run { brand },
                    AppContextProvider.getAppConfig()?.run { ProfileAccessor.getSessionApi(this) }?.run { appVersion })

    companion object
}
