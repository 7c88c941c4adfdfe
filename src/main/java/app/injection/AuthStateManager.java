package app.injection;

import au.com.sollatra.globalapp.R;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Drawable resources of the toolbars of the sell (MinoLio) payment screens.
 */
@Instrumented
public final class AuthStateManager {
    public static final int navigationIcon = R.drawable.toolbar_navigation_icon;
    public static final int toolbar_navigation_icon = R.drawable.toolbar_navigation_icon;

    private AuthStateManager() {
    }
}
