package au.com.sollatra.globalapp;

import Zx.e_2;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Adds e_2 and ey.c_2.d_2 beside the shared iy.a_2, with no members of its own.
 */
@Instrumented
public abstract class ExtensionComponentBase implements e_2, ey.c_2.d_2, iy.a_2  {


}
