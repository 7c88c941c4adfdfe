/*
 * Three int constants, each named after its own value written in hexadecimal.
 */
package app.resources2;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ActionPageMapper {
    public static final int ID_7F063062 = 2131112034;
    public static final int ID_7F0630FC = 2131112188;
    public static final int ID_7F06318F = 2131112335;
}
