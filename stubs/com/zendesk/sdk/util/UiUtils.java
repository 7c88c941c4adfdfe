/* Stand-in for the Zendesk Support SDK v1 (com.zendesk:sdk), which the registry does not serve: only the members the app calls. */
package com.zendesk.sdk.util;

import android.app.Activity;
import android.util.TypedValue;

public final class UiUtils {
    private UiUtils() {
    }

    /** Falls back to the AppCompat light theme when the activity theme lacks any of the attributes. */
    public static void setThemeIfAttributesAreMissing(Activity activity, int... attributes) {
        TypedValue value = new TypedValue();
        for (int attribute : attributes) {
            if (!activity.getTheme().resolveAttribute(attribute, value, true)) {
                int theme = activity.getResources().getIdentifier(
                        "Theme.AppCompat.Light.DarkActionBar", "style", activity.getPackageName());
                if (theme != 0) {
                    activity.setTheme(theme);
                }
                return;
            }
        }
    }
}
