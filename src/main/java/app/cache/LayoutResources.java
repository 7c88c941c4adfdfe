/*
 * Holds one int id, set once to a fixed literal by the static block.
 */
package app.cache;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class LayoutResources {
  public static final int layoutId;
  
  static {
      layoutId = 2131427338;
  }
}
