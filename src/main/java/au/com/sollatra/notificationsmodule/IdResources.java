/*
 * Holds one named int constant for an id, so callers avoid the literal.
 */
package au.com.sollatra.notificationsmodule;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class IdResources {
    public static final int idOne = 2131296271;
}
