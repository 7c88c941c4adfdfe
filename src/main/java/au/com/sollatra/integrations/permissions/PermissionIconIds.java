/*
 * Holds four consecutive int constants for icon slots; as compile-time constants, their values are
 * copied into any class compiled against them.
 */
package au.com.sollatra.integrations.permissions;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class PermissionIconIds {

    public static final int iconPrimary = 2131231229;

    public static final int iconSecondary = 2131231230;

    public static final int iconTertiary = 2131231231;

    public static final int iconQuaternary = 2131231232;
}
