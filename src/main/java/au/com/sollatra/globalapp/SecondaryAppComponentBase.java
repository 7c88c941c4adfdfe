package au.com.sollatra.globalapp;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Declares no members of its own. Like every component base here, it also lists iy.a_2.
 */
@Instrumented
public abstract class SecondaryAppComponentBase implements Zx.b_2, fy.a_2.a_3, fy.b_2.d_2, iy.a_2 {


}
