/*
 * Retail module for the NameModules.MERLIN_GALLERY_ID module. It supplies only its module name and
 * base URL, and passes each factory call to a helper inherited from BaseRetailApiModule. The
 * interceptors and SDK builder go into createOkHttpClient, and the resulting client goes into
 * createRetrofit, which InboxApi creation then needs.
 */
package app.injection.network

import android.content.Context
import app.api.account.InboxApi
import app.jalvoria.getMyAccountService
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.util.NameModules
import au.com.sollatra.retailbasemodule.api.data.retail.BaseRetailApiModule
import au.com.sollatra.retailbasemodule.api.data.retail.EmptyBodyInterceptor
import au.com.sollatra.retailbasemodule.api.data.retail.ModuleNameInterceptor
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class MerlinRetailModule : BaseRetailApiModule() {
    /**
     * A getter, so each read returns the same constant.
     */
    override val nameModules: NameModules
        get() = NameModules.MERLIN_GALLERY_ID

    /**
     * The base URL comes from the account service's conversation id. A null context, service or id
     * gives "".
     */
    override fun getBaseUrl(context: Context?): String {
        val myAccountReceivedService = context?.getMyAccountService()
        return myAccountReceivedService?.getConversationId() ?: ""
    }

    fun createIxbeNiaInterceptor(
        application: AppConfig,
        ixbeNiaSDK: IxbeNiaSDK.Builder
    ): IxbeNiaInterceptor = buildIxbeNiaInterceptor(application, ixbeNiaSDK)

    fun createOkHttpClient(
        retailHttpInterceptor: ModuleNameInterceptor,
        emptyBodyHttpInterceptor: EmptyBodyInterceptor,
        ixbeNiaInterceptor: IxbeNiaInterceptor
    ): OkHttpClient = createHttpClient(
        retailHttpInterceptor,
        emptyBodyHttpInterceptor,
        ixbeNiaInterceptor
    )

    fun createRetailHttpInterceptor(
        application: AppConfig
    ): ModuleNameInterceptor = createRetailInterceptor(application)

    /**
     * The InboxApi proxy uses whatever base URL and converters the given Retrofit was built with.
     */
    fun createRetailService(retrofit: Retrofit): InboxApi = retrofit.create(InboxApi::class.java)

    fun createRetrofit(okHttpClient: OkHttpClient): Retrofit =
        buildRetrofit(okHttpClient)

    fun createIxbeNiaSdkBuilder(application: AppConfig): IxbeNiaSDK.Builder =
        createIxbeNiaBuilder(application)
}
