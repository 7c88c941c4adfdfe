/*
 * isEnabled always returns true, so every flag check passes.
 */
package app.config4;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented public final class ConfigFlags {
  public static boolean isEnabled() {
    return true;
  }
}
