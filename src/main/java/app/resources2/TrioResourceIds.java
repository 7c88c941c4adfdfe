/*
 * Three int constants with consecutive values, each named after its value in hexadecimal.
 */
package app.resources2;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class TrioResourceIds {
    public static final int ID_7F0B0059 = 2131427417;
    public static final int ID_7F0B005A = 2131427418;
    public static final int ID_7F0B005B = 2131427419;
}
