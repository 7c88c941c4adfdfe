/*
 * Holds a single literal int constant, whose value is copied into reading classes at compile time.
 */
package app.injection;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class AnimIds {

  public static final int resId = 2130772025;
}
