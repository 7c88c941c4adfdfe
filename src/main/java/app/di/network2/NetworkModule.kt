/*
 * Builds the networking stack by hand as a chain of calls: createIxbeNiaBuilder feeds
 * createIxbeNiaInterceptor, createOkHttpClient takes the interceptors, createRetrofit wraps that
 * client, and createApiService turns the Retrofit instance into HmcApi. The client key, app
 * version, base URL and an optional extra interceptor are read from
 * getApplication()?.getComponent() each time a method runs, so they reflect whatever component
 * exists at that moment.
 */
package app.di.network2

import app.hmc.api.GsonProvider
import app.hmc.api.HmcApi
import app.hmc.api.HmcInterceptor
import app.resources4.getComponent
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.api.data.interceptor.ResponseHttpInterceptor
import au.com.sollatra.basemodule.getApplication
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class NetworkModule {
    /**
     * A new Gson is built on every call from GsonProvider's shared builder, so Retrofit parses
     * JSON with that builder's settings.
     */
    private fun createGson(): Gson = with(GsonProvider) {
        createGsonBuilder().create()
    }

    /**
     * Client key and app version become null whenever getApplication() or its component is null,
     * and are passed to the SDK as they are.
     */
    fun createIxbeNiaBuilder(application: AppConfig): IxbeNiaSDK.Builder =
        IxbeNiaSDK.with(
            application,
            getApplication()?.getComponent()?.clientKey,
            getApplication()?.getComponent()?.appVersion
        )

    fun createIxbeNiaInterceptor(
        application: AppConfig,
        ixbeNiaSDK: IxbeNiaSDK.Builder
    ): IxbeNiaInterceptor = IxbeNiaInterceptor(application, ixbeNiaSDK)

    fun createApiService(retrofit: Retrofit): HmcApi =
        retrofit.create(HmcApi::class.java)

    /**
     * OkHttp runs interceptors in the order they are added on the way out and in reverse on the
     * way back, so forceUpgradeInterceptor sees each response first.
     */
    fun createOkHttpClient(
        interceptor: HmcInterceptor,
        ixbeNiaInterceptor: IxbeNiaInterceptor,
        forceUpgradeInterceptor: ResponseHttpInterceptor
    ): OkHttpClient {
        val logging = HttpLoggingInterceptor()

        // Connect, write and read timeouts are each set to 120 seconds.
        return OkHttpClient.Builder()
            .apply {
                addInterceptor(interceptor)
                addInterceptor(ixbeNiaInterceptor)
                // Added only when the component supplies one; otherwise the chain holds three
                // interceptors.
                getApplication()?.getComponent()?.interceptor?.let { addInterceptor(it) }
                addInterceptor(forceUpgradeInterceptor)
            }
            .connectTimeout(120L, TimeUnit.SECONDS)
            .writeTimeout(120L, TimeUnit.SECONDS)
            .readTimeout(120L, TimeUnit.SECONDS)
            .build()
    }

    fun createInterceptor(application: AppConfig): HmcInterceptor {
        return HmcInterceptor()
    }

    /**
     * If the application or component lookup yields null, orEmpty hands Retrofit an empty string
     * as the base URL.
     */
    fun createRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(getApplication()?.getComponent()?.baseUrl.orEmpty())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    companion object
}
