package app.resources4;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class DrawableResources {
    /**
     * Compile-time constants, inlined into callers; they must be recompiled after a change.
     */
    public static final int drawableOne = 2131231318;
    public static final int drawableTwo = 2131231655;
    public static final int drawableThree = 2131231727;

    // Named ids the screens read; they are looked up in the resource table, not pinned.
    public static final int featureIcon = R.drawable.feature_icon;
    public static final int premiumPackageIcon = R.drawable.premium_package_icon;
    public static final int standardPackageIcon = R.drawable.standard_package_icon;
}
