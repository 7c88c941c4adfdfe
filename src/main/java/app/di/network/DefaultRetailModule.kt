/*
 * Assembles the HTTP stack for a retail backend: an OkHttp client with a fixed interceptor chain
 * and 120-second timeouts, a Retrofit on that client with a snake-case Gson converter and an
 * RxJava2 call adapter, and two APIs created from that Retrofit. The session API from
 * ProfileAccessor supplies the base URL, an optional interceptor, and the brand and version for
 * the IxbeNia SDK. Objects are built in dependency order: SDK builder, interceptors, client,
 * Retrofit, then the APIs.
 */
package app.di.network

import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import app.gson.GsonFactory
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.retailbasemodule.api.data.retail.EmptyBodyInterceptor
import au.com.sollatra.retailbasemodule.api.data.retail.ModuleNameInterceptor
import au.com.sollatra.retailbasemodule.api.data.retail.PostRequestApi
import au.com.sollatra.retailbasemodule.api.data.retail.StockDetailsListApi
import app.resources2.ProfileAccessor

@Instrumented
class DefaultRetailModule {

    companion object {
        private var baseUrl = ""
    }

    /**
     * The quoted 'Z' is matched as literal text, not read as a zone offset.
     */
    private fun createGson(): Gson = GsonFactory.newBuilder().setLenient().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

    open fun createIxbeNiaInterceptor(application: AppConfig, ixbeNiaSDK: IxbeNiaSDK.Builder): IxbeNiaInterceptor =
        IxbeNiaInterceptor(application, ixbeNiaSDK)

    open fun createHttpClient(
        retailHttpInterceptor: ModuleNameInterceptor,
        emptyBodyHttpInterceptor: EmptyBodyInterceptor,
        ixbeNiaInterceptor: IxbeNiaInterceptor,
        clientBuilder: OkHttpClient.Builder,
    ): OkHttpClient {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // Application interceptors run in the order they are added, so a request passes the
        // module-name, IxbeNia and empty-body interceptors before any session interceptor, and
        // responses return in reverse.
        clientBuilder.addInterceptor(retailHttpInterceptor)
        clientBuilder.addInterceptor(ixbeNiaInterceptor)
        clientBuilder.addInterceptor(emptyBodyHttpInterceptor)

        // The session interceptor is added only when the application, its session API and that
        // API's interceptor are all non-null.
        AppContextProvider.getApplication()?.let {
            ProfileAccessor.getSessionApi(it)?.interceptor?.let { interceptor -> clientBuilder.addInterceptor(interceptor) }
        }

        clientBuilder.connectTimeout(120L, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(120L, TimeUnit.SECONDS)
        clientBuilder.readTimeout(120L, TimeUnit.SECONDS)
        return clientBuilder.build()
    }

    open fun createRetailHttpInterceptor(application: AppConfig): ModuleNameInterceptor = ModuleNameInterceptor(true)

    open fun createRetailApi(retrofit: Retrofit): PostRequestApi = retrofit.create(PostRequestApi::class.java)

    /**
     * The base URL is the session's getPostcode(), fixed when Retrofit is built.
     */
    open fun createRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
            .baseUrl(AppContextProvider.getApplication()?.let { ProfileAccessor.getSessionApi(it) }?.getPostcode() ?: "")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    open fun createRetailServiceApi(retrofit: Retrofit): StockDetailsListApi = retrofit.create(StockDetailsListApi::class.java)

    /**
     * Brand and version each repeat the session lookup and are null when the application or
     * session is missing.
     */
    open fun createIxbeNiaBuilder(application: AppConfig): IxbeNiaSDK.Builder {
        val brand = AppContextProvider.getApplication()?.let { ProfileAccessor.getSessionApi(it) }?.brand
        val version = AppContextProvider.getApplication()?.let { ProfileAccessor.getSessionApi(it) }?.appVersion

        return IxbeNiaSDK.with(
            application,
            brand,
            version
        )
    }
}
