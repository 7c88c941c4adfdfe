/*
 * Builds the HTTP stack behind MerlinDataApi from the same parts as ApiModule: a lenient
 * snake_case Gson, an OkHttpClient filled into a caller-supplied builder with 120-second timeouts,
 * and a Retrofit carrying the Gson converter and an RxJava2 call adapter. Data flows from
 * createIxbeNiaBuilder through createIxbeNiaInterceptor and createOkHttpClient into
 * createRetrofit, whose result createRetailApi turns into the API proxy. Session-derived values
 * are read fresh from AppContextProvider and ProfileAccessor on each call, so a session change
 * between calls changes what later calls build.
 */
package app.di.network

import app.resources2.ProfileAccessor
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.api.data.interceptor.ResponseHttpInterceptor
import au.com.sollatra.retailbasemodule.api.data.retail.EmptyBodyInterceptor
import au.com.sollatra.retailbasemodule.api.data.retail.MerlinDataApi
import au.com.sollatra.retailbasemodule.api.data.retail.ModuleNameInterceptor
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import app.gson.GsonFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the network stack for MerlinDataApi. The base URL here comes from the base API host.
 */
class RetrofitModule {
    /**
     * Each createRetrofit call builds a new Gson with this setup; the quoted Z in the pattern is
     * matched as a literal letter, not read as a zone.
     */
    private fun createGson(): Gson {
        return GsonFactory.newBuilder()
            .setLenient()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
    }

    /**
     * Uses the base API host from the session API, or an empty string without an app config or
     * session API.
     */
    fun createRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder().
            baseUrl(AppContextProvider.getAppConfig()?.run {
                ProfileAccessor.getSessionApi(this)
            }?.run { getBaseAPIHost() }
                ?: "")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * The returned proxy shares the OkHttp client, converter and call adapter of the passed
     * Retrofit.
     */
    fun createRetailApi(retrofit: Retrofit): MerlinDataApi {
        return retrofit.create(MerlinDataApi::class.java)
    }

    fun createIxbeNiaInterceptor(application: AppConfig, ixbeNiaSDK: IxbeNiaSDK.Builder) = IxbeNiaInterceptor(application, ixbeNiaSDK)

    /**
     * The IxbeNia interceptor comes before the force-upgrade one in this parameter list, unlike
     * ApiModule. Positional callers must follow this order. The passed builder is mutated, so pass
     * a fresh one per call.
     */
    fun createOkHttpClient(retailHttpInterceptor: ModuleNameInterceptor,
        emptyBodyHttpInterceptor: EmptyBodyInterceptor,
        ixbeNiaInterceptor: IxbeNiaInterceptor,
        forceUpgradeInterceptor: ResponseHttpInterceptor,
        clientBuilder: OkHttpClient.Builder): OkHttpClient {
        val logging = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        clientBuilder.addInterceptor(retailHttpInterceptor)
        clientBuilder.addInterceptor(ixbeNiaInterceptor)
        clientBuilder.addInterceptor(emptyBodyHttpInterceptor)
        // Added only when the app config, session API and its interceptor are all non-null; the
        // inner it is that interceptor, shadowing the app config.
        AppContextProvider.getAppConfig()?.let {
            ProfileAccessor.getSessionApi(it)?.run {
                interceptor?.let {
                    clientBuilder.addInterceptor(it)
                }
            }
        }
        // Added last, the force-upgrade interceptor is innermost, so it sees each response before
        // the session interceptor and the others do.
        clientBuilder.addInterceptor(forceUpgradeInterceptor)
        // Connect, write and read each get 120 seconds before OkHttp fails the call.
        clientBuilder.run { connectTimeout(120, TimeUnit.SECONDS) }
        clientBuilder.run { writeTimeout(120, TimeUnit.SECONDS) }
        clientBuilder.run { readTimeout(120, TimeUnit.SECONDS) }
        return clientBuilder.build()
    }

    /**
     * Each call returns a new ModuleNameInterceptor built with true.
     */
    fun createRetailInterceptor(application: AppConfig) = ModuleNameInterceptor(true)

    /**
     * brand and appVersion each come from a separate session API lookup and are null when the app
     * config or session API is missing.
     */
    fun createIxbeNiaBuilder(application: AppConfig) =
        IxbeNiaSDK.with(application,
            AppContextProvider.getAppConfig()?.run { ProfileAccessor.getSessionApi(this) }?.run { brand },
            AppContextProvider.getAppConfig()?.run { ProfileAccessor.getSessionApi(this) }?.run { appVersion })

    /**
     * Shared by every RetrofitModule instance and visible only inside this class.
     */
    companion object {
        private var cachedBaseUrl = ""
    }
}
