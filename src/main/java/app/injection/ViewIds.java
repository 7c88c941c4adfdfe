/*
 * Holds two literal int constants and two taken from R.font: FONT_ROBOTO_MEDIUM from R.font.medium
 * and bulletFont from R.font.regular.
 */
package app.injection;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ViewIds {

  public static final int resIdA = 2131296257;
  public static final int resIdB = 2131296271;
  public static final int FONT_ROBOTO_MEDIUM = R.font.medium;
  public static final int bulletFont = R.font.regular;
}
