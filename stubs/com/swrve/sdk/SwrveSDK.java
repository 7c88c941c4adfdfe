// Stand-in for the Swrve SDK (com.swrve.sdk.android:swrve-core), which the registry does not serve.
// Only the members the app calls; no instance talks to a server.
package com.swrve.sdk;

import android.app.Application;

import com.swrve.sdk.config.SwrveConfig;

public final class SwrveSDK {

    private SwrveSDK() {
    }

    public static void createInstance(Application application, int appId, String apiKey,
                                      SwrveConfig config) {
    }

    public static void event(String name, java.util.Map<String, String> payload) {
    }

    public static void userUpdate(java.util.Map<String, String> attributes) {
    }

    public static void sendQueuedEvents() {
    }
}
