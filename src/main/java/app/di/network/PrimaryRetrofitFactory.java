/*
 * Creates a Retrofit from the given OkHttpClient through NetworkModule.createRetrofit, and returns
 * the result through NullChecks.checkNotNull.
 */
package app.di.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Instrumented
public final class PrimaryRetrofitFactory {
    public static Retrofit provideRetrofit(NetworkModule networkModule, OkHttpClient okHttpClient) {
        return NullChecks.checkNotNull(networkModule.createRetrofit(okHttpClient));
    }
}
