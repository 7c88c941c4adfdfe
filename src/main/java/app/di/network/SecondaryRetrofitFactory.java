/*
 * Turns an OkHttpClient into a Retrofit through SavedCarRetailModule.provideRetrofit, and passes
 * the result through NullChecks.checkNotNull.
 */
package app.di.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Instrumented
public final class SecondaryRetrofitFactory {
    public static Retrofit provideRetrofit(SavedCarRetailModule savedCarRetailModule, OkHttpClient okHttpClient) {
        return NullChecks.checkNotNull(savedCarRetailModule.provideRetrofit(okHttpClient));
    }
}
