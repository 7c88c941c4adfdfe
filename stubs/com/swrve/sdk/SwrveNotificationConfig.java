// Stand-in for the Swrve SDK (com.swrve.sdk.android:swrve-core), which the registry does not serve.
// Only the members the app calls; the builder keeps the values it is given.
package com.swrve.sdk;

import android.app.Activity;
import android.app.NotificationChannel;

public class SwrveNotificationConfig {

    /**
     * The stub stores each value but has no getters to read them back, unlike the Swrve SDK's
     * config, whose notification code reads these settings.
     */
    private final int iconDrawableId;
    private final int iconMaterialDrawableId;
    private final NotificationChannel defaultNotificationChannel;
    private final Class<? extends Activity> activityClass;
    private final int largeIconDrawableId;
    private final String accentColorHex;

    private SwrveNotificationConfig(Builder builder) {
        this.iconDrawableId = builder.iconDrawableId;
        this.iconMaterialDrawableId = builder.iconMaterialDrawableId;
        this.defaultNotificationChannel = builder.defaultNotificationChannel;
        this.activityClass = builder.activityClass;
        this.largeIconDrawableId = builder.largeIconDrawableId;
        this.accentColorHex = builder.accentColorHex;
    }

    public static class Builder {

        private final int iconDrawableId;
        private final int iconMaterialDrawableId;
        private final NotificationChannel defaultNotificationChannel;
        private Class<? extends Activity> activityClass;
        private int largeIconDrawableId;
        private String accentColorHex;

        public Builder(int iconDrawableId, int iconMaterialDrawableId,
                       NotificationChannel defaultNotificationChannel) {
            this.iconDrawableId = iconDrawableId;
            this.iconMaterialDrawableId = iconMaterialDrawableId;
            this.defaultNotificationChannel = defaultNotificationChannel;
        }

        public Builder activityClass(Class<? extends Activity> activityClass) {
            this.activityClass = activityClass;
            return this;
        }

        public Builder largeIconDrawableId(int largeIconDrawableId) {
            this.largeIconDrawableId = largeIconDrawableId;
            return this;
        }

        public Builder accentColorHex(String accentColorHex) {
            this.accentColorHex = accentColorHex;
            return this;
        }

        public SwrveNotificationConfig build() {
            return new SwrveNotificationConfig(this);
        }
    }
}
