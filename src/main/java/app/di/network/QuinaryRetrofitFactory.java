/*
 * Turns an OkHttpClient into a Retrofit through DefaultRetailModule.createRetrofit, and passes the
 * result through NullChecks.checkNotNull.
 */
package app.di.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Instrumented
public final class QuinaryRetrofitFactory {
    public static Retrofit provideRetrofit(DefaultRetailModule defaultRetailModule, OkHttpClient okHttpClient) {
        return NullChecks.checkNotNull(defaultRetailModule.createRetrofit(okHttpClient));
    }
}
