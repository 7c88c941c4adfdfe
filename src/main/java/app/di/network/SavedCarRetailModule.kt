/*
 * Configures the saved-car variant of RetailApiModule. It overrides the module name and the source
 * of the base URL, and its provide functions pass each dependency straight to inherited factory
 * functions. The chain ends in a LanviRaApi made from the Retrofit that provideRetrofit returns.
 * So provideIxbeNiaBuilder, provideIxbeNiaInterceptor, provideRetailHttpInterceptor and
 * provideOkHttpClient must supply their results first.
 */
package app.di.network

import android.content.Context
import app.resources2.ProfileAccessor
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.api.data.interceptor.ResponseHttpInterceptor
import au.com.sollatra.retailbasemodule.api.data.retail.EmptyBodyInterceptor
import au.com.sollatra.retailbasemodule.api.data.retail.ModuleNameInterceptor
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApiModule
import au.com.sollatra.retailbasemodule.api.data.retail.LanviRaApi
import au.com.sollatra.basemodule.util.NameModules
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Instrumented
class SavedCarRetailModule : RetailApiModule() {
    override fun getNameModules(): NameModules = NameModules.MERLIN_SAVED_CAR

    /**
     * The session's getSessionRole() serves as the base URL; a null context, a missing session or
     * a null role yields an empty string.
     */
    override fun getBaseUrl(context: Context?): String =
        context?.let { ProfileAccessor.getSessionApi(it) }?.getSessionRole() ?: ""

    /**
     * Takes the builder from provideIxbeNiaBuilder, so that function must run first.
     */
    fun provideIxbeNiaInterceptor(
        application: AppConfig,
        ixbeNiaSDK: IxbeNiaSDK.Builder,
    ): IxbeNiaInterceptor = createIxbeNiaInterceptor(application, ixbeNiaSDK)

    /**
     * Interceptor order is fixed inside getHttpClient, not by this parameter order. The builder
     * is mutated and built there, so pass a fresh one for each client.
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
     * The API uses whatever base URL, client and converters the given Retrofit carries.
     */
    fun provideSavedCarApi(retrofit: Retrofit): LanviRaApi =
        retrofit.create(LanviRaApi::class.java)

    fun provideIxbeNiaBuilder(application: AppConfig): IxbeNiaSDK.Builder = createIxbeNiaBuilder(application)
}
