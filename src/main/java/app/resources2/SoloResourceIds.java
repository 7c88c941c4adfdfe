package app.resources2;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SoloResourceIds {
    public static final int ID_7F120003 = 2131886083;
}
