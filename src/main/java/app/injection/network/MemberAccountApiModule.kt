/*
 * Factory methods that build the member-account network stack: lenient Gson, interceptors, an
 * OkHttp client with 120-second timeouts, Retrofit and the MyAccountApi service. The pieces chain
 * by argument: interceptors and the IxbeNia SDK builder go into createOkHttpClient, the client
 * goes into createRetrofit, and the Retrofit goes into createMemberAccountService. Two interceptor
 * factories also write the shared companion memberId from the account service's user name, so
 * whichever of them runs last sets its value.
 */
package app.injection.network

import app.api.account.ApiInterceptor
import app.api.account.GsonProvider
import app.api.account.MyAccountApi
import app.api.account.SuccessResponseInterceptor
import app.jalvoria.MyAccountServiceHolder
import app.jalvoria.getMyAccountService
import app.extensions.emptyString
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.myaccountmodule.service.MyAccountUi
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import router.Router

class MemberAccountApiModule {

    companion object {
        /**
         * Because it sits in the companion, one value is shared by every instance of the module.
         */
        private var memberId = String.emptyString()
    }

    /**
     * The quoted 'Z' in the pattern is matched as a literal character, not read as a time zone.
     */
    private fun createGson(): Gson = GsonProvider.getGsonBuilder()
        .setLenient()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        .create()

    fun createIxbeNiaInterceptor(
        application: AppConfig,
        ixbeNiaSDK: IxbeNiaSDK.Builder
    ): IxbeNiaInterceptor = IxbeNiaInterceptor(application, ixbeNiaSDK)

    fun createEmptyBodyInterceptor(
        myAccountReceivedService: MyAccountUi?
    ): SuccessResponseInterceptor {
        // A null service or a null user name both leave memberId as the empty string.
        memberId = myAccountReceivedService?.getUserName() ?: String.emptyString()
        return SuccessResponseInterceptor()
    }

    fun createOkHttpClient(
        memberAccountHttpInterceptor: ApiInterceptor,
        emptyBodyHttpInterceptor: SuccessResponseInterceptor,
        ixbeNiaInterceptor: IxbeNiaInterceptor,
        clientBuilder: OkHttpClient.Builder
    ): OkHttpClient {
        val interceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        // IxbeNia is added after the account-service interceptor here, so on the response it runs
        // before it, unlike RetailApiModule.
        clientBuilder.addInterceptor(memberAccountHttpInterceptor)
        clientBuilder.addInterceptor(emptyBodyHttpInterceptor)
        // The account service's own interceptor is added only when the AppConfig, its account
        // service and that interceptor are all non-null. When added, it sits between the
        // empty-body interceptor and IxbeNia.
        AppContextProvider.getAppConfig()?.let { appConfig ->
            val myAccountReceivedService: MyAccountUi?
                    = appConfig.getMyAccountService()
            val interceptor = myAccountReceivedService
                ?.getInterceptor()
            interceptor?.let {
                clientBuilder.addInterceptor(it)
            }
        }

        clientBuilder.addInterceptor(ixbeNiaInterceptor)
        // Connect, write and read each get their own 120-second limit.
        clientBuilder.connectTimeout(120, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(120, TimeUnit.SECONDS)
        clientBuilder.readTimeout(120, TimeUnit.SECONDS)
        // The interceptors are appended to the caller's builder. Passing one builder to several
        // factory calls would carry earlier interceptors into later clients.
        return clientBuilder.build()
    }

    /**
     * Same chain and 120-second timeouts as createOkHttpClient, minus the IxbeNia interceptor.
     */
    fun createOkHttpClientWithoutIxbeNia(
        memberAccountHttpInterceptor: ApiInterceptor,
        emptyBodyHttpInterceptor: SuccessResponseInterceptor,
        clientBuilder: OkHttpClient.Builder
    ): OkHttpClient {
        val interceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        clientBuilder.addInterceptor(memberAccountHttpInterceptor)
        clientBuilder.addInterceptor(emptyBodyHttpInterceptor)
        AppContextProvider.getAppConfig()?.let { appConfig ->
            val myAccountReceivedService: MyAccountUi?
                    = appConfig.getMyAccountService()
            val interceptor = myAccountReceivedService
                ?.getInterceptor()
            interceptor?.let {
                clientBuilder.addInterceptor(it)
            }
        }
        clientBuilder.connectTimeout(120, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(120, TimeUnit.SECONDS)
        clientBuilder.readTimeout(120, TimeUnit.SECONDS)
        return clientBuilder.build()
    }

    /**
     * Same memberId update as createEmptyBodyInterceptor, with a literal "" as the fallback.
     */
    fun createMemberAccountInterceptor(
        application: AppConfig,
        myAccountReceivedService: MyAccountUi?
    ): ApiInterceptor {
        memberId = myAccountReceivedService?.getUserName() ?: ""
        return ApiInterceptor()
    }

    /**
     * Only the first Retrofit is used to create the service.
     */
    fun createMemberAccountService(
        retrofit: Retrofit,
        debugRetrofit: Retrofit
    ): MyAccountApi {
        return retrofit.create(MyAccountApi::class.java)
    }

    fun provideMyAccountService(): MyAccountUi {
        val router = Router.instance
        // The !! throws NullPointerException if the Router returns no MyAccountUi.
        return router.getService(MyAccountUi::class.java)!!
    }

    /**
     * The base URL is the account service's userName (its session's MY_ACCOUNT_API host).
     * No call adapter is added, so MyAccountApi methods must use return types Retrofit supports by
     * default.
     */
    fun createRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // If the AppConfig or its service is missing, the "" fallback reaches baseUrl, which
        // Retrofit rejects with an IllegalArgumentException while building.
        return Retrofit.Builder()
            .baseUrl(AppContextProvider.getAppConfig()?.getMyAccountService()?.getUserName() ?: "")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .build()
    }

    /**
     * This has the same configuration as createRetrofit, and it builds its own Gson instance.
     */
    fun createDebugRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(AppContextProvider.getAppConfig()?.getMyAccountService()?.getUserName() ?: "")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .build()
    }

    /**
     * The version sent to IxbeNia is fixed at "1.0", whereas RetailApiModule reads appVersion
     * from the account service.
     */
    fun createIxbeNiaSdkBuilder(application: AppConfig): IxbeNiaSDK.Builder =
        IxbeNiaSDK.with(
            application,
            AppContextProvider.getAppConfig()?.getMyAccountService()?.getAuthToken(),
            "1.0"
        )
}
