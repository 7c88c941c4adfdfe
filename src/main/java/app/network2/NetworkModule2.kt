/*
 * Builds the networking stack in steps, where each create method takes what an earlier one
 * produced. The interceptors come first, then the OkHttp client, then Retrofit, then the RetailApi
 * service. Several methods read the current application's profile through AppContextProvider and
 * ProfileAccessor to get the token interceptor, base host, brand and app version. JSON goes
 * through a Gson instance built on the retail factory's builder.
 */
package app.network2

import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.api.data.interceptor.ResponseHttpInterceptor
import au.com.sollatra.retailbasemodule.api.data.retail.EmptyBodyInterceptor
import au.com.sollatra.retailbasemodule.api.data.retail.ModuleNameInterceptor
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import au.com.sollatra.retailbasemodule.api.data.retail.RetailGsonFactory
import au.com.sollatra.retailbasemodule.common.viewdata.config.ConfigFeatures
import app.resources2.ProfileAccessor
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

/**
 * Creates the networking components: the [Gson] configuration, the OkHttp client with its
 * interceptors, [Retrofit], the [RetailApi] service and the IxbeNia SDK builder.
 */
class NetworkModule2 {

    /**
     * Lenient parsing accepts loosely formed JSON, and dates use a UTC pattern with milliseconds.
     * Field names map camelCase to snake_case, so a property firstName reads the key first_name.
     */
    private fun createGson(): Gson {
        return RetailGsonFactory.getGsonBuilder()
            .setLenient()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
    }

    /**
     * Takes the builder returned by createIxbeNiaBuilder together with the app configuration.
     */
    fun createIxbeNiaInterceptor(
        application: AppConfig,
        ixbeNiaSDK: IxbeNiaSDK.Builder,
    ): IxbeNiaInterceptor {
        return IxbeNiaInterceptor(application, ixbeNiaSDK)
    }

    fun createEmptyBodyInterceptor(): EmptyBodyInterceptor = EmptyBodyInterceptor()

    /**
     * Configures and builds the supplied builder. OkHttp runs application interceptors in the
     * order they are added for requests and in reverse for responses, so forceUpgradeInterceptor
     * sees responses first.
     */
    fun createOkHttpClient(
        retailHttpInterceptor: ModuleNameInterceptor,
        emptyBodyHttpInterceptor: EmptyBodyInterceptor,
        ixbeNiaInterceptor: IxbeNiaInterceptor,
        forceUpgradeInterceptor: ResponseHttpInterceptor,
        clientBuilder: OkHttpClient.Builder,
    ): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        clientBuilder.apply {
            addInterceptor(retailHttpInterceptor)
            addInterceptor(ixbeNiaInterceptor)
            addInterceptor(emptyBodyHttpInterceptor)
            // The token interceptor is added only when a current application exists and its
            // profile supplies one; otherwise the client is built without it.
            val tokenInterceptor = AppContextProvider.currentApplication()?.let { ProfileAccessor.forApplication(it) }?.interceptor
            tokenInterceptor?.let {addInterceptor(it)  }
            addInterceptor(forceUpgradeInterceptor)
            // All three timeouts are 120 seconds, so a stalled connect, write or read can take two
            // minutes before the call fails.
            connectTimeout(120, TimeUnit.SECONDS)
            writeTimeout(120, TimeUnit.SECONDS)
            readTimeout(120, TimeUnit.SECONDS)
        }
        return clientBuilder.build()
    }

    fun createRetailHttpInterceptor(application: AppConfig): ModuleNameInterceptor {
        val moduleNameInterceptor = ModuleNameInterceptor()

        // The header value joins the enabled feature ids with a comma and space, so ids a and b
        // give "a, b".
        val features: List<String> = ConfigFeatures.getEnabledIds()
        val featuresValue = features.joinToString(", ")
        moduleNameInterceptor.addHeader("Accept-Features", featuresValue)

        return moduleNameInterceptor
    }

    /**
     * The service's calls use whatever client, converter and call adapter the given Retrofit
     * carries.
     */
    fun createRetailService(retrofit: Retrofit): RetailApi {
        return retrofit.create(RetailApi::class.java)
    }

    /**
     * The base URL comes from the current application's profile. The !! throws a
     * NullPointerException when there is no application or no host. Responses are parsed with
     * createGson's instance and returned as RxJava 2 types.
     */
    fun createRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl((AppContextProvider.currentApplication()?.let { ProfileAccessor.forApplication(it) }?.getBaseAPIHost()!!))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * Brand and app version are each read from the current application's profile and passed as
     * null when there is no current application.
     */
    fun createIxbeNiaBuilder(application: AppConfig): IxbeNiaSDK.Builder {
        return IxbeNiaSDK.with(
            application,
            AppContextProvider.currentApplication()?.let { ProfileAccessor.forApplication(it) }?.brand,
            AppContextProvider.currentApplication()?.let { ProfileAccessor.forApplication(it) }?.appVersion
        )
    }

    companion object {
        private var cachedBaseUrl: String = ""
    }
}
