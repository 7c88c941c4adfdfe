/*
 * Turns an OkHttpClient into a Retrofit through ApiModule.createRetrofit, and passes the result
 * through NullChecks.checkNotNull.
 */
package app.di.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Instrumented
public final class SenaryRetrofitFactory {
    public static Retrofit provideRetrofit(ApiModule apiModule, OkHttpClient okHttpClient) {
        return NullChecks.checkNotNull(apiModule.createRetrofit(okHttpClient));
    }
}
