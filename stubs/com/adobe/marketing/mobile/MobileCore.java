// Stand-in for the Adobe Experience Platform Mobile SDK core (com.adobe.marketing.mobile:core), which
// the registry does not serve. Only the members the app calls; registration completes at once and
// nothing is sent.
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.List;
import java.util.Map;

public final class MobileCore {

    private MobileCore() {
    }

    public static void setApplication(Application application) {
    }

    public static void setLogLevel(LoggingMode mode) {
    }

    public static void registerExtensions(List<Class<? extends Extension>> extensions,
                                          AdobeCallback<?> completionCallback) {
        if (completionCallback != null) {
            completionCallback.call(null);
        }
    }

    public static void configureWithAppID(String appId) {
    }

    public static void lifecycleStart(Map<String, String> additionalContextData) {
    }

    public static void lifecyclePause() {
    }
}
