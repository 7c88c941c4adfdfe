/*
 * Builds a separate retail HTTP stack with its own module-name, empty-body, session-API and
 * force-upgrade interceptors. A Retrofit instance on the session API's seller name then creates
 * AppConfigApi. Unlike NetworkModule, it uses Gson's default settings.
 */
package app.network2

import app.resources2.ProfileAccessor
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.api.data.interceptor.ResponseHttpInterceptor
import au.com.sollatra.retailbasemodule.api.data.retail.AppConfigApi
import au.com.sollatra.retailbasemodule.api.data.retail.EmptyBodyInterceptor
import au.com.sollatra.retailbasemodule.api.data.retail.ModuleNameInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetailApiModule {

    companion object {
        private var defaultBaseUrl = ""
    }

    /**
     * Starts from a fresh builder, so the header, IxbeNia and session id interceptors from
     * NetworkModule are never on this client.
     */
    fun provideRetailOkHttpClient(
        retailHttpInterceptor: ModuleNameInterceptor,
        emptyBodyHttpInterceptor: EmptyBodyInterceptor,
        forceUpgradeInterceptor: ResponseHttpInterceptor
    ): OkHttpClient {
                val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)

        return OkHttpClient.Builder().run {
            addInterceptor(retailHttpInterceptor)
            addInterceptor(emptyBodyHttpInterceptor)
            // The session API's interceptor is added only when the app config, the session API and
            // its interceptor all exist.
            AppContextProvider.getAppConfig()?.let { ProfileAccessor.getSessionApi(it) }?.let {
                it.interceptor?.let { addInterceptor(it) }
            }
            addInterceptor(forceUpgradeInterceptor)
            connectTimeout(120, TimeUnit.SECONDS)
            writeTimeout(120, TimeUnit.SECONDS)
            readTimeout(120, TimeUnit.SECONDS)
            build()
        }
    }

    fun provideRetailRetrofit(
        okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(AppContextProvider.getAppConfig()?.let { ProfileAccessor.getSessionApi(it) }?.getSellerName() ?: "")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    fun provideRetailApiService(retrofit: Retrofit): AppConfigApi {
        return retrofit.create(AppConfigApi::class.java)
    }
}
