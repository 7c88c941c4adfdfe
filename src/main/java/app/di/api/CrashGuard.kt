package app.di.api

import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.api.data.interceptor.MerlinInterceptor
import au.com.sollatra.basemodule.api.utils.HeaderInterceptor
import au.com.sollatra.basemodule.util.enviroment.TypeModule
import au.com.sollatra.globalapp.ui.preferences.ApiEndpointResolver
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import sellerapi.SellerApi

/**
 * The sell module's network module: what ApiKeyFactory, ApiUtilsFactory, RetrofitFactory and
 * ApiServiceFactory provide (the seller API's base URL, its header interceptor, Retrofit, SellerApi).
 */
class CrashGuard {

    /** The seller API's base URL of the current environment. */
    fun apiKey(): String = ApiEndpointResolver().getUrl(TypeModule.SELL_API)

    /** The app's shared request headers (not the Merlin ones). */
    @Suppress("UNUSED_PARAMETER")
    fun apiUtils(appConfig: AppConfig): HeaderInterceptor = MerlinInterceptor()

    fun apiService(retrofit: Retrofit): SellerApi = retrofit.create(SellerApi::class.java)

    /** Bodies are read with the sell API's deserializers (pages, sections, controls, actions). */
    fun retrofit(baseUrl: String, headerInterceptor: HeaderInterceptor): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient.Builder().addInterceptor(headerInterceptor).build())
            .addConverterFactory(GsonConverterFactory.create(MinoLioRestAPIGsonManager.create().create()))
            .build()
}
