/*
 * Holds four small int constants, which are copied into users as compile-time constants, so
 * changing one needs those users recompiled.
 */
package app.injection;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class GlobalValueIds {

  public static final int valueZero = 0;
  public static final int valueFourteen = 14;
  public static final int valueOneThirtyOne = 131;
  public static final int valueOneThirtyTwo = 132;
}
