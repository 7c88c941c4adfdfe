/*
 * Builds the main HTTP stack: a header interceptor and an IxbeNia interceptor feed
 * provideOkHttpClient, whose client then backs two Retrofit instances that create SignupPromptApi
 * and SaveSearchApi. Most values come from ProfileAccessor.getSessionApi on the global AppConfig,
 * looked up again at each use rather than cached. The app config must therefore be set before
 * these providers run. When it is missing, header values fall back to null or empty strings and
 * the Retrofit base URLs end up null.
 */
package app.network2

import android.os.Build
import app.environment.Environment2
import app.resources2.ExtendedResourceIds
import app.resources2.ProfileAccessor
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.api.HeadersType
import au.com.sollatra.basemodule.api.RequestHeaders
import au.com.sollatra.basemodule.api.data.interceptor.ResponseHttpInterceptor
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.retailbasemodule.api.data.retail.EmptyBodyInterceptor
import au.com.sollatra.retailbasemodule.api.data.retail.HeaderInterceptor
import au.com.sollatra.retailbasemodule.api.data.retail.RetailGsonFactory
import au.com.sollatra.retailbasemodule.api.data.retail.SaveSearchApi
import au.com.sollatra.retailbasemodule.api.data.retail.SignupPromptApi
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class NetworkModule {

    companion object {

    }

    /**
     * Starts from the retail Gson builder and parses leniently, so malformed JSON is tolerated.
     * Dates use this pattern with the trailing Z matched as a literal character, not read as a
     * zone. Camel-case fields map to snake-case keys, for example lastName to last_name.
     */
    private fun createGson(): Gson {
        return RetailGsonFactory.getGsonBuilder()
            .setLenient()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
    }
    fun provideIxbeNiaInterceptor(
        application: AppConfig,
        ixbeNiaSDK: IxbeNiaSDK.Builder
    ): IxbeNiaInterceptor {
        return IxbeNiaInterceptor(application, ixbeNiaSDK)
    }

    fun provideEmptyBodyInterceptor(): EmptyBodyInterceptor {
        return EmptyBodyInterceptor()
    }

    /**
     * OkHttp runs application interceptors in the order added, so the common headers are set
     * before the IxbeNia, empty-body and session API interceptors see the request, and the
     * session id headers come last.
     */
    fun provideOkHttpClient(
        concreteMembershipHttpInterceptor: HeaderInterceptor,
        emptyBodyHttpInterceptor: EmptyBodyInterceptor,
        ixbeNiaInterceptor: IxbeNiaInterceptor,
        forceUpgradeInterceptor: ResponseHttpInterceptor,
        clientBuilder: OkHttpClient.Builder
    ): OkHttpClient {
        var httpLoggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        clientBuilder.addInterceptor(concreteMembershipHttpInterceptor)
        clientBuilder.addInterceptor(ixbeNiaInterceptor)
        clientBuilder.addInterceptor(emptyBodyHttpInterceptor)
        clientBuilder.run {
            // The session API's own interceptor is added only when the app config, the session API
            // and its interceptor are all non-null.
            AppContextProvider.getAppConfig()?.let { ProfileAccessor.getSessionApi(it) }?.let {
                it.interceptor?.let { addInterceptor(it) }
            }
            addInterceptor(forceUpgradeInterceptor)
            addInterceptor(SessionHeaderInterceptor())
            connectTimeout(120, TimeUnit.SECONDS)
            writeTimeout(120, TimeUnit.SECONDS)
            readTimeout(120, TimeUnit.SECONDS)
        }
        // The passed builder is changed in place, so building twice from the same builder adds
        // every interceptor again.
        return clientBuilder.build()
    }

    fun provideCommonHeaders(application: AppConfig): HeaderInterceptor {
        // Both values are null when no app config or session API is available.
        val appVersion = AppContextProvider.getAppConfig()?.let { ProfileAccessor.getSessionApi(it) }?.appVersion
        val appName = AppContextProvider.getAppConfig()?.let { ProfileAccessor.getSessionApi(it) }?.appName
        // Fills the user-agent format resource with app name, app version, Android release and the
        // device class, Tablet or Phone.
        val userAgent = application.getString(
            ExtendedResourceIds.userAgentFormat,
            appName,
            appVersion,
            Build.VERSION.RELEASE,
            if (application.isTablet()) "Tablet" else "Phone"
        )
        // Read once here, so the header value is fixed for this interceptor; a null result leaves
        // the GAID header out.
        val gaid: String? = RequestHeaders().getHeader(HeadersType.X_CSN_GAID)
        // Locale falls back to an empty string, while last name and language may be passed as
        // null.
        val headerInterceptor = HeaderInterceptor(
            AppContextProvider.getAppConfig()?.let { ProfileAccessor.getSessionApi(it) }?.getLocale() ?: "",
            userAgent,
            AppContextProvider.getAppConfig()?.let { ProfileAccessor.getSessionApi(it) }?.lastName,
            AppContextProvider.getAppConfig()?.let { ProfileAccessor.getSessionApi(it) }?.getLanguage(),
        )
        headerInterceptor.addHeader("user-agent",userAgent)
        gaid?.let { headerInterceptor.addHeader("X-CSN-GAID", it) }
        // The API key header is added only for a non-null, non-empty key. The next line repeats
        // the lookup with an empty-string fallback.
        if (!(AppContextProvider.getAppConfig()
                ?.let { ProfileAccessor.getSessionApi(it) }?.membershipAPIKEY).isNullOrEmpty()
        )   {
            headerInterceptor.addHeader("X-CSN-APIKEY", AppContextProvider.getAppConfig()?.let { ProfileAccessor.getSessionApi(it)?.membershipAPIKEY }?:"")
        }
        return headerInterceptor
    }

    fun provideRetrofit(
        okHttpClient: OkHttpClient
    ): Retrofit {
        // The base URL is the session API's API host. Retrofit throws if it is null or not a valid
        // URL, and requires it to end in a slash.
        return Retrofit.Builder()
            .baseUrl(AppContextProvider.getAppConfig()?.let { ProfileAccessor.getSessionApi(it) }?.getBaseAPIHost())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    fun provideRetailService(retrofit: Retrofit): SignupPromptApi {
        return retrofit.create(SignupPromptApi::class.java)
    }

    fun provideSecondaryRetrofit(
        okHttpClient: OkHttpClient
    ): Retrofit {
        // Same setup as provideRetrofit except the base URL, which is taken from getAuthToken and
        // must satisfy the same URL rules.
        return Retrofit.Builder()
            .baseUrl(AppContextProvider.getAppConfig()?.let { ProfileAccessor.getSessionApi(it) }?.getAuthToken())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    fun provideSecondaryService(retrofit: Retrofit): SaveSearchApi {
        return retrofit.create(SaveSearchApi::class.java)
    }

    /**
     * The IxbeNia SDK is set up with the session API's brand and app version.
     */
    fun provideIxbeNiaBuilder(application: AppConfig): IxbeNiaSDK.Builder {
        return IxbeNiaSDK.with(
            application,
            AppContextProvider.getAppConfig()?.let { ProfileAccessor.getSessionApi(it) }?.brand,
            AppContextProvider.getAppConfig()?.let { ProfileAccessor.getSessionApi(it) }?.appVersion
        )
    }

    /**
     * Adds the session id headers to each request.
     */
    class SessionHeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            // OkHttp's addHeader keeps any existing header of the same name, so a request already
            // carrying one of these ids sends both values.
            val newRequest = original.newBuilder()

            // Both ids are read from Environment2 on every request, so a changed id applies from
            // the next call on. A null id leaves its header out.
            Environment2.getSessionId()?.let { sessionId ->
                newRequest.addHeader("X-CSN-SESSION-ID", sessionId)
            }
            Environment2.getGaSessionId()?.let { gaSessionId ->
                newRequest.addHeader("X-CSN-GA-SESSION-ID", gaSessionId)
            }
            return chain.proceed(newRequest.build())
        }
    }
}
