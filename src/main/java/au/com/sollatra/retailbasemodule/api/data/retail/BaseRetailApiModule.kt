/*
 * Adapts RetailApiModule for subclasses. A private anonymous RetailApiModule answers
 * getNameModules and getBaseUrl from this class's abstract members, and every public helper
 * forwards to it. A subclass therefore supplies only nameModules and getBaseUrl. The Retrofit
 * instance, the interceptors, the IxbeNia builder and the OkHttp client all come from the
 * delegate.
 */
package au.com.sollatra.retailbasemodule.api.data.retail

import android.content.Context
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.util.NameModules
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * A retail API module whose module name is a property. Each helper builds its part the way
 * [RetailApiModule] does, with this module's name and base URL.
 */
@Instrumented
abstract class BaseRetailApiModule {
    abstract val nameModules: NameModules

    abstract fun getBaseUrl(context: Context?): String

    /**
     * Its overrides read nameModules and getBaseUrl on each call instead of copying them when the
     * delegate is made.
     */
    private val retailApiModule: RetailApiModule = object : RetailApiModule() {
        override fun getNameModules(): NameModules = this@BaseRetailApiModule.nameModules

        override fun getBaseUrl(context: Context?): String = this@BaseRetailApiModule.getBaseUrl(context)
    }

    fun buildRetrofit(okHttpClient: OkHttpClient): Retrofit = retailApiModule.createRetrofit(okHttpClient)

    fun createRetailInterceptor(application: AppConfig): ModuleNameInterceptor =
        retailApiModule.createRetailInterceptor(application)

    fun createIxbeNiaBuilder(application: AppConfig): IxbeNiaSDK.Builder =
        retailApiModule.createIxbeNiaBuilder(application)

    fun buildIxbeNiaInterceptor(application: AppConfig, ixbeNiaSDK: IxbeNiaSDK.Builder): IxbeNiaInterceptor =
        retailApiModule.createIxbeNiaInterceptor(application, ixbeNiaSDK)

    /**
     * Takes the interceptors built by the helpers above and hands them, in this order, to the
     * delegate's getHttpClient.
     */
    fun createHttpClient(
        retailHttpInterceptor: ModuleNameInterceptor,
        emptyBodyHttpInterceptor: EmptyBodyInterceptor,
        ixbeNiaInterceptor: IxbeNiaInterceptor
    ): OkHttpClient = retailApiModule.getHttpClient(retailHttpInterceptor, emptyBodyHttpInterceptor, ixbeNiaInterceptor)
}
