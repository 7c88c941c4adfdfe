/*
 * Holds two literal int constants, copied into reading classes at compile time.
 */
package app.injection;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class DimenIds {

  public static final int resIdA = 2131166350;
  public static final int resIdB = 2131166351;
}
