/*
 * Dagger factory for the elapsed-time Clock: create() returns one shared factory held in a Holder
 * class that is initialized on first use, and each get() asks Clocks for a new
 * ElapsedRealtimeClock.
 */
package app.time;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

@Instrumented
public final class ElapsedClockFactory implements Factory<Clock> {
  @Instrumented
  private static final class Holder {
    private static final ElapsedClockFactory INSTANCE = new ElapsedClockFactory();
  }

  @Override
  public Clock get() {
    return provideElapsedClock();
  }

  public static ElapsedClockFactory create() {
    return Holder.INSTANCE;
  }

  public static Clock provideElapsedClock() {
    // checkNotNull throws NullPointerException with this message if Clocks returns null.
    return Preconditions.checkNotNull(Clocks.elapsedClock(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
