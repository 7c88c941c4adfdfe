package app.resources2;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SoloResourceIds {
    public static final int ID_7F120003 = 2131886083;

    // Named ids the screens read; they are looked up in the resource table, not pinned.
    public static final int results_summary = R.plurals.results_summary;
}
