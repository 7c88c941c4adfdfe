/*
 * Holds one public int constant, resourceId, assigned in a static initializer.
 */
package au.com.sollatra.basemodule;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ResourceConstants {
    // Raw resource id.
    public static final int resourceId;

    static {
        resourceId = 2131034123;
    }
}
