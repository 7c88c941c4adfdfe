/*
 * Two fixed int constants, copied at compile time into each class that reads them.
 */
package app.ids;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class AttrIds {
    public static final int attrIdFirst = 2130771981;
    public static final int attrIdSecond =  2130772081;
}
