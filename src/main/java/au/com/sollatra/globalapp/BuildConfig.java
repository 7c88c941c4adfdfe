package au.com.sollatra.globalapp;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Build constants of the app, in the form the Android build writes them. BUILD_TYPE picks the
 * default environment and the analytics sandbox in GlobalRetailApplication.
 */
@Instrumented
public final class BuildConfig {

    public static final String BUILD_TYPE = "release";
}
