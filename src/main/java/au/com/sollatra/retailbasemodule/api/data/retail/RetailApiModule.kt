/*
 * Assembles the retail network stack, with subclasses supplying the module names and base URL.
 * Callers build the interceptors first (module name, IxbeNia builder then interceptor), pass them
 * to getHttpClient, then give the client to createRetrofit. Retrofit uses the Gson from createGson
 * and an RxJava2 call adapter, so interfaces may return Rx types as well as use suspend functions.
 */
package au.com.sollatra.retailbasemodule.api.data.retail

import android.content.Context
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.api.data.interceptor.ResponseHttpInterceptor
import au.com.sollatra.basemodule.util.NameModules
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import app.cache.getPrimaryRepositoryProvider
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Instrumented
abstract class RetailApiModule() {
    abstract fun getNameModules(): NameModules

    fun createGson(): Gson {
        // Lenient parsing accepts loosely formed JSON. Dates must look like
        // 2020-01-31T09:15:00.000Z. The naming policy maps a field such as actionType to
        // action_type, unless @SerializedName gives the key.
        return RetailGsonFactory.getGsonBuilder()
            .setLenient()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
    }

    abstract fun getBaseUrl(context: Context?): String

    fun createRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // The Application from AppContextProvider may be null, so getBaseUrl must cope with a null
        // context. Retrofit rejects a base URL without a trailing slash.
        return Retrofit.Builder()
            .baseUrl(getBaseUrl(AppContextProvider.getApplication()))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    fun createRetailInterceptor(application: AppConfig): ModuleNameInterceptor {
        // The flag and module names are handed straight to ModuleNameInterceptor; its handling of
        // them lives there.
        return ModuleNameInterceptor(true, getNameModules())
    }

    fun createIxbeNiaBuilder(application: AppConfig): IxbeNiaSDK.Builder {
        // The environment name and app version become null when there is no application or no
        // primary repository provider.
        return IxbeNiaSDK.with(
            application,
            AppContextProvider.getApplication()?.getPrimaryRepositoryProvider()?.getEnvironmentName(),
            AppContextProvider.getApplication()?.getPrimaryRepositoryProvider()?.getAppVersion()
        )
    }

    fun createIxbeNiaInterceptor(application: AppConfig, ixbeNiaSDK: IxbeNiaSDK.Builder): IxbeNiaInterceptor {
        return IxbeNiaInterceptor(application, ixbeNiaSDK)
    }

    fun getHttpClient(retailHttpInterceptor: ModuleNameInterceptor, emptyBodyHttpInterceptor: EmptyBodyInterceptor, ixbeNiaInterceptor: IxbeNiaInterceptor, forceUpgradeInterceptor: ResponseHttpInterceptor? = null, clientBuilder: OkHttpClient.Builder? = null): OkHttpClient {
        HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        // A passed builder is reused, so any interceptors it already has come before the ones
        // added below.
        val clientBuilder = clientBuilder ?: OkHttpClient.Builder()

        // Requests pass these interceptors in the order they are added, and responses pass in
        // reverse. So the module-name and IxbeNia interceptors see the placeholder body
        // EmptyBodyInterceptor sets.
        clientBuilder.addInterceptor(retailHttpInterceptor)
        clientBuilder.addInterceptor(ixbeNiaInterceptor)
        clientBuilder.addInterceptor(emptyBodyHttpInterceptor)

        // This optional interceptor and the force-upgrade one sit inside EmptyBodyInterceptor.
        // They see the raw response before any placeholder body is set.
        AppContextProvider.getApplication()?.getPrimaryRepositoryProvider()?.createInterceptor()?.let {
            clientBuilder.addInterceptor(it)
        }

        forceUpgradeInterceptor?.let {
            clientBuilder.addInterceptor(it)
        }
        // Each stage allows up to 120 seconds, so a stalled request can take minutes to fail.
        clientBuilder.connectTimeout(120, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(120, TimeUnit.SECONDS)
        clientBuilder.readTimeout(120, TimeUnit.SECONDS)
        return  clientBuilder.build()
    }

    companion object
}
