/*
 * Dagger factory for the wall-time Clock: create() hands back one shared factory from a Holder
 * class initialized on first use, and each get() builds a new WallClock through Clocks.
 */
package app.time;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

@Instrumented
public final class WallClockFactory implements Factory<Clock> {
  @Instrumented
  private static final class Holder {
    private static final WallClockFactory INSTANCE = new WallClockFactory();
  }

  @Override
  public Clock get() {
    return provideWallClock();
  }

  public static WallClockFactory create() {
    return Holder.INSTANCE;
  }

  public static Clock provideWallClock() {
    return Preconditions.checkNotNull(Clocks.wallClock(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
