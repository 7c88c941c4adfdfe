package app.time;

import com.newrelic.agent.android.instrumentation.Instrumented;

import provision.ProvisionChecks;
import provision.ValueFactory;

/**
 * The holder class defers creating INSTANCE until the first create() call, with class loading
 * making that thread-safe.
 */
@Instrumented
public final class WallClockFactory implements ValueFactory<Clock> {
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

  /**
   * Each call creates a new WallClock; only the factory itself is shared.
   */
  public static Clock provideWallClock() {
    return ProvisionChecks.checkNotNull(Clocks.wallClock(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
