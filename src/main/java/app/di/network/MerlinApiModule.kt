/*
 * Supplies the MerlinGalleryApi network pieces by inheriting from RetailApiModule and adding
 * provide- and create-named wrappers that forward to the inherited builders. Only the base URL,
 * the reported module name and the Retrofit interface type are set in this class.
 */
package app.di.network

import android.content.Context
import app.resources2.ProfileAccessor
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.util.NameModules
import au.com.sollatra.retailbasemodule.api.data.retail.EmptyBodyInterceptor
import au.com.sollatra.retailbasemodule.api.data.retail.MerlinGalleryApi
import au.com.sollatra.retailbasemodule.api.data.retail.ModuleNameInterceptor
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApiModule
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Reports MERLIN_GALLERY_ID. Client, interceptor, Retrofit and IxbeNia builder come from
 * RetailApiModule; only the API interface is chosen here.
 */
class MerlinApiModule : RetailApiModule() {
    override fun getNameModules() = NameModules.MERLIN_GALLERY_ID

    /**
     * The session API's user id becomes the base URL; a null context or a missing session API
     * yields an empty string.
     */
    override fun getBaseUrl(context: Context?) = context?.let {
        ProfileAccessor.getSessionApi(it)
        }?.run { getUserId() } ?: ""

    fun provideIxbeNiaInterceptor(application: AppConfig, ixbeNiaSDK: IxbeNiaSDK.Builder): IxbeNiaInterceptor {
        return super.createIxbeNiaInterceptor(application, ixbeNiaSDK)
    }

    /**
     * Takes no force-upgrade interceptor, unlike the standalone modules in this package, and hands
     * its three interceptors to the inherited getHttpClient in the same order.
     */
    fun createOkHttpClient(retailHttpInterceptor: ModuleNameInterceptor,
        emptyBodyHttpInterceptor: EmptyBodyInterceptor,
        ixbeNiaInterceptor: IxbeNiaInterceptor): OkHttpClient {
        return getHttpClient(retailHttpInterceptor, emptyBodyHttpInterceptor, ixbeNiaInterceptor)
    }

    fun provideRetailInterceptor(application: AppConfig): ModuleNameInterceptor {
        return super.createRetailInterceptor(application)
    }

    /**
     * Retrofit builds a proxy for MerlinGalleryApi on the passed instance, so the interface's
     * relative paths resolve against the base URL that instance was built with.
     */
    fun createRetailApi(retrofit: Retrofit): MerlinGalleryApi {
        return retrofit.create(MerlinGalleryApi::class.java)
    }

    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return super.createRetrofit(okHttpClient)
    }

    fun provideIxbeNiaBuilder(application: AppConfig): IxbeNiaSDK.Builder {
        return super.createIxbeNiaBuilder(application)
    }
}
