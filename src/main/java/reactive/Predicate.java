package reactive;

import io.reactivex.f_2;

/**
 * Passes only when test returns true for the given value.
 */
public interface Predicate<T> extends f_2<T> {

    boolean test(T value);
}
