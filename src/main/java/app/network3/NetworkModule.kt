/*
 * Builds the networking stack from factory methods that a caller chains together. The header
 * interceptor and the IxbeNia interceptor go into createOkHttpClient, that client goes into
 * createRetrofit, and the resulting Retrofit goes into createApiService to produce a TranslateApi.
 * The only shared state is baseUrl: createDeepLinkInterceptor sets it and createRetrofit reads it,
 * so the interceptor must be created first.
 */
package app.network3

import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.api.utils.HeaderInterceptor
import api.gson.GsonProvider
import app.notification.service.NotificationClientConfig
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import com.google.gson.Gson
import context.holder.resolveService
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import router.Router
import java.util.concurrent.TimeUnit
import translate.MerlinInterceptor
import translate.TranslateApi

class NetworkModule {
    /**
     * Stays empty until createDeepLinkInterceptor runs, and createRetrofit passes it to Retrofit
     * as it is.
     */
    private var baseUrl: String = ""

    private fun createGson(): Gson {
        return GsonProvider.gsonBuilder.create()
    }

    fun createIxbeNiaBuilder(application: AppConfig): IxbeNiaSDK.Builder {
        // If the app config or its service does not resolve, a null base URL or app version is
        // passed to IxbeNia.
        return IxbeNiaSDK.with(application, AppContextProvider.getAppConfig()?.resolveService()?.baseUrl, AppContextProvider.getAppConfig()?.resolveService()?.appVersion)
    }

    fun createIxbeNiaInterceptor(application: AppConfig, ixbeNiaSDK: IxbeNiaSDK.Builder): IxbeNiaInterceptor {
        return IxbeNiaInterceptor(application, ixbeNiaSDK)
    }

    fun createApiService(retrofit: Retrofit): TranslateApi {
        return retrofit.create(TranslateApi::class.java)
    }

    fun provideDeepLinkService(): NotificationClientConfig? {
        // Returns null when the Router has no NotificationClientConfig, and createOkHttpClient
        // accepts that null.
        return Router.instance.getService(NotificationClientConfig::class.java)
    }

    fun createRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Responses are parsed with the Gson from GsonProvider, and calls may return RxJava2
        // types.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(
                GsonConverterFactory.create(
                    createGson()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    fun createOkHttpClient(
        deepLinkHttpInterceptor: HeaderInterceptor,
        deepLinkReceivedService: NotificationClientConfig?,
        ixbeNiaInterceptor: IxbeNiaInterceptor
    ): OkHttpClient {
       val interceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        // Application interceptors run in the order added: the header interceptor first, then
        // IxbeNia, then the service's own interceptor.
        return OkHttpClient.Builder()
                .addInterceptor(deepLinkHttpInterceptor)
                .addInterceptor(ixbeNiaInterceptor)
            .apply {
                // The service's interceptor is added only when both the service and its
                // interceptor are non-null.
                if (deepLinkReceivedService != null) {
                    deepLinkReceivedService.interceptor?.let {
                        addInterceptor(it)
                    }
                }
            }
            .connectTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build()
    }

    fun createDeepLinkInterceptor(
        application: AppConfig,
        deepLinkReceivedService: NotificationClientConfig?
    ): HeaderInterceptor {
        // Stores the service's apiKey, or an empty string when nothing resolves, as the URL that
        // createRetrofit later uses.
        baseUrl = AppContextProvider.getAppConfig()?.resolveService()?.apiKey ?: ""
        return MerlinInterceptor()
    }

    companion object
}
