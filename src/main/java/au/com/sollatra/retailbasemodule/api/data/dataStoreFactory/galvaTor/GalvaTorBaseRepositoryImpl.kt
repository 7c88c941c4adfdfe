/*
 * Sends impression-tracking requests as plain HTTP GETs over a dedicated OkHttp client. Each call
 * builds a User-Agent string from app and device details, then runs the request through the
 * request wrapper, which returns a Result2.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.galvaTor

import android.os.Build

import au.com.sollatra.basemodule.BaseApp
import au.com.sollatra.basemodule.util.getAppVersionName
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.retailbasemodule.api.data.retail.EmptyBodyInterceptor

import app.extensions.getAppName

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import java.util.concurrent.TimeUnit

import resources.R

import app.mapping.result.Result2

import tracking.impression.ImpressionRepository

class GalvaTorBaseRepositoryImpl : ImpressionRepository {

    /**
     * Logs full headers and bodies of every request and response this client makes.
     */
    private val loggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        .apply {
            this.level = HttpLoggingInterceptor.Level.BODY
        }

    /**
     * Each phase is limited to 5 seconds, and callTimeout also caps the whole call, redirects
     * included, at 5 seconds.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .addInterceptor(EmptyBodyInterceptor())
        .connectTimeout(5, TimeUnit.SECONDS)
        .writeTimeout(5, TimeUnit.SECONDS)
        .readTimeout(5, TimeUnit.SECONDS)
        .callTimeout(5, TimeUnit.SECONDS)
        .build()

    /**
     * Sends the impression request for the given URL with the app's user agent.
     */
    override suspend fun sendImpression(impressionUrl: String): Result2<Response> {
        val app = BaseApp.appContext
        // The format arguments are the app name, its version name, the OS release and "Tablet" or
        // "Phone" from isTablet. On a phone, for example, the last argument is "Phone".
        val userAgent = BaseApp.appContext?.getString(
            R.string.user_agent,
            app?.getAppName(),
            app?.let { it.getAppVersionName() },
            Build.VERSION.RELEASE,
            if (isTablet(BaseApp.appContext)) "Tablet" else "Phone"
        )
        // execute() blocks the current thread until the response arrives or a timeout fires.
        return request {
            // header() replaces any User-Agent value already set rather than adding a second one.
            client.newCall(
                Request.Builder().url(impressionUrl)
                    // Header name is case-insensitive
                    .header("User-Agent", userAgent.toString())
                    .build()
            )
                .execute()
        }
    }

}
