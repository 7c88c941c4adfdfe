/*
 * Builds the OkHttp client, the Retrofit and a SearchPostApi for a retail backend whose host comes
 * from the session's getBaseAPIHost(). Requests pass through a fixed chain of interceptors that
 * ends with the given ResponseHttpInterceptor, under 120-second connect, write and read timeouts.
 * The IxbeNia SDK builder is filled with the session's brand and app version. The objects are made
 * in dependency order: builder, interceptors, client, Retrofit, then the API.
 */
package app.di.network

import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import app.gson.GsonFactory
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.api.data.interceptor.ResponseHttpInterceptor
import au.com.sollatra.retailbasemodule.api.data.retail.EmptyBodyInterceptor
import au.com.sollatra.retailbasemodule.api.data.retail.ModuleNameInterceptor
import au.com.sollatra.retailbasemodule.api.data.retail.SearchPostApi
import app.resources2.ProfileAccessor

@Instrumented
class RetailNetworkModule {
    /**
     * Lenient parsing accepts loosely formed JSON. The trailing 'Z' is read as the UTC zone, and a
     * time without milliseconds falls back to Gson's ISO 8601 parsing. Field stockId maps to key
     * stock_id.
     */
    private fun createGson(): Gson {
        return GsonFactory.newBuilder().setLenient().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX")
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
    }

    open fun createIxbeNiaInterceptor(application: AppConfig, ixbeNiaSDK: IxbeNiaSDK.Builder): IxbeNiaInterceptor {
        return IxbeNiaInterceptor(application, ixbeNiaSDK)
    }

    open fun createHttpClient(
        retailHttpInterceptor: ModuleNameInterceptor,
        emptyBodyHttpInterceptor: EmptyBodyInterceptor,
        ixbeNiaInterceptor: IxbeNiaInterceptor,
        forceUpgradeInterceptor: ResponseHttpInterceptor,
        clientBuilder: OkHttpClient.Builder
    ): OkHttpClient {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // Because it is added first, the module-name interceptor sees each request before the
        // others and each response last.
        clientBuilder.addInterceptor(retailHttpInterceptor)
        clientBuilder.addInterceptor(ixbeNiaInterceptor)
        clientBuilder.addInterceptor(emptyBodyHttpInterceptor)
        val application = AppContextProvider.getApplication()
        // Without an application or a session, or when the session exposes no interceptor, this
        // step is skipped and the chain keeps its other four interceptors.
        if (application != null) {
            ProfileAccessor.getSessionApi(application)?.let {
                it.interceptor?.let { interceptor -> clientBuilder.addInterceptor(interceptor) }
            }
        }
        // Because it is added last, the force-upgrade interceptor sits closest to the network,
        // after any session interceptor, so it sees each raw response before the others.
        clientBuilder.addInterceptor(forceUpgradeInterceptor)
        clientBuilder.connectTimeout(120L, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(120L, TimeUnit.SECONDS)
        clientBuilder.readTimeout(120L, TimeUnit.SECONDS)
        // The passed builder is changed in place, so building a second client from it would add
        // every interceptor again.
        return clientBuilder.build()
    }

    open fun createRetailHttpInterceptor(application: AppConfig): ModuleNameInterceptor {
        return ModuleNameInterceptor(true)
    }

    open fun createRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // The host is read once, when Retrofit is built, so later session changes do not alter
        // this instance.
        return Retrofit.Builder()
                .baseUrl(AppContextProvider.getApplication()?.let { ProfileAccessor.getSessionApi(it) }?.getBaseAPIHost() ?: "")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    open fun createRetailApi(retrofit: Retrofit): SearchPostApi {
        return retrofit.create(SearchPostApi::class.java)
    }

    /**
     * Brand and version each repeat the session lookup, and each is null when the application or
     * session is missing.
     */
    open fun createIxbeNiaBuilder(application: AppConfig): IxbeNiaSDK.Builder {
        val brand = AppContextProvider.getApplication()?.let { ProfileAccessor.getSessionApi(it) }?.brand
        val version = AppContextProvider.getApplication()?.let { ProfileAccessor.getSessionApi(it) }?.appVersion
        return IxbeNiaSDK.with(application, brand, version)
    }

    companion object {
        private var baseUrl = ""
    }
}
