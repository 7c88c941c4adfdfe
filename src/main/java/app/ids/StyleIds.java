/*
 * A fixed int literal and an alias of R.style.dialog_style, reached by full package name.
 */
package app.ids;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class StyleIds {
    public static final int styleId = 2132083657;

    public static final int dialogStyle = au.com.sollatra.globalapp.R.style.dialog_style;
}
