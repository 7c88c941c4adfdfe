/*
 * Holds two literal int constants and dialogTheme, whose value is read from R.style.dialogTheme.
 */
package app.injection;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class IntegerIds {

  public static final int resIdA = 2132083099;
  public static final int resIdB = 2132083150;
  public static final int dialogTheme = R.style.dialogTheme;
}
