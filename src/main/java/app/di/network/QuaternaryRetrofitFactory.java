/*
 * Turns an OkHttpClient into a Retrofit through SellIdRetailModule.provideRetrofit, and passes the
 * result through NullChecks.checkNotNull.
 */
package app.di.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Instrumented
public final class QuaternaryRetrofitFactory {
    public static Retrofit provideRetrofit(SellIdRetailModule sellIdRetailModule, OkHttpClient okHttpClient) {
        return NullChecks.checkNotNull(sellIdRetailModule.provideRetrofit(okHttpClient));
    }
}
