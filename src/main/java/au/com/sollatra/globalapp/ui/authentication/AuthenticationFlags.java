/*
 * isEnabled returns the constant true on every call, so any check against this switch always
 * passes.
 */
package au.com.sollatra.globalapp.ui.authentication;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class AuthenticationFlags {
  public static boolean isEnabled() {
    return true;
  }
}
