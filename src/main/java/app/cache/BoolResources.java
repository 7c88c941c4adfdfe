/*
 * Holds two int ids as blank finals that the static block sets once to fixed literals.
 */
package app.cache;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class BoolResources {
  public static final int firstBoolId;
  
  public static final int secondBoolId;
  
  static {
      firstBoolId = 2131034115;
      secondBoolId = 2131034116;
  }
}
