/*
 * Builds the networking stack in three steps. createHttpClient makes an OkHttp client with
 * two-minute connect, write and read timeouts. createRetrofit wraps that client with a Gson
 * converter and an RxJava 2 call adapter. provideApiService turns the resulting Retrofit into a
 * RawUrlApi. Each step takes the previous step's result, so they must be called in that order.
 */
package app.di5

import app.network4.RawUrlApi
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class NetworkModule {
    /**
     * Dates must match a fixed pattern with milliseconds and a literal trailing Z. Field names map
     * from camelCase to lower-case underscore keys, so a field userId reads the JSON key user_id.
     */
    private fun createGson(): Gson {
        return GsonBuilder()
            .setLenient()  // Handle non-standard JSON
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
    }


    /**
     * Each call creates a new Retrofit proxy that implements the interface.
     */
    fun provideApiService(retrofit: Retrofit): RawUrlApi {
        return retrofit.create(RawUrlApi::class.java)
    }


    fun createHttpClient(): OkHttpClient {
        // Created but not attached to the client
        val loggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        return OkHttpClient.Builder()
            .connectTimeout(2, TimeUnit.MINUTES)
            .writeTimeout(2, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES)
            .build()
    }

    /**
     * Retrofit requires a base URL at build time; relative request paths resolve against it.
     */
    fun createRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl("http://www.fakeurl.com")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    companion object {
    }
}
