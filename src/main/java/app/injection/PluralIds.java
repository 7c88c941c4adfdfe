/*
 * Holds one literal int constant, copied into reading classes at compile time.
 */
package app.injection;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class PluralIds {

  public static final int resId = 2131820552;
}
