package util;

import dagger.internal.Preconditions;

/**
 * The null checks the generated factories run on what their modules provide: a null result is a
 * programming error and fails at once with a NullPointerException.
 */
public final class NullChecks {
  private NullChecks() {
  }

  /** Returns the provided value, or throws when the module provided null. */
  public static <T> T checkNotNull(T value) {
    return Preconditions.checkNotNullFromProvides(value);
  }

  /** Returns the value, or throws when it is null. */
  public static <T> T requireNonNull(T value) {
    return Preconditions.checkNotNull(value);
  }
}
