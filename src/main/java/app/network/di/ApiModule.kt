/*
 * Supplies the network objects for the module identified as MERLIN_GALLERY_ID by overriding
 * RetailApiModule's name and base URL and exposing provide and create methods. The chain runs from
 * the IxbeNia builder and interceptor and the retail interceptor, through the OkHttpClient, to
 * Retrofit and finally MerlinDataListApi. Each provide method delegates to a create helper, so a
 * caller passes each result into the next step.
 */
package app.network.di

import android.content.Context
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.util.NameModules
import au.com.sollatra.notificationsmodule.getCoreComponent
import au.com.sollatra.retailbasemodule.api.data.retail.EmptyBodyInterceptor
import au.com.sollatra.retailbasemodule.api.data.retail.ModuleNameInterceptor
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApiModule
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import com.newrelic.agent.android.instrumentation.Instrumented
import notifications.api.MerlinDataListApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Instrumented
class ApiModule: RetailApiModule() {

    override fun getNameModules(): NameModules {
        return NameModules.MERLIN_GALLERY_ID
    }

    override fun getBaseUrl(context: Context?): String {
        // The base URL is taken from the core component's session id; with no context or core
        // component the result is an empty string.
        return context?.getCoreComponent()?.getSessionId() ?: ""
    }

    fun provideIxbeNiaInterceptor(
        application: AppConfig,
        ixbeNiaSDK: IxbeNiaSDK.Builder
    ): IxbeNiaInterceptor {
        // Pass the builder from provideIxbeNiaBuilder so both come from the same app config.
        return createIxbeNiaInterceptor(application, ixbeNiaSDK)
    }


    fun provideOkHttpClient(
        retailHttpInterceptor: ModuleNameInterceptor,
        emptyBodyHttpInterceptor: EmptyBodyInterceptor,
        ixbeNiaInterceptor: IxbeNiaInterceptor
    ): OkHttpClient {
        // Interceptors are passed in this order: module name, empty body, then IxbeNia.
        return createOkHttpClient(
            retailHttpInterceptor,
            emptyBodyHttpInterceptor,
            ixbeNiaInterceptor
        )
    }


    fun provideRetailHttpInterceptor(application: AppConfig): ModuleNameInterceptor {
        return createRetailHttpInterceptor(application)
    }

    fun createOkHttpClient(
        retailHttpInterceptor: ModuleNameInterceptor,
        emptyBodyHttpInterceptor: EmptyBodyInterceptor,
        ixbeNiaInterceptor: IxbeNiaInterceptor
    ): OkHttpClient = getHttpClient(retailHttpInterceptor, emptyBodyHttpInterceptor, ixbeNiaInterceptor)

    fun createRetailHttpInterceptor(application: AppConfig): ModuleNameInterceptor =
        createRetailInterceptor(application)

    fun createMerlinApi(retrofit: Retrofit): MerlinDataListApi {
        // Retrofit generates the MerlinDataListApi implementation from the interface's
        // annotations, using the client and base URL held by the given Retrofit.
        return retrofit.create(MerlinDataListApi::class.java)
    }

    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return createRetrofit(okHttpClient)
    }

    fun provideIxbeNiaBuilder(application: AppConfig): IxbeNiaSDK.Builder {
        return createIxbeNiaBuilder(application)
    }


}
