/*
 * Builds the retail network stack: snake_case Gson, an OkHttp client with a fixed interceptor
 * order and 120-second timeouts, an RxJava2-enabled Retrofit and the BarCodeApi service. Values
 * are passed by argument: the interceptors feed createOkHttpClient, its client feeds
 * createRetrofit, and that Retrofit feeds createRetailService. The base URL, auth token and app
 * version all come from the account service reached through AppContextProvider.
 */
package app.injection.network

import app.serialization.GsonBuilderFactory
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.api.data.interceptor.ResponseHttpInterceptor
import au.com.sollatra.retailbasemodule.api.data.retail.BarCodeApi
import au.com.sollatra.retailbasemodule.api.data.retail.EmptyBodyInterceptor
import au.com.sollatra.retailbasemodule.api.data.retail.ModuleNameInterceptor
import app.jalvoria.getMyAccountService
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetailApiModule {

    companion object {
    }

    /**
     * LOWER_CASE_WITH_UNDERSCORES maps a Kotlin field such as barCode to the JSON key bar_code.
     */
    private fun createGson(): Gson = GsonBuilderFactory.newBuilder().setLenient().setDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    ).setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

    fun createIxbeNiaInterceptor(
        application: AppConfig,
        ixbeNiaSDK: IxbeNiaSDK.Builder
    ): IxbeNiaInterceptor = IxbeNiaInterceptor(application, ixbeNiaSDK)

    fun createOkHttpClient(
        retailHttpInterceptor: ModuleNameInterceptor,
        emptyBodyHttpInterceptor: EmptyBodyInterceptor,
        ixbeNiaInterceptor: IxbeNiaInterceptor,
        forceUpgradeInterceptor: ResponseHttpInterceptor,
        clientBuilder: OkHttpClient.Builder
    ): OkHttpClient {
        val interceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        // OkHttp runs application interceptors in the order they were added on the way out and in
        // reverse on the way back. The order here is retail, IxbeNia, empty body, the optional
        // account-service interceptor, then force upgrade, so forceUpgradeInterceptor sees each
        // response first.
        clientBuilder.addInterceptor(retailHttpInterceptor)
        clientBuilder.addInterceptor(ixbeNiaInterceptor)
        clientBuilder.addInterceptor(emptyBodyHttpInterceptor)
        // The account-service interceptor is skipped when the config, the service or its
        // interceptor is null.
        AppContextProvider.getAppConfig()?.let { appConfig ->
            val interceptor = appConfig.getMyAccountService()?.getInterceptor()
            interceptor?.let {
                clientBuilder.addInterceptor(it)
            }
        }
        clientBuilder.addInterceptor(forceUpgradeInterceptor)
        clientBuilder.connectTimeout(120, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(120, TimeUnit.SECONDS)
        clientBuilder.readTimeout(120, TimeUnit.SECONDS)
        return clientBuilder.build()
    }

    /**
     * The application argument is not read. Every call returns a new ModuleNameInterceptor(true).
     */
    fun createRetailHttpInterceptor(
        application: AppConfig
    ): ModuleNameInterceptor = ModuleNameInterceptor(true)

    fun createRetailService(retrofit: Retrofit): BarCodeApi = retrofit.create(BarCodeApi::class.java)

    /**
     * The RxJava2 call adapter lets BarCodeApi methods return RxJava2 types. The base URL is the
     * account service's user name.
     */
    fun createRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(AppContextProvider.getAppConfig()?.getMyAccountService()?.getUserName() ?: "")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * The auth token and app version are looked up separately, and each is null when the config or
     * the account service is missing.
     */
    fun createIxbeNiaSdkBuilder(application: AppConfig): IxbeNiaSDK.Builder =
        IxbeNiaSDK.with(
            application,
            AppContextProvider.getAppConfig()?.getMyAccountService()?.getAuthToken(),
            AppContextProvider.getAppConfig()?.getMyAccountService()?.getAppVersion()
        )
}
