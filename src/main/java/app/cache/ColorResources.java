/*
 * Holds three int ids: two blank finals set to fixed literals in the static block, and titleText,
 * copied from app.R.color.titleText.
 */
package app.cache;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ColorResources {
  public static final int firstColorId;
  
  public static final int secondColorId;

  public static final int titleText = app.R.color.titleText;
  
  static {
      firstColorId = 2131112024;
      secondColorId = 2131112033;
  }
}
