/*
 * Builds the HTTP stack that the account API uses. Call createIxbeNiaSdkBuilder, then
 * provideIxbeNiaInterceptor, then provideMembershipHttpInterceptor. These results feed
 * provideOkHttpClient, whose client feeds provideRetrofit, which feeds provideMembershipApi. The
 * module keeps no state between calls. Each provider reads the global application holder when it
 * is called, so the user id, the app version, the optional saved-search interceptor and the base
 * URL are whatever is registered at that moment.
 */
package membership.di

import au.com.sollatra.basemodule.BaseApplication
import au.com.sollatra.basemodule.AppEnvironment
import au.com.sollatra.basemodule.ApplicationHolder
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.newrelic.agent.android.instrumentation.Instrumented
import membership.getLanviRaService
import membership.getSavedSearchService
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import account2.AccountApi
import account2.AccountInterceptor
import au.com.sollatra.basemodule.api.data.interceptor.ResponseHttpInterceptor

@Instrumented
class MembershipNetworkModule {
    companion object {
        private var defaultValue = ""
    }

    /**
     * Gson maps snake_case JSON keys to camelCase fields, so "user_id" fills userId. Lenient mode
     * accepts loosely formed JSON. In the date pattern the quoted 'Z' is matched as a literal
     * character, so dates are parsed in the device's default time zone rather than from an offset.
     */
    private fun createGson(): Gson {
        return GsonBuilder().setLenient().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
    }

    fun createIxbeNiaSdkBuilder(application: BaseApplication) : IxbeNiaSDK.Builder {
        // The user id and app version become null when no application or saved-cars service is
        // registered. They are passed to IxbeNia as they are.
        val userId = ApplicationHolder.getApplication()?.getLanviRaService()?.getUserId()
        val appVersion = ApplicationHolder.getApplication()?.getLanviRaService()?.getAppVersion()
        // The SDK builder is returned unbuilt, and provideIxbeNiaInterceptor takes it as it is.
        return IxbeNiaSDK.with(application, userId, appVersion)
    }

    fun provideIxbeNiaInterceptor(application: BaseApplication, ixbeNiaSDK: IxbeNiaSDK.Builder): IxbeNiaInterceptor {
        return IxbeNiaInterceptor(application, ixbeNiaSDK)
    }

    fun provideOkHttpClient(
        membershipHttpInterceptor: AccountInterceptor,
        ixbeNiaInterceptor: IxbeNiaInterceptor,
        forceUpgradeInterceptor: ResponseHttpInterceptor
    ): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        // Interceptors run on the request in the order added: account, IxbeNia, optional
        // saved-search, force-upgrade. Responses pass back through them in reverse order.
        return OkHttpClient.Builder()
            .apply {
                addInterceptor(membershipHttpInterceptor)
                // The environment is read but does not gate the IxbeNia interceptor.
                AppEnvironment.current()
                addInterceptor(ixbeNiaInterceptor)
                // The saved-search interceptor is added only when the application, its service and
                // the interceptor are all non-null. Otherwise the chain has three interceptors.
                ApplicationHolder.getApplication()?.getSavedSearchService()?.getInterceptor()?.let {
                    addInterceptor(it)
                }
                addInterceptor(forceUpgradeInterceptor)
                // Connect, write and read each have their own 120-second limit, so a slow call can
                // take longer than 120 seconds in total.
                connectTimeout(120, TimeUnit.SECONDS)
                writeTimeout(120, TimeUnit.SECONDS)
                readTimeout(120, TimeUnit.SECONDS)
            }
            .build()
    }

    fun provideMembershipHttpInterceptor(application: BaseApplication): AccountInterceptor {
        return AccountInterceptor()
    }

    /**
     * Retrofit generates an implementation of AccountApi, so every call goes through the given
     * Retrofit's client, Gson converter and RxJava2 adapter.
     */
    fun provideMembershipApi(retrofit: Retrofit): AccountApi {
        return retrofit.create(AccountApi::class.java)
    }

    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // The base URL is the LanviRa service's account id, read when this method runs. The
        // RxJava2 adapter made by create() runs each request on the thread that subscribes.
        return Retrofit.Builder()
            .baseUrl(ApplicationHolder.getApplication()?.getLanviRaService()?.getAccountId() ?: "")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
}
