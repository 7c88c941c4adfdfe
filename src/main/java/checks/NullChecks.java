package checks;

import dagger.internal.Preconditions;

/**
 * The null checks of the generated provider factories: a @Provides method must not return null.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    public static <T> T requireNonNull(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
