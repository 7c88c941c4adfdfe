/*
 * Turns an OkHttpClient into a Retrofit through RetailNetworkModule.createRetrofit, and passes the
 * result through NullChecks.checkNotNull.
 */
package app.di.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Instrumented
public final class TertiaryRetrofitFactory {
    public static Retrofit provideRetrofit(RetailNetworkModule retailNetworkModule, OkHttpClient okHttpClient) {
        return NullChecks.checkNotNull(retailNetworkModule.createRetrofit(okHttpClient));
    }
}
