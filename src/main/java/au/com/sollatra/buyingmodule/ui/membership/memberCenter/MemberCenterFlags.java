/*
 * isCollectionsEnabled gives a fixed answer: true on every call.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MemberCenterFlags {
  public static boolean isCollectionsEnabled() {
    return true;
  }
}
