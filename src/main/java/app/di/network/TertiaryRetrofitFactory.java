package app.di.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import checks.NullChecks;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Instrumented
public final class TertiaryRetrofitFactory implements Factory<Retrofit> {
    /**
     * Creates Retrofit on the supplied client; TertiaryRetailEndpointFactory depends on this type.
     */
    public static Retrofit provideRetrofit(RetailApiModule retailApiModule, OkHttpClient okHttpClient) {
        return NullChecks.checkNotNull(retailApiModule.createRetrofit(okHttpClient));
    }
}
