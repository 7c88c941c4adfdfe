/*
 * Groups four public int constants under attribute-style names, so callers refer to them by name
 * rather than by literal value.
 */
package au.com.sollatra.notificationsmodule;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class AttrIds {
    public static final int attrOne = 2130772023;
    public static final int attrTwo = 2130772025;
    public static final int attrThree = 2130772081;
    public static final int attrFour = 2130772087;
}
