/*
 * Builds the HTTP stack for the upload API: a Gson converter, the IxbeNia SDK builder and
 * interceptor, an OkHttpClient and a Retrofit instance that yields the VideoUploadService proxy.
 * The base URL lives in a companion field that createHttpInterceptor writes and createRetrofit
 * reads, so createHttpInterceptor must run first or Retrofit gets the initial empty value.
 */
package app.network

import application.ErrorMessages
import application.getAppComponent
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.api.data.interceptor.ResponseHttpInterceptor
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import network2.ApiInterceptor
import network2.VideoUploadService
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * This class is the provider of all the dependencies required to make the API calls.
 */
class NetworkModule {

    /**
     * Lenient parsing tolerates malformed JSON, the quoted T and Z in the date pattern match
     * literally, and field naming maps a field like memberId to member_id.
     */
    private fun createGson(): Gson {
        return GsonBuilder()
            .setLenient()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
    }

    fun createIxbeNiaBuilder(application: AppConfig): IxbeNiaSDK.Builder {
        // Both values come from the global app config rather than the argument; any null link in
        // the chain passes null to IxbeNiaSDK.with.
        val clientId = AppContextProvider.getAppConfig()?.getAppComponent()?.getSessionId()
        val appVersion = AppContextProvider.getAppConfig()?.getAppComponent()?.getAppVersion()
        return IxbeNiaSDK.with(application, clientId, appVersion)
    }

    fun createIxbeNiaInterceptor(application: AppConfig, ixbeNiaSDK: IxbeNiaSDK.Builder): IxbeNiaInterceptor =
        IxbeNiaInterceptor(application, ixbeNiaSDK)

    fun createOkHttpClient(
        UGVHttpInterceptor: ApiInterceptor,
        ixbeNiaInterceptor: IxbeNiaInterceptor,
        forceUpgradeInterceptor: ResponseHttpInterceptor
    ): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        // Interceptors run in the order added, ApiInterceptor first and the response interceptor
        // last, and each of the three timeouts is 120 seconds.
        return OkHttpClient.Builder().apply {
            addInterceptor(UGVHttpInterceptor)
            addInterceptor(ixbeNiaInterceptor)
            addInterceptor(forceUpgradeInterceptor)
            connectTimeout(120, java.util.concurrent.TimeUnit.SECONDS)
            writeTimeout(120, java.util.concurrent.TimeUnit.SECONDS)
            readTimeout(120, java.util.concurrent.TimeUnit.SECONDS)
        }.build()
    }

    fun createHttpInterceptor(application: AppConfig): ApiInterceptor {
        // Resolves the base URL string resource into the shared companion field as a side effect.
        baseUrl = application.getString(ErrorMessages.baseUrlResId)
        return ApiInterceptor()
    }

    /**
     * Create the Retrofit with parameters required
     * @param okHttpClient - OkHttpClient
     */
    fun createRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // A fresh Gson from createGson backs the converter, and the RxJava2 adapter lets service
        // methods return Rx types.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * Get the retroft implementation of the api service
     * @param retrofit
     */
    fun createApiService(retrofit: Retrofit): VideoUploadService = retrofit.create(VideoUploadService::class.java)

    companion object {
        // Shared by every NetworkModule instance, so the last createHttpInterceptor call decides
        // the URL.
        private var baseUrl = ""
    }
}
