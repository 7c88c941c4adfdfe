/*
 * Builds the notifications networking stack: a Gson converter, the IxbeNia SDK builder and
 * interceptor, an OkHttpClient with a fixed interceptor chain and 120-second timeouts, a Retrofit
 * instance and the NotificationsApi. State flows through the companion baseUrl.
 * createNotificationHttpInterceptor writes it from the core component's user id, and
 * createRetrofit reads it. The interceptor must therefore be created before Retrofit, or Retrofit
 * gets whatever value baseUrl last held.
 */
package app.network.di

import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.api.data.interceptor.ResponseHttpInterceptor
import au.com.sollatra.notificationsmodule.getCoreComponent
import au.com.sollatra.notificationsmodule.notification.managers.NotificationGsonProvider
import au.com.sollatra.retailbasemodule.api.data.retail.EmptyBodyInterceptor
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.concurrent.TimeUnit
import notifications.api.MerlinInterceptor
import notifications.api.NotificationsApi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Instrumented
class NetworkModule {
    companion object{
        /**
         * Lives in the companion object, so every NetworkModule instance shares it; only
         * createNotificationHttpInterceptor sets it.
         */
        private var baseUrl = ""
    }
    private fun createGson(): Gson {
        // Lenient parsing accepts JSON that strict Gson rejects; the quoted Z in the date pattern
        // is a literal character, not a zone offset.
        return NotificationGsonProvider.createGsonBuilder()
            .setLenient()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .create()
    }

    fun createIxbeNiaBuilder(application: AppConfig): IxbeNiaSDK.Builder {
        // App id and version come from AppContextProvider's config, not from the application
        // argument; each is null when that config or its core component is missing.
        return IxbeNiaSDK.with(
            application,
            AppContextProvider.appConfig?.getCoreComponent()?.getAppId(),
            AppContextProvider.appConfig?.getCoreComponent()?.getAppVersion()
        )
    }


    fun createIxbeNiaInterceptor(
        application: AppConfig,
        ixbeNiaSDK: IxbeNiaSDK.Builder
    ): IxbeNiaInterceptor {
        return IxbeNiaInterceptor(application, ixbeNiaSDK)
    }

    fun createEmptyBodyInterceptor(): EmptyBodyInterceptor {
        return EmptyBodyInterceptor()
    }


    fun createOkHttpClient(
        notificationHttpInterceptor: MerlinInterceptor,
        emptyBodyHttpInterceptor: EmptyBodyInterceptor,
        ixbeNiaInterceptor: IxbeNiaInterceptor,
        forceUpgradeInterceptor: ResponseHttpInterceptor,
        clientBuilder: OkHttpClient.Builder
    ): OkHttpClient {

        HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)

        // OkHttp runs application interceptors in the order added, so requests pass the Merlin,
        // empty-body, IxbeNia and force-upgrade interceptors in turn, and responses return through
        // them in reverse.
        clientBuilder.addInterceptor(notificationHttpInterceptor)
        clientBuilder.addInterceptor(emptyBodyHttpInterceptor)
        clientBuilder.addInterceptor(ixbeNiaInterceptor)
        clientBuilder.addInterceptor(forceUpgradeInterceptor)

        // An extra interceptor from the core component is appended last, only when one is present.
        AppContextProvider.appConfig?.getCoreComponent()?.getInterceptor()?.let {
            clientBuilder.addInterceptor(it)
        }
        clientBuilder.connectTimeout(120, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(120, TimeUnit.SECONDS)
        clientBuilder.readTimeout(120, TimeUnit.SECONDS)

        return clientBuilder.build()

    }

    fun createNotificationHttpInterceptor(application: AppConfig): MerlinInterceptor {
        // This is the only place baseUrl is written, and createRetrofit reads it.
        baseUrl = AppContextProvider.appConfig?.getCoreComponent()?.getUserId() ?: ""
        return MerlinInterceptor()
    }

    fun createNotificationApi(retrofit: Retrofit): NotificationsApi {
        return retrofit.create(NotificationsApi::class.java)
    }

    /**
     * baseUrl is read at call time, so the result depends on an earlier
     * createNotificationHttpInterceptor call.
     */
    fun createRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(createGson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}
