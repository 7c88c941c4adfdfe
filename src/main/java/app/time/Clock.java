package app.time;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Only compare values taken from the same Clock implementation.
 */
@Instrumented
public interface Clock {
  /**
   * Current time in milliseconds, not necessarily epoch time.
   */
  long currentTime();
}
