/*
 * Configures the sell-id variant of RetailApiModule, overriding only the module name and the
 * source of the base URL. Its provide functions forward to inherited factories in dependency
 * order. The SDK builder and interceptors come first, then the OkHttp client, then Retrofit, and
 * finally the SellApi created from that Retrofit.
 */
package app.di.network

import android.content.Context
import app.resources2.ProfileAccessor
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.api.data.interceptor.ResponseHttpInterceptor
import au.com.sollatra.retailbasemodule.api.data.retail.EmptyBodyInterceptor
import au.com.sollatra.retailbasemodule.api.data.retail.ModuleNameInterceptor
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApiModule
import au.com.sollatra.retailbasemodule.api.data.retail.SellApi
import au.com.sollatra.basemodule.util.NameModules
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Instrumented
class SellIdRetailModule : RetailApiModule() {
    override fun getNameModules(): NameModules = NameModules.MERLIN_SELL_ID

    /**
     * The session's getCountryCode() is used as the base URL; a null context, a missing session or
     * a null code gives an empty string.
     */
    override fun getBaseUrl(context: Context?): String =
        context?.let { ProfileAccessor.getSessionApi(it) }?.getCountryCode() ?: ""

    /**
     * Wraps the builder produced by provideIxbeNiaBuilder together with the app config.
     */
    fun provideIxbeNiaInterceptor(
        application: AppConfig,
        ixbeNiaSDK: IxbeNiaSDK.Builder,
    ): IxbeNiaInterceptor = createIxbeNiaInterceptor(application, ixbeNiaSDK)

    /**
     * getHttpClient decides the interceptor order and mutates the given builder before building
     * it; reusing one builder adds the interceptors again.
     */
    fun provideOkHttpClient(
        retailHttpInterceptor: ModuleNameInterceptor,
        emptyBodyHttpInterceptor: EmptyBodyInterceptor,
        ixbeNiaInterceptor: IxbeNiaInterceptor,
        forceUpgradeInterceptor: ResponseHttpInterceptor,
        clientBuilder: OkHttpClient.Builder,
    ): OkHttpClient = getHttpClient(
        retailHttpInterceptor,
        emptyBodyHttpInterceptor,
        ixbeNiaInterceptor,
        forceUpgradeInterceptor,
        clientBuilder,
    )

    fun provideRetailHttpInterceptor(application: AppConfig): ModuleNameInterceptor = createRetailInterceptor(application)

    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = createRetrofit(okHttpClient)

    /**
     * Each call creates a new SellApi proxy from the given Retrofit, which shares that Retrofit's
     * client and base URL.
     */
    fun provideSellIdApi(retrofit: Retrofit): SellApi = retrofit.create(SellApi::class.java)

    fun provideIxbeNiaBuilder(application: AppConfig): IxbeNiaSDK.Builder = createIxbeNiaBuilder(application)
}
