/*
 * Turns an OkHttpClient into a Retrofit through RetrofitModule.createRetrofit, and passes the
 * result through NullChecks.checkNotNull.
 */
package app.di.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import checks.NullChecks;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Instrumented
public final class SeptenaryRetrofitFactory {
    public static Retrofit provideRetrofit(RetrofitModule retrofitModule, OkHttpClient okHttpClient) {
        return NullChecks.checkNotNull(retrofitModule.createRetrofit(okHttpClient));
    }
}
